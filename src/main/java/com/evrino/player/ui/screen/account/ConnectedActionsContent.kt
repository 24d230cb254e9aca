/*
 * Shows the account screen's buttons for a connected account inside a FlowRow: a back button that
 * takes the given focus requester and a sign-out button that needs two presses. The armed and
 * in-progress flags are caller-owned states, so they survive recomposition, and nothing here
 * resets them.
 */
package com.evrino.player.ui.screen.account

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.evrino.player.R

/**
 * Contenu du FlowRow quand le compte est connecté :
 * - bouton Retour
 * - bouton Se déconnecter (avec confirmation 2 taps via [armeState])
 *
 * [focusRequester] est attaché sur le bouton Retour.
 */
class ConnectedActionsContent(
    private val onBack: () -> Unit,
    private val focusRequester: FocusRequester,
    private val onDeconnecter: () -> Unit,
    private val armeState: MutableState<Boolean>,
    private val enCoursState: MutableState<Boolean>,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        BoutonTv(
            stringResource(R.string.cpt_btn_retour),
            onBack,
            focusRequester = focusRequester,
        )
        // After the first press, the label changes to the confirm text.
        val label = stringResource(
            if (armeState.value) R.string.cpt_btn_confirmer_deco
            else R.string.cpt_btn_se_deconnecter
        )
        // The flags are read when the button is clicked, so only onDeconnecter needs to be a key.
        val onClick = remember(onDeconnecter) {
            {
                // The first press only arms the button. A later press calls onDeconnecter at most
                // once until enCoursState is cleared.
                if (!armeState.value) {
                    armeState.value = true
                } else if (!enCoursState.value) {
                    enCoursState.value = true
                    onDeconnecter()
                }
                Unit
            }
        }
        // The button is disabled while sign-out runs and marked dangerous while it is armed.
        BoutonTv(
            text = label,
            onClick = onClick,
            enabled = enCoursState.value.not(),
            isDangerous = armeState.value,
        )
    }
}
