package com.evrino.player.ui.screen.account

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Écran du compte : en-tête, puis un panneau selon l'étape du [AccountViewModel].
 * [onActivated] reçoit, à la fin du parcours, l'autorisation de cette MAC.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AccountScreen(
    onBack: () -> Unit,
    onActivated: (Boolean) -> Unit,
    vm: AccountViewModel = hiltViewModel(),
) {
    val etape by vm.etape.collectAsState()
    // La langue est lue une fois : elle sert aux courriels de code.
    val langue = remember { Locale.getDefault().language }
    // Retour : depuis une saisie on revient au QR, ailleurs on quitte l'écran.
    BackHandler {
        when (etape) {
            is EtapeCompte.SaisieCodeTv -> vm.retourQr()
            is EtapeCompte.SaisieEmail, is EtapeCompte.SaisieCode, is EtapeCompte.Choix -> vm.versQr()
            else -> onBack()
        }
    }
    // Fin du parcours : le résumé reste affiché le temps du contrôle d'activation.
    LaunchedEffect(etape) {
        if (etape is EtapeCompte.Termine) {
            delay(1500)
            onActivated(vm.active)
        }
    }
    Column(Modifier.fillMaxSize().background(RSTVColors.black).padding(horizontal = 72.dp, vertical = 32.dp)) {
        Text(stringResource(R.string.cpt_titre), color = RSTVColors.textPrimary, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.cpt_sous_titre), color = RSTVColors.textSecondary, fontSize = 18.sp)
        Box(Modifier.weight(1f).padding(top = 20.dp)) {
            when (val e = etape) {
                EtapeCompte.Chargement -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = RSTVColors.redPrimary)
                EtapeCompte.Indisponible -> Panneau(stringResource(R.string.cpt_indispo), null, null) {
                    BoutonTv(stringResource(R.string.cpt_reessayer), vm::demarrer)
                    BoutonTv(stringResource(R.string.cpt_btn_retour), onBack)
                }
                is EtapeCompte.Qr -> {
                    val image by produceState<Bitmap?>(null, e.url) { value = qrBitmap(e) }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        image?.let { Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.size(260.dp)) }
                        Panneau(stringResource(R.string.cpt_scan), e.codeCourt, e.info?.let { stringResource(it) } ?: stringResource(R.string.cpt_ou_site, e.site), Modifier.padding(start = 32.dp)) {
                            BoutonTv(stringResource(R.string.cpt_btn_saisir_code), vm::versCodeTv)
                            BoutonTv(stringResource(R.string.cpt_btn_sans_tel), vm::versEmail)
                            BoutonTv(stringResource(R.string.cpt_btn_retour), onBack)
                        }
                    }
                }
                is EtapeCompte.SaisieCodeTv -> Saisie(stringResource(R.string.cpt_codetv_titre), stringResource(R.string.cpt_codetv_aide),
                    stringResource(R.string.cpt_code_champ), "", e.erreur?.let { stringResource(it, e.restants) }, e.occupe,
                    vm::validerCodeTv, null to {}, vm::retourQr)
                is EtapeCompte.SaisieEmail -> Saisie(stringResource(R.string.cpt_email_titre), stringResource(R.string.cpt_email_aide),
                    stringResource(R.string.cpt_email_champ), e.email, e.erreur?.let { stringResource(it) }, e.occupe,
                    { vm.envoyerEmail(it, langue) }, null to {}, vm::versQr, R.string.cpt_btn_envoyer)
                is EtapeCompte.SaisieCode -> Saisie(stringResource(R.string.cpt_code_titre), stringResource(R.string.cpt_code_aide, e.email),
                    stringResource(R.string.cpt_code_champ), "", e.erreur?.let { stringResource(it) }, e.occupe,
                    vm::validerCode, stringResource(R.string.cpt_btn_renvoyer) to { vm.renvoyerCode(langue) }, vm::versQr)
                is EtapeCompte.Choix -> {
                    // « plein » : le compte a atteint son maximum, il faut retirer un appareil.
                    val plein = e.situation.decision == "plein"
                    Panneau(stringResource(if (plein) R.string.cpt_plein_titre else R.string.cpt_choix_titre), null,
                        (e.erreur?.let { stringResource(it) } ?: stringResource(if (plein) R.string.cpt_plein_aide else R.string.cpt_choix_option)) +
                            "\n" + retraits(e.situation.retraitsRestants)) {
                        // Un transfert retire l'appareil choisi du compte : il faut des retraits restants.
                        e.situation.appareils.forEach { a ->
                            val nom = a.nom.ifBlank { a.mac }
                            BoutonTv(if (plein) nom else stringResource(R.string.cpt_choix_transfert, nom),
                                { vm.choisir("transferer", a.mac) }, enabled = !e.occupe && e.situation.retraitsRestants > 0)
                        }
                        BoutonTv(stringResource(R.string.cpt_btn_qr), vm::versQr)
                    }
                }
                is EtapeCompte.Connecte -> {
                    val focus = remember { FocusRequester() }
                    val arme = remember { mutableStateOf(false) }
                    val enCours = remember { mutableStateOf(false) }
                    Panneau(stringResource(R.string.cpt_connecte_titre), e.compte.email, licence(e.compte.licence, e.compte.licenceExpire) +
                        "\n" + stringResource(R.string.cpt_appareils) + " : " + e.appareils.joinToString(", ") { it.nom.ifBlank { it.mac } }) {}
                    FlowRow(Modifier.align(Alignment.BottomStart), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                        ConnectedActionsContent(onBack, focus, { vm.deconnecter(onBack) }, arme, enCours)(this)
                    }
                    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
                }
                is EtapeCompte.Termine -> Panneau(stringResource(R.string.cpt_termine), e.compte?.email,
                    e.compte?.let { licence(it.licence, it.licenceExpire) }) {}
            }
        }
    }
}

