package com.evrino.player.billing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Boutons d'achat / réactivation. Cette variante ne rend rien.
 *
 * @param afficher si faux, ne rien afficher.
 * @param hauteurBouton hauteur commune des boutons.
 * @param onAchatTermine appelé après un achat/restauration réussi.
 */
@Composable
fun BoutonsAchat(
    afficher: Boolean,
    hauteurBouton: Dp,
    onAchatTermine: () -> Unit,
    modifier: Modifier = Modifier,
) = Unit
