/*
 * Renders the body of a password dialog that runs a deferred action only after the user types the
 * injected playlist's access password. All four pieces of state are owned by the caller and passed
 * in as MutableState holders, so every write here changes the caller's state. Typing updates the
 * input and clears the error flag. Cancel resets all four values without running anything. Submit
 * compares the input to the password: on a match it runs the pending action and then resets
 * everything, otherwise it only sets the error flag.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.R
import com.evrino.player.data.activation.InjectedPlaylist
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.ui.theme.RSTVColors

/** Dialog content asking for the access password of a protected playlist. */
@Composable
internal fun PasswordPlaylistContent(
    pendingPasswordPlaylistState: MutableState<PlaylistEntity?>,
    passwordInputState: MutableState<String>,
    passwordErrorState: MutableState<Boolean>,
    injected: InjectedPlaylist?,
    pendingPasswordActionState: MutableState<(() -> Unit)?>,
) {
    // Property delegation makes each assignment below write through to the caller's MutableState.
    // The parent therefore sees the changes and recomposes, and the values outlive this
    // composable.
    var pendingPasswordPlaylist by pendingPasswordPlaylistState
    var passwordInput by passwordInputState
    var passwordError by passwordErrorState
    var pendingPasswordAction by pendingPasswordActionState
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text("🔒", fontSize = 22.sp)
            Text(
                stringResource(R.string.settings_playlist_protected),
                color = RSTVColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // The prompt is formatted with the pending playlist's name. When no playlist is pending,
        // an empty string is passed as the argument instead.
        Text(
            stringResource(
                R.string.ui_pl_password_prompt,
                pendingPasswordPlaylist?.name ?: ""
            ),
            color = RSTVColors.textPrimary.copy(alpha = 0.6f),
            fontSize = 13.sp,
        )
        // Each edit clears passwordError, so the wrong-password text and red border go away as
        // soon as the user changes the input. PasswordVisualTransformation only masks what is
        // drawn; passwordInput still holds the typed characters.
        OutlinedTextField(
            value = passwordInput,
            onValueChange = { passwordInput = it; passwordError = false },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.ui_pl_password_label)) },
            supportingText = if (passwordError) {
                { Text(stringResource(R.string.ui_pl_password_wrong), color = Color(0xFFFF5252)) }
            } else null,
            singleLine = true,
            isError = passwordError,
            visualTransformation = PasswordVisualTransformation(),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = RSTVColors.textPrimary,
                unfocusedTextColor = RSTVColors.textPrimary,
                focusedBorderColor = Color(0xFFFFA726),
                unfocusedBorderColor = RSTVColors.textPrimary.copy(alpha = 0.3f),
                errorBorderColor = Color(0xFFFF5252),
            ),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Cancel resets the same four values as a successful submit, but never invokes the
            // pending action.
            Surface(
                onClick = {
                    pendingPasswordPlaylist = null
                    pendingPasswordAction = null
                    passwordInput = ""
                    passwordError = false
                },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(10.dp),
                color = RSTVColors.textPrimary.copy(alpha = 0.08f),
            ) {
                Text(
                    stringResource(R.string.action_cancel),
                    color = RSTVColors.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(vertical = 10.dp).fillMaxWidth(),
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                )
            }
            // The match is an exact, case-sensitive string equality. If injected is null, the
            // right side is null and a String never equals null, so submit always takes the error
            // branch.
            Surface(
                onClick = {
                    if (passwordInput == injected?.accessPassword) {
                        // Password correct — execute pending action and close.
                        pendingPasswordAction?.invoke()
                        // Clearing happens after invoke, so the action runs while
                        // pendingPasswordPlaylist still holds the playlist. Nulling the action
                        // afterwards keeps a repeated tap from running it a second time.
                        pendingPasswordPlaylist = null
                        pendingPasswordAction = null
                        passwordInput = ""
                        passwordError = false
                    } else {
                        // The typed text is kept, and the error stays set until the next edit in
                        // the field or a cancel.
                        passwordError = true
                    }
                },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(10.dp),
                color = Color(0xFFFFA726),
            ) {
                Text(
                    stringResource(R.string.ui_pl_password_submit),
                    color = RSTVColors.darkBlue,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(vertical = 10.dp).fillMaxWidth(),
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                )
            }
        }
    }
}
