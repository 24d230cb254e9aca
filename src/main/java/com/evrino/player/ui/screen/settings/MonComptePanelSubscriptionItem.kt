/*
 * Renders the subscription card of the account settings panel as an item in a lazy list. One
 * status color is picked from the expiry timestamp, the current time and the remaining days, and
 * it tints the card fill and border. Server account data supplies the status, the raw expiry
 * string and the connection limit. The caller's expiry and day count decide whether the card shows
 * a lifetime label or a dated expiry.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors

@Composable
internal fun LazyItemScope.MonComptePanelSubscriptionItem(
    effectiveSubExp: Long,
    nowSec: Long,
    effectiveSubDays: Int,
    xtreamInfo: State<com.evrino.player.data.network.XtreamAccountResponse?>
) {
// Branch order matters: a non-positive expiry counts as unknown before any time check, so 0 gets a
// dimmed neutral tone instead of red. Example: exp 1000 with nowSec 2000 is red; a future expiry
// with 5 days left is orange; with 30 days it is green.
val subColor = when {
    effectiveSubExp <= 0L         -> RSTVColors.textPrimary.copy(0.4f)
    effectiveSubExp < nowSec      -> Color(0xFFFF5252) // expired
    effectiveSubDays in 0..7      -> Color(0xFFFFA726) // warning
    else                          -> Color(0xFF00E676) // active
}
Surface(
    modifier = Modifier.fillMaxWidth(),
    shape    = RoundedCornerShape(16.dp),
    color    = subColor.copy(0.06f),
    border   = androidx.compose.foundation.BorderStroke(1.dp, subColor.copy(0.3f))
) {
    Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("📺", fontSize = 20.sp)
            Spacer(Modifier.width(10.dp))
            Text(
                stringResource(R.string.settings_subscription_title),
                color = RSTVColors.textPrimary, fontSize = 15.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            )
        }
        HorizontalDivider(color = RSTVColors.textPrimary.copy(0.06f))
        // The status and max-connection rows appear only when the server returned those fields.
        xtreamInfo.value?.user_info?.status?.let {
            AccountRow(stringResource(R.string.set_server_status), it)
        }
        val exp = xtreamInfo.value?.user_info?.exp_date
        // No usable expiry from the server and no known expiry: lifetime subscription
        if ((exp == null || exp == "null" || exp == "0" || exp.isBlank()) && effectiveSubExp <= 0L) {
            AccountRow(stringResource(R.string.settings_subscription_expiry), "Lifetime ♾",
                color = Color(0xFF7C4DFF))
        } else if (effectiveSubExp > 0L) {
            AccountRow(
                stringResource(R.string.settings_subscription_expiry), tsToDate(effectiveSubExp),
                false, null, effectiveSubDays in 0..7
            )
            // Negative days leave out the days-left row, but the date row still shows; 0 to 7 days
            // matches the orange warning band.
            if (effectiveSubDays >= 0)
                AccountRow(stringResource(R.string.set_days_left), "$effectiveSubDays j",
                    false, null, effectiveSubDays in 0..7)
        }
        xtreamInfo.value?.user_info?.max_connections?.let {
            AccountRow("Connexions max", it)
        }
    }
}
}
