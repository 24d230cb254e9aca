/*
 * Turns PlayerViewModel.seekTo into a callback that takes a Long position.
 */
package com.evrino.player.ui.screen.player

import com.evrino.player.ui.viewmodel.PlayerViewModel

internal fun SeekToAction(viewModel: PlayerViewModel): (Long) -> Unit = viewModel::seekTo
