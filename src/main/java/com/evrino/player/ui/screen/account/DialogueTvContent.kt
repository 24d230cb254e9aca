/*
 * Lays out a dialog body for TV screens: title, body text, an optional muted note, then a button
 * row. The caller's FocusRequester goes only to the main button, so focus can be moved straight to
 * it.
 */
package com.evrino.player.ui.screen.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.ui.theme.RSTVColors

/** Contenu commun des dialogues : titre, texte, note facultative et un ou deux boutons. */
@Composable
private fun DialogueTvContent(
    titre: String,
    texte: String,
    note: String? = null,
    principal: Pair<String, () -> Unit>,
    focusRequester: FocusRequester,
    secondaire: Pair<String, () -> Unit>? = null,
) {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier.padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(titre, color = RSTVColors.textPrimary, fontSize = 26.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(12.dp))
        Text(texte, color = RSTVColors.textSecondary, fontSize = 19.sp)
        // The note and its 10 dp spacer are skipped together when note is null, so no extra gap is
        // left before the buttons.
        if (note != null) {
            Spacer(Modifier.height(10.dp))
            Text(note, color = RSTVColors.textMuted, fontSize = 16.sp)
        }
        Spacer(Modifier.height(26.dp))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Only the main button receives focusRequester; the second button gets null.
            BoutonDialogue(principal.first, principal.second, focusRequester)
            // When secondaire is null the row holds one button, and spacedBy adds no 14 dp gap
            // because it only spaces between children.
            secondaire?.let { BoutonDialogue(it.first, it.second, null) }
        }
    }
}
