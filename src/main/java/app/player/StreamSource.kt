package app.player

import com.evrino.player.data.database.StreamDao

/**
 * Source des épisodes voisins d'une série : la base Room, que [EpisodeNeighborLookup] interroge
 * pour l'épisode suivant ou précédent.
 */
class StreamSource(val repository: StreamDao)
