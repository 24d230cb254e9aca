/*
 * Builds the global account's Compose pieces: a dialog driven by the shared view model's lock
 * state, an account avatar, a sidebar entry and an entry card. StreamConflictOverlay collects two
 * flows from vm.verrou, picks at most one dialog, and through DialogueTv sends each button press
 * back to a verrou method. SidebarProfil and CarteCompte both read vm.comptes.compte and pass its
 * email to AvatarCompte, where a non-blank email means the TV is linked. CarteCompte sets
 * RetourCarte.attendu before opening its screen and clears it when it is composed again, so focus
 * comes back to the card. Each focusable piece keeps its own focus flag, which switches its
 * colours.
 */
package com.evrino.player.ui.screen.account

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import kotlinx.coroutines.delay

/**
 * Pièces réutilisables du compte global :
 *  - [StreamConflictOverlay] — dialogue global : conflit de session au
 *    démarrage d'un flux, ou notification « session reprise ailleurs » ;
 *  - [AvatarCompte] — l'avatar (lié → initiale + coche verte ; sinon le
 *    bonhomme) posé sur un disque dégradé ou « verre » ;
 *  - [SidebarProfil] — l'entrée du sidebar (avatar + début de l'e-mail, ou le libellé d'entrée) ;
 *  - [CarteCompte] — la carte d'entrée du compte.
 */

/** Dialogue global du conflit de stream et de la reprise ailleurs. */
@Composable
fun StreamConflictOverlay(vm: CompteGlobalViewModel = hiltViewModel()) {
    // Both flows are collected as Compose state, so each new value recomposes and re-decides which
    // dialog, if any, is shown.
    val conflit by vm.verrou.conflit.collectAsState()
    val reprise by vm.verrou.repriseePar.collectAsState()

    // The device names are joined with ", ", for example ["Salon", "Chambre"] gives "Salon,
    // Chambre"; an empty list gives a blank string, which falls back to the cpt_autre text.
    conflit?.let { c ->
        val autre = c.enCoursSur.joinToString(", ").ifBlank { stringResource(R.string.cpt_autre) }
        // Only the main button calls regarderIci; the cancel button and any dismiss request (back
        // key or outside tap) both call renoncer.
        DialogueTv(
            titre = stringResource(R.string.cpt_conflit_titre),
            texte = stringResource(R.string.cpt_conflit_texte, autre),
            note = if (c.proposerOption) stringResource(R.string.cpt_conflit_option) else null,
            principal = stringResource(R.string.cpt_conflit_ici) to { vm.verrou.regarderIci() },
            secondaire = stringResource(R.string.cpt_conflit_annuler) to { vm.verrou.renoncer() },
            onFermer = { vm.verrou.renoncer() },
        )
    }
    // The takeover notice waits while a conflict is pending, so the two dialogs never stack; a
    // pending notice appears once the conflict becomes null. The !! below is needed because a
    // delegated property cannot be smart-cast, and this line has already checked it for null.
    if (conflit == null && reprise != null) {
        // OK and dismiss both call oublierReprise, so the notice disappears however it is closed.
        DialogueTv(
            titre = stringResource(R.string.cpt_reprise_titre),
            texte = stringResource(R.string.cpt_reprise_texte, reprise!!),
            note = null,
            principal = stringResource(R.string.cpt_ok) to { vm.verrou.oublierReprise() },
            secondaire = null,
            onFermer = { vm.verrou.oublierReprise() },
        )
    }
}

/** Boîte de dialogue TV réutilisée par le conflit et la reprise. */
@Composable
private fun DialogueTv(
    titre: String,
    texte: String,
    note: String?,
    principal: Pair<String, () -> Unit>,
    secondaire: Pair<String, () -> Unit>?,
    onFermer: () -> Unit,
) {
    // This requester is attached only to the primary button, so that button takes the initial
    // focus.
    val f = remember { FocusRequester() }
    // Runs once each time the dialog enters composition; the 120 ms delay gives the dialog window
    // time to attach the button, and runCatching swallows the error if the requester is still
    // unattached, in which case focus is simply left where it is.
    LaunchedEffect(Unit) { delay(120); runCatching { f.requestFocus() } }

    // The dialog's dismiss request is routed to onFermer, which each caller maps to its "give up"
    // action.
    Dialog(onDismissRequest = onFermer) {
        Surface(
            modifier = Modifier.widthIn(max = 620.dp),
            shape = RoundedCornerShape(16.dp),
            color = RSTVColors.surface,
            border = BorderStroke(1.dp, RSTVColors.stroke2),
        ) {
            Column(Modifier.padding(horizontal = 30.dp, vertical = 26.dp)) {
                Text(
                    text = titre,
                    color = RSTVColors.textPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Black,
                )
                Spacer(Modifier.height(12.dp))
                Text(text = texte, color = RSTVColors.textSecondary, fontSize = 17.sp, lineHeight = 24.sp)
                // The note and its spacer exist only when a note is passed; the conflict dialog
                // passes one only when proposerOption is true.
                if (note != null) {
                    Spacer(Modifier.height(10.dp))
                    Text(
                        text = note,
                        color = RSTVColors.textMuted,
                        fontSize = 15.sp,
                        lineHeight = 22.sp,
                    )
                }
                Spacer(Modifier.height(24.dp))
                // Buttons are right-aligned and the secondary one is emitted first, so the primary
                // button always sits at the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The takeover notice passes no secondary button, which leaves the primary
                    // button alone in the row.
                    if (secondaire != null) {
                        BoutonDialogue(
                            texte = secondaire.first,
                            onClick = secondaire.second,
                            focus = null,
                        )
                        Spacer(Modifier.width(12.dp))
                    }
                    BoutonDialogue(
                        texte = principal.first,
                        onClick = principal.second,
                        focus = f,
                    )
                }
            }
        }
    }
}

