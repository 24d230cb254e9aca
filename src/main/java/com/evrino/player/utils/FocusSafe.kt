package com.evrino.player.utils

import android.util.Log
import androidx.compose.ui.focus.FocusRequester

/**
 * Appelle [FocusRequester.requestFocus] sans laisser remonter d'exception :
 * en cas d'échec, l'erreur est journalisée et `false` est renvoyé.
 */
fun FocusRequester.requestFocusSafely(tag: String = ""): Boolean =
    runCatching { requestFocus() }.fold(
        onSuccess = { true },
        onFailure = { e ->
            Log.d(
                "FocusSafe",
                "focus ignoré${if (tag.isBlank()) "" else " ($tag)"} : ${e.message?.take(80)}",
            )
            false
        },
    )
