package app.vlc;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.compose.NavGraphBuilderKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavRouteBuilder;
import app.navigation.NavRouteBuilder2;
import app.navigation.PlayerRouteContent;
import app.navigation.RouteComposables;
import app.navigation.SourceRouteContent;
import app.navigation.StreamListContent;
import app.navigation.StreamRouteContent;

import java.util.List;

import app.activation3.MacActivationService;

import org.videolan.libvlc.MediaPlayer;

import app.player2.HomeViewModel2;

/**
 * Serves two roles picked by variant. The fields hold different objects per role, and invoke casts
 * them back, so a constructor and its branch must agree on what each field stores.
 */
public final class AppNavHostLambda implements Function1 {
   public final int variant;
   public final Object controller;
   public final Object sharedState;
   public final Object state;
   public final Object path;
   public final Object settings;
   public final Object extraState;
   public final Object playerState;

   /**
    * Role 1 builds the navigation graph.
    */
   public AppNavHostLambda(NavHostController navController, MutableState sharedState, MacActivationService activationService, HomeViewModel2 viewModel, MutableState settings, MutableState extraState, MutableState playerState) {
      this.variant = 1;
      this.controller = navController;
      this.sharedState = sharedState;
      this.state = activationService;
      this.path = viewModel;
      this.settings = settings;
      this.extraState = extraState;
      this.playerState = playerState;
   }

   /**
    * Role 0 is a DisposableEffect body. Here eventCallback is stored in sharedState and onDispose
    * in playerState.
    */
   public AppNavHostLambda(Function1 onCreated, MediaPlayer player, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function1 eventCallback, Function0 onDispose) {
      this.variant = 0;
      this.controller = onCreated;
      this.state = player;
      this.path = firstCallback;
      this.settings = secondCallback;
      this.extraState = thirdCallback;
      this.sharedState = eventCallback;
      this.playerState = onDispose;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.variant) {
      case 0: {
         Function1 onCreated = (Function1)this.controller;
         MediaPlayer player = (MediaPlayer)this.state;
         Function0 firstCallback = (Function0)this.path;
         Function0 secondCallback = (Function0)this.settings;
         Function0 thirdCallback = (Function0)this.extraState;
         Function1 eventCallback = (Function1)this.sharedState;
         Function0 onDispose = (Function0)this.playerState;
         DisposableEffectScope scope = (DisposableEffectScope)argument;
         Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
         // onCreated receives the player before the event listener is attached.
         onCreated.invoke(player);
         player.setEventListener(new PlayerEventListener(firstCallback, secondCallback, thirdCallback, eventCallback));
         // On disposal onDispose runs first; the listener is cleared before stop and release, so
         // no callback reaches the caller afterwards. Failures while detaching views are ignored.
         return new DisposableEffectResult() {
            @Override
            public void dispose() {
               onDispose.invoke();
               player.setEventListener(null);
               player.stop();
               try { player.detachViews(); } catch (Throwable ignored) { }
               player.release();
            }
         };
      }
      default: {
         NavHostController navController = (NavHostController)this.controller;
         MutableState activationState = (MutableState)this.sharedState;
         MacActivationService activationService = (MacActivationService)this.state;
         HomeViewModel2 viewModel = (HomeViewModel2)this.path;
         MutableState listState = (MutableState)this.settings;
         MutableState selectionState = (MutableState)this.extraState;
         MutableState playbackState = (MutableState)this.playerState;
         NavGraphBuilder builder = (NavGraphBuilder)argument;
         Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
         // Routes are registered in this order, each content wrapped with its own fixed key.
         PlayerRouteContent activationContent = new PlayerRouteContent(navController, activationState, 0);
         composable(builder, "activation", null, ComposableLambdaKt.composableLambdaInstance(-2039348947, true, activationContent));
         NavRouteBuilder accountContent = new NavRouteBuilder(navController, 3);
         composable(builder, "account", null, ComposableLambdaKt.composableLambdaInstance(-1007961898, true, accountContent));
         PlayerRouteContent postActivationContent = new PlayerRouteContent(activationService, navController);
         composable(builder, "post_activation", null, ComposableLambdaKt.composableLambdaInstance(1683001525, true, postActivationContent));
         NavRouteBuilder welcomeContent = new NavRouteBuilder(navController, 4);
         composable(builder, "welcome", null, ComposableLambdaKt.composableLambdaInstance(78997652, true, welcomeContent));
         StreamListContent homeContent = new StreamListContent(viewModel, navController, listState, selectionState, activationState, 0);
         composable(builder, "home", null, ComposableLambdaKt.composableLambdaInstance(-1525006221, true, homeContent));

         // "type" argument of the category route
         List categoryArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("type", b -> { b.setType(NavType.StringType); return Unit.INSTANCE; }));
         StreamRouteContent categoryContent = new StreamRouteContent(navController, listState, selectionState, 1);
         composable(builder, "category/{type}", categoryArguments, ComposableLambdaKt.composableLambdaInstance(1165957202, true, categoryContent));

         // "id" argument of the details route
         List detailsArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("id", b -> { b.setType(NavType.LongType); return Unit.INSTANCE; }));
         StreamRouteContent detailsContent = new StreamRouteContent(navController, listState, selectionState, 2);
         composable(builder, "details/{id}", detailsArguments, ComposableLambdaKt.composableLambdaInstance(-438046671, true, detailsContent));

