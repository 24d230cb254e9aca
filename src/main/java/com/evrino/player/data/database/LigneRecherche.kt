package com.evrino.player.data.database

/** Résultat compact de recherche (id + nom + groupe + type). */
data class LigneRecherche(val id: Long, val name: String, val groupe: String, val type: String)
