/*
 * Predicate that keeps EPG programs whose channel id is neither null nor blank.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity

internal object ProgramHasChannelId : (EpgProgramEntity) -> Boolean {
    override fun invoke(it: EpgProgramEntity): Boolean = !it.channelId.isNullOrBlank()
}
