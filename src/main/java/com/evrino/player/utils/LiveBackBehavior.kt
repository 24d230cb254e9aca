/*
 * Live back-button mode persisted by key; unknown or null keys give EXIT_SECTION.
 */
package com.evrino.player.utils

enum class LiveBackBehavior(val storageKey: String) {
    EXIT_SECTION("exit"),
    SHOW_GROUPS("groups");

    companion object {
        fun fromKey(key: String?) = entries.find { it.storageKey == key } ?: EXIT_SECTION
    }
}