/**
 * Surface button whose look follows focus: red fill, no border and white text when focused,
 * otherwise the elevated fill with a stroke border. When focus is null no requester is attached,
 * and the button can still take focus by normal navigation.
 */
@Composable
internal fun BoutonDialogue(
    texte: String,
    onClick: () -> Unit,
    focus: FocusRequester?,
) {
    // Starts as false and is updated only by onFocusChanged, so the first frame always draws the
    // unfocused style.
    var focalise by remember { mutableStateOf(false) }
    val forme = RoundedCornerShape(10.dp)
    Surface(
        onClick = onClick,
        modifier = Modifier
            .heightIn(min = 52.dp)
            .then(if (focus != null) Modifier.focusRequester(focus) else Modifier)
            .onFocusChanged { focalise = it.isFocused },
        shape = forme,
        color = if (focalise) RSTVColors.redPrimary else RSTVColors.elevated,
        border = BorderStroke(1.dp, if (focalise) Color.Transparent else RSTVColors.stroke2),
    ) {
        Box(
            Modifier.padding(horizontal = 26.dp, vertical = 13.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = texte,
                color = if (focalise) Color.White else RSTVColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/* ────────────────────────────── Avatar ────────────────────────────── */

/**
 * Avatar du compte : initiale sur disque dégradé quand la télé est liée, ou
 * bonhomme sur « verre » sinon ; coche verte en badge quand elle est liée.
 * [focalise] : verre plus clair cerclé de blanc.
 */
@Composable
fun AvatarCompte(
    email: String?,
    focalise: Boolean,
    taille: Dp = 60.dp,
) {
    // A null, empty or whitespace-only email all count as not linked.
    val lie = !email.isNullOrBlank()
    // The outer box is exactly taille square; the disk fills it and the badge is aligned to its
    // bottom-right corner on top of the disk.
    Box(Modifier.size(taille), contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .then(
                    when {
                        // Focus is tested first, so a focused avatar shows the light glass even
                        // when it is linked.
                        focalise -> Modifier.background(Color.White.copy(alpha = 0.18f))
                        lie -> Modifier.background(
                            Brush.linearGradient(listOf(RSTVColors.redPrimary, RSTVColors.redDeep))
                        )
                        else -> Modifier.background(RSTVColors.redPrimary.copy(alpha = 0.14f))
                    }
                )
                .border(
                    2.dp,
                    when {
                        // The border follows the same order: faint white when focused, none when
                        // linked, faint red otherwise.
                        focalise -> Color.White.copy(alpha = 0.55f)
                        lie -> Color.Transparent
                        else -> RSTVColors.redPrimary.copy(alpha = 0.45f)
                    },
                    CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The !! cannot fail because lie implies a non-null email. The font scales with size:
            // at 60 dp the initial is 28.8 sp, and at 36 dp it is about 17.3 sp.
            if (lie) {
                Text(
                    text = email!!.take(1).uppercase(),
                    color = Color.White,
                    fontSize = (taille.value * 0.48f).sp,
                    fontWeight = FontWeight.ExtraBold,
                )
            } else {
                // The icon is 60% of the avatar, for example 36 dp inside a 60 dp avatar.
                Icon(
                    imageVector = Icons.Default.Person,
                    contentDescription = null,
                    modifier = Modifier.size(taille * 0.6f),
                    tint = if (focalise) Color.White else RSTVColors.textPrimary,
                )
            }
        }
        // The badge is drawn after the disk so it sits on top; at 60 dp it is 21.6 dp wide with a
        // 12 sp check mark.
        if (lie) {
            // Coche verte en badge : liée au compte, sans mot à lire.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(taille * 0.36f)
                    .clip(CircleShape)
                    .background(RSTVColors.green)
                    .border(2.dp, RSTVColors.black, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "✓",
                    color = Color(0xFF08130C),
                    fontSize = (taille.value * 0.20f).sp,
                    fontWeight = FontWeight.Black,
                )
            }
        }
    }
}

/** Entrée du sidebar : avatar + début de l'e-mail (ou le libellé d'entrée). */
@Composable
fun SidebarProfil(
    focusEnabled: Boolean,
    onClick: () -> Unit,
    vm: CompteGlobalViewModel = hiltViewModel(),
) {
    // A null summary means no linked account; it is also where the email comes from.
    val resume by vm.comptes.compte.collectAsState()
    var focalise by remember { mutableStateOf(false) }
    val forme = RoundedCornerShape(12.dp)
    // onFocusChanged is placed before focusable, so it sees that target's focus. When focusEnabled
    // is false, canFocus is false and clickable is disabled, so the row can be neither focused nor
    // clicked.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(forme)
            .background(if (focalise) RSTVColors.redPrimary else Color.Transparent)
            .onFocusChanged { focalise = it.isFocused }
            .then(if (focusEnabled) Modifier.focusable() else Modifier.focusProperties { canFocus = false })
            .clickable(enabled = focusEnabled, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Same avatar at 36 dp, taking its glass style from this row's focus flag.
        AvatarCompte(email = resume?.email, focalise = focalise, taille = 36.dp)
        Spacer(Modifier.width(12.dp))
        Text(
            text = resume?.email?.substringBefore('@') ?: stringResource(R.string.cpt_entree_btn),
            color = if (focalise) Color.White else RSTVColors.textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/* ────────────────────────────── Carte d'accueil ────────────────────────────── */

/**
 * Carte d'entrée du compte : avatar, titre (liée ou à associer) et aide.
 * Au retour de l'écran ouvert par [onOuvrir] (signalé via [RetourCarte]),
 * le focus y revient.
 */
@Composable
fun CarteCompte(
    onOuvrir: () -> Unit,
    vm: CompteGlobalViewModel = hiltViewModel(),
) {
    val resume by vm.comptes.compte.collectAsState()
    var focalise by remember { mutableStateOf(false) }
    // Lets the card take focus back when the user returns from the screen it opened.
    val f = remember { FocusRequester() }

    // Runs each time the card enters composition. The flag is cleared before the wait so focus is
    // restored only once per click. The card grabs focus only after a click-then-return, never on
    // its first display, and runCatching ignores a requester that is not yet attached.
    LaunchedEffect(Unit) {
        if (RetourCarte.attendu) {
            RetourCarte.attendu = false
            delay(200)
            runCatching { f.requestFocus() }
        }
    }

    // The flag is set before onOuvrir, so it is already true when the card is composed again on
    // return.
    Surface(
        onClick = {
            RetourCarte.attendu = true
            onOuvrir()
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(f)
            .onFocusChanged { focalise = it.isFocused },
        shape = RoundedCornerShape(18.dp),
        color = if (focalise) RSTVColors.redPrimary else RSTVColors.surface,
        border = BorderStroke(
            2.dp,
            when {
                // The border is hidden while focused, green when an account is linked, and faint
                // red otherwise.
                focalise -> Color.Transparent
                resume != null -> RSTVColors.green
                else -> RSTVColors.redPrimary.copy(alpha = 0.4f)
            },
        ),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AvatarCompte(email = resume?.email, focalise = focalise)
            Spacer(Modifier.width(18.dp))
            // weight(1f) gives the text column all the remaining width, which keeps the chevron
            // pinned to the right edge.
            Column(Modifier.weight(1f)) {
                Text(
                    text = stringResource(
                        if (resume != null) R.string.cpt_entree_liee else R.string.cpt_entree_associer
                    ),
                    color = if (focalise) Color.White else RSTVColors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(4.dp))
                // When linked, the help text includes the account's email; otherwise it shows the
                // text about linking an account.
                Text(
                    text = resume?.let { stringResource(R.string.cpt_entree_liee_aide, it.email) }
                        ?: stringResource(R.string.cpt_entree_associer_aide),
                    color = if (focalise) Color.White.copy(alpha = 0.92f) else RSTVColors.textSecondary,
                    fontSize = 15.sp,
                )
            }
            Spacer(Modifier.width(16.dp))
            // The chevron only marks that the card opens another screen; the tap is handled by the
            // Surface.
            Text(
                text = "›",
                color = if (focalise) Color.White else RSTVColors.textSecondary,
                fontSize = 34.sp,
                fontWeight = FontWeight.Light,
            )
        }
    }
}
