package com.evrino.player.ui.screen.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evrino.player.R
import com.evrino.player.data.account.AccountRepository
import com.evrino.player.data.account.AccountRepository.Association
import com.evrino.player.data.account.AccountRepository.CodeTv
import com.evrino.player.data.account.AccountRepository.Scrutation
import com.evrino.player.data.account.CompteResume
import com.evrino.player.data.account.Resultat
import com.evrino.player.data.account.Situation
import com.evrino.player.data.account.StreamLock
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.MacActivationService

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Compte — parcours QR (code TV à 6 chiffres), les étapes email
 * (code à 6 chiffres) ne servant qu'en repli.
 */
class AccountViewModel @Inject constructor(
    private val comptes: AccountRepository,
    private val activation: MacActivationService,
    /** Pour libérer le flux courant à la déconnexion. */
    private val verrou: StreamLock,
) : ViewModel() {

    private val _etape = MutableStateFlow<EtapeCompte>(EtapeCompte.Chargement)
    val etape: StateFlow<EtapeCompte> = _etape

    /** Vrai si cette appli est autorisée (état d'activation MAC). */
    var active: Boolean = false
        private set

    /** Scrutation du code TV (coroutine annulable à chaque nouvelle demande). */
    private var scrutation: Job? = null

    /** Code court courant + son échéance (ré-affichage du même pour un retour rapide). */
    private var codeCourant: CodeTv? = null
    private var codeFin: Long = 0L

    init { demarrer() }

    /** Entrée du parcours : déjà relié → résumé ; sinon directement le QR. */
    fun demarrer() {
        viewModelScope.launch {
            val compteCache = comptes.compte.value
            if (compteCache == null) { afficherQr(); return@launch }
            // Sans jeton, la session n'est plus valide : on repart sur le QR.
            if (comptes.jeton().isBlank()) { afficherQr(); return@launch }
            // The summary shows at once with an empty device list, then again with the devices.
            // The account is read again in case it changed in between.
            _etape.value = EtapeCompte.Connecte(compteCache, emptyList())
            val appareils = comptes.appareils()
            _etape.value = EtapeCompte.Connecte(comptes.compte.value ?: compteCache, appareils)
        }
    }

    /**
     * Affiche le QR de code TV. [garder] (retour depuis une saisie) réutilise le code s'il
     * reste assez de temps ; [messageInfo] (ex. code expiré) s'affiche sur le visuel.
     */
    private fun afficherQr(garder: Boolean = false, messageInfo: Int? = null) {
        // Cancelling first leaves only one job updating _etape and codeCourant.
        scrutation?.cancel()
        scrutation = viewModelScope.launch {
            // A kept code is reused only if more than 15 s remain before its deadline; one
            // expiring in 10 s is replaced by a fresh request.
            var code = if (garder && codeCourant != null && System.currentTimeMillis() < codeFin - 15_000)
                codeCourant else null
            if (code == null) _etape.value = EtapeCompte.Chargement
            var info = messageInfo
            while (isActive) {
                val reutilise = code != null
                val c = code ?: comptes.demanderCodeTv()
                // No code from the server ends the polling for good, with no retry.
                if (c == null) { _etape.value = EtapeCompte.Indisponible; return@launch }
                // A reused code keeps its original deadline. A new code with expireDansSec = 300
                // gets now + 300 000 ms.
                val fin = if (reutilise) codeFin
                          else System.currentTimeMillis() + c.expireDansSec * 1000L
                // Cleared so that any later pass of the outer loop, after Expire or after the
                // deadline, asks for a new code.
                code = null
                codeCourant = c
                codeFin = fin
                _etape.value = EtapeCompte.Qr(c.codeCourt, c.url, c.urlComplete, fin, info)
                // The info message shows only with the first QR, not with renewed codes.
                info = null

                // The loop also ends when the deadline passes without an Expire reply, and the
                // outer loop then fetches a new code. Each poll waits intervalleSec first, so the
                // first poll never runs at once.
                while (isActive && System.currentTimeMillis() < fin) {
                    delay(c.intervalleSec * 1000L)
                    when (val s = comptes.scruter(c)) {
                        is Scrutation.Relie -> { terminer(s.compte); return@launch }
                        Scrutation.Expire   -> break   // code périmé → nouveau code (boucle)
                        else                -> Unit
                    }
                }
            }
        }
    }

    // ── Actions utilisateur ──────────────────────────────────────────────────

    fun versEmail() {            // lien « saisir mon e-mail » (repli)
        scrutation?.cancel()
        _etape.value = EtapeCompte.SaisieEmail()
    }

    fun versQr() {               // depuis l'email : (ré)afficher le QR
        afficherQr()
    }

    fun retourQr() {             // depuis la saisie du code TV : retour au QR (on reprend la scrutation)
        afficherQr(garder = true)
    }

    /** Passe à la saisie du code TV. */
    fun versCodeTv() {
        // Does nothing until a code exists, since validerCodeTv needs one.
        if (codeCourant == null) return
        scrutation?.cancel()
        _etape.value = EtapeCompte.SaisieCodeTv()
    }

    /** Associe l'appareil à partir du code TV saisi (6 chiffres). */
    fun validerCodeTv(saisie: String) {
        val etat = _etape.value as? EtapeCompte.SaisieCodeTv ?: return
        // With no current code, entry cannot be checked, so the QR flow restarts.
        val c = codeCourant ?: run { afficherQr(); return }
        // Only digits count, so "123 456" becomes "123456".
        val code = saisie.filter { it.isDigit() }
        if (code.length != 6) {
            _etape.value = etat.copy(erreur = R.string.cpt_err_code)
            return
        }
        _etape.value = etat.copy(occupe = true, erreur = null)
        viewModelScope.launch {
            when (val r = comptes.associer(c, code)) {
                Association.Ok            -> terminer(comptes.compte.value)
                // Si la situation décide déjà « ok », on relie sans demander le mode.
                is Association.Choix      -> if (r.connexion.situation.decision == "ok")
                                                lier(r.connexion.ticket, r.connexion.situation, "lier", null)
                                            else _etape.value = EtapeCompte.Choix(r.connexion.ticket, r.connexion.situation)
                // Code faux : on affiche le nombre de tentatives restantes.
                is Association.Faux       -> _etape.value = EtapeCompte.SaisieCodeTv(
                    erreur = R.string.cpt_codetv_faux, restants = r.restants)
                Association.SansEmail     -> _etape.value =
                    EtapeCompte.SaisieCodeTv(erreur = R.string.cpt_codetv_sans_email)
                Association.DejaRelie     -> _etape.value =
                    EtapeCompte.SaisieCodeTv(erreur = R.string.cpt_err_deja_relie)
                Association.NonActive     -> _etape.value =
                    EtapeCompte.SaisieCodeTv(erreur = R.string.cpt_codetv_non_active)
                Association.Trop          -> _etape.value =
                    EtapeCompte.SaisieCodeTv(erreur = R.string.cpt_err_trop)
                Association.Reseau        -> _etape.value =
                    EtapeCompte.SaisieCodeTv(erreur = R.string.cpt_err_reseau)
                // Clearing the code makes versCodeTv do nothing until the new QR code arrives.
                Association.Expire        -> { codeCourant = null; afficherQr(messageInfo = R.string.cpt_codetv_expire) }
            }
        }
    }

    /** Repli email : normalise l'adresse, en contrôle le format puis demande l'envoi du code. */
    fun envoyerEmail(email: String, langue: String) {
        val propre = email.trim().lowercase()
        if (!EMAIL.matches(propre)) {
            _etape.value = EtapeCompte.SaisieEmail(email = propre, erreur = R.string.cpt_err_email)
            return
        }
        _etape.value = EtapeCompte.SaisieEmail(email = propre, occupe = true)
        viewModelScope.launch {
            val r = comptes.envoyerCodeEmail(propre, langue)
            when (r) {
                Resultat.Ok -> _etape.value = EtapeCompte.SaisieCode(email = propre)
                Resultat.TropDeTentatives -> _etape.value =
                    EtapeCompte.SaisieEmail(email = propre, erreur = R.string.cpt_err_trop)
                Resultat.Reseau -> _etape.value =
                    EtapeCompte.SaisieEmail(email = propre, erreur = R.string.cpt_err_reseau)
                else -> _etape.value =
                    EtapeCompte.SaisieEmail(email = propre, erreur = R.string.cpt_err_email)
            }
        }
    }

    fun renvoyerCode(langue: String) {
        // Works only at code entry. The send result is ignored, so no error shows.
        val e = (_etape.value as? EtapeCompte.SaisieCode)?.email ?: return
        viewModelScope.launch { comptes.envoyerCodeEmail(e, langue) }
    }

    fun validerCode(code: String) {
        val etat = _etape.value as? EtapeCompte.SaisieCode ?: return
        val propre = code.filter { it.isDigit() }
        if (propre.length != 6) { _etape.value = etat.copy(erreur = R.string.cpt_err_code); return }
        _etape.value = etat.copy(occupe = true, erreur = null)
        viewModelScope.launch {
            val (r, c) = comptes.verifierCodeEmail(etat.email, propre)
            if (r == Resultat.Ok && c != null) {
                if (c.situation.decision == "ok") lier(c.ticket, c.situation, "lier", null)
                else _etape.value = EtapeCompte.Choix(c.ticket, c.situation)
            } else {
                // A network error, too many attempts or an expired ticket get their own message.
                // Anything else shows the code error.
                _etape.value = etat.copy(erreur = erreurDe(r, R.string.cpt_err_code))
            }
        }
    }

    fun choisir(action: String, retirerMac: String?) {
        val etat = _etape.value as? EtapeCompte.Choix ?: return
        lier(etat.ticket, etat.situation, action, retirerMac)
    }

    /** Lie avec le ticket obtenu à l'étape précédente (validation email ou code TV). */
    private fun lier(ticket: String, situation: Situation, action: String, retirerMac: String?) {
        // The busy state shows before the network call.
        _etape.value = EtapeCompte.Choix(ticket, situation, occupe = true)
        viewModelScope.launch {
            val (r, sit) = comptes.lierAvecTicket(ticket, action, retirerMac)
            when (r) {
                Resultat.Ok             -> terminer(comptes.compte.value)
                Resultat.ChoixRequis    -> _etape.value =
                    EtapeCompte.Choix(ticket, sit ?: situation)
                // An expired ticket restarts at email entry with an empty address.
                Resultat.Expire         -> _etape.value =
                    EtapeCompte.SaisieEmail(erreur = R.string.cpt_err_ticket)
                // This branch keeps the original situation and ignores the returned one.
                Resultat.DejaRelie      -> _etape.value =
                    EtapeCompte.Choix(ticket, situation, erreur = R.string.cpt_err_deja_relie)
                else                    -> _etape.value =
                    EtapeCompte.Choix(ticket, sit ?: situation, erreur = erreurDe(r, R.string.cpt_err_reseau))
            }
        }
    }

    /** Fin du parcours : état courant du compte + autorisation de cette MAC. */
    private suspend fun terminer(c: CompteResume?) {
        // Termine is shown before the activation check ends, so active can still hold its old
        // value while this step is first displayed.
        _etape.value = EtapeCompte.Termine(c)
        val st = activation.checkActivationStatus(force = true)
        active = st is ActivationState.Activated
    }

    fun deconnecter(apres: () -> Unit) {
        viewModelScope.launch {
            // Le flux en cours s'arrête avant la déconnexion du compte.
            verrou.onStop()
            comptes.deconnecter()
            // The result is not stored, so active keeps its previous value. apres runs only after
            // logout and this check.
            activation.checkActivationStatus(force = true)
            apres()
        }
    }

    private fun erreurDe(r: Resultat, defaut: Int): Int = when (r) {
        Resultat.Reseau           -> R.string.cpt_err_reseau
        Resultat.TropDeTentatives -> R.string.cpt_err_trop
        Resultat.Expire           -> R.string.cpt_err_ticket
        else                      -> defaut
    }

    override fun onCleared() { scrutation?.cancel() }

    private companion object {
        /** Contrôle sommaire du format de l'adresse e-mail. */
        val EMAIL = Regex("""^[^\s@]+@[^\s@]+\.[^\s@]{2,}$""")
    }
}
