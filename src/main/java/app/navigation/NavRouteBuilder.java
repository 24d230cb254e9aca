/*
 * Builds the content of several navigation destinations that all act on one NavHostController.
 * kind, fixed at construction, picks the screen. Each call first checks the composable scope and
 * the back stack entry. It then remembers the screen's callbacks in composer slots, so they
 * survive recomposition and are rebuilt only when the controller instance changes or the slot is
 * still empty. Finally it passes the callbacks to the screen function.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.evrino.player.domain.model.StreamType;

import java.util.List;

import app.cache.RouteCallback;
import app.compose.ComposeGroups;
import app.home.ui.AccountScreens;
import app.settings.ComposeHelpers;
import app.settings.EpgMapper;
import app.settings.SettingsScreenKt;
import app.settings2.SidebarPanelKt;
import app.store.ComposerDefaults;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Function4 that takes the animated scope, the back stack entry, the composer and the change
 * mask, and returns Unit.
 */
public final class NavRouteBuilder implements Function4 {
    public final int kind;
    /**
     * Every callback is built from this controller, and it is also the key that decides when
     * remembered callbacks are replaced.
     */
    public final NavHostController $navController;

    public NavRouteBuilder(NavHostController navController, int i) {
        this.kind = i;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                // Throws when the scope or the entry is null, before any composer group is opened.
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.$navController;
                // Opens the group that holds the callback slots. The matching end(false) must run
                // before SettingsScreen is called, or the composer's group starts and ends would
                // no longer pair up.
                composer.startReplaceGroup(-1272459541);
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                // rememberedValue returns this sentinel when the slot has never been written, as
                // on first composition.
                Object empty = ComposerDefaults.EMPTY;
                // The callback is rebuilt when the composer reports a different controller
                // instance or the slot is still empty. Otherwise the stored object is reused, so
                // the screen receives the same lambda across recompositions.
                if (changed || remembered == empty) {
                    // CatchupSession is used as a no-argument callback. Each code from 7 to 13
                    // builds a separate one for this screen.
                    remembered = new CatchupSession(navController, 7);
                    composer.updateRememberedValue(remembered);
                }
                Function0 actionCallback = (Function0) remembered;
                // Each later callback gets its change flag from replaceGroupChanged, with its own
                // constant. Remembered values are read back in call order, so adding, removing or
                // reordering these blocks shifts every later slot.
                boolean changed2 = ComposeGroups.replaceGroupChanged(composer, false, -1272457225, navController);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new CatchupSession(navController, 8);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 actionCallback2 = (Function0) remembered2;
                boolean changed3 = ComposeGroups.replaceGroupChanged(composer, false, -1272454636, navController);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new CatchupSession(navController, 9);
                    composer.updateRememberedValue(remembered3);
                }
                Function0 actionCallback3 = (Function0) remembered3;
                boolean changed4 = ComposeGroups.replaceGroupChanged(composer, false, -1272452206, navController);
                Object remembered4 = composer.rememberedValue();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new CatchupSession(navController, 10);
                    composer.updateRememberedValue(remembered4);
                }
                Function0 actionCallback4 = (Function0) remembered4;
                boolean changed5 = ComposeGroups.replaceGroupChanged(composer, false, -1272449739, navController);
                Object remembered5 = composer.rememberedValue();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new CatchupSession(navController, 11);
                    composer.updateRememberedValue(remembered5);
                }
                Function0 actionCallback5 = (Function0) remembered5;
                boolean changed6 = ComposeGroups.replaceGroupChanged(composer, false, -1272446947, navController);
                Object remembered6 = composer.rememberedValue();
                if (changed6 || remembered6 == empty) {
                    remembered6 = new CatchupSession(navController, 12);
                    composer.updateRememberedValue(remembered6);
                }
                Function0 actionCallback6 = (Function0) remembered6;
                boolean changed7 = ComposeGroups.replaceGroupChanged(composer, false, -1272444170, navController);
                Object remembered7 = composer.rememberedValue();
                if (changed7 || remembered7 == empty) {
                    remembered7 = new CatchupSession(navController, 13);
                    composer.updateRememberedValue(remembered7);
                }
                Function0 actionCallback7 = (Function0) remembered7;
                // Closes the callback group before the screen composes, so the screen's own groups
                // sit outside it.
                composer.end(false);
                // Receives the seven callbacks in the order they were remembered.
                SettingsScreenKt.SettingsScreen(null, actionCallback, actionCallback2, actionCallback3, actionCallback4, actionCallback5, actionCallback6, actionCallback7, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // This list is built anew on every call and is not remembered. LoadingScreen
                // therefore gets a fresh but equal list of LIVE, VOD and SERIES each time.
                List streamTypes = CollectionsKt.listOf((Object[]) new StreamType[]{StreamType.LIVE, StreamType.VOD, StreamType.SERIES});
                NavHostController navController2 = this.$navController;
                // This destination remembers a single callback, code 14, under the same controller
                // check.
                composer.startReplaceGroup(-1272407669);
                boolean changed = composer.changedInstance(navController2);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    remembered = new CatchupSession(navController2, 14);
                    composer.updateRememberedValue(remembered);
                }
                Function0 actionCallback8 = (Function0) remembered;
                composer.end(false);
                // Only the callback comes from a remembered slot. Long.MAX_VALUE, the two true
                // flags, the nulls and the masks 28038 and 96 are passed as given.
                ComposeHelpers.LoadingScreen(streamTypes, actionCallback8, Long.MAX_VALUE, true, true, null, null, composer, 28038, 96);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController3 = this.$navController;
                // This destination also has one remembered callback, code 15, which is
                // PreviewScreen's only action. Its second argument is left null.
                composer.startReplaceGroup(-1272402165);
                boolean changed = composer.changedInstance(navController3);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    remembered = new CatchupSession(navController3, 15);
                    composer.updateRememberedValue(remembered);
                }
                Function0 actionCallback9 = (Function0) remembered;
                composer.end(false);
                SidebarPanelKt.PreviewScreen(actionCallback9, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController4 = this.$navController;
                composer.startReplaceGroup(-1272982741);
                boolean changed = composer.changedInstance(navController4);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    // Code 17 builds AccountScreen's no-argument action.
                    remembered = new CatchupSession(navController4, 17);
                    composer.updateRememberedValue(remembered);
                }
                Function0 actionCallback10 = (Function0) remembered;
                boolean changed2 = ComposeGroups.replaceGroupChanged(composer, false, -1272980444, navController4);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == ComposerDefaults.EMPTY) {
                    // RouteCallback is used as a one-argument function, unlike the CatchupSession
                    // callbacks. It is rebuilt under the same controller check.
                    remembered2 = new RouteCallback(3, navController4);
                    composer.updateRememberedValue(remembered2);
                }
                composer.end(false);
                AccountScreens.AccountScreen(actionCallback10, (Function1) remembered2, null, composer, 0);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 3 lands here. It shows EpgMapper.ScreenContent with three
            // callbacks, codes 19 to 21.
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController5 = this.$navController;
                composer.startReplaceGroup(-1272947885);
                boolean changed = composer.changedInstance(navController5);
                Object remembered = composer.rememberedValue();
                // One read of the sentinel serves all three empty-slot checks below.
                Object empty = ComposerDefaults.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new CatchupSession(navController5, 19);
                    composer.updateRememberedValue(remembered);
                }
                Function0 actionCallback11 = (Function0) remembered;
                boolean changed2 = ComposeGroups.replaceGroupChanged(composer, false, -1272940456, navController5);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new CatchupSession(navController5, 20);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 actionCallback12 = (Function0) remembered2;
                boolean changed3 = ComposeGroups.replaceGroupChanged(composer, false, -1272932813, navController5);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new CatchupSession(navController5, 21);
                    composer.updateRememberedValue(remembered3);
                }
                Function0 actionCallback13 = (Function0) remembered3;
                composer.end(false);
                // The three callbacks are passed in the order they were remembered, followed by a
                // null and mask 0.
                EpgMapper.ScreenContent(actionCallback11, actionCallback12, actionCallback13, null, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
