/*
 * Renders the auto-next card for the upcoming stream: an optional logo, the countdown, the stream
 * name, a hint line and two buttons. The caller owns the countdown and the highlighted choice, and
 * this composable only reads them. When autoNextChoice is true, "play now" is the highlighted
 * button; when it is false, cancel is highlighted. The highlighted button gets a full-strength
 * color, bold text and a 2dp white border. Both buttons call cancelAutoNext on the view model, and
 * "play now" first calls play(next).
 */
package com.evrino.player.ui.screen.player

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import coil3.compose.AsyncImage
import com.evrino.player.R
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.PlayerViewModel

/**
 * Auto-next card: shows the next stream with a countdown and lets the user
 * choose between playing it now or cancelling.
 */
@Composable
internal fun AutoNextCardContent(
    next: Stream,
    autoNextCountdown: State<Int>,
    viewModel: PlayerViewModel,
    autoNextChoice: MutableState<Boolean>
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The logo box and the spacer after it are drawn only for a non-empty logo string. When
        // the logo is empty, the text column starts right at the row's 16dp padding.
        if (next.logo.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .background(Color.DarkGray, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // The content description is null because the stream name is shown as text right
                // beside the logo. The image fills the 60dp rounded dark box.
                AsyncImage(
                    model = next.logo,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
            Spacer(Modifier.width(16.dp))
        }

        // weight(1f) lets the column take whatever width the logo and spacer leave in the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The countdown integer is inserted into a formatted string resource. Reading .value
            // here recomposes this text each time the caller updates the State.
            Text(
                stringResource(R.string.player_auto_next_countdown, autoNextCountdown.value),
                color = Color.Gray,
                fontSize = 12.sp
            )
            // maxLines = 1 keeps a long stream name from wrapping and pushing the buttons down.
            Text(
                next.name,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(R.string.pl_hint_choose_ok),
                color = Color.White.copy(alpha = 0.5f),
                fontSize = 10.sp
            )
            Spacer(Modifier.height(6.dp))
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // play(next) runs before cancelAutoNext() in the same click. Full redPrimary marks
                // this button as the current choice, and 30% alpha marks it as unselected.
                Button(
                    onClick = {
                        viewModel.play(next)
                        viewModel.cancelAutoNext()
                    },
                    modifier = Modifier.height(36.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (autoNextChoice.value) RSTVColors.redPrimary else RSTVColors.redPrimary.copy(alpha = 0.3f)
                    ),
                    border = if (autoNextChoice.value) BorderStroke(2.dp, Color.White) else null,
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
                ) {
                    Text(
                        stringResource(R.string.player_auto_next_play_now),
                        fontSize = 11.sp,
                        fontWeight = if (autoNextChoice.value) FontWeight.Bold else FontWeight.Normal
                    )
                }

                Spacer(Modifier.width(8.dp))

                // Every style condition here is the negation of the one on the first button, so
                // exactly one of the two buttons looks selected for any autoNextChoice value. This
                // button only calls cancelAutoNext and never calls play.
                Button(
                    onClick = {
                        viewModel.cancelAutoNext()
                    },
                    modifier = Modifier.height(36.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (!autoNextChoice.value) Color(0xFF616161) else Color.DarkGray.copy(alpha = 0.5f)
                    ),
                    border = if (!autoNextChoice.value) BorderStroke(2.dp, Color.White) else null,
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
                ) {
                    Text(
                        stringResource(R.string.pl_cancel),
                        fontSize = 11.sp,
                        fontWeight = if (!autoNextChoice.value) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
    }
}
