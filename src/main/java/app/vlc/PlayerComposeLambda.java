/*
 * Holds the bodies of several one-argument composable lambdas in one class. variant chooses which
 * body invoke runs, and the five Object fields take a different meaning in each variant. Variant 0
 * reloads VLC media for a layout, and variants 1, 3, 4 and 6 fill lazy list or grid scopes with an
 * item count, a key lookup and item content. Variant 2 reacts to focus changes, variant 5 shows a
 * group action banner, and any variant outside 0 to 6 handles a keyboard action. The last four
 * constructors fix their own variant, while the first two take it as a parameter.
 */
package app.vlc;

import app.search.f0_2;

import android.content.Context;

import com.evrino.player.domain.model.StreamType;

import app.ui2.IndexedItemLookup;

import e9.Unit;

import app.player.ui.ActionBannerHolder;
import app.player.ui.ActionMenu;
import app.player.ui.ChannelListContent;
import app.player.ui.ComposeUiHelpers;
import app.player.ui.ListCallbacks;

import fa.e1_2;

import h2.n1_2;
import h2.s2_2;

import app.navigation.StreamListContent;

import app.player.stream.v0_2;

import app.ui.helpers.IptvComposables;

import app.account.CallbackDispatcher;

import java.util.List;

import app.fonts2.m_2;

import app.channel.ui.GroupUpdateAction;
import app.channel.ui.StringCallbackAction;

import m1.n_2;
import m1.q_2;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

import u9.Intrinsics;

import app.store.b2_2;
import app.store.t0_2;
import app.store.w0_2;

import app.support.AppUtils;

import app.player2.StreamBrowseViewModel;

public final class PlayerComposeLambda implements t9.Function1 {
   public final int variant;
   public final Object state;
   public final Object target;
   public final Object resource;
   public final Object handle;
   public final Object callback;

   /**
    * Serves variant 2 (focus) and any variant outside 0 to 6 (keyboard), and invoke casts each
    * field to the type its branch needs.
    */
   public PlayerComposeLambda(Object target, t0_2 state, Object resource, b2_2 handle, t0_2 callback, int variant) {
      this.variant = variant;
      this.target = target;
      this.state = state;
      this.resource = resource;
      this.handle = handle;
      this.callback = callback;
   }

   /**
    * Serves variants 4 and 6. resource and handle hold two Function1 actions for 4, but a view
    * model and a list state for 6.
    */
   public PlayerComposeLambda(t4.b_2 items, t9.Function1 callback, t9.Function2 target, Object resource, Object handle, int variant) {
      this.variant = variant;
      this.state = items;
      this.callback = callback;
      this.target = target;
      this.resource = resource;
      this.handle = handle;
   }

   public PlayerComposeLambda(String url, LibVLC vlc, MediaPlayer player, t9.Function1 onChange, t0_2 urlState) {
      this.variant = 0;
      this.state = urlState;
      this.target = url;
      this.resource = vlc;
      this.handle = player;
      this.callback = onChange;
   }

   public PlayerComposeLambda(t4.b_2 items, StreamBrowseViewModel viewModel, t9.Function1 onClick, t0_2 firstState, t0_2 secondState) {
      this.variant = 3;
      this.state = items;
      this.target = viewModel;
      this.callback = onClick;
      this.resource = firstState;
      this.handle = secondState;
   }

   public PlayerComposeLambda(StreamBrowseViewModel viewModel, ActionBannerHolder bannerHolder, Context context, t9.Function1 onOpen, StreamType type) {
      this.variant = 5;
      this.state = viewModel;
      this.target = bannerHolder;
      this.resource = context;
      this.callback = onOpen;
      this.handle = type;
   }

   public PlayerComposeLambda(List items, String selected, n_2 focusRequester, t9.Function1 onSelect, t0_2 itemState) {
      this.variant = 1;
      this.resource = items;
      this.target = selected;
      this.handle = focusRequester;
      this.callback = onSelect;
      this.state = itemState;
   }

