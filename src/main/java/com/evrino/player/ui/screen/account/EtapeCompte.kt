package com.evrino.player.ui.screen.account

import com.evrino.player.data.account.Appareil
import com.evrino.player.data.account.CompteResume
import com.evrino.player.data.account.Situation

/** Étapes de l'écran de compte. Une seule active à la fois. */
sealed class EtapeCompte {

    /** Chargement en cours. */
    object Chargement : EtapeCompte()

    /** Service de compte indisponible. */
    object Indisponible : EtapeCompte()

    /** Compte connecté, avec la liste de ses appareils. */
    data class Connecte(
        val compte: CompteResume,
        val appareils: List<Appareil>,
    ) : EtapeCompte()

    /** Aucun compte : choix de la méthode de connexion. */
    data class Choix(
        val ticket: String,
        val situation: Situation,
        val erreur: Int? = null,
        val occupe: Boolean = false,
    ) : EtapeCompte()

    /** QR affiché, en attente de la connexion. */
    data class Qr(
        /** Le code court. */
        val codeCourt: String,
        val site: String,
        /** Le lien que le QR encode. */
        val url: String,
        /** Échéance du ticket. */
        val finA: Long,
        val info: Int? = null,
    ) : EtapeCompte()

    /** Saisie du code reçu par courriel. */
    data class SaisieCode(
        val email: String,
        val erreur: Int? = null,
        val occupe: Boolean = false,
    ) : EtapeCompte()

    /** Saisie du code TV. */
    data class SaisieCodeTv(
        val erreur: Int? = null,
        /** Tentatives restantes. */
        val restants: Int = 0,
        val occupe: Boolean = false,
    ) : EtapeCompte()

    /** Saisie du courriel. */
    data class SaisieEmail(
        val email: String = "",
        val erreur: Int? = null,
        val occupe: Boolean = false,
    ) : EtapeCompte()

    /** Fin du parcours, avec le compte éventuellement connecté. */
    data class Termine(
        val compte: CompteResume?,
    ) : EtapeCompte()
}
