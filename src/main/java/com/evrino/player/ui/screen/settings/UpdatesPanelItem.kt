/*
 * Renders a settings card in a lazy list item showing the installed version and when updates were
 * last checked. The card's column stacks a version row, a divider and a last-check line built from
 * the lastCheck lambda, using the locale date and time formats taken from context.
 */
package com.evrino.player.ui.screen.settings

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors
import java.util.Date

/**
 * lastCheck is called once for the test and again for each of the two formats, so it is read up to
 * three times per composition; any value of zero or below selects the placeholder.
 */
@Composable
internal fun LazyItemScope.UpdatesPanelItem(
    context: Context,
    lastCheck: () -> Long
) {
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = RSTVColors.textPrimary.copy(alpha = 0.05f))
    ) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NetworkInfoRow(label = stringResource(R.string.update_installed_version), value = "1.2.44")
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), color = RSTVColors.textPrimary.copy(alpha = 0.1f))
            // Last check time shown as the locale's date followed by its time, or a placeholder if never checked
            val dateText = if (lastCheck() <= 0L) stringResource(R.string.update_never_checked) else {
                // Date expects epoch milliseconds, so lastCheck must return millis; Android's
                // DateFormat takes the user's locale and 12/24-hour setting from context.
                val dateFmt = DateFormat.getDateFormat(context).format(Date(lastCheck()))
                val timeFmt = DateFormat.getTimeFormat(context).format(Date(lastCheck()))
                // The date and time are joined with one space and passed as the only argument to
                // the format string.
                stringResource(R.string.update_last_check_fmt, "$dateFmt $timeFmt")
            }
            Text(dateText, color = RSTVColors.textPrimary.copy(alpha = 0.55f), fontSize = 13.sp)
        }
    }
}
