@file:JvmName("CatchupHelperKt")

package com.evrino.player.utils

import java.util.TimeZone

/** Résout un identifiant de zone ([name] brut) en [TimeZone] **reconnue** (ne jamais tomber sur GMT). */
internal fun knownTimeZone(name: String?): TimeZone? {
    val id = name?.trim().orEmpty()
    if (id.isEmpty()) return null
    val tz = TimeZone.getTimeZone(id)
    // TimeZone.getTimeZone returns GMT for unknown ids. Requiring the same id back rejects that
    // fallback.
    return if (tz.id == id) tz else null
}
