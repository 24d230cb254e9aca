package com.evrino.player.data.database

/** Groupe d'un compte + son nombre de flux. */
data class GroupeCompte(val nom: String?, val n: Int)
