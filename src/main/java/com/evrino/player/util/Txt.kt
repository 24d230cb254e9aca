package com.evrino.player.util

import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * Accès aux chaînes hors Compose : le thème y installe les ressources de la langue choisie
 * ([use]) ; [s] les lit ensuite de partout (services, états, messages d'erreur).
 */
object Txt {

    @Volatile private var res: Resources? = null

    /** Ressources (déjà localisées) à utiliser pour toutes les lectures suivantes. */
    fun use(resources: Resources) {
        res = resources
    }

    /** Chaîne [id] formatée avec [args] ; vide tant qu'aucune ressource n'est installée. */
    fun s(@StringRes id: Int, vararg args: Any?): String {
        val r = res ?: return ""
        return if (args.isEmpty()) r.getString(id) else r.getString(id, *args)
    }
}
