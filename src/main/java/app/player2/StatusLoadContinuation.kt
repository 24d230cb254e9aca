package app.player2

// Loads the logo for the given title into currentStream; a failed lookup leaves it null.
internal suspend fun StreamDetailViewModel.loadLogoStatus(key: Triple<Any?, Int?, Boolean>?) {
    val flow = this.currentStream
    // Cleared first so a missing key, a missing id or a failed lookup never leaves the previous
    // title's logo showing.
    flow.value = null
    if (key == null) return
    val idInt = key.second ?: return
    val r = runCatching { this.tmdbRepository.fetchLogoUrl(idInt, key.third) }
    flow.value = r.getOrNull()
}

// Loads the episodes of a season into episodes; a failed lookup leaves an empty map.
internal suspend fun StreamDetailViewModel.loadSeriesEpisodes(pair: Pair<Int?, Int?>) {
    val flow = this.episodes
    val seriesId = pair.first
    val seasonNumber = pair.second
    flow.value = emptyMap()
    if (seriesId == null) return
    // A missing season number falls back to season 1.
    val res = runCatching { tmdbRepository.fetchSeasonEpisodes(seriesId, seasonNumber ?: 1) }
    flow.value = res.getOrDefault(emptyMap())
}
