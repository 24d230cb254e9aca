package com.evrino.player.utils

import com.evrino.player.domain.model.Stream

/**
 * 直播页右侧列导航意图。
 */
sealed class LiveNavIntent {
    /** 从全屏返回 */
    data class ReturnFromFullscreen(val stream: Stream, val forceGroup: Boolean = false) : LiveNavIntent()
    /** 显示侧边栏 */
    data object ShowSidebar : LiveNavIntent()
    /** 显示频道列表 */
    data object ShowChannelList : LiveNavIntent()
    /** 与正在播放的频道对齐 */
    data class AlignWithPlaying(val stream: Stream) : LiveNavIntent()
    /** 从持久化恢复播放状态 */
    data class RestoreFromPersisted(val stream: Stream, val group: String?) : LiveNavIntent()
    /** 用户确认分组 */
    data class GroupConfirmed(val groupName: String) : LiveNavIntent()
}
