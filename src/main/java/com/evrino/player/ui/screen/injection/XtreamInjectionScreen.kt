/*
 * Collects Xtream account details in four text fields held as local MutableState. It reads
 * loading, error and step text from HomeViewModel's uiState. Pressing the button launches
 * submitXtreamInjection in a composition-scoped coroutine with the four state holders and
 * onLoadXtream. XtreamField writes every keystroke straight into the MutableState it is given, so
 * the values read at submit time are whatever the fields show. While isLoading is true, the back
 * button, the fields and the submit button are all disabled.
 */
package com.evrino.player.ui.screen.injection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

/**
 * Adds an Xtream Codes account: server, user name, password and an optional playlist name. The
 * button sends them to [onLoadXtream] (through [submitXtreamInjection]); while the view model
 * loads, the fields are disabled and the button shows progress.
 */
@Composable
fun XtreamInjectionScreen(
    onLoadXtream: (String, String, String, String) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    // With the default argument, this is the HomeViewModel scoped to the current
    // ViewModelStoreOwner, so the loading and error state shown are that instance's.
    val uiState = viewModel.uiState.collectAsState()
    // Held with remember, not rememberSaveable, so typed text is lost if the activity is
    // recreated.
    val host = remember { mutableStateOf("") }
    val user = remember { mutableStateOf("") }
    val pass = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    // The scope is tied to this composition, so leaving the screen cancels submitXtreamInjection
    // if it is still suspended.
    val scope = rememberCoroutineScope()
    // Reading .value here makes the whole screen recompose on every uiState emission, which keeps
    // the enabled flags current.
    val loading = uiState.value.isLoading

    Box(Modifier.fillMaxSize().background(RSTVColors.black)) {
        Column(
            modifier = Modifier.fillMaxSize().padding(48.dp).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onNavigateBack, enabled = !loading) {
                    Icon(Icons.Default.ArrowBack, contentDescription = stringResource(R.string.back), tint = Color.White)
                }
                Spacer(Modifier.width(16.dp))
                Text(stringResource(R.string.btn_add_xtream), color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            }
            // Only the error's title resource is shown. Nothing is drawn when error is null.
            uiState.value.error?.let { error ->
                Spacer(Modifier.height(16.dp))
                Surface(shape = RoundedCornerShape(8.dp), color = RSTVColors.redPrimary.copy(alpha = 0.15f), border = BorderStroke(1.dp, RSTVColors.redPrimary)) {
                    Text(stringResource(error.titleRes), color = RSTVColors.textPrimary, fontSize = 14.sp, modifier = Modifier.padding(16.dp))
                }
            }
            Spacer(Modifier.height(24.dp))
            // Caps the form at 560 dp, so on wide TV screens it stays a centred column instead of
            // spanning the width.
            Column(Modifier.widthIn(max = 560.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // KeyboardType.Uri asks for a keyboard suited to addresses for the server field.
                XtreamField(host, stringResource(R.string.info_server_name), !loading, "xtreamHost", KeyboardType.Uri)
                XtreamField(user, stringResource(R.string.inj_username), !loading, "xtreamUser")
                // Masked on screen by PasswordVisualTransformation only; pass.value still holds
                // the plain text that gets submitted.
                XtreamField(pass, stringResource(R.string.inj_password), !loading, "xtreamPass", KeyboardType.Password, password = true)
                // The playlist name is optional: it is not part of the button's enabled check, so
                // it may be submitted empty.
                XtreamField(name, stringResource(R.string.pl_name_label), !loading, "xtreamName")
                // Host, user and password must be non-blank, and whitespace-only text counts as
                // blank. The state holders themselves are passed, so the helper reads their values
                // when it runs.
                Button(
                    onClick = { scope.launch { submitXtreamInjection(onLoadXtream, host, user, pass, name) } },
                    enabled = !loading && host.value.isNotBlank() && user.value.isNotBlank() && pass.value.isNotBlank(),
                    modifier = Modifier.fillMaxWidth().height(52.dp).testTag("xtreamSubmit"),
                    colors = ButtonDefaults.buttonColors(containerColor = RSTVColors.redPrimary),
                ) { FinishButtonContent(uiState) }
                // Shows the view model's step text during loading and falls back to a generic wait
                // message when that text is blank.
                if (loading) {
                    Text(uiState.value.loadingStep.ifBlank { stringResource(R.string.inj_please_wait_import) }, color = Color.Gray, fontSize = 13.sp)
                }
            }
        }
    }
}

/**
 * Shared single-line field: the state holder is both its value and its sink. The defaults give a
 * text keyboard and no masking.
 */
@Composable
private fun XtreamField(
    state: MutableState<String>,
    label: String,
    enabled: Boolean,
    tag: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    password: Boolean = false,
) {
    // Enabled is driven by the caller's loading flag, so every field locks together during an
    // import.
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth().testTag(tag),
        enabled = enabled,
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        visualTransformation = if (password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedBorderColor = RSTVColors.redPrimary,
            unfocusedBorderColor = Color.Gray,
        ),
    )
}
