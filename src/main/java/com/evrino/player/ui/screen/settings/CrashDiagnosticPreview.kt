/*
 * Shows crash diagnostic text exactly as given, full width with 12 dp padding, in small monospace
 * type at 85% of the primary text colour, without truncating or reformatting it.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.ui.theme.RSTVColors

@Composable
internal fun CrashDiagnosticPreview(preview: String) {
    Text(
        text = preview,
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        color = RSTVColors.textPrimary.copy(alpha = 0.85f),
        fontSize = 10.sp,
        fontFamily = FontFamily.Monospace,
        lineHeight = 14.sp,
    )
}
