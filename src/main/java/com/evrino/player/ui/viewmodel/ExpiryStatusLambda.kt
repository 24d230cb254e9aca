/*
 * Bundles a status and its day count into a pair unchanged.
 */
package com.evrino.player.ui.viewmodel

internal class ExpiryStatusLambda {
    suspend operator fun invoke(status: String, days: Int): Pair<String, Int> = status to days
}
