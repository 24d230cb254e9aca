/*
 * A callable that passes its fixed group name and hidden flag to
 * SettingsViewModel.toggleGroupVisibility each time it is invoked.
 */
package com.evrino.player.ui.screen.settings

internal class GroupVisibilityToggle(
    private val vm: SettingsViewModel,
    private val group: String,
    private val isHidden: Boolean,
) : () -> Unit {
    override fun invoke() {
        vm.toggleGroupVisibility(group, isHidden)
    }
}
