/*
 * Holds the bodies of two kinds of composable lambda, and variant chooses which one invoke runs.
 * Variant 0 is built from a player and callbacks and runs inside a DisposableEffect: it hands the
 * player to onCreated, installs a PlayerEventListener, and returns a ShapeFactory built from
 * onDispose, the player and the scope. Variant 1 is built from the nav controller, the view model,
 * the activation service and four t0_2 states. It runs against the NavHost's NavGraphBuilder and
 * passes sixteen route strings to p0.c_2.f, each with a content object that captures the
 * controller and the states it needs. The seven Object fields are shared by both variants and hold
 * different values in each.
 */
package app.vlc;

import c0.ShapeFactory;

import e9.Unit;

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

import q4.NavGraphBuilder;
import q4.NavType;

import u9.Intrinsics;

import app.store.DisposableEffectScope;
import app.store.t0_2;

import app.player2.HomeViewModel2;

public final class AppNavHostLambda implements t9.Function1 {
   /**
    * 0 selects the player branch in invoke. Every other value, including the 1 that the navigation
    * constructor sets, falls to the route branch.
    */
   public final int variant;
   public final Object controller;
   public final Object sharedState;
   public final Object state;
   public final Object path;
   public final Object settings;
   public final Object extraState;
   public final Object playerState;

