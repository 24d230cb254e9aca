/*
 * Shows a modal update dialog driven by two flows of UpdateViewModel: the update state and a flag
 * that suppresses the prompt. UpdateGate renders nothing while no update is in play or the prompt
 * is suppressed. Otherwise it opens a full-screen Dialog whose body depends on the state:
 * AvailableBody for an offered update, InfoBody for a missing install permission or a failed
 * attempt, and an inline progress bar while downloading. One FocusRequester is created in
 * UpdateGate and attached to the primary button by each body, and a retry loop moves focus there.
 * The update's mandatory flag hides the "later" button and blocks dismissal by the back key.
 */
package com.evrino.player.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.UpdateViewModel
import com.evrino.player.utils.requestFocusSafely
import kotlinx.coroutines.delay

/**
 * Portail global de mise à jour : affiche un dialogue lorsqu'une mise à
 * jour est disponible, en cours de téléchargement ou en échec.
 */
@Composable
fun UpdateGate(viewModel: UpdateViewModel = hiltViewModel()) {
    // Each new state emitted by the view model recomposes the gate, so the dialog body follows the
    // download and install flow live.
    val state by viewModel.state.collectAsState()
    val suppressed by viewModel.promptSuppressed.collectAsState()

    // Rien à afficher tant qu'aucune mise à jour n'est en jeu.
    when (state) {
        is UpdateViewModel.State.Idle,
        is UpdateViewModel.State.Checking,
        is UpdateViewModel.State.CheckFailed,
        is UpdateViewModel.State.UpToDate -> return
        else -> Unit
    }
    // This check comes after the state filter, so suppression hides the dialog in every remaining
    // state, including Downloading.
    if (suppressed) return

    // Jusqu'à 12 tentatives pour donner le focus au bouton principal.
    val focusPrincipal = remember { FocusRequester() }
    // The effect is keyed on the state's class, not the state itself. Moving from Available to
    // Downloading restarts the focus loop, but each new Downloading percentage does not. The loop
    // waits at most 12 × 120 ms, about 1.44 s, and stops at the first successful request.
    LaunchedEffect(state::class) {
        repeat(12) {
            delay(120)
            if (focusPrincipal.requestFocusSafely("UpdateGate")) return@LaunchedEffect
        }
    }

    // The flag is read from whichever state carries update info. A Downloading state matches none
    // of the casts and falls through to false. For example, Failed with info.mandatory = true
    // gives true, while Downloading gives false, so the back key can dismiss during a download.
    val mandatory = (state as? UpdateViewModel.State.Available)?.info?.mandatory
        ?: (state as? UpdateViewModel.State.NeedPermission)?.info?.mandatory
        ?: (state as? UpdateViewModel.State.Failed)?.info?.mandatory
        ?: false

    // Dismissal is checked twice: the back-key property and the callback guard both use mandatory.
    // Clicks outside never dismiss, because the scrim fills the whole window.
    Dialog(
        onDismissRequest = { if (!mandatory) viewModel.dismiss() },
        properties = DialogProperties(
            dismissOnBackPress = !mandatory,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // usePlatformDefaultWidth is false, so the Box can fill the screen and paint its own 72 %
        // black scrim behind the centered card.
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.72f)),
            contentAlignment = Alignment.Center
        ) {
            // The card takes half of the screen width, and its height grows with the content.
            Surface(
                modifier = Modifier.fillMaxWidth(0.5f),
                shape = RoundedCornerShape(18.dp),
                color = RSTVColors.surface
            ) {
                Column(modifier = Modifier.padding(28.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Default.SystemUpdate,
                            contentDescription = null,
                            tint = RSTVColors.redPrimary,
                            modifier = Modifier.size(30.dp)
                        )
                        Spacer(Modifier.width(12.dp))
                        Text(
                            text = stringResource(R.string.ui_update_available),
                            color = Color.White,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    // Binding s gives each branch a smart-cast state, so it can read that
                    // variant's fields, such as info, message or pct.
                    when (val s = state) {
                        is UpdateViewModel.State.Available ->
                            AvailableBody(s, viewModel, focusPrincipal)
                        is UpdateViewModel.State.NeedPermission ->
                            InfoBody(
                                message = stringResource(R.string.upd_allow_install),
                                primary = stringResource(R.string.btn_retry),
                                onPrimary = { viewModel.startUpdate() },
                                mandatory = s.info.mandatory,
                                onDismiss = { viewModel.dismiss() },
                                focusPrincipal = focusPrincipal
                            )
                        is UpdateViewModel.State.Failed ->
                            InfoBody(
                                message = stringResource(R.string.upd_failed, s.message),
                                primary = stringResource(R.string.btn_retry),
                                onPrimary = { viewModel.startUpdate() },
                                mandatory = s.info.mandatory,
                                onDismiss = { viewModel.dismiss() },
                                focusPrincipal = focusPrincipal
                            )
                        is UpdateViewModel.State.Downloading -> {
                            Spacer(Modifier.height(20.dp))
                            Text(
                                stringResource(R.string.ui_update_downloading, s.pct),
                                color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp
                            )
                            Spacer(Modifier.height(10.dp))
                            // pct is a 0–100 percentage scaled to the indicator's 0–1 range; 45
                            // becomes 0.45. The lambda form reads the value at draw time.
                            LinearProgressIndicator(
                                progress = { s.pct / 100f },
                                modifier = Modifier.fillMaxWidth().height(8.dp)
                                    .clip(RoundedCornerShape(4.dp)),
                                color = RSTVColors.redPrimary,
                                trackColor = Color.White.copy(alpha = 0.1f)
                            )
                            Spacer(Modifier.height(6.dp))
                            Text(
                                stringResource(R.string.ui_update_auto_install),
                                color = Color.White.copy(alpha = 0.45f), fontSize = 12.sp
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}

@Composable
private fun AvailableBody(
    s: UpdateViewModel.State.Available,
    viewModel: UpdateViewModel,
    focusPrincipal: FocusRequester
) {
    Spacer(Modifier.height(10.dp))
    // A blank version name falls back to the version code with a "v" prefix, so a versionCode of
    // 42 shows as "v42".
    val versionName = s.info.versionName.ifBlank { "v${s.info.versionCode}" }
    Text(
        stringResource(R.string.upd_new_version, versionName),
        color = RSTVColors.amberPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold
    )
    // The changelog block appears only when the text is non-blank. It is capped at 160 dp and
    // scrolls inside that box, so a long changelog cannot push the buttons off the card.
    if (s.info.changelog.isNotBlank()) {
        Spacer(Modifier.height(10.dp))
        Text(
            text = s.info.changelog,
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 13.sp,
            lineHeight = 19.sp,
            modifier = Modifier
                .heightIn(max = 160.dp)
                .verticalScroll(rememberScrollState())
        )
    }
    Spacer(Modifier.height(16.dp))
    // This notice is shown before installing, because starting the update leads the user to a
    // system window.
    Text(
        stringResource(R.string.update_system_window_notice),
        color = RSTVColors.amberPrimary.copy(alpha = 0.85f),
        fontSize = 12.sp,
        lineHeight = 17.sp
    )
    Spacer(Modifier.height(18.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // This button carries the shared FocusRequester, which makes it the target of the focus
        // loop in UpdateGate. Pressing it calls startUpdate, which moves the flow toward
        // Downloading.
        Button(
            onClick = { viewModel.startUpdate() },
            modifier = Modifier.focusRequester(focusPrincipal),
            colors = ButtonDefaults.buttonColors(
                containerColor = RSTVColors.redPrimary,
                contentColor = Color.White
            )
        ) { Text(stringResource(R.string.upd_install), fontWeight = FontWeight.Bold) }
        // A mandatory update gets no "later" button. Since the dialog also blocks back-key
        // dismissal in that case, installing is the only way out.
        if (!s.info.mandatory) {
            OutlinedButton(
                onClick = { viewModel.dismiss() },
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White)
            ) { Text(stringResource(R.string.upd_later)) }
        }
    }
}

/**
 * A generic body of a message plus a primary action, used for the permission and failure states.
 * In both uses, the primary action retries through startUpdate.
 */
@Composable
private fun InfoBody(
    message: String,
    primary: String,
    onPrimary: () -> Unit,
    mandatory: Boolean,
    onDismiss: () -> Unit,
    focusPrincipal: FocusRequester
) {
    Spacer(Modifier.height(16.dp))
    Text(message, color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp, lineHeight = 20.sp)
    Spacer(Modifier.height(22.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // As in AvailableBody, the primary button takes the shared FocusRequester so the focus
        // loop can land on it.
        Button(
            onClick = onPrimary,
            modifier = Modifier.focusRequester(focusPrincipal),
            colors = ButtonDefaults.buttonColors(
                containerColor = RSTVColors.redPrimary, contentColor = Color.White
            )
        ) { Text(primary) }
        // The same mandatory rule as in AvailableBody applies: the dismiss button exists only for
        // optional updates.
        if (!mandatory) {
            OutlinedButton(
                onClick = onDismiss,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White)
            ) { Text(stringResource(R.string.upd_later)) }
        }
    }
}