@Composable
private fun retraits(n: Int): String =
    if (n > 0) stringResource(R.string.cpt_retraits_restants, n) else stringResource(R.string.cpt_retraits_epuises)

@Composable
private fun licence(statut: String, expire: Long): String = stringResource(R.string.cpt_licence) + " " + when {
    statut == "lifetime" -> stringResource(R.string.cpt_licence_vie)
    statut == "expired" -> stringResource(R.string.cpt_licence_expiree)
    expire > 0 -> stringResource(R.string.cpt_licence_jusqu, java.text.DateFormat.getDateInstance().format(java.util.Date(expire * 1000)))
    else -> stringResource(R.string.cpt_licence_aucune)
}

/** Titre, valeur mise en avant, aide, puis une rangée de boutons. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Panneau(titre: String, valeur: String?, aide: String?, modifier: Modifier = Modifier, boutons: @Composable () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(titre, color = RSTVColors.textPrimary, fontSize = 26.sp, fontWeight = FontWeight.SemiBold)
        valeur?.let { Text(it, color = RSTVColors.textPrimary, fontSize = 30.sp, fontWeight = FontWeight.Black) }
        aide?.let { Text(it, color = RSTVColors.textSecondary, fontSize = 18.sp) }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(14.dp)) { boutons() }
    }
}

/** Saisie d'un code ou d'un courriel, avec validation, action secondaire facultative et retour au QR. */
@Composable
private fun Saisie(
    titre: String, aide: String, champ: String, initial: String, erreur: String?, occupe: Boolean,
    onValider: (String) -> Unit, secondaire: Pair<String?, () -> Unit>, onQr: () -> Unit, valider: Int = R.string.cpt_btn_valider,
) {
    var texte by remember(titre) { mutableStateOf(initial) }
    Panneau(titre, null, erreur ?: aide) {
        OutlinedTextField(texte, { texte = it }, label = { Text(champ) }, singleLine = true, enabled = !occupe, modifier = Modifier.width(360.dp))
        BoutonTv(stringResource(valider), { onValider(texte) }, enabled = !occupe)
        secondaire.first?.let { BoutonTv(it, secondaire.second) }
        BoutonTv(stringResource(R.string.cpt_btn_qr), onQr)
    }
}

/** Bouton TV : rouge une fois focalisé ; [isDangerous] le cercle de rouge. */
@Composable
fun BoutonTv(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    focusRequester: FocusRequester? = null,
    isDangerous: Boolean = false,
) {
    var focalise by remember { mutableStateOf(false) }
    Surface(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.heightIn(min = 52.dp)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { focalise = it.isFocused },
        shape = RoundedCornerShape(10.dp),
        color = if (focalise) RSTVColors.redPrimary else RSTVColors.elevated,
        border = BorderStroke(if (isDangerous) 2.dp else 1.dp, if (isDangerous) RSTVColors.redPrimary else if (focalise) Color.Transparent else RSTVColors.stroke2),
    ) {
        Text(
            text, Modifier.padding(horizontal = 26.dp, vertical = 13.dp),
            color = if (!enabled) RSTVColors.textMuted else if (focalise) Color.White else RSTVColors.textPrimary,
            fontSize = 18.sp, fontWeight = FontWeight.SemiBold,
        )
    }
}
