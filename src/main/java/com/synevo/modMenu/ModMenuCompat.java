/*
 * Hands Mod Menu a factory that builds OptionsScreen with the calling screen as its parent.
 */
package com.synevo.modMenu;

import com.synevo.gui.OptionsScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuCompat implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return OptionsScreen::new;
    }
}
