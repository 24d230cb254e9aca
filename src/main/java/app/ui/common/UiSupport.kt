package app.ui.common

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import com.evrino.pro.player.R
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.evrino.player.data.activation.MacActivationService
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.components.UpdateGate
import com.evrino.player.ui.navigation.*
import com.evrino.player.ui.screen.account.StreamConflictOverlay
import com.evrino.player.ui.screen.privacy.PrivacyConsentScreen
import com.evrino.player.util.PrivacyConsent
import com.evrino.player.ui.screen.info.ServerInfoScreen
import com.evrino.player.ui.viewmodel.HomeViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel

/**
 * The project's own composables that the decompiled code calls through UiSupport.
 */
object UiSupport {

    /**
     * Root of the main screen: the navigation graph over one nav controller, the home view model
     * and the states that the routes share. The program starts on the activation route (after the
     * privacy choice on first launch), where the licence check decides where it goes next.
     *
     * Every route of Routes has its destination in com.evrino.player.ui.navigation; a route is
     * registered here once its screen is in the build:
     * activation ActivationDestination(nav), account AccountRoute(nav),
     * post_activation PostActivationRoute(activationService, nav), welcome WelcomeRoute(nav),
     * home NavHomeDestination(homeViewModel, nav, playerViewModel, selectedStream, showExitDialog),
     * category/{type} NavCategoryDestination(nav, playerViewModel, selectedStream),
     * details/{id} StreamDetailDestination(nav, playerViewModel, selectedStream),
     * player PlayerDestination(nav, selectedStream, playerViewModel, miniPlayerVisible),
     * injection / xtream InjectionRouteContent / XtreamRouteContent(nav, homeViewModel).Content,
     * radio CategoryRouteContent(nav, playerViewModel, selectedStream), settings SettingsRouteContent(nav),
     * load_all CatalogLoadingRouteContent(nav), sidebar_group_preview SidebarGroupPreviewRouteContent(nav),
     * info ServerInfoScreen(), search?type={type} SearchRoute(homeViewModel, nav, playerViewModel, selectedStream).
     */
    @JvmStatic
    @Composable
    fun AppRoot(activationService: MacActivationService, onExit: () -> Unit) {
        // First launch: until the privacy choice is made (RSTVApp loads it), the consent screen
        // stands in place of the routes, Back inert and Quit leaving the program; once chosen, the
        // program goes on from its start.
        val consentDecided = remember { mutableStateOf(PrivacyConsent.estDecide()) }
        if (!consentDecided.value) {
            PrivacyConsentScreen(premierLancement = true, onDone = { consentDecided.value = true })
            return
        }
        val nav = rememberNavController()
        val homeViewModel: HomeViewModel = hiltViewModel()
        val showExitDialog = remember { mutableStateOf(false) }
        // One player view model serves every route that plays, from home's preview to the player.
        val sharedPlayer: PlayerViewModel = hiltViewModel()
        val playerViewModel = remember { mutableStateOf<PlayerViewModel?>(sharedPlayer) }
        val selectedStream = remember { mutableStateOf<Stream?>(null) }
        val miniPlayerVisible = remember { mutableStateOf(false) }
        NavHost(nav, startDestination = Routes.ACTIVATION) {
            composable(Routes.ACTIVATION) { ActivationDestination(nav)(this, it) }
            composable(Routes.ACCOUNT) { AccountRoute(nav)(this, it) }
            composable(Routes.POST_ACTIVATION) { PostActivationRoute(activationService, nav)(this, it) }
            composable(Routes.WELCOME) { WelcomeRoute(nav)(this, it) }
            composable(Routes.HOME) {
                NavHomeDestination(homeViewModel, nav, playerViewModel, selectedStream, showExitDialog)(this, it)
            }
            composable(Routes.CATEGORY, listOf(navArgument("type") { type = NavType.StringType })) {
                NavCategoryDestination(nav, playerViewModel, selectedStream)(this, it)
            }
            composable(Routes.DETAILS, listOf(navArgument("id") { type = NavType.LongType })) {
                StreamDetailDestination(nav, playerViewModel, selectedStream)(this, it)
            }
            composable(Routes.PLAYER) { PlayerDestination(nav, selectedStream, playerViewModel, miniPlayerVisible)(this, it) }
            composable(Routes.INJECTION) { with(InjectionRouteContent(nav, homeViewModel)) { Content(it) } }
            composable(Routes.XTREAM) { with(XtreamRouteContent(nav, homeViewModel)) { Content(it) } }
            composable(Routes.RADIO) { CategoryRouteContent(nav, playerViewModel, selectedStream)(this, it) }
            composable(Routes.SETTINGS) { SettingsRouteContent(nav)(this, it) }
            composable(Routes.LOAD_ALL) { CatalogLoadingRouteContent(nav)(this, it) }
            composable(Routes.SIDEBAR_PREVIEW) { SidebarGroupPreviewRouteContent(nav)(this, it) }
            composable(Routes.INFO) { ServerInfoScreen() }
            // Only the search argument is optional: nullable, with null as its default value.
            composable(Routes.SEARCH, listOf(navArgument("type") { type = NavType.StringType; nullable = true; defaultValue = null })) {
                SearchRoute(homeViewModel, nav, playerViewModel, selectedStream)(this, it)
            }
        }
        MiniPlayerOverlay(nav, sharedPlayer, selectedStream, miniPlayerVisible)
        UpdateGate()
        StreamConflictOverlay()
        // Back on home asks before leaving: confirming finishes the activity.
        if (showExitDialog.value) {
            // The activity, as the player and category screens reach it: the theme's LocalContext wraps it.
            val activity = LocalView.current.context as? Activity
            ExitDialog(
                onConfirm = { showExitDialog.value = false; onExit(); activity?.finish() },
                onDismiss = { showExitDialog.value = false },
            )
        }
    }

    /** The dialog home opens on back: leave the program, or stay. */
    @JvmStatic
    @Composable
    fun ExitDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.app_name)) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.integrity_btn_quit)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_cancel)) } },
        )
    }

    /** Material 3 Surface filling the screen: Java callers can't name Surface (its name is mangled). */
    @JvmStatic
    @Composable
    fun FullSizeSurface(content: @Composable () -> Unit) {
        Surface(Modifier.fillMaxSize(), content = content)
    }
}