   /**
    * The activation service goes into state and the view model into path, and invoke's default
    * branch casts them back from those same fields.
    */
   public AppNavHostLambda(q4.d0_2 navController, t0_2 sharedState, MacActivationService activationService, HomeViewModel2 viewModel, t0_2 settings, t0_2 extraState, t0_2 playerState) {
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
    * The event callback lands in sharedState and onDispose in playerState, so the casts in case 0
    * must read them from there.
    */
   public AppNavHostLambda(t9.Function1 onCreated, MediaPlayer player, t9.Function0 firstCallback, t9.Function0 secondCallback, t9.Function0 thirdCallback, t9.Function1 eventCallback, t9.Function0 onDispose) {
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
         t9.Function1 onCreated = (t9.Function1)this.controller;
         MediaPlayer player = (MediaPlayer)this.state;
         t9.Function0 firstCallback = (t9.Function0)this.path;
         t9.Function0 secondCallback = (t9.Function0)this.settings;
         t9.Function0 thirdCallback = (t9.Function0)this.extraState;
         t9.Function1 eventCallback = (t9.Function1)this.sharedState;
         t9.Function0 onDispose = (t9.Function0)this.playerState;
         DisposableEffectScope scope = (DisposableEffectScope)argument;
         // Throws if the effect scope is null, before any callback runs or any listener is set.
         Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
         // onCreated receives the player before the event listener is attached to it.
         onCreated.invoke(player);
         // The listener gets the three no-argument callbacks in order, then the event callback.
         player.setEventListener(new PlayerEventListener(firstCallback, secondCallback, thirdCallback, eventCallback));
         return new ShapeFactory(onDispose, player, scope);
      }
      default: {
         q4.d0_2 navController = (q4.d0_2)this.controller;
         t0_2 activationState = (t0_2)this.sharedState;
         MacActivationService activationService = (MacActivationService)this.state;
         HomeViewModel2 viewModel = (HomeViewModel2)this.path;
         t0_2 listState = (t0_2)this.settings;
         t0_2 selectionState = (t0_2)this.extraState;
         t0_2 playbackState = (t0_2)this.playerState;
         NavGraphBuilder builder = (NavGraphBuilder)argument;
         Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
         // The activation content gets the controller and the shared activation state. The same
         // activationState is handed to the home content further down.
         PlayerRouteContent activationContent = new PlayerRouteContent(navController, activationState, 0);
         // Routes without arguments pass a null list and 254, while the three routes that have an
         // argument list pass 252 instead.
         p0.c_2.f(builder, "activation", null, new d1.c_2(-2039348947, activationContent, true), 254);
         NavRouteBuilder accountContent = new NavRouteBuilder(navController, 3);
         p0.c_2.f(builder, "account", null, new d1.c_2(-1007961898, accountContent, true), 254);
         // post_activation is the only route whose content captures the activation service.
         PlayerRouteContent postActivationContent = new PlayerRouteContent(activationService, navController);
         p0.c_2.f(builder, "post_activation", null, new d1.c_2(1683001525, postActivationContent, true), 254);
         NavRouteBuilder welcomeContent = new NavRouteBuilder(navController, 4);
         p0.c_2.f(builder, "welcome", null, new d1.c_2(78997652, welcomeContent, true), 254);
         // Home content gets the view model plus listState, selectionState and activationState,
         // with selector 0.
         StreamListContent homeContent = new StreamListContent(viewModel, navController, listState, selectionState, activationState, 0);
         p0.c_2.f(builder, "home", null, new d1.c_2(-1525006221, homeContent, true), 254);

         // "type" argument of the category route
         q4.f_2 typeBuilder = (q4.f_2)new q3.c_2(1).e;
         // NavType.e is the category argument's type and also the fallback for every argument
         // whose builder type reads back as null.
         NavType defaultType = NavType.e;
         typeBuilder.a = defaultType;
         NavType typeType = typeBuilder.a;
         // a was just assigned NavType.e, so this resolves to NavType.e. The flags b and c keep
         // whatever values q3.c_2(1).e started with.
         NavType resolvedType = typeType == null ? defaultType : typeType;
         boolean typeFlag = typeBuilder.b;
         boolean typeFlag1 = typeBuilder.c;
         q4.g_2 typeArgument = new q4.g_2(resolvedType, typeFlag, typeFlag1);
         List categoryArguments = y1.c_2.c0(new q4.e_2("type", typeArgument));
         StreamRouteContent categoryContent = new StreamRouteContent(navController, listState, selectionState, 1);
         p0.c_2.f(builder, "category/{type}", categoryArguments, new d1.c_2(1165957202, categoryContent, true), 252);

         // "id" argument of the details route
         q4.f_2 idBuilder = (q4.f_2)new q3.c_2(1).e;
         // The details id uses NavType.c and falls back to NavType.e only if a reads back as null.
         idBuilder.a = NavType.c;
         NavType idType = idBuilder.a;
         NavType resolvedIdType = idType == null ? defaultType : idType;
         boolean idFlag = idBuilder.b;
         boolean idFlag1 = idBuilder.c;
         q4.g_2 idArgument = new q4.g_2(resolvedIdType, idFlag, idFlag1);
         List detailsArguments = y1.c_2.c0(new q4.e_2("id", idArgument));
         StreamRouteContent detailsContent = new StreamRouteContent(navController, listState, selectionState, 2);
         p0.c_2.f(builder, "details/{id}", detailsArguments, new d1.c_2(-438046671, detailsContent, true), 252);

         // Player content is the only one that receives playbackState, alongside the selection and
         // list states.
         NavRouteBuilder2 playerContent = new NavRouteBuilder2(navController, selectionState, listState, playbackState, 0);
         p0.c_2.f(builder, "player", null, new d1.c_2(-2042050544, playerContent, true), 254);
         SourceRouteContent injectionContent = new SourceRouteContent(navController, viewModel, 0);
         p0.c_2.f(builder, "injection", null, new d1.c_2(648912879, injectionContent, true), 254);
         SourceRouteContent xtreamContent = new SourceRouteContent(navController, viewModel, 1);
         p0.c_2.f(builder, "xtream", null, new d1.c_2(-955090994, xtreamContent, true), 254);
         StreamRouteContent radioContent = new StreamRouteContent(navController, listState, selectionState, 0);
         p0.c_2.f(builder, "radio", null, new d1.c_2(-1689847198, radioContent, true), 254);
         NavRouteBuilder settingsContent = new NavRouteBuilder(navController, 0);
         p0.c_2.f(builder, "settings", null, new d1.c_2(1001116225, settingsContent, true), 254);
         NavRouteBuilder loadAllContent = new NavRouteBuilder(navController, 1);
         p0.c_2.f(builder, "load_all", null, new d1.c_2(-602887648, loadAllContent, true), 254);
         NavRouteBuilder previewContent = new NavRouteBuilder(navController, 2);
         p0.c_2.f(builder, "sidebar_group_preview", null, new d1.c_2(2088075775, previewContent, true), 254);
         // info uses one static content object, so it captures none of this call's controller or
         // states.
         p0.c_2.f(builder, "info", null, RouteComposables.routeLambda, 254);

         // "type" argument of the search route
         q4.f_2 searchBuilder = (q4.f_2)new q3.c_2(1).e;
         searchBuilder.a = defaultType;
         // Unlike the category argument, both flags are set true here before the argument value is
         // built.
         searchBuilder.b = true;
         searchBuilder.c = true;
         NavType searchType = searchBuilder.a;
         NavType resolvedSearchType = searchType != null ? searchType : defaultType;
         boolean searchFlag = searchBuilder.b;
         boolean searchFlag1 = searchBuilder.c;
         q4.g_2 searchArgument = new q4.g_2(resolvedSearchType, searchFlag, searchFlag1);
         List searchArguments = y1.c_2.c0(new q4.e_2("type", searchArgument));
         NavRouteBuilder2 searchContent = new NavRouteBuilder2(viewModel, navController, listState, selectionState);
         // This query-style route uses the same argument name as category/{type}, but with the
         // flags set above.
         p0.c_2.f(builder, "search?type={type}", searchArguments, new d1.c_2(-1119931971, searchContent, true), 252);
         return Unit.INSTANCE;
      }
      }
   }
}
