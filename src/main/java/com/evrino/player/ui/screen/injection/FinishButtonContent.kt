/*
 * Fills the finish button's slot with a small white spinner while the home UI state is loading,
 * and with the bold finish label otherwise.
 */
package com.evrino.player.ui.screen.injection

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.viewmodel.HomeUiState

@Composable
fun FinishButtonContent(uiState: State<HomeUiState>) {
    // Reading the State's value here ties recomposition to isLoading, so the slot switches when
    // loading starts or ends.
    if (uiState.value.isLoading) {
        // The 24dp size and 2dp stroke keep the spinner small beside the 16sp label it replaces.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    } else {
        Text(
            text = stringResource(R.string.btn_finish),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
    }
}
