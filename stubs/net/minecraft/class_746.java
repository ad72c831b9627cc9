// Stand-in for Minecraft's client player: the stacks in its equipment slots.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_746 {

    private final Map<class_1304, class_1799> equipped = new EnumMap<>(class_1304.class);

    public class_1799 method_6118(class_1304 slot) {
        return equipped.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipped.put(slot, stack);
    }
}
