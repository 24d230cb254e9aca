/*
 * Turns PlayerViewModel.playPrevious into a no-argument callback bound to the given view model.
 */
package com.evrino.player.ui.screen.player

import com.evrino.player.ui.viewmodel.PlayerViewModel

internal fun PlayPreviousAction(viewModel: PlayerViewModel): () -> Unit = viewModel::playPrevious
