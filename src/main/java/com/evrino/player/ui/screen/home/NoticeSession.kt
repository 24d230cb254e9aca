package com.evrino.player.ui.screen.home

/** État de session gardé en mémoire tant que le processus de l'app vit.
 *  @Volatile → lecture/écriture visible entre les threads. */
object NoticeSession { @Volatile var rappelNoneVu: Boolean = false }
