package com.evrino.player.ui.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.MacActivationService

/**
 * Shown once activation succeeded: the device MAC and the licence state read back from the
 * service. Continue is offered only while the state reads Activated; any other state can only be
 * checked again (Retry).
 */
@Composable
internal fun PostActivationScreen(
    service: MacActivationService,
    onContinue: () -> Unit,
) {
    val attempt = remember { mutableIntStateOf(0) }
    val mac by produceState("—", service) { value = service.macAddressOrDash() }
    val state by produceState<ActivationState?>(null, service, attempt.intValue) {
        // Retry asks the panel again at once, past the check's 30-second cache.
        if (attempt.intValue > 0) service.forceActivationCheck()
        value = service.currentActivationState()
    }
    val activated = state is ActivationState.Activated
    val (label, color) = when (val s = state) {
        null -> stringResource(R.string.status_verifying) to Color.White
        is ActivationState.Activated -> stringResource(R.string.st_active) to Color(0xFF4CAF50)
        is ActivationState.Expired -> s.message to Color(0xFFFF5252)
        is ActivationState.Blocked -> s.message to Color(0xFFFF5252)
        is ActivationState.Error -> stringResource(s.error.titleRes) to Color(0xFFFF5252)
        else -> stringResource(R.string.err_not_activated) to Color(0xFFFF5252)
    }
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black).testTag("post_activation"),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text("${stringResource(R.string.label_mac_address)} : $mac", color = Color.White, fontSize = 16.sp)
            val status = remember(label, color) { StatusLabel(label, color) }
            Surface(shape = RoundedCornerShape(50), color = color.copy(alpha = 0.15f)) { status() }
            if (activated) {
                Button(onClick = onContinue) { Text(stringResource(R.string.menu_home)) }
            } else if (state != null) {
                Button(onClick = { attempt.intValue++ }) { Text(stringResource(R.string.btn_retry)) }
            }
        }
    }
}
