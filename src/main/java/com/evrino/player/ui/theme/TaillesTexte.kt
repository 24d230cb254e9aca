/*
 * Groups the group-list and channel-list text sizes, each defaulting to NORMAL.
 */
package com.evrino.player.ui.theme

data class TaillesTexte(
    val groupes: TailleTexte = TailleTexte.NORMAL,
    val chaines: TailleTexte = TailleTexte.NORMAL,
)
