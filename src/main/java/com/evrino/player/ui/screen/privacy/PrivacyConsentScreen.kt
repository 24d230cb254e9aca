/*
 * Renders the privacy consent flow for a focus-driven screen. A choice screen stores the tracking
 * decision through PrivacyConsent and then calls onDone. A policy view shows a QR code and the
 * policy address for the interface language. A settings panel flips the stored choice or reopens
 * the choice screen. Each screen swaps to a sub-view by setting a remembered flag and returning
 * early, so only one view is composed at a time, and both full screens request focus on a button
 * after a short delay so the remote starts on a known control.
 */
package com.evrino.player.ui.screen.privacy

import android.app.Activity
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.util.PrivacyConsent
import com.evrino.player.utils.QrCodeUtils
import kotlinx.coroutines.delay

/**
 * Écran de consentement suivi / pages personnelles.
 *
 * 4 actions : Essentiel seulement (= refuser), Tout accepter, Lire la
 * politique complète (QR code), et — au 1er lancement uniquement — Quitter
 * l'application.
 *
 * Le « refus » s'exprime en choisissant « Essentiel seulement » : le choix
 * n'est enregistré via [PrivacyConsent.enregistrer] qu'une fois posé.
 *
 * @param premierLancement true : le bouton Quitter est présenté au même
 *   niveau que les autres actions et le Retour système est inerte.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun PrivacyConsentScreen(
    premierLancement: Boolean,
    onDone: () -> Unit,
) {
    // True while the policy view replaces the choice screen; opening the policy records no choice,
    // and leaving it comes back here.
    var voirPolitique by remember { mutableStateOf(false) }
    val context = LocalView.current.context // the activity: the theme's LocalContext wraps it for the language

    // The early return keeps the BackHandler and focus effect below out of composition, so Back
    // reaches only the policy view's handler. Setting the flag back to false composes them anew,
    // and the LaunchedEffect runs again, refocusing the first button.
    if (voirPolitique) {
        PolitiqueVue(onRetour = { voirPolitique = false })
        return
    }

    // Au 1er lancement le choix est obligatoire : Retour système inerte.
    BackHandler(enabled = premierLancement) { }

    // Focus goes to the "essential only" button, so pressing OK at once records the choice with
    // tracking refused.
    val premierFocus = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        // The wait gives the button time to be laid out; runCatching drops the exception
        // requestFocus throws if the requester is not yet attached to a focusable node, leaving
        // focus wherever the system puts it.
        delay(250)
        runCatching { premierFocus.requestFocus() }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF070709)),
        contentAlignment = Alignment.Center,
    ) {
        // Scroll is applied before padding, so the 32 dp margins scroll with the content instead
        // of staying fixed at the edges.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.78f)
                .verticalScroll(rememberScrollState())
                .padding(vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.privacy_title),
                color = Color.White,
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.privacy_intro),
                color = RSTVColors.textSecondary,
                fontSize = 18.sp,
            )
            Bloc(
                stringResource(R.string.privacy_essential_title),
                stringResource(R.string.privacy_essential_body),
            )
            Bloc(
                stringResource(R.string.privacy_optional_title),
                stringResource(R.string.privacy_optional_body),
            )
            Text(
                text = stringResource(R.string.privacy_change_later),
                color = RSTVColors.textSecondary,
                fontSize = 16.sp,
            )

            Spacer(Modifier.height(6.dp))

            // FlowRow moves whole buttons onto a new line when the row is too narrow, because
            // Bouton keeps each label on a single line.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Bouton(
                    texte = stringResource(R.string.privacy_btn_essential),
                    modifier = Modifier.focusRequester(premierFocus),
                ) {
                    // The choice is stored before onDone runs, so a caller that reads
                    // PrivacyConsent.suiviAutorise() in onDone, as PrivacySettingsPanel does, sees
                    // the new value.
                    PrivacyConsent.enregistrer(suiviAutorise = false)
                    onDone()
                }
                Bouton(stringResource(R.string.privacy_btn_accept)) {
                    // Same order as above: store the accepted choice first, then hand control back
                    // through onDone.
                    PrivacyConsent.enregistrer(suiviAutorise = true)
                    onDone()
                }
                Bouton(stringResource(R.string.privacy_btn_policy)) {
                    voirPolitique = true
                }
                if (premierLancement) {
                    // Sort de l'appli (finishAffinity), sans enregistrer de choix.
                    Bouton(stringResource(R.string.privacy_btn_quit)) {
                        (context as? Activity)?.finishAffinity()
                    }
                }
            }
        }
    }
}

/**
 * Vue « politique complète » : QR code vers la page courante (langue de
 * l'interface) + l'URL en texte. Bouton retour focusé automatiquement,
 * Retour ramène au choix.
 */
