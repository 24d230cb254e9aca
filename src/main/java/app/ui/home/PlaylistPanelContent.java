/*
 * Lays out the playlist side panel as a padded column: a title, a dimmer hint, a spacer, a list
 * whose item content is a cached ListContentLambda, and a full-width button below it. The button
 * keeps its own remembered Boolean focus flag, which starts false and is written by a
 * SidebarStateSetter. That flag drives both the card modifier and the button colour. The
 * isFocusedState field is a separate state that is only passed on to the list content.
 */
package app.ui.home;

import app.channel.ui.SidebarStateSetter;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.helpers.IptvComposables;
import com.evrino.pro.player.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import s0.j2_2;
import s0.r2_2;

public final class PlaylistPanelContent implements Function3 {
   public final List playlists;
   public final long selectedId;
   public final Function0 onPlaylistClick;
   public final Function0 onButtonClick;
   public final m1.n_2 modifier;
   public final v0.t0_2 isFocusedState;

   public PlaylistPanelContent(List playlists, long selectedId, Function0 onPlaylistClick, Function0 onButtonClick, m1.n_2 modifier, v0.t0_2 isFocusedState) {
      this.playlists = playlists;
      this.selectedId = selectedId;
      this.onPlaylistClick = onPlaylistClick;
      this.onButtonClick = onButtonClick;
      this.modifier = modifier;
      this.isFocusedState = isFocusedState;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      c0.t_2 $this$PremiumGlassSurface = (c0.t_2)scope;
      v0.o_2 $composer = (v0.o_2)composerArg;
      int $changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter($this$PremiumGlassSurface, "$this$PremiumGlassSurface");
      // The mask 17 tests bits 0 and 4: with $changed 16 the result of D() decides whether to
      // skip, while 17 or 0 always lays out.
      if (($changed & 17) != 16 || !$composer.D()) {
         h1.l_2 base = h1.l_2.b;
         h1.o_2 panelContentModifier = androidx.compose.foundation.layout.a_2.k(base, 24.0F);
         c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, $composer, 0);
         // The column node is emitted by hand between a0() and the closing p(true): the policy,
         // local map, compound key and materialized modifier are written in this order, and the
         // node is made from the factory only when O is set, otherwise j0() is called.
         int compoundKey = $composer.P;
         v0.d1_2 localMap = $composer.m();
         h1.o_2 materializedModifier = h1.a_2.c(panelContentModifier, $composer);
         g2.k.a.getClass();
         g2.i_2 nodeFactory = g2.j_2.b;
         $composer.a0();
         if ($composer.O) {
            $composer.l(nodeFactory);
         } else {
            $composer.j0();
         }

         v0.d_2.Y(columnPolicy, g2.j_2.f, $composer);
         v0.d_2.Y(localMap, g2.j_2.e, $composer);
         g2.h_2 keyHashSetter = g2.j_2.g;
         // The key is written again only when O is set or the stored slot differs from
         // compoundKey.
         if ($composer.O || !Intrinsics.areEqual($composer.M(), compoundKey)) {
            m0.i_2.D(compoundKey, $composer, compoundKey, keyHashSetter);
         }

         v0.d_2.Y(materializedModifier, g2.j_2.d, $composer);
         String title = a.a_2.U(R.string.label_playlists, $composer);
         long titleSize = w9.a_2.z(22);
         u2.s_2 titleWeight = u2.s_2.l;
         long textColor = o1.v_2.f;
         r2_2.b(
            title,
            null,
            textColor,
            titleSize,
            titleWeight,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            $composer,
            200064,
            0,
            131026
         );
         String hint = a.a_2.U(R.string.home_playlist_panel_hint, $composer);
         // The hint colour comes from textColor with the factor 0.5F, so it follows any change to
         // the title colour.
         long hintColor = o1.v_2.c(textColor, 0.5F);
         long hintSize = w9.a_2.z(12);
         long hintLineHeight = w9.a_2.z(17);
         r2_2.b(
            hint,
            androidx.compose.foundation.layout.a_2.o(base, 0.0F, 8.0F, 0.0F, 0.0F, 13),
            hintColor,
            hintSize,
            null,
            null,
            0L,
            null,
            hintLineHeight,
            0,
            false,
            0,
            0,
            null,
            $composer,
            3504,
            6,
            130032
         );
         c0.c_2.b(androidx.compose.foundation.layout.c_2.g(base, 18.0F), $composer);
         h1.o_2 listModifier = a2.b_2.N(base);
         c0.f_2 itemSpacing = c0.i_2.g(10.0F);
         // Each W call is closed by a p(false) in nesting order, and the group opened before the
         // button modifier is closed only after j2_2.b; a W added on one branch needs its own p on
         // that branch.
         $composer.W(721119909);
         List playlists = this.playlists;
         // The list content is rebuilt when the checks on playlists, selectedId or onPlaylistClick
         // report a change, or when no slot is stored yet; modifier and isFocusedState are not
         // checked, so changing only those reuses the stored lambda.
         boolean playlistsChanged = $composer.h(playlists);
         long selectedId = this.selectedId;
         boolean selectionChanged = playlistsChanged | $composer.e(selectedId);
         Function0 onPlaylistClick = this.onPlaylistClick;
         boolean invalid = selectionChanged | $composer.f(onPlaylistClick);
         Object listSlot = $composer.M();
         v0.o0 empty = v0.l_2.a;
         if (invalid || listSlot == empty) {
            ListContentLambda listContent = new ListContentLambda(playlists, selectedId, this.modifier, onPlaylistClick, this.isFocusedState);
            $composer.g0(listContent);
            listSlot = listContent;
         }

         Function1 listContentFn = (Function1)listSlot;
         $composer.p(false);
         a.a_2.o(
            listModifier, null, null, itemSpacing, null, false, null, listContentFn, $composer, 24576, 238
         );
         $composer.W(721148034);
         Object focusedSlot = $composer.M();
         // The flag is created once with Boolean.FALSE and reused afterwards, so it keeps its
         // value across later calls.
         if (focusedSlot == empty) {
            focusedSlot = v0.d_2.P(Boolean.FALSE, v0.o0.i);
            $composer.g0(focusedSlot);
         }

         v0.t0_2 isFocused = (v0.t0_2)focusedSlot;
         $composer.p(false);
         i0.d_2 buttonShape = i0.e_2.b(12);
         $composer.W(721157196);
         h1.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.e(base, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13);
         $composer.W(721164701);
         Object focusListenerSlot = $composer.M();
         // The setter is also created only on the first call, around the isFocused object stored
         // just above, so the listener and the flag read below stay paired.
         if (focusListenerSlot == empty) {
            focusListenerSlot = new SidebarStateSetter(isFocused, 28);
            $composer.g0(focusListenerSlot);
         }

         Function1 onFocusChanged = (Function1)focusListenerSlot;
         $composer.p(false);
         // The card modifier gets the focus listener and the current flag value, so the card and
         // the colour chosen below follow the same flag.
         h1.o_2 cardModifier = IptvComposables.premiumCardModifier(
            androidx.compose.ui.focus.a_2.c(buttonModifier, onFocusChanged),
            (Boolean)isFocused.getValue(),
            buttonShape,
            0.0F,
            $composer,
            12
         );
         long buttonColor;
         // Full accent colour while focused, dimmed otherwise.
         if ((Boolean)isFocused.getValue()) {
            $composer.W(721171338);
            buttonColor = ((AppThemePalette)$composer.k(PaletteIcons.paletteIcons)).accentColor;
         } else {
            $composer.W(721172555);
            buttonColor = o1.v_2.c(((AppThemePalette)$composer.k(PaletteIcons.paletteIcons)).accentColor, 0.75F);
         }

         $composer.p(false);
         d1.c_2 buttonContent = HomeComposables.buttonContent;
         // onButtonClick goes straight to the button, and buttonShape is the same object given to
         // the card modifier, built from 12.
         j2_2.b(
            this.onButtonClick,
            cardModifier,
            false,
            buttonShape,
            buttonColor,
            0L,
            0.0F,
            null,
            null,
            buttonContent,
            $composer,
            0,
            996
         );
         $composer.p(false);
         $composer.p(true);
      } else {
         $composer.Q();
      }

      return Unit.INSTANCE;
   }
}
