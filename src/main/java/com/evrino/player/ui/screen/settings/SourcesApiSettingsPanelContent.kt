/*
 * Renders two settings card bodies that read state owned by the caller, write text edits straight
 * back into a caller-held MutableState, and pass save, clear and refresh actions to
 * SettingsViewModel. The weather-city part is a class built once with its input state, the saved
 * override, the geocoding status and the view model, then called as a composable inside a card's
 * column. The EPG part is a ColumnScope extension that takes the saved default URL as a plain
 * string and observes the view model's refresh status itself. Neither keeps state of its own, so
 * typed text survives recomposition only through the caller's MutableState.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import kotlin.text.trim

/**
 * Содержимое карточки настройки города для погоды: текущий город,
 * поле ввода, кнопки сохранения и сброса, статус геокодирования.
 */
@Suppress("UNUSED_PARAMETER")
class SourcesApiSettingsPanelContent(
    private val cityInput: MutableState<String>,
    private val cityOverride: State<String>,
    private val viewModel: SettingsViewModel,
    private val geoStatus: State<SettingsViewModel.GeocodeStatus>,
) {
    /**
     * Declared as operator invoke so a built instance can be called like a composable function. It
     * reads cityInput, cityOverride and geoStatus through .value during composition, so a change
     * to any of them recomposes this body; cityInput is also written here, by the text field and
     * by the reset button.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Pads the content 20 dp inside the card and stacks the sections top to bottom, aligned to
        // the start edge.
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
                // Weather section header
                Row(
                    verticalAlignment     = Alignment.CenterVertically,
                ) {
                    // The icon is decorative: contentDescription is null, so accessibility
                    // services skip it and read only the heading text beside it.
                    Icon(
                        imageVector        = Icons.Default.WbSunny,
                        contentDescription = null,
                        modifier           = Modifier.size(22.dp),
                        tint               = Color(0xFFFFC107),
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text       = stringResource(R.string.settings_weather),
                        color      = RSTVColors.textPrimary,
                        fontSize   = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }

                Spacer(Modifier.height(6.dp))

                // The description sits under the heading at 55% opacity and a smaller size, so it
                // reads as secondary to the title.
                Text(
                    text       = stringResource(R.string.set_weather_desc),
                    color      = RSTVColors.textPrimary.copy(alpha = 0.55f),
                    fontSize   = 12.sp,
                    lineHeight = 17.sp,
                )

                Spacer(Modifier.height(14.dp))

                // Active city indicator
                if (cityOverride.value.isNotBlank()) {
                    // A non-blank override means a city was saved earlier; an empty or
                    // whitespace-only value counts as no override and falls through to the
                    // automatic-location text in the else branch.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector        = Icons.Default.LocationOn,
                            contentDescription = null,
                            modifier           = Modifier.size(16.dp),
                            tint               = Color(0xFF4CAF50),
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(
                            text     = stringResource(R.string.set_current_city, cityOverride.value),
                            color    = RSTVColors.textPrimary.copy(alpha = 0.9f),
                            fontSize = 13.sp,
                        )
                    }
                    // Both branches leave the same 10 dp gap before the input field: this branch
                    // with a Spacer, the else branch with bottom padding on its text.
                    Spacer(Modifier.height(10.dp))
                } else {
                    Text(
                        text     = stringResource(R.string.ui_city_auto),
                        color    = RSTVColors.textPrimary.copy(alpha = 0.6f),
                        fontSize = 13.sp,
                        modifier = Modifier.padding(bottom = 10.dp),
                    )
                }

                // City input field
                OutlinedTextField(
                    value         = cityInput.value,
                    onValueChange = { cityInput.value = it },
                    label         = { Text(stringResource(R.string.ui_city_label), fontSize = 12.sp) },
                    singleLine    = true,
                    modifier      = Modifier.fillMaxWidth(),
                    colors        = OutlinedTextFieldDefaults.colors(
                        focusedTextColor        = RSTVColors.textPrimary,
                        unfocusedTextColor      = RSTVColors.textPrimary,
                        cursorColor             = RSTVColors.redPrimary,
                        focusedBorderColor      = RSTVColors.redPrimary,
                        unfocusedBorderColor    = RSTVColors.textPrimary.copy(alpha = 0.3f),
                        focusedLabelColor       = RSTVColors.redPrimary,
                        unfocusedLabelColor     = RSTVColors.textPrimary.copy(alpha = 0.55f),
                    ),
                )

                Spacer(Modifier.height(12.dp))

                // Save and reset sit side by side with 10 dp between them, aligned to the top.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment     = Alignment.Top,
                ) {
                    // Save is enabled only for non-blank input and while no lookup is Working, so
                    // a second geocoding request cannot start until the first reports another
                    // status. The input is passed as typed, without trimming, so "  Paris "
                    // reaches resolveAndSaveWeatherCity with its spaces.
                    Button(
                        onClick  = { viewModel.resolveAndSaveWeatherCity(cityInput.value) },
                        enabled  = cityInput.value.isNotBlank() &&
                                   geoStatus.value !is SettingsViewModel.GeocodeStatus.Working,
                        colors   = ButtonDefaults.buttonColors(
                            containerColor = RSTVColors.redPrimary,
                            contentColor   = RSTVColors.textPrimary,
                        ),
                    ) { Text(stringResource(R.string.ui_city_save), fontSize = 13.sp) }

                    // Reset is enabled only while an override exists; it asks the view model to
                    // clear the stored city and also empties the local input, so the field does
                    // not keep showing the old text.
                    OutlinedButton(
                        onClick  = { viewModel.clearWeatherCity(); cityInput.value = "" },
                        enabled  = cityOverride.value.isNotBlank(),
                        colors   = ButtonDefaults.outlinedButtonColors(
                            contentColor = RSTVColors.textPrimary,
                        ),
                    ) { Text(stringResource(R.string.ui_city_reset), fontSize = 13.sp) }
                }

                // Geocode status message
                when (val s = geoStatus.value) {
                    is SettingsViewModel.GeocodeStatus.Working -> {
                        // While the lookup runs, a searching message appears under the buttons.
                        // Each status message is preceded by the same 10 dp spacer, and any status
                        // matched by else adds neither spacer nor text.
                        Spacer(Modifier.height(10.dp))
                        Text(
                            stringResource(R.string.set_city_searching),
                            color    = RSTVColors.textPrimary.copy(alpha = 0.7f),
                            fontSize = 12.sp,
                        )
                    }
                    is SettingsViewModel.GeocodeStatus.Success -> {
                        // On success, the name returned by geocoding (displayName) is shown rather
                        // than the typed text, so the user sees which place the input matched.
                        Spacer(Modifier.height(10.dp))
                        Text(
                            stringResource(R.string.ui_city_saved, s.displayName),
                            color    = Color(0xFF4CAF50),
                            fontSize = 12.sp,
                        )
                    }
                    is SettingsViewModel.GeocodeStatus.Error   -> {
                        // Error text comes from the status object unchanged and is shown after a
                        // cross mark; no string resource is used for it.
                        Spacer(Modifier.height(10.dp))
                        Text(
                            "✗ ${s.message}",
                            color    = Color(0xFFE53935),
                            fontSize = 12.sp,
                        )
                    }
                    else -> {}
                }

        }
    }
}

/** Card body: default EPG URL input, save/clear actions and a manual EPG refresh. */
@Composable
fun ColumnScope.SourcesApiSettingsPanelContent(
    viewModel: SettingsViewModel,
    defaultEpgUrl: String,
    epgUrlInput: MutableState<String>,
) {
    // Uses the same 20 dp padding and top-start layout as the weather card body above.
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Icons.Default.CalendarMonth,
                null,
                tint = Color(0xFF4FC3F7),
                modifier = Modifier.size(22.dp),
            )
            Spacer(Modifier.width(10.dp))
            Text(
                stringResource(R.string.settings_epg_default),
                color = RSTVColors.TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Spacer(Modifier.height(10.dp))
        Text(
            "" + stringResource(R.string.set_epg_url_help),
            color = RSTVColors.TextPrimary.copy(alpha = 0.65f),
            fontSize = 11.sp,
            lineHeight = 16.sp,
        )
        Spacer(Modifier.height(12.dp))
        // Every edit is trimmed before it is stored, so a space typed at either end is dropped at
        // once while spaces inside the text are kept. As a result the save comparison below and
        // the value passed to setDefaultEpgUrl never carry outer whitespace.
        OutlinedTextField(
            value = epgUrlInput.value,
            onValueChange = { epgUrlInput.value = it.trim() },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.set_epg_url_label)) },
            placeholder = { Text(stringResource(R.string.set_epg_url_placeholder)) },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = RSTVColors.TextPrimary,
                unfocusedTextColor = RSTVColors.TextPrimary,
                focusedBorderColor = RSTVColors.RedPrimary,
                unfocusedBorderColor = RSTVColors.TextPrimary.copy(alpha = 0.3f),
                focusedLabelColor = RSTVColors.RedPrimary,
                unfocusedLabelColor = RSTVColors.TextPrimary.copy(alpha = 0.55f),
                cursorColor = RSTVColors.RedPrimary,
            ),
        )
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
            // Save is enabled whenever the input differs from the saved default by plain string
            // equality. With default "a" and input "a" it is disabled; an empty input against a
            // non-blank default enables it and saves an empty string. This button does not check
            // the text's format.
            Button(
                onClick = { viewModel.setDefaultEpgUrl(epgUrlInput.value) },
                enabled = epgUrlInput.value != defaultEpgUrl,
                colors = ButtonDefaults.buttonColors(
                    containerColor = RSTVColors.RedPrimary,
                    contentColor = RSTVColors.TextPrimary,
                ),
            ) { Text(stringResource(R.string.set_epg_url_save)) }
            // Clear is enabled only when a non-blank default is saved; it stores an empty string
            // through the view model and empties the field, so both the saved value and the input
            // end up blank.
            OutlinedButton(
                onClick = {
                    viewModel.setDefaultEpgUrl("")
                    epgUrlInput.value = ""
                },
                enabled = defaultEpgUrl.isNotBlank(),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = RSTVColors.TextPrimary),
            ) { Text(stringResource(R.string.set_epg_url_clear)) }
        }
        // collectAsState subscribes to the view model's StateFlow and recomposes this card on each
        // new value. The code treats null as idle: the refresh button is enabled only then, and
        // any non-null value is shown as status text beside it.
        val epgStatus by viewModel.epgRefreshStatus.collectAsState()
        Spacer(Modifier.height(16.dp))
        HorizontalDivider(color = RSTVColors.TextPrimary.copy(alpha = 0.08f))
        Spacer(Modifier.height(14.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Disabled while a status is present, so refreshEpgNow cannot be started again until
            // the status goes back to null.
            Button(
                onClick = { viewModel.refreshEpgNow() },
                enabled = epgStatus == null,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF4FC3F7),
                    contentColor = Color(0xFF06121A),
                ),
            ) { Text(stringResource(R.string.set_epg_refresh)) }
            // The status text and its 12 dp gap are added only while the status is non-null;
            // otherwise the button stands alone in the row.
            if (epgStatus != null) {
                Spacer(Modifier.width(12.dp))
                Text(
                    epgStatus ?: "",
                    color = RSTVColors.TextPrimary.copy(alpha = 0.8f),
                    fontSize = 12.sp,
                )
            }
        }
        // The explanatory note under the refresh row is spaced by 8 dp of top padding instead of a
        // Spacer and shown at half opacity.
        Text(
            stringResource(R.string.set_epg_now_desc),
            color = RSTVColors.TextPrimary.copy(alpha = 0.5f),
            fontSize = 11.sp,
            lineHeight = 15.sp,
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}
