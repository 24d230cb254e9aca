/*
 * Turns PlayerViewModel.toggleSpeedPicker into a no-argument callback bound to the given view
 * model.
 */
package com.evrino.player.ui.screen.player

import com.evrino.player.ui.viewmodel.PlayerViewModel

internal fun ToggleSpeedPickerAction(viewModel: PlayerViewModel): () -> Unit = viewModel::toggleSpeedPicker
