/*
 * Renders the body of the updates settings card from an update State, and redraws whenever that
 * State's value changes because Content reads it during composition. Content picks one layout per
 * state subtype: a spinner while checking, plain messages for an up-to-date result or a failed
 * check, a shared available-update block for three subtypes, and a percentage with a progress bar
 * while downloading. The only action passed back into the view model is startUpdate, given to that
 * block as its update callback. Content is an extension on ColumnScope, so it can only be called
 * from inside a column's content.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.UpdateViewModel

/**
 * Card body for the updates panel: shows the current [UpdateViewModel.State].
 */
internal class UpdatesPanelCardContent(
    private val updateViewModel: UpdateViewModel,
    private val state: State<UpdateViewModel.State>,
) {
    /**
     * Needs a ColumnScope receiver to be called, but lays out inside its own padded, full-width
     * Column, so the outer column supplies only the scope.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Reading state.value here subscribes this composition to the State, and binding it to
            // a val lets each branch use the smart-cast subtype's fields.
            when (val currentUpdateState = state.value) {
                is UpdateViewModel.State.Checking -> {
                    // Centers the 18dp spinner against the text line, with 12dp between them.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = RSTVColors.redPrimary,
                            strokeWidth = 2.dp,
                        )
                        Spacer(Modifier.width(12.dp))
                        Text(
                            text = stringResource(R.string.update_checking),
                            color = RSTVColors.textPrimary,
                            fontSize = 15.sp,
                        )
                    }
                }
                is UpdateViewModel.State.UpToDate -> {
                    // Dimmed to 75% alpha because this is a resting status with nothing to act on.
                    Text(
                        text = stringResource(R.string.update_up_to_date),
                        color = RSTVColors.textPrimary.copy(alpha = 0.75f),
                        fontSize = 15.sp,
                    )
                }
                is UpdateViewModel.State.CheckFailed -> {
                    // Uses the accent red and a 21sp line height so a failure message that wraps
                    // stays readable.
                    Text(
                        text = stringResource(R.string.update_check_failed),
                        color = RSTVColors.redPrimary,
                        fontSize = 15.sp,
                        lineHeight = 21.sp,
                    )
                }
                is UpdateViewModel.State.Available -> {
                    // Available, NeedPermission and Failed all give UpdateAvailableBlock the same
                    // version, changelog and mandatory values, and only error differs; here it is
                    // null. The onUpdate lambda is remembered per view model, so recompositions
                    // reuse it.
                    UpdateAvailableBlock(
                        versionName = currentUpdateState.info.versionName.ifBlank {
                            // A blank versionName falls back to the numeric code, so a name of " "
                            // with versionCode 57 shows "57".
                            currentUpdateState.info.versionCode.toString()
                        },
                        changelog = currentUpdateState.info.changelog,
                        mandatory = currentUpdateState.info.mandatory,
                        error = null,
                        onUpdate = remember(updateViewModel) {
                            { updateViewModel.startUpdate() }
                        },
                    )
                }
                is UpdateViewModel.State.NeedPermission -> {
                    // Same block as Available, with the permission-needed string from resources as
                    // the error.
                    UpdateAvailableBlock(
                        versionName = currentUpdateState.info.versionName.ifBlank {
                            currentUpdateState.info.versionCode.toString()
                        },
                        changelog = currentUpdateState.info.changelog,
                        mandatory = currentUpdateState.info.mandatory,
                        error = stringResource(R.string.update_permission_needed),
                        onUpdate = remember(updateViewModel) {
                            { updateViewModel.startUpdate() }
                        },
                    )
                }
                is UpdateViewModel.State.Failed -> {
                    // Same block again, but the error text is the message carried by the Failed
                    // state.
                    UpdateAvailableBlock(
                        versionName = currentUpdateState.info.versionName.ifBlank {
                            currentUpdateState.info.versionCode.toString()
                        },
                        changelog = currentUpdateState.info.changelog,
                        mandatory = currentUpdateState.info.mandatory,
                        error = currentUpdateState.message,
                        onUpdate = remember(updateViewModel) {
                            { updateViewModel.startUpdate() }
                        },
                    )
                }
                is UpdateViewModel.State.Downloading -> {
                    // The pct value is passed as the format argument of the downloading string
                    // resource.
                    Text(
                        text = stringResource(R.string.update_downloading_fmt, currentUpdateState.pct),
                        color = RSTVColors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(Modifier.height(10.dp))
                    // The progress lambda is remembered per Downloading state and maps pct onto
                    // the 0 to 1 range, so a pct of 42 gives 0.42. A state that is not equal to
                    // the previous one creates a new lambda.
                    LinearProgressIndicator(
                        progress = remember<() -> Float>(currentUpdateState) { { currentUpdateState.pct / 100f } },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        color = RSTVColors.redPrimary,
                        trackColor = RSTVColors.textPrimary.copy(alpha = 0.1f),
                    )
                }
                else -> {
                    // Any state subtype not matched above shows the general updates description at
                    // 55% alpha and a smaller 14sp size.
                    Text(
                        text = stringResource(R.string.settings_updates_desc),
                        color = RSTVColors.textPrimary.copy(alpha = 0.55f),
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }
}
