/*
 * Lists the sidebar group display modes, each pairing a persisted key with label and description
 * string resources; fromKey maps a stored value back to a mode.
 */
package com.evrino.player.utils

import androidx.annotation.StringRes
import com.evrino.player.R

/**
 * 侧边栏「可见分组」展示模式
 *
 * [storageKey] 用于持久化，[labelRes] / [descRes] 为显示的名称与说明。
 */
enum class SidebarGroupDisplayMode(
    val storageKey: String,
    @StringRes val labelRes: Int,
    @StringRes val descRes: Int
) {
    LEGACY("LEGACY", R.string.sidebar_mode_legacy, R.string.sidebar_mode_legacy_desc),
    SMART_RAIL("SMART_RAIL", R.string.sidebar_mode_smart_rail, R.string.sidebar_mode_smart_rail_desc),
    GLASS_PANEL("GLASS_PANEL", R.string.sidebar_mode_glass, R.string.sidebar_mode_glass_desc),
    TWO_LINES("TWO_LINES", R.string.sidebar_mode_two_lines, R.string.sidebar_mode_two_lines_desc);

    /**
     * For example, "glass_panel" matches GLASS_PANEL by case-insensitive comparison, while null or
     * "glass" falls back to SMART_RAIL.
     */
    companion object {
        /** 按 storageKey（忽略大小写）查找；未识别的值回退为 SMART_RAIL */
        fun fromKey(key: String?): SidebarGroupDisplayMode =
            entries.firstOrNull { it.storageKey.equals(key, ignoreCase = true) } ?: SMART_RAIL
    }
}