   @Override
   public final Object invoke(Object argument) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 0: {
         t0_2 urlState = (t0_2)this.state;
         String url = (String)this.target;
         LibVLC vlc = (LibVLC)this.resource;
         MediaPlayer player = (MediaPlayer)this.handle;
         t9.Function1 onChange = (t9.Function1)this.callback;
         // The layout argument is only null-checked, and loading goes through the captured player.
         Intrinsics.checkNotNullParameter((VLCVideoLayout)argument, "it");
         // Reloads only when the state's value differs from url. With the state holding "a", a url
         // of "a" does nothing, while "b" calls loadMedia.
         if (!Intrinsics.areEqual(urlState.getValue(), url)) {
            VlcPlayerHost.loadMedia(url, vlc, player, onChange, urlState);
         }
         return unit;
      }
      case 1: {
         List items = (List)this.resource;
         String selected = (String)this.target;
         n_2 focusRequester = (n_2)this.handle;
         t9.Function1 onSelect = (t9.Function1)this.callback;
         t0_2 itemState = (t0_2)this.state;
         d0.j_2 scope = (d0.j_2)argument;
         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
         ListCallbacks keyCallback = new ListCallbacks(0);
         // The same list supplies the count, the key lookup (f0_2 with ListCallbacks(0)) and the
         // content-type lookup, so all three index into the same items.
         int size = items.size();
         f0_2 key = new f0_2(keyCallback, items, 8);
         IndexedItemLookup contentType = new IndexedItemLookup(2, items);
         // The list is passed twice, together with the selected value, the focus requester, the
         // selection callback and the item state.
         ChannelListContent content = new ChannelListContent(items, selected, items, focusRequester, onSelect, itemState);
         scope.k0(size, key, contentType, new d1.c_2(-1091073711, content, true));
         return unit;
      }
      case 2: {
         t9.Function0 onFocused = (t9.Function0)this.target;
         t0_2 focusedState = (t0_2)this.state;
         t0_2 jobState = (t0_2)this.resource;
         t0_2 flagState = (t0_2)this.handle;
         w0_2 progress = (w0_2)this.callback;
         q_2 focusState = (q_2)argument;
         Intrinsics.checkNotNullParameter(focusState, "it");
         // The focused state mirrors b() on every change, before the branch below runs.
         focusedState.setValue(focusState.b());
         if (focusState.b()) {
            onFocused.invoke();
         } else {
            // On focus loss the stored e1_2, if any, gets c(null). The slot is then cleared, so a
            // second focus loss skips this step. Finally the flag goes false and the progress
            // returns to 0.
            e1_2 job = (e1_2)jobState.getValue();
            if (job != null) {
               job.c(null);
            }

            jobState.setValue(null);
            flagState.setValue(Boolean.FALSE);
            IptvComposables.setFloatState(progress, 0.0F);
         }
         return unit;
      }
      case 3: {
         t4.b_2 items = (t4.b_2)this.state;
         StreamBrowseViewModel viewModel = (StreamBrowseViewModel)this.target;
         t9.Function1 onClick = (t9.Function1)this.callback;
         b2_2 firstState = (b2_2)this.resource;
         b2_2 secondState = (b2_2)this.handle;
         j5.q_2 scope = (j5.q_2)argument;
         Intrinsics.checkNotNullParameter(scope, "$this$TvLazyColumn");
         // The count comes from c() on the items and the key from p0.g_2.q. Variants 3, 4 and 6
         // differ only in the CallbackDispatcher selector (9, 18, 24), the StreamListContent
         // selector (1, 2, 3) and the helper they call.
         int count = items.c();
         m_2 key = p0.g_2.q(items, new CallbackDispatcher(9));
         StreamListContent content = new StreamListContent(items, viewModel, onClick, firstState, secondState, 1);
         f1.u_2.g(scope, count, key, new d1.c_2(-520217124, content, true), 4);
         return unit;
      }
      case 4: {
         t4.b_2 items = (t4.b_2)this.state;
         t9.Function1 onClick = (t9.Function1)this.callback;
         t9.Function2 onItem = (t9.Function2)this.target;
         t9.Function1 firstAction = (t9.Function1)this.resource;
         t9.Function1 secondAction = (t9.Function1)this.handle;
         e0.i_2 scope = (e0.i_2)argument;
         Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
         int count = items.c();
         m_2 key = p0.g_2.q(items, new CallbackDispatcher(18));
         StreamListContent content = new StreamListContent(items, onClick, onItem, firstAction, secondAction, 2);
         // The grid helper takes 12 here, where the column helpers in variants 3 and 6 take 4.
         a2.b_2.u(scope, count, key, new d1.c_2(-1516200095, content, true), 12);
         return unit;
      }
      case 5: {
         StreamBrowseViewModel viewModel = (StreamBrowseViewModel)this.state;
         ActionBannerHolder bannerHolder = (ActionBannerHolder)this.target;
         Context context = (Context)this.resource;
         t9.Function1 onOpen = (t9.Function1)this.callback;
         StreamType type = (StreamType)this.handle;
         String group = (String)argument;
         Intrinsics.checkNotNullParameter(group, "g");
         // The banner appears only when both the view model and the banner holder are present and
         // isUserGroup accepts the group. Otherwise the call does nothing.
         if (viewModel != null && ComposeUiHelpers.isUserGroup(group) && bannerHolder != null) {
            // Open comes first in the menu and hide second. The hide action updates the group
            // through the view model for this stream type.
            bannerHolder.showBanner(group, f9.m_2.n0(new ActionMenu[]{AppUtils.openGroupAction(new StringCallbackAction(0, group, onOpen)), AppUtils.hideGroupAction(context, new GroupUpdateAction(viewModel, type, group, 0))}));
         }
         return unit;
      }
      case 6: {
         t4.b_2 items = (t4.b_2)this.state;
         t9.Function1 onClick = (t9.Function1)this.callback;
         t9.Function2 onItem = (t9.Function2)this.target;
         StreamBrowseViewModel viewModel = (StreamBrowseViewModel)this.resource;
         b2_2 listState = (b2_2)this.handle;
         d0.j_2 scope = (d0.j_2)argument;
         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
         int count = items.c();
         m_2 key = p0.g_2.q(items, new CallbackDispatcher(24));
         StreamListContent content = new StreamListContent(items, onClick, onItem, viewModel, listState, 3);
         a2.b_2.t(scope, count, key, new d1.c_2(-906372651, content, true), 4);
         return unit;
      }
      default: {
         s2_2 keyboardController = (s2_2)this.target;
         b2_2 resultsState = (t0_2)this.state;
         n_2 focusRequester = (n_2)this.resource;
         b2_2 queryState = (b2_2)this.handle;
         t0_2 submittedState = (t0_2)this.callback;
         Intrinsics.checkNotNullParameter((v0_2)argument, "$this$KeyboardActions");
         // a() runs on the controller only when one was supplied.
         if (keyboardController != null) {
            ((n1_2)keyboardController).a();
         }

         // With non-empty results, focus moves via b(), and any Throwable goes to fb.d_2.D instead
         // of propagating. With no results, a non-empty query marks the search submitted, and an
         // empty query leaves everything unchanged.
         if (!((List)resultsState.getValue()).isEmpty()) {
            try {
               focusRequester.b();
            } catch (Throwable error) {
               fb.d_2.D(error);
            }
         } else if (((String)queryState.getValue()).length() > 0) {
            submittedState.setValue(Boolean.TRUE);
         }
         return unit;
      }
      }
   }
}
