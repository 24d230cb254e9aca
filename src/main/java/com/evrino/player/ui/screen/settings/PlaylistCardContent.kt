/*
 * Renders one playlist's card on the settings screen. At the top is a header with an icon picked
 * from the playlist type, the name, optional active and protected badges, and the type label.
 * Below it is a wrapping row of action buttons, and under that a progress bar or an error panel,
 * depending on the refresh status. The card keeps no state of its own: every MutableState it
 * receives goes straight to PlaylistActions, so the delete, reset, rename and password states stay
 * owned by the caller. Progress and Error are two cases of the same refreshStatus value, so at
 * most one of them shows at a time.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.data.activation.InjectedPlaylist
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.repository.LoadingStatus
import com.evrino.player.ui.theme.RSTVColors

/**
 * Apart from refreshStatus, entity, isProtected and the header styling, every parameter is only
 * passed on to PlaylistActions. guardProtected is never called here, so how protection gates an
 * action depends entirely on PlaylistActions.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PlaylistCardContent(
    refreshStatus: LoadingStatus,
    entity: PlaylistEntity,
    isProtected: Boolean,
    guardProtected: (() -> Unit) -> Unit,
    viewModel: SettingsViewModel,
    isRefreshing: Boolean,
    injected: InjectedPlaylist,
    playlists: State<List<PlaylistEntity>>,
    deletingPlaylist: MutableState<PlaylistEntity?>,
    resettingPlaylist: MutableState<PlaylistEntity?>,
    pendingPasswordPlaylist: MutableState<PlaylistEntity?>,
    renamingPlaylist: MutableState<PlaylistEntity?>,
    renameValue: MutableState<TextFieldValue>,
    pendingPasswordAction: MutableState<(() -> Unit)?>,
    passwordInput: MutableState<String>,
    passwordError: MutableState<Boolean>
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // القسم العلوي — الأيقونة + المعلومات
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // This compares the enum's name as a string, so only a type named exactly XTREAM gets
            // the antenna icon. Every other type, including any added later, falls back to the
            // list icon.
            val icon = when (entity.type.name) {
                "XTREAM" -> "📡"
                else -> "📋"
            }
            Text(icon, fontSize = 18.sp)

            // weight(1f) gives this column the width left after the icon and the 12.dp gap, which
            // is what lets the single-line name ellipsize instead of overflowing the card.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = entity.name,
                        color = RSTVColors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The active and protected badges are checked separately, so a playlist can
                    // show both, one or neither; each one sits in its own tinted pill.
                    if (entity.isActive) {
                        Surface(
                            shape = RoundedCornerShape(20.dp),
                            color = RSTVColors.redPrimary.copy(alpha = 0.18f)
                        ) {
                            ActiveBadgeContent()
                        }
                    }
                    if (isProtected) {
                        Surface(
                            shape = RoundedCornerShape(20.dp),
                            color = Color(0xFFFFA726).copy(alpha = 0.15f)
                        ) {
                            ProtectedBadgeContent()
                        }
                    }
                }
                // Shows the raw enum name as the subtitle, for example XTREAM, with no mapping to
                // a friendlier label.
                Text(
                    entity.type.name,
                    fontSize = 11.sp,
                    color = RSTVColors.textPrimary.copy(alpha = 0.4f)
                )
            }
        }

        Spacer(Modifier.height(10.dp))

        // الأزرار الثانوية — FlowRow تتكسر سطراً جديداً عند الحاجة
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Inside a FlowRow, the buttons wrap onto a new line when the card is too narrow, with
            // 8.dp spacing both across and between lines. isRefreshing is passed along with the
            // rest.
            PlaylistActions(
                entity = entity,
                isProtected = isProtected,
                guardProtected = guardProtected,
                viewModel = viewModel,
                injected = injected,
                playlistsState = playlists,
                deletingPlaylistState = deletingPlaylist,
                resettingPlaylistState = resettingPlaylist,
                pendingPasswordPlaylistState = pendingPasswordPlaylist,
                renamingPlaylistState = renamingPlaylist,
                renameValueState = renameValue,
                pendingPasswordActionState = pendingPasswordAction,
                passwordInputState = passwordInput,
                passwordErrorState = passwordError,
                isRefreshing = isRefreshing
            )
        }

        // شريط التقدم
        if (refreshStatus is LoadingStatus.Progress) {
            Spacer(Modifier.height(8.dp))
            // The remember call is keyed on refreshStatus, so each new Progress value builds a
            // fresh lambda. The indicator then reads the fraction from LoadingProgressFraction
            // through that lambda rather than taking a fixed number.
            val progress = remember(refreshStatus) {
                { LoadingProgressFraction(refreshStatus) }
            }
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF64B5F6),
                trackColor = RSTVColors.textPrimary.copy(alpha = 0.1f)
            )
            // The step text from the same Progress value appears just under the bar, in the bar's
            // blue.
            Text(
                text = refreshStatus.step,
                modifier = Modifier.padding(top = 2.dp),
                color = Color(0xFF64B5F6),
                fontSize = 10.sp
            )
        }

        // رسالة خطأ
        if (refreshStatus is LoadingStatus.Error) {
            Spacer(Modifier.height(8.dp))
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = RSTVColors.redPrimary.copy(alpha = 0.12f)
            ) {
                // The Error status is handed whole to LoadingErrorContent inside a full-width,
                // red-tinted rounded panel; this card does not read any fields of the error
                // itself.
                LoadingErrorContent(refreshStatus)
            }
        }
    }
}
