/*
 * Renders a full-screen form with three ways to add a playlist: a gift code, an eight-character
 * linking token and a direct M3U address, shown above an optional error panel and under a loading
 * overlay. Each text field keeps its value in local remembered state, and each button passes that
 * value to a callback the caller supplies. The gift and token codes both go to onTokenReceived,
 * and the M3U address goes to onPlaylistReceived. The screen starts no work itself; it reads
 * HomeViewModel's uiState, where isLoading disables inputs and shows the overlay, error fills the
 * red panel, and loadingProgress and loadingStep drive the indicators, so the form only reflects
 * the callbacks' progress or failures through that state.
 */
package com.evrino.player.ui.screen.injection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.BorderStroke
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

@Composable
fun InjectionScreen(
    onPlaylistReceived: (String) -> Unit,
    onTokenReceived: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel()
) {
    // Collected as Compose state so each emission recomposes the screen; isLoading, error,
    // loadingProgress and loadingStep below are all read from this one value.
    val uiState by viewModel.uiState.collectAsState()
    
    // The three inputs live only in this composition: remember keeps them across recomposition but
    // not across configuration changes. Nothing clears them after a callback fires, so the typed
    // text stays in place after a failed attempt and can be sent again.
    var m3uUrl by remember { mutableStateOf("") }
    var tokenCode by remember { mutableStateOf("") }
    var giftCode by remember { mutableStateOf("") }
    // The buttons run their callbacks in coroutines of this scope, which is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    // Box stacks its children, so the loading overlay declared after the Column is drawn over the
    // whole form while isLoading is true.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RSTVColors.black)
    ) {
        // Vertical scrolling keeps the cards reachable when the header and the error panel take up
        // enough height to push them below the visible area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(48.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Header
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                // Back is disabled while loading, so this button cannot leave the screen in the
                // middle of an import.
                IconButton(onClick = onBack, enabled = !uiState.isLoading) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = stringResource(R.string.back),
                        tint = Color.White
                    )
                }
                Spacer(Modifier.width(16.dp))
                Text(
                    text = androidx.compose.ui.res.stringResource(R.string.btn_add_playlist),
                    color = Color.White,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The panel exists only while uiState.error is non-null. It shows a localized title,
            // an optional action hint and the raw error code, in that order.
            uiState.error?.let { error ->
                Spacer(Modifier.height(16.dp))
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = RSTVColors.redPrimary.copy(alpha = 0.15f),
                    border = BorderStroke(1.dp, RSTVColors.redPrimary)
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = androidx.compose.ui.Alignment.Start
                    ) {
                        Text(
                            text = androidx.compose.ui.res.stringResource(error.titleRes),
                            color = RSTVColors.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        // The action string is resolved first, and its line is hidden when the
                        // string is blank. An error whose actionRes resolves to whitespace only
                        // therefore shows just the title and the code.
                        val actionText = androidx.compose.ui.res.stringResource(error.actionRes)
                        if (actionText.isNotBlank()) {
                            Text(
                                text = actionText,
                                color = RSTVColors.textSecondary,
                                fontSize = 12.sp
                            )
                        }
                        // The code is printed unlocalized as the last and faintest line.
                        Text(
                            text = error.code,
                            color = RSTVColors.textMuted,
                            fontSize = 11.sp
                        )
                    }
                }
            }

            Spacer(Modifier.height(48.dp))

            // ═══════════════ Three equal-width options ═══════════════
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = androidx.compose.ui.Alignment.Top
            ) {
                // 1. Gift Code
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = RSTVColors.surface)
                ) {
                    // Each card has weight 1f, so the row width minus the two 24dp gaps is split
                    // evenly. For example, a 1000dp row gives each card (1000 − 48) / 3 ≈ 317dp.
                    // SpaceBetween here separates the top group from the button.
                    Column(
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxHeight(),
                        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        // This group stays at the top of the card, while the enclosing
                        // SpaceBetween pins the button to the card's bottom edge; all three cards
                        // use the same layout.
                        Column(
                            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            Icon(Icons.Default.VpnKey, contentDescription = null, modifier = Modifier.size(40.dp), tint = RSTVColors.redPrimary)
                            Text("GiftCode", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                            // The fixed 32dp height keeps the hint the same size whatever its
                            // translated length, so the text fields in all three cards start at
                            // the same offset. The M3U card puts a 32dp Spacer in the hint's place
                            // for the same reason.
                            Text(
                                text = stringResource(R.string.inj_enter_gift_code),
                                color = Color.Gray,
                                fontSize = 11.sp,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.height(32.dp)
                            )
                            // The gift code has no length rule; the only condition is that the
                            // button below needs it to be non-blank.
                            OutlinedTextField(
                                value = giftCode,
                                onValueChange = { giftCode = it },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = !uiState.isLoading,
                                label = { Text(stringResource(R.string.inj_code_label)) },
                                placeholder = { Text(stringResource(R.string.inj_code_placeholder)) },
                                singleLine = true,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = Color.White,
                                    unfocusedTextColor = Color.White,
                                    focusedBorderColor = RSTVColors.redPrimary,
                                    unfocusedBorderColor = Color.Gray
                                )
                            )
                        }
                        // Sends the gift code through onTokenReceived, the same callback the
                        // linking token uses, so the receiver gets the raw string with no marker
                        // of which card it came from. The text is not trimmed: an entry such as "
                        // AB " passes the non-blank check and is sent with its spaces.
                        Button(
                            onClick = {
                                scope.launch { onTokenReceived(giftCode) }
                            },
                            modifier = Modifier.fillMaxWidth().height(44.dp),
                            enabled = giftCode.isNotBlank() && !uiState.isLoading,
                            colors = ButtonDefaults.buttonColors(containerColor = RSTVColors.redPrimary)
                        ) { Text(if (uiState.isLoading) "…" else stringResource(R.string.inj_activate_gift)) }
                    }
                }

                // 2. Token RS (Linking Code)
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = RSTVColors.surface.copy(alpha = 0.8f))
                ) {
                    Column(
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxHeight(),
                        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        Column(
                            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            Icon(Icons.Default.QrCode, contentDescription = null, modifier = Modifier.size(40.dp), tint = Color.Gray)
                            Text("RSTV Portal", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                            Text(
                                text = stringResource(R.string.inj_link_portal),
                                color = Color.Gray,
                                fontSize = 11.sp,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.height(32.dp)
                            )
                            // An edit that would make the token longer than 8 characters is
                            // dropped whole, not truncated. Typing a ninth character is ignored,
                            // and pasting a 10-character string into an empty field leaves it
                            // empty.
                            OutlinedTextField(
                                value = tokenCode,
                                onValueChange = { if (it.length <= 8) tokenCode = it },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = !uiState.isLoading,
                                label = { Text(stringResource(R.string.inj_token_label)) },
                                singleLine = true,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = Color.White,
                                    unfocusedTextColor = Color.White,
                                    focusedBorderColor = Color.Gray,
                                    unfocusedBorderColor = Color.Gray
                                )
                            )
                        }
                        // The button is enabled only at exactly 8 characters, and onClick checks
                        // the length again, so a 7-character token can neither be clicked nor
                        // sent.
                        Button(
                            onClick = {
                                if (tokenCode.length == 8) {
                                    // onTokenReceived is a plain function, so launching it only
                                    // moves the call out of the click handler and into a coroutine
                                    // of the composition scope.
                                    scope.launch { 
                                        onTokenReceived(tokenCode)
                                    }
                                }
                            },
                            modifier = Modifier.fillMaxWidth().height(44.dp),
                            enabled = tokenCode.length == 8 && !uiState.isLoading,
                            colors = ButtonDefaults.buttonColors(containerColor = Color.DarkGray)
                        ) { Text(if (uiState.isLoading) "…" else stringResource(R.string.inj_connect)) }
                    }
                }

                // 3. M3U (Direct)
                Card(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = RSTVColors.surface.copy(alpha = 0.5f))
                ) {
                    Column(
                        modifier = Modifier
                            .padding(20.dp)
                            .fillMaxHeight(),
                        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        Column(
                            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            Icon(Icons.Default.Link, contentDescription = null, modifier = Modifier.size(40.dp), tint = Color.Gray)
                            Text("M3U Direct", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                            Spacer(Modifier.height(32.dp))
                            // The address is passed on exactly as typed. Apart from the button's
                            // non-blank test, no format check is made here.
                            OutlinedTextField(
                                value = m3uUrl,
                                onValueChange = { m3uUrl = it },
                                modifier = Modifier.fillMaxWidth(),
                                label = { Text(stringResource(R.string.inj_m3u_label)) },
                                singleLine = true,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = Color.White,
                                    unfocusedTextColor = Color.White
                                )
                            )
                        }
                        // Hands the address to onPlaylistReceived. The blank check repeats the
                        // enabled condition, so an all-whitespace entry such as "   " is never
                        // sent.
                        Button(
                            onClick = {
                                if (m3uUrl.isNotBlank()) {
                                    scope.launch { 
                                        onPlaylistReceived(m3uUrl)
                                    }
                                }
                            },
                            modifier = Modifier.fillMaxWidth().height(44.dp),
                            enabled = m3uUrl.isNotBlank() && !uiState.isLoading,
                            colors = ButtonDefaults.buttonColors(containerColor = Color.Gray.copy(alpha = 0.5f))
                        ) { Text(if (uiState.isLoading) "…" else stringResource(R.string.inj_import)) }
                    }
                }
            }
        }

        // Progress indicator
        if (uiState.isLoading) {
            // A 0.85-alpha black layer fills the Box above the form and dims it heavily. The
            // form's own code fields and buttons are separately disabled through isLoading.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.85f)),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                Column(
                    horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                ) {
                    // A progress of zero or below is treated as unknown and shows an indeterminate
                    // spinner. Any positive value switches to a determinate ring filled to that
                    // fraction, for example a quarter ring at 0.25.
                    if (uiState.loadingProgress <= 0f) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(64.dp),
                            color = RSTVColors.redPrimary,
                            strokeWidth = 4.dp
                        )
                    } else {
                        CircularProgressIndicator(
                            progress = { uiState.loadingProgress },
                            modifier = Modifier.size(64.dp),
                            color = RSTVColors.redPrimary,
                            strokeWidth = 4.dp
                        )
                    }
                    Spacer(Modifier.height(24.dp))
                    // Shows the view model's current step label, and falls back to the generic
                    // loading string only when loadingStep is empty.
                    Text(
                        text = uiState.loadingStep.ifEmpty { androidx.compose.ui.res.stringResource(R.string.status_loading) },
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                    
                    // Show percentage if > 0
                    if (uiState.loadingProgress > 0f) {
                        Spacer(Modifier.height(8.dp))
                        // The percentage is truncated, not rounded: a progress of 0.456 becomes
                        // 45.6 and then 45%, and 0.999 shows as 99%.
                        Text(
                            text = "${(uiState.loadingProgress * 100).toInt()}%",
                            color = RSTVColors.redPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(16.dp))
                        // Draws the same fraction as a 200dp bar under the percentage, so the
                        // ring, the number and the bar always agree. Like the percentage, the bar
                        // appears only once progress is positive.
                        LinearProgressIndicator(
                            progress = { uiState.loadingProgress },
                            modifier = Modifier.width(200.dp).height(4.dp),
                            color = RSTVColors.redPrimary,
                            trackColor = Color.Gray.copy(alpha = 0.3f)
                        )
                    }

                    Spacer(Modifier.height(32.dp))
                    
                    // Manual cancel button (no action attached)
                    Button(
                        onClick = {},
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                        border = BorderStroke(1.dp, Color.Gray)
                    ) {
                        Text(
                            stringResource(R.string.btn_cancel), 
                            color = Color.White,
                            fontSize = 14.sp
                        )
                    }

                    Spacer(Modifier.height(16.dp))
                    // This note sits below the cancel button and is inset 40dp on each side, so
                    // the centered text wraps within a narrower width than the overlay.
                    Text(
                        text = stringResource(R.string.inj_import_may_take),
                        color = Color.Gray.copy(alpha = 0.7f),
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(horizontal = 40.dp)
                    )
                }
            }
        }
    }
}
