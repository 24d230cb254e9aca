package com.evrino.player.data.account

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Sémaphore de lecture « une lecture à la fois » : le panel n'autorise qu'un seul appareil à
 * lire à la fois pour un compte ; un second appareil qui veut lire reçoit HTTP 409
 * `LECTURE_EN_COURS` et doit soit renoncer, soit « regarder ici » (`force`) — auquel cas
 * l'autre appareil, au prochain ping (~30 s), reçoit HTTP 409 `LECTURE_REPRISE` et doit se
 * mettre en pause. Le conflit indique si le panel propose l'option (`proposer_option`).
 * La réaction concrète (pause du lecteur, affichage du conflit) passe par [commandes],
 * [conflit] et [repriseePar].
 */
@Singleton
class StreamLock @Inject constructor(private val comptes: AccountRepository) {

    companion object {
        private const val TAG = "StreamLock"
    }

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @Volatile private var actif = false
    private var travail: Job? = null

    data class Conflit(val enCoursSur: List<String>, val proposerOption: Boolean)

    /** Non null quand le panel a refusé de démarrer : l'autre appareil lit déjà. */
    private val _conflit = MutableStateFlow<Conflit?>(null)
    val conflit: StateFlow<Conflit?> = _conflit

    /** Non null quand l'autre appareil « regarde ici » pendant notre lecture : libellé à montrer. */
    private val _repriseePar = MutableStateFlow<String?>(null)
    val repriseePar: StateFlow<String?> = _repriseePar

    /** Commandes à exécuter sur le lecteur vidéo. */
    enum class Commande { PAUSE, REPRENDRE }
    /**
     * tryEmit never suspends: commands are dropped when no collector exists or four are already
     * pending.
     */
    private val _commandes = MutableSharedFlow<Commande>(extraBufferCapacity = 4)
    val commandes: SharedFlow<Commande> = _commandes

    /**
     * Le player passe en lecture : demander le verrou (sauf aperçu ou sans jeton), puis pinger
     * tant qu'on lit. Idempotent : si une boucle tourne déjà (actif), ne fait rien.
     */
    fun onPlay(isPreview: Boolean) {
        if (isPreview) return
        // Skips only while a loop is live; a job that already ended after a conflict, refusal or
        // 401/404 is replaced by a fresh start request.
        if (actif && travail?.isActive == true) return
        travail?.cancel()
        travail = scope.launch {
            if (comptes.jeton().isBlank()) return@launch
            actif = true
            if (demarrer(force = false)) boucleSignal()
        }
    }

    /** Le player s'arrête / cette chaîne quitte la lecture : libérer le verrou. */
    fun onStop() {
        // Read before clearing, so "stop" is sent only if this device had requested the lock.
        val avait = actif
        actif = false
        travail?.cancel()
        travail = null
        _conflit.value = null
        // Launched on scope rather than travail, so the cancel above cannot abort the release.
        if (avait) scope.launch {
            runCatching { comptes.lecture("stop") }
        }
    }

    /** L'utilisateur a choisi « regarder ici » dans le dialogue de conflit. */
    fun regarderIci() {
        _conflit.value = null
        travail?.cancel()
        travail = scope.launch {
            actif = true
            if (demarrer(force = true)) {
                // The conflict had paused the player, so playback resumes once the forced start
                // succeeds.
                _commandes.tryEmit(Commande.REPRENDRE)
                boucleSignal()
            }
        }
    }

    /** L'utilisateur renonce au dialogue de conflit. */
    fun renoncer() {
        _conflit.value = null
        actif = false
        travail?.cancel()
    }

    /** L'utilisateur a compris le dialogue de reprise : masquer son message. */
    fun oublierReprise() {
        _repriseePar.value = null
    }

    /**
     * Returns false only on a LECTURE_EN_COURS conflict; every other outcome lets playback go on,
     * with pings only while actif stays true.
     */
    private suspend fun demarrer(force: Boolean): Boolean {
        // Panel injoignable (réseau/timeout) : on NE bloque PAS la lecture — posture fail-open.
        val r = runCatching { comptes.lecture("start", force = force) }
            .getOrElse { Log.w(TAG, "Panel injoignable au démarrage de la lecture : on laisse regarder"); return true }
        if (r.code == 409 && r.json.optString("code") == "LECTURE_EN_COURS") {
            actif = false
            val noms = r.json.optJSONArray("en_cours_sur")
            // When the array is absent the range is empty, so the !! is never reached; ["Salon",
            // "", "Chambre"] gives ["Salon", "Chambre"].
            val liste = (0 until (noms?.length() ?: 0)).map { noms!!.optString(it) }.filter { it.isNotBlank() }
            _commandes.tryEmit(Commande.PAUSE)
            _conflit.value = Conflit(liste, r.json.optBoolean("proposer_option", false))
            return false
        }
        if (r.code == 200 && r.json.optBoolean("ok")) return true
        // Autre refus : on ne bloque pas la lecture, mais sans boucle de ping.
        actif = false
        return true
    }

    private suspend fun boucleSignal() {
        while (currentCoroutineContext().isActive && actif) {
            delay(30_000)
            // onStop or renoncer may have cleared actif during the 30 s wait.
            if (!actif) return
            val r = runCatching { comptes.lecture("beat") }.getOrNull()
            if (r == null) continue // panel en panne : on réessaie au prochain tour
            if (r.code == 409 && r.json.optString("code") == "LECTURE_REPRISE") {
                actif = false
                _commandes.tryEmit(Commande.PAUSE)
                val par = r.json.optString("par")
                _repriseePar.value = par.ifBlank { "?" }
                return
            }
            // Token or account no longer valid: pinging stops without pausing.
            if (r.code == 401 || r.code == 404) {
                actif = false
                return
            }
        }
    }
}
