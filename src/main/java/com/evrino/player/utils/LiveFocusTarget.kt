package com.evrino.player.utils

/**
 * 直播页右侧列焦点目标 — 描述"我该把焦点交给谁"。
 */
sealed class LiveFocusTarget {
    /** 交给侧边栏（分组 / 分组名） */
    data object Sidebar : LiveFocusTarget()

    /** 交给频道列表中的指定频道 */
    data class Channel(val streamId: Long, val indexHint: Int = -1) : LiveFocusTarget()

    /** 不做任何焦点转移 */
    data object None : LiveFocusTarget()
}
