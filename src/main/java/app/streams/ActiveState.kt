package app.streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** État du contrôle parental : inconnu tant que les réglages n'ont rien émis. */
enum class ActiveState { ACTIF, INACTIF, INCONNU }

/** Réglage « contrôle parental activé » vu comme un [ActiveState]. */
fun Flow<Boolean>.toActiveState(): Flow<ActiveState> = map { if (it) ActiveState.ACTIF else ActiveState.INACTIF }
