@file:JvmName("TailleTexteKt")

package com.evrino.player.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Tailles de texte séparées pour les **groupes** de chaînes et les **chaînes**,
 * portées dans l'arbre Compose.
 *
 * Par défaut NORMAL/NORMAL (facteur = 1).
 */
val LocalTaillesTexte: ProvidableCompositionLocal<TaillesTexte> = compositionLocalOf { TaillesTexte() }
