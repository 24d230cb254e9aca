package com.evrino.player.data.repository

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream

class UniqueSeriesEntityToDomain {
    /**
     * Suspending so it can run inside PagingData.map's suspending transform.
     */
    suspend operator fun invoke(value: StreamEntity): Stream = value.toDomain()
}
