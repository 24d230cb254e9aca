package com.evrino.player.ui.screen.category

import com.evrino.player.ui.viewmodel.CategoryViewModel

/** Where back leads from the live screen. */
enum class LiveExitResolution { CloseScreen, ShowCategories, ShowGroups, ShowChannels }

/**
 * Back on the live screen: from the channel list it goes back to the groups (the screen then
 * shows a "press back again" hint); from the groups it closes the screen.
 */
fun CategoryViewModel.returnToCategoriesLive(): LiveExitResolution =
    if (isShowingChannels.value) {
        showGroupSidebar()
        LiveExitResolution.ShowGroups
    } else {
        LiveExitResolution.CloseScreen
    }
