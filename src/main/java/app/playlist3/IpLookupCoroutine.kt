package app.playlist3

/** Interroge un service de géolocalisation IP : IpGeoApi pour le fournisseur 0, IpWhoIsApi sinon. */
suspend fun IpLookupCoroutine(repository: HomeFeedRepository, fournisseur: Int): Any {
    // Only 0 selects IpGeoApi, and every other value goes to IpWhoIsApi.
    return if (fournisseur == 0) {
        repository.ipGeoApi.lookup()
    } else {
        repository.ipWhoIsApi.lookup()
    }
}