         NavRouteBuilder2 playerContent = new NavRouteBuilder2(navController, selectionState, listState, playbackState, 0);
         composable(builder, "player", null, ComposableLambdaKt.composableLambdaInstance(-2042050544, true, playerContent));
         SourceRouteContent injectionContent = new SourceRouteContent(navController, viewModel, 0);
         composable(builder, "injection", null, ComposableLambdaKt.composableLambdaInstance(648912879, true, injectionContent));
         SourceRouteContent xtreamContent = new SourceRouteContent(navController, viewModel, 1);
         composable(builder, "xtream", null, ComposableLambdaKt.composableLambdaInstance(-955090994, true, xtreamContent));
         // StreamRouteContent variant 0, 1 and 2 serve radio, category and details with the same
         // list and selection states.
         StreamRouteContent radioContent = new StreamRouteContent(navController, listState, selectionState, 0);
         composable(builder, "radio", null, ComposableLambdaKt.composableLambdaInstance(-1689847198, true, radioContent));
         NavRouteBuilder settingsContent = new NavRouteBuilder(navController, 0);
         composable(builder, "settings", null, ComposableLambdaKt.composableLambdaInstance(1001116225, true, settingsContent));
         NavRouteBuilder loadAllContent = new NavRouteBuilder(navController, 1);
         composable(builder, "load_all", null, ComposableLambdaKt.composableLambdaInstance(-602887648, true, loadAllContent));
         NavRouteBuilder previewContent = new NavRouteBuilder(navController, 2);
         composable(builder, "sidebar_group_preview", null, ComposableLambdaKt.composableLambdaInstance(2088075775, true, previewContent));
         // "info" uses a shared static content and captures no state.
         composable(builder, "info", null, RouteComposables.routeLambda);

         // "type" argument of the search route
         // Only the search argument is optional: nullable, with null as its default value.
         List searchArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("type", b -> { b.setType(NavType.StringType); b.setNullable(true); b.setDefaultValue(null); return Unit.INSTANCE; }));
         NavRouteBuilder2 searchContent = new NavRouteBuilder2(viewModel, navController, listState, selectionState);
         composable(builder, "search?type={type}", searchArguments, ComposableLambdaKt.composableLambdaInstance(-1119931971, true, searchContent));
         return Unit.INSTANCE;
      }
      }
   }

   /** Registers one route with the NavHost's transitions; a null list means no arguments. */
   static void composable(NavGraphBuilder builder, String route, List arguments, Function4 content) {
      NavGraphBuilderKt.composable(builder, route, arguments == null ? CollectionsKt.emptyList() : arguments, CollectionsKt.emptyList(), null, null, null, null, null, content);
   }
}
