package com.evrino.player.data.repository

import com.evrino.player.domain.error.AppError

/**
 * Loading status for UI feedback.
 */
sealed class LoadingStatus {
    /** Progress update with percentage */
    data class Progress(val progress: Float, val step: String) : LoadingStatus()
    
    /** Successfully completed */
    object Success : LoadingStatus()
    
    /** Error occurred */
    data class Error(val error: AppError, val message: String = error.code) : LoadingStatus()
}
