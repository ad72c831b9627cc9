/*
 * Client entry point: loads the saved settings first, registers the armour HUD element to draw
 * before the vanilla hotbar, and hooks each screen initialisation so that class_433 screens can
 * gain a settings button. That button opens OptionsScreen with the current screen as its parent,
 * so leaving the options returns to the same screen.
 */
package com.synevo;

import com.synevo.gui.Config;
import com.synevo.gui.OptionsScreen;
import com.synevo.render.HudArmorElement;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyneVo implements ClientModInitializer {

	public static final String MOD_ID = "armour-hud";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitializeClient() {
		// Must run first, because the HUD element and the options screen both read
		// Config.INSTANCE, which holds only defaults until load replaces it.
		Config.load();

		HudElementRegistry.attachElementBefore(VanillaHudElements.HOTBAR,
				class_2960.method_60655("armourhud", "armor_hud"),
				new HudArmorElement()
		);

		ScreenEvents.AFTER_INIT.register((client, screen, width, height) -> {
			if (screen instanceof class_433) {
				setupButtonOn(screen);
			}
		});
		LOGGER.info("[SyneVo] Successfully Loaded.");
	}

	/**
	 * Matches widgets by their visible text against the translated strings of the two menu keys,
	 * so the check follows the active language. At most one button is added. It is placed 165 px
	 * in from the right edge and 35 down, and sized 150 by 20, so its right edge sits 15 px from
	 * the screen edge.
	 */
	private static void setupButtonOn(class_437 screen) {
		List<class_339> buttons = Screens.getButtons(screen);
		boolean showButton = false;
		// Only add the settings button when the menu has a quit/disconnect button
		for (class_339 widget : buttons) {
			String msg = widget.method_25369().getString();
			if (msg.equals(class_2561.method_43471("menu.returnToMenu").getString()) || msg.equals(class_2561.method_43471("menu.disconnect").getString())) {
				showButton = true;
			}
		}
		if (showButton) {
			buttons.add(class_4185.method_46430(class_2561.method_43470("Armour HUD Settings"), (btn) -> {
				class_310.method_1551().method_1507(new OptionsScreen(screen));
			}).method_46433(screen.field_22789 - 165, 35).method_46437(150, 20).method_46431());
		}
	}
}
