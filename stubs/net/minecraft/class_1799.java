// Stand-in for Minecraft's item stack: a named item, the damage it can take and has taken.
package net.minecraft;

public record class_1799(String name, int maxDamage, int damage) {

    public static final class_1799 field_8037 = new class_1799("air", 0, 0);

    public boolean method_7960() {
        return this == field_8037;
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    public int method_7919() {
        return damage;
    }

    public int method_7936() {
        return maxDamage;
    }

    @Override
    public String toString() {
        return name;
    }
}