@Composable
private fun PolitiqueVue(onRetour: () -> Unit) {
    // While this view is composed it handles Back by calling onRetour, which clears the flag in
    // PrivacyConsentScreen and restores the choice screen.
    BackHandler(onBack = onRetour)

    // Only the first locale of the configuration picks the policy address, so a change of
    // interface language yields a new url.
    val langue = LocalConfiguration.current.locales[0].language
    val url = remember(langue) { PrivacyConsent.urlPolitique(langue) }
    // Keyed on url, so the QR bitmap is rebuilt only when the address changes, not on every
    // recomposition.
    val qr = remember(url) { QrCodeUtils.generateQrCode(url, 360) }
    val focus = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        delay(200)
        runCatching { focus.requestFocus() }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF070709)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = stringResource(R.string.privacy_btn_policy),
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.privacy_policy_scan),
                color = RSTVColors.textSecondary,
                fontSize = 18.sp,
            )
            // With no bitmap, the QR card is left out and the address below is the only way shown
            // to reach the policy.
            if (qr != null) {
                Surface(
                    shape = RoundedCornerShape(10.dp),
                    color = Color.White,
                ) {
                    // The url is the content description, so accessibility services read the
                    // address aloud instead of describing an image.
                    Image(
                        bitmap = qr.asImageBitmap(),
                        contentDescription = url,
                        modifier = Modifier
                            .size(220.dp)
                            .padding(10.dp),
                    )
                }
            }
            Text(
                text = url,
                color = Color.White,
                fontSize = 20.sp,
            )
            // This is the only focusable control here, and the effect above focuses it so OK or
            // Back both return to the choice.
            Bouton(
                texte = stringResource(R.string.privacy_btn_back),
                modifier = Modifier.focusRequester(focus),
                onClick = onRetour,
            )
        }
    }
}

/**
 * Panneau de réglages « Confidentialité / Privacy » : revoir le choix et le
 * modifier à tout moment.
 */
@Composable
fun PrivacySettingsPanel() {
    // Read once from storage when the panel first composes; after that it changes only through the
    // row toggle or the onDone below.
    var suivi by remember { mutableStateOf(PrivacyConsent.suiviAutorise()) }
    var revoir by remember { mutableStateOf(false) }

    // Reviewing swaps the panel for the full choice screen with premierLancement false, which
    // leaves out the Quit button and does not block system Back.
    if (revoir) {
        PrivacyConsentScreen(
            premierLancement = false,
            onDone = {
                suivi = PrivacyConsent.suiviAutorise()
                revoir = false
            },
        )
        return
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.settings_privacy),
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
        Bloc(
            stringResource(R.string.privacy_essential_title),
            stringResource(R.string.privacy_essential_body),
        )
        Bloc(
            stringResource(R.string.privacy_optional_title),
            stringResource(R.string.privacy_optional_body),
        )

        // Toute la ligne est cliquable : elle bascule le suivi et enregistre
        // aussitôt le nouveau choix. Fond et bordure rouges quand elle a le focus.
        var focusSwitch by remember { mutableStateOf(false) }
        val shapeChip = RoundedCornerShape(10.dp)
        // The flip happens before the save, so the new value is stored: a row showing true becomes
        // false and false is recorded.
        Surface(
            onClick = {
                suivi = !suivi
                PrivacyConsent.enregistrer(suivi)
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusSwitch = it.isFocused },
            shape = shapeChip,
            color = if (focusSwitch) RSTVColors.redPrimary.copy(alpha = 0.25f) else Color.White.copy(alpha = 0.05f),
            border = BorderStroke(
                width = if (focusSwitch) 2.dp else 1.dp,
                color = if (focusSwitch) RSTVColors.redPrimary else Color.White.copy(alpha = 0.15f),
            ),
        ) {
            // The weighted label takes the space left over, pushing the switch to the row's end.
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.privacy_toggle),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 18.sp,
                )
                // Reflète l'état ; le clic est géré par la ligne entière.
                Switch(
                    checked = suivi,
                    onCheckedChange = null,
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = RSTVColors.redPrimary,
                    ),
                )
            }
        }

        // Holds the review button; setting revoir recomposes the panel as the full consent screen.
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Bouton(stringResource(R.string.privacy_btn_review)) { revoir = true }
        }
    }
}

/**
 * Draws a card with a bold title above body text, used to explain essential and optional
 * processing on both the consent screen and the settings panel.
 */
@Composable
private fun Bloc(titre: String, corps: String) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = Color.White.copy(alpha = 0.05f),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.12f)),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = titre,
                color = Color.White,
                fontSize = 19.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = corps,
                color = RSTVColors.textSecondary,
                fontSize = 16.sp,
                lineHeight = 22.sp,
            )
        }
    }
}

/**
 * A focusable button whose fill and border turn redPrimary while it holds focus. The caller's
 * modifier is chained before onFocusChanged on the same Surface, so a focusRequester passed in
 * targets the very node whose focus drives the colours.
 */
@Composable
private fun Bouton(
    texte: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    var focus by remember { mutableStateOf(false) }
    Surface(
        onClick = onClick,
        modifier = modifier.onFocusChanged { focus = it.isFocused },
        shape = RoundedCornerShape(10.dp),
        color = if (focus) RSTVColors.redPrimary else Color.White.copy(alpha = 0.08f),
        border = BorderStroke(1.dp, if (focus) RSTVColors.redPrimary else Color.White.copy(alpha = 0.18f)),
    ) {
        // softWrap false with maxLines 1 keeps the label on one line, so a long translation widens
        // the button instead of wrapping it.
        Text(
            text = texte,
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            softWrap = false,
            maxLines = 1,
            modifier = Modifier.padding(horizontal = 22.dp, vertical = 14.dp),
        )
    }
}
