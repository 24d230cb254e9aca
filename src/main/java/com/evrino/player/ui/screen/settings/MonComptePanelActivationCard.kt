/*
 * Renders the activation section of an account settings panel as a Compose card. It shows a title
 * row with a colored status pill, the device ID, and the pairing code with a copy-to-clipboard
 * button. Below those comes either the expiry date with days left or an unlimited-duration row.
 * The status values and day count are fixed when the instance is built. The four State fields are
 * read inside invoke, so the card recomposes when their values change. Callers build an instance
 * and call it like a composable function.
 */
package com.evrino.player.ui.screen.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors

/**
 * A negative daysRemaining hides the days-left row and keeps the expiry row in normal weight. The
 * status color is used for both the pill text and its tinted background.
 */
class MonComptePanelActivationCard(
    private val daysRemaining: Int,
    private val statusColor: Color,
    private val statusLabel: String,
    private val macState: State<String>,
    private val pairingCodeState: State<String>,
    private val activationStatusState: State<String>,
    private val expiresAtState: State<Long>,
) {
    /**
     * Being an invoke operator, an instance can be called as card() from another composable. Every
     * State read happens here, which is what ties recomposition to those values.
     */
    @Composable
    operator fun invoke() {
        // Gives 20dp padding on all sides and a 10dp gap between each child, including the
        // dividers.
        Column(
            modifier =
                Modifier.padding(
                    20.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // ── Hero ───────────────────────────────────────────────────────
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "🔑", fontSize = 20.sp)
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(R.string.settings_hd_activation),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = RSTVColors.textPrimary,
                )
                // The weighted spacer takes up all leftover width in the row, which pushes the
                // status pill to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // Status pill
                Surface(
                    shape = RoundedCornerShape(20.dp),
                    color = statusColor.copy(alpha = 0.15f),
                ) {
                    // The pill background is the same status color at 15% alpha, so the label
                    // stays readable in any status color.
                    Text(
                        text = statusLabel,
                        color = statusColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                    )
                }
            }
            // ── Info panel ────────────────────────────────────────────────
            HorizontalDivider(
                color = RSTVColors.textPrimary.copy(alpha = 0.06f),
            )
            // Dev ID
            AccountRow(
                label = stringResource(R.string.dev_id_label),
                value = macState.value,
                monospace = true,
            )
            // Pairing
            val context = LocalContext.current
            // This divider is fainter (4% alpha) than the one under the title row (6%).
            HorizontalDivider(
                color = RSTVColors.textPrimary.copy(alpha = 0.04f),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Holds the label and a smaller, dimmer hint line stacked on the left, with the
                // code and copy button on the right.
                Column {
                    Text(
                        text = stringResource(R.string.settings_access_code),
                        fontSize = 12.sp,
                        color = RSTVColors.textPrimary.copy(alpha = 0.45f),
                    )
                    Text(
                        text = stringResource(R.string.settings_enter_on_website),
                        fontSize = 10.sp,
                        color = RSTVColors.textPrimary.copy(alpha = 0.25f),
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A six-character code is shown as two groups of three
                    Text(
                        text =
                            if (pairingCodeState.value.length == 6) {
                                // Only an exactly six-character code is split, so for example
                                // "ABC123" is displayed as "ABC · 123".
                                pairingCodeState.value.take(3) + " · " + pairingCodeState.value.takeLast(3)
                            } else {
                                // Codes of any other length, including an empty one, are displayed
                                // unchanged.
                                pairingCodeState.value
                            },
                        color = RSTVColors.redPrimary,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily.Monospace,
                        letterSpacing = 2.sp,
                    )
                    // The remembered flag follows focus changes on the copy button and raises its
                    // background alpha from 0.08 to 0.2 while focused. The click handler reads
                    // pairingCodeState at click time. It copies the raw code without the " · "
                    // separator.
                    var copyKeyFocused by remember { mutableStateOf(false) }
                    // Copies the pairing code to the clipboard
                    Surface(
                        onClick = {
                            val clipboard =
                                context.getSystemService(
                                    Context.CLIPBOARD_SERVICE,
                                ) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("pairing_code", pairingCodeState.value))
                        },
                        modifier =
                            Modifier
                                .onFocusChanged { copyKeyFocused = it.isFocused },
                        shape = RoundedCornerShape(6.dp),
                        color =
                            RSTVColors.redPrimary.copy(
                                alpha = if (copyKeyFocused) 0.2f else 0.08f,
                            ),
                    ) {
                        // The clipboard emoji sits inside the padded surface, so the padding sets
                        // the size of the clickable area.
                        Text(
                            text = "📋",
                            fontSize = 16.sp,
                            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                        )
                    }
                }
            }
            // Expiry and days left, or unlimited duration
            if (activationStatusState.value != "lifetime") {
                // Bold marks an expiry that is 0 to 7 days away. For example, 5 is bold, while 8
                // or -1 is normal.
                AccountRow(
                    label = stringResource(R.string.set_app_expiry),
                    value = tsToDate(expiresAtState.value),
                    bold = daysRemaining >= 0 && daysRemaining < 8,
                )
                // When daysRemaining is negative, only the expiry date is shown and the days-left
                // row is skipped.
                if (daysRemaining >= 0) {
                    // The count is shown with a " j" suffix, so 12 is displayed as "12 j".
                    AccountRow(
                        label = stringResource(R.string.set_days_left),
                        value = "$daysRemaining j",
                        bold = daysRemaining >= 0 && daysRemaining < 8,
                    )
                }
            } else {
                // This branch runs only when the status string equals "lifetime" exactly. In that
                // case expiresAtState and daysRemaining are never read, and the row uses a fixed
                // purple color.
                AccountRow(
                    label = stringResource(R.string.set_duration),
                    value = stringResource(R.string.set_unlimited),
                    color = Color(0xFF7C4DFF),
                )
            }
        }
    }
}
