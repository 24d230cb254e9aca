package com.evrino.player.data.account

/** Issue d'une opération de compte. */
enum class Resultat { Ok, Refuse, Reseau, TropDeTentatives, Expire, ChoixRequis, DejaRelie }
