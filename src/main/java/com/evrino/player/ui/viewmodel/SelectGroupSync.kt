package com.evrino.player.ui.viewmodel

import android.util.Log
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Adds a group to the loaded set. When the database lacks the group, it is synced from the
 * repository first, with the syncing flag raised. A failed sync is only logged, and the group
 * stays out of the set.
 */
suspend fun CategoryViewModel.selectGroupSync(
    loaded: MutableSet<String>,
    groupName: String,
    type: StreamType,
) {
    delay(150)
    val alreadyLoadedInDb = withContext(Dispatchers.IO) {
        repository.isGroupLoaded(type, groupName)
    }
    if (alreadyLoadedInDb) {
        loaded.add(groupName)
        if (_selectedGroup.value == groupName) _isSyncingGroup.value = false
        return
    }

    _isSyncingGroup.value = true
    try {
        repository.syncGroupFirst(type, groupName)
        loaded.add(groupName)
    } catch (e: Exception) {
        Log.w("CategoryVM", "syncGroupFirst failed: $groupName", e)
    } finally {
        // Clearing the flag only for the selected group leaves a flag raised by a newer selection
        // intact.
        if (_selectedGroup.value == groupName) _isSyncingGroup.value = false
    }
}
