package com.evrino.player.util

import android.content.Context
import android.content.SharedPreferences
import com.evrino.player.data.PanelEndpoints

/**
 * Choix de l'utilisateur sur le suivi (rapports de visionnage et d'erreurs). Sans choix
 * enregistré, le suivi est refusé. Le choix est gardé dans les préférences dès [init].
 */
object PrivacyConsent {

    private const val PREFS = "privacy_consent"
    private const val KEY_SUIVI = "suivi_autorise"

    @Volatile private var prefs: SharedPreferences? = null
    @Volatile private var suivi: Boolean? = null

    fun init(context: Context) {
        if (prefs != null) return
        val p = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs = p
        if (suivi == null && p.contains(KEY_SUIVI)) suivi = p.getBoolean(KEY_SUIVI, false)
        else suivi?.let { p.edit().putBoolean(KEY_SUIVI, it).apply() }
    }

    /** true seulement quand l'utilisateur a accepté le suivi. */
    fun suiviAutorise(): Boolean = suivi ?: false

    /** Un choix a-t-il déjà été posé ? */
    fun estDecide(): Boolean = suivi != null

    fun enregistrer(suiviAutorise: Boolean) {
        suivi = suiviAutorise
        prefs?.edit()?.putBoolean(KEY_SUIVI, suiviAutorise)?.apply()
    }

    /** Page de la politique de confidentialité du panel, dans la langue [langue]. */
    fun urlPolitique(langue: String): String {
        val base = PanelEndpoints.bases().firstOrNull() ?: return ""
        return "$base/privacy?lang=${langue.ifBlank { "fr" }}"
    }
}
