package com.evrino.player.ui.screen.settings

/** Clicking a menu row selects it. */
internal class SelectMenuAction(private val viewModel: SettingsViewModel,
                                private val menu: SettingsMenu) : Function0<Unit> {
    /**
     * Selects the menu captured at construction, so each row selects its own menu.
     */
    override fun invoke() {
        viewModel.selectMenu(menu)
    }
}
