/*
 * Returns true for a blank name or for "General" or "Général" in any letter case, which marks the
 * group for removal.
 */
package com.evrino.player.ui.viewmodel

internal object DefaultGroupNameFilter : (String) -> Boolean {

    override fun invoke(
        groupName: String
    ): Boolean {
        return groupName.equals(
            "Général",
            ignoreCase = true
        ) || groupName.equals(
            "General",
            ignoreCase = true
        ) || groupName.isBlank()
    }
}
