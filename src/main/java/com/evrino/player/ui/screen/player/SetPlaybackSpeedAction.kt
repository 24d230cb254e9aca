/*
 * Turns PlayerViewModel.setPlaybackSpeed into a callback that takes a Float speed.
 */
package com.evrino.player.ui.screen.player

import com.evrino.player.ui.viewmodel.PlayerViewModel

internal fun SetPlaybackSpeedAction(viewModel: PlayerViewModel): (Float) -> Unit = viewModel::setPlaybackSpeed
