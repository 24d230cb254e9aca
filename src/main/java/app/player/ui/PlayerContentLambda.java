/*
 * Renders one of four UI bodies, chosen by caseIndex, each time invoke runs with a composer and an
 * integer flags value: a stream row, an auto-next prompt, a crash-log card, or a pair of settings
 * options. The four Object fields carry inputs specific to each case, and each constructor fixes
 * which field holds what: the five-argument one takes the index from the caller, while the other
 * two set 3 and 2. Every branch starts with the same check on the flags and composer.D(), then
 * builds nested containers by repeating one emission sequence per container. Each container is
 * closed by a matching composer.p(true). Click and focus handlers are read back with composer.M()
 * and rebuilt, then stored with composer.g0, only when that read returns the empty marker or a
 * captured input reports a change.
 */
package app.player.ui;

import android.content.Context;

import app.catchup.Codec;
import app.catchup.SortMode;
import app.crash.CopyToClipboardAction;
import app.crash.CrashScreenLambdas;
import app.crash.ExpandButtonContent;
import app.crash.FocusStateUpdater;
import app.labels.FocusLabelContent;
import app.player.ui2.PlayerTaskLambda;
import app.player2.PlayerState;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.report.ReportAction;
import app.search2.SearchAction;
import app.settings.EpgMapper;
import app.settings.SettingsScreenKt;
import app.state.ToggleStateAction;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.home.ButtonLabelRenderer;

import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import java.util.Iterator;

import s0.r2_2;

/**
 * Composable content bodies shared by several player and settings screens;
 * {@link #caseIndex} selects which body is rendered.
 */
public final class PlayerContentLambda implements t9.e_2 {
   /**
    * Selects the body: 1 is the stream row, 2 the auto-next prompt and 3 the crash card (the
    * action menu is ComposeUiHelpers.MenuPanel). Any other value renders the settings option pair in the default branch.
    */
   public final int caseIndex;
   /**
    * Holds the Stream in cases 1 and 2, the crash-log holder in case 3, and the Codec handed to
    * showVideoScaleOptions in the default branch.
    */
   public final Object primary;
   /**
    * Holds the PlayerUiState holder in case 1, the countdown holder in case 2, the clipboard in
    * case 3, and the SortMode for zapperDelayOptions in the default branch.
    */
   public final Object secondary;
   /**
    * Holds the PlayerState holder in case 1, the PlayerViewModel in case 2, the Android Context in
    * case 3, and the callback given to zapperDelayOptions in the default branch.
    */
   public final Object tertiary;
   /**
    * Holds the focus flag in cases 1 and 2, the expanded flag in case 3, and the callback given to
    * showVideoScaleOptions in the default branch.
    */
   public final Object quaternary;

   /**
    * The parameter order differs from the field order, because the second argument lands in
    * quaternary, so callers pass primary, quaternary, secondary, tertiary. Case 1 and the default
    * branch are built through this constructor. If a field holds a type other than the one its
    * case casts to, invoke throws ClassCastException.
    */
   public PlayerContentLambda(Object primary, Object quaternary, Object secondary, Object tertiary, int caseIndex) {
      this.caseIndex = caseIndex;
      this.primary = primary;
      this.quaternary = quaternary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Sets up the crash card (case 3). The expanded and crashLog holders supplied here are the same
    * ones later passed to the toggle, copy and report actions built in invoke.
    */
   public PlayerContentLambda(v0.t0_2 expanded, v0.t0_2 crashLog, h2.i1_2 clipboard, Context context) {
      this.caseIndex = 3;
      this.quaternary = expanded;
      this.primary = crashLog;
      this.secondary = clipboard;
      this.tertiary = context;
   }

   /**
    * Sets up the auto-next prompt (case 2). The view model is captured by the OK and cancel
    * handlers, and okFocused decides which of the two buttons gets the accent fill and the border.
    */
   public PlayerContentLambda(Stream stream, v0.b2_2 countdown, PlayerViewModel viewModel, v0.t0_2 okFocused) {
      this.caseIndex = 2;
      this.primary = stream;
      this.secondary = countdown;
      this.tertiary = viewModel;
      this.quaternary = okFocused;
   }

   /**
    * o is cast to the composer and o2 to a Number whose low two bits drive the skip check. Every
    * branch returns e9.b0_2.a, so the result carries no data.
    */
   @Override
   public final Object invoke(Object o, Object o2) {
      // The value from composer.M() is compared with this marker to decide whether a stored
      // handler or state object must be created first.
      v0.o0 empty = v0.l_2.a;
      h1.l_2 companion = h1.l_2.b;
      e9.b0_2 unit = e9.b0_2.a;
      // Only 1, 2 and 3 have their own branch; 0, negative values and anything above 3 all fall to
      // the default branch.
      switch (this.caseIndex) {
         case 1: {
            // Stream row with logo, name, group and playing indicator
            v0.o_2 composer = (v0.o_2) o;
            // When the low two bits of o2 equal 2 and composer.D() is true, only composer.Q() runs
            // and nothing below is emitted. Any other flag value, for example 0 or 1, renders the
            // row in full.
            if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               float spacing = 12;
               // The value 12 serves both as the horizontal padding here and as the width of the
               // spacer after the logo; the vertical padding is 10.
               h1.o_2 rowPadding = androidx.compose.foundation.layout.a_2.l(companion, spacing, 10);
               h1.f_2 centerVertically = h1.b_2.n;
               Stream stream = (Stream) this.primary;
               v0.b2_2 isFocused = (v0.t0_2) this.quaternary;
               v0.b2_2 uiState = (v0.b2_2) this.secondary;
               v0.b2_2 playerState = (v0.b2_2) this.tertiary;
               // Each container follows the same order: compute its policy, read composer.P as the
               // hash, take composer.m() and the resolved modifier, and call composer.a0(). Then
               // the policy, locals, hash and modifier are pushed through the four g2.j_2 setters.
               // A later composer.p(true) closes the container, so additions must keep these calls
               // paired.
               c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, centerVertically, composer, 48);
               int rowHash = composer.P;
               v0.d1_2 rowLocals = composer.m();
               h1.o_2 rowModifier = h1.a_2.c(rowPadding, composer);
               g2.i_2 nodeFactory = g2.j_2.b;
               composer.a0();
               // When composer.O is true, composer.l(nodeFactory) runs; otherwise composer.j0()
               // runs. The same branch recurs for every container in this class.
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               g2.h_2 measureSetter = g2.j_2.f;
               v0.d_2.Y(rowPolicy, measureSetter, composer);
               g2.h_2 localSetter = g2.j_2.e;
               v0.d_2.Y(rowLocals, localSetter, composer);
               g2.h_2 hashSetter = g2.j_2.g;
               // The hash setter runs only when composer.O is true or u9.j_2.a reports that the
               // value from composer.M() differs from rowHash.
               if (composer.O || !u9.j_2.a(composer.M(), rowHash)) {
                  m0.i_2.D(rowHash, composer, rowHash, hashSetter);
               }
               g2.h_2 modifierSetter = g2.j_2.d;
               v0.d_2.Y(rowModifier, modifierSetter, composer);
               // The stream logo string is passed with the size-44 modifier from c_2.m, and the
               // 12-wide spacer emitted next separates it from the text column.
               a6.m_2.a(stream.getLogo(), null,
                       m5.h0_2.s(androidx.compose.foundation.layout.c_2.m(companion, 44), i0.e_2.b(4)), null, 0.0F,
                       composer, 48, 2040);
               c0.c_2.b(androidx.compose.foundation.layout.c_2.p(companion, spacing), composer);
               // weightTextModifier, built with 1.0F, sizes the name column; the optional playing
               // icon emitted after that column follows it in the row.
               h1.o_2 weightTextModifier = a2.b_2.O(companion, 1.0F);
               c0.y_2 textPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
               int textHash = composer.P;
               v0.d1_2 textLocals = composer.m();
               h1.o_2 textModifier = h1.a_2.c(weightTextModifier, composer);
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               v0.d_2.Y(textPolicy, measureSetter, composer);
               v0.d_2.Y(textLocals, localSetter, composer);
               if (composer.O || !u9.j_2.a(composer.M(), textHash)) {
                  m0.i_2.D(textHash, composer, textHash, hashSetter);
               }
               v0.d_2.Y(textModifier, modifierSetter, composer);
               String nameText = stream.getName();
               long textColor = o1.v_2.f;
               r2_2.b(nameText, null, textColor, 0L, u2.s_2.k, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                       196992, 3120, 120794);
               // The keyed group opened here is closed by composer.p(false) after the optional
               // group label, whether or not the label is emitted.
               composer.W(497746728);
               // The group label is emitted only when ca.o_2.z0 returns false for
               // stream.getGroup(). Its color is textColor passed through o1.v_2.c with 0.85F when
               // the row is focused, and o1.v_2.d when it is not.
               if (!ca.o_2.z0(stream.getGroup())) {
                  r2_2.b(stream.getGroup(), null,
                          ((Boolean) isFocused.getValue()).booleanValue() ? o1.v_2.c(textColor, 0.85F) : o1.v_2.d,
                          w9.a_2.z(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120,
                          120818);
               }
               composer.p(false);
               // Closes the text column, so the playing icon that follows becomes a sibling of the
               // column in the outer row.
               composer.p(true);
               composer.W(-2027882043);
               // The icon appears only when a current stream exists, its id equals this row's id,
               // and PlayerState.isPlaying is true. A paused current stream, or a row for any
               // other stream, shows nothing here.
               Stream currentStream = ((PlayerUiState) uiState.getValue()).currentStream;
               if (currentStream != null && currentStream.getId() == stream.getId()
                       && ((PlayerState) playerState.getValue()).isPlaying) {
                  u1.e_2 playingIcon = y1.c_2.X();
                  String playingLabel = a.a_2.U(R.string.ui_radio_playing, composer);
                  composer.W(-2027870315);
                  // The tint runs opposite to focus: the palette accent when the row is not
                  // focused, and the plain textColor when it is.
                  long iconTint = !((Boolean) isFocused.getValue()).booleanValue()
                          ? ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).accent : textColor;
                  composer.p(false);
                  s0.c0_2.b(playingIcon, playingLabel, androidx.compose.foundation.layout.c_2.m(companion, 20), iconTint,
                          composer, 384, 0);
               }
               composer.p(false);
               // The first composer.p(false) closes the playing-icon group, and this call closes
               // the outer row.
               composer.p(true);
            }
            return unit;
         }
         case 2: {
            // Auto-next countdown with OK and cancel buttons
            v0.o_2 composer = (v0.o_2) o;
            // Same skip check as in case 1.
            if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               float padding = 16;
               // The 16 here is also the width of the spacer that follows the logo box.
               h1.o_2 rowPadding = androidx.compose.foundation.layout.a_2.k(companion, padding);
               h1.f_2 centerVertically = h1.b_2.n;
               Stream currentStream = (Stream) this.primary;
               v0.b2_2 countdown = (v0.b2_2) this.secondary;
               PlayerViewModel playerViewModel = (PlayerViewModel) this.tertiary;
               v0.t0_2 okFocused = (v0.t0_2) this.quaternary;
               c0.s0_2 start = c0.i_2.a;
               c0.n1_2 rowPolicy = c0.l1_2.b(start, centerVertically, composer, 48);
               int rowHash = composer.P;
               v0.d1_2 rowLocals = composer.m();
               h1.o_2 rowModifier = h1.a_2.c(rowPadding, composer);
               g2.i_2 nodeFactory = g2.j_2.b;
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               g2.h_2 measureSetter = g2.j_2.f;
               v0.d_2.Y(rowPolicy, measureSetter, composer);
               g2.h_2 localSetter = g2.j_2.e;
               v0.d_2.Y(rowLocals, localSetter, composer);
               g2.h_2 hashSetter = g2.j_2.g;
               if (composer.O || !u9.j_2.a(composer.M(), rowHash)) {
                  m0.i_2.D(rowHash, composer, rowHash, hashSetter);
               }
               g2.h_2 modifierSetter = g2.j_2.d;
               v0.d_2.Y(rowModifier, modifierSetter, composer);
               // This keyed group is closed after the logo check on both paths, so a logo that
               // appears or disappears between passes stays inside one group.
               composer.W(-698695690);
               // The size-60 logo box and its trailing spacer are emitted only when the logo
               // string is non-empty; with an empty logo, the text column starts the row. length()
               // is called directly, so getLogo() returning null would throw NullPointerException.
               if (currentStream.getLogo().length() > 0) {
                  h1.o_2 logoBox = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(companion,
                          60), o1.v_2.c, i0.e_2.b(8));
                  e2.i0_2 logoPolicy = c0.p_2.e(h1.b_2.d, false);
                  int logoHash = composer.P;
                  v0.d1_2 logoLocals = composer.m();
                  h1.o_2 logoModifier = h1.a_2.c(logoBox, composer);
                  composer.a0();
                  if (composer.O) {
                     composer.l(nodeFactory);
                  } else {
                     composer.j0();
                  }
                  v0.d_2.Y(logoPolicy, measureSetter, composer);
                  v0.d_2.Y(logoLocals, localSetter, composer);
                  if (composer.O || !u9.j_2.a(composer.M(), logoHash)) {
                     m0.i_2.D(logoHash, composer, logoHash, hashSetter);
                  }
                  v0.d_2.Y(logoModifier, modifierSetter, composer);
                  a6.m_2.a(currentStream.getLogo(), null, androidx.compose.foundation.layout.c_2.c, null, 0.0F,
                          composer, 432, 2040);
                  // Closes the logo box before the spacer, so the spacer sits beside the box in
                  // the row rather than inside it.
                  composer.p(true);
                  c0.c_2.b(androidx.compose.foundation.layout.c_2.p(companion, padding), composer);
               }
               composer.p(false);
               h1.o_2 weightTextModifier = a2.b_2.O(companion, 1.0F);
               c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
               int columnHash = composer.P;
               v0.d1_2 columnLocals = composer.m();
               h1.o_2 columnModifier = h1.a_2.c(weightTextModifier, composer);
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               v0.d_2.Y(columnPolicy, measureSetter, composer);
               v0.d_2.Y(columnLocals, localSetter, composer);
               if (composer.O || !u9.j_2.a(composer.M(), columnHash)) {
                  m0.i_2.D(columnHash, composer, columnHash, hashSetter);
               }
               v0.d_2.Y(columnModifier, modifierSetter, composer);
               // The countdown value is read on every pass and passed as the single format
               // argument of player_auto_next_countdown; a holder containing 5 gives the array
               // {5}.
               r2_2.b(a.a_2.V(R.string.player_auto_next_countdown,
                       new Object[]{((Number) countdown.getValue()).intValue()}, composer), null, o1.v_2.d,
                       w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
               String nameText = currentStream.getName();
               long textColor = o1.v_2.f;
               // The name uses w9.a_2.z(16), against 12 for the countdown line above and 10 for
               // the hint below.
               r2_2.b(nameText, null, textColor, w9.a_2.z(16), u2.s_2.l, null, 0L, null, 0L, 0, false, 1, 0, null,
                       composer, 200064, 3072, 122834);
               float gap = 8;
               c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, gap), composer);
               r2_2.b(a.a_2.U(R.string.pl_hint_choose_ok, composer), null, o1.v_2.c(textColor, 0.5F), w9.a_2.z(10),
                       null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
               c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, 6), composer);
               c0.n1_2 buttonRowPolicy = c0.l1_2.b(start, h1.b_2.m, composer, 0);
               int buttonRowHash = composer.P;
               v0.d1_2 buttonRowLocals = composer.m();
               h1.o_2 buttonRowModifier = h1.a_2.c(companion, composer);
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               v0.d_2.Y(buttonRowPolicy, measureSetter, composer);
               v0.d_2.Y(buttonRowLocals, localSetter, composer);
               if (composer.O || !u9.j_2.a(composer.M(), buttonRowHash)) {
                  m0.i_2.D(buttonRowHash, composer, buttonRowHash, hashSetter);
               }
               v0.d_2.Y(buttonRowModifier, modifierSetter, composer);
               c0.h1_2 defaultPadding = s0.b_2.a;
               long okColor;
               // The OK fill is the full palette accent when okFocused is true, and the accent
               // passed through o1.v_2.c with 0.3F otherwise. Each path opens and closes its own
               // keyed group.
               if ((Boolean) okFocused.getValue()) {
                  composer.W(-728199322);
                  okColor = ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).accent;
                  composer.p(false);
               } else {
                  composer.W(-728196282);
                  okColor = o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).accent, 0.3F);
                  composer.p(false);
               }
               s0.a_2 okColors = s0.b_2.a(okColor, 0L, 0L, composer, 14);
               // At any time exactly one button has a border of width 2 in textColor: OK while
               // okFocused is true, cancel while it is false.
               x.m_2 okBorder = ((Boolean) okFocused.getValue()).booleanValue() ? EpgMapper.borderStroke(textColor, 2) : null;
               float buttonHeight = 36;
               h1.o_2 okModifier = androidx.compose.foundation.layout.c_2.g(companion, buttonHeight);
               float buttonPadding = 12;
               c0.h1_2 okPadding = androidx.compose.foundation.layout.a_2.a(buttonPadding, 0.0F, 2);
               composer.W(-728206192);
               // Because | does not short-circuit, both composer.h calls run on every pass. A new
               // SearchAction over the view model and stream, with argument 16, is built when
               // either call returns true or composer.M() returned the empty marker; otherwise the
               // object from composer.M() becomes onOkClick.
               boolean okChanged = composer.h(playerViewModel) | composer.h(currentStream);
               Object okValue = composer.M();
               if (okChanged || okValue == empty) {
                  okValue = new SearchAction(playerViewModel, currentStream, 16);
                  composer.g0(okValue);
               }
               t9.a_2 onOkClick = (t9.a_2) okValue;
               composer.p(false);
               s0.m1_2.a(onOkClick, okModifier, false, null, okColors, null, okBorder, okPadding,
                       d1.d_2.b(1914761746, new ButtonLabelRenderer(okFocused, 6), composer), composer, 817889328, 300);
               c0.c_2.b(androidx.compose.foundation.layout.c_2.p(companion, gap), composer);
               // The cancel fill mirrors OK: a fixed color constant when cancel holds focus
               // (okFocused false), and o1.v_2.c applied to o1.v_2.c with 0.5F otherwise.
               s0.a_2 cancelColors = s0.b_2.a(!((Boolean) okFocused.getValue()).booleanValue() ? o1.o0.d(4284572001L)
                       : o1.v_2.c(o1.v_2.c, 0.5F), 0L, 0L, composer, 14);
               x.m_2 cancelBorder = !((Boolean) okFocused.getValue()).booleanValue() ? EpgMapper.borderStroke(textColor, 2) : null;
               h1.o_2 cancelModifier = androidx.compose.foundation.layout.c_2.g(companion, buttonHeight);
               c0.h1_2 cancelPadding = androidx.compose.foundation.layout.a_2.a(buttonPadding, 0.0F, 2);
               composer.W(-728169510);
               // The cancel handler, PlayerTaskLambda with argument 12, captures only the view
               // model, so only a change reported for it or an empty read rebuilds the handler.
               boolean cancelChanged = composer.h(playerViewModel);
               Object cancelValue = composer.M();
               if (cancelChanged || cancelValue == empty) {
                  cancelValue = new PlayerTaskLambda(playerViewModel, 12);
                  composer.g0(cancelValue);
               }
               t9.a_2 onCancelClick = (t9.a_2) cancelValue;
               composer.p(false);
               s0.m1_2.a(onCancelClick, cancelModifier, false, null, cancelColors, null, cancelBorder, cancelPadding,
                       d1.d_2.b(-318424311, new ButtonLabelRenderer(okFocused, 7), composer), composer, 817889328, 300);
               a2.b_2.M(composer, true, true, true);
            }
            return unit;
         }
         case 3: {
            // Crash report card with expand, copy and report buttons
            v0.o0 policy = v0.o0.i;
            v0.o_2 composer = (v0.o_2) o;
            // Same skip check as in case 1.
            if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               h1.o_2 columnPadding = androidx.compose.foundation.layout.a_2.k(companion, 16);
               // The outer column separates its children with the value 10 through c0.i_2.g, while
               // the header and button rows use the smaller value 8.
               c0.f_2 columnSpacing = c0.i_2.g(10);
               v0.t0_2 expanded = (v0.t0_2) this.quaternary;
               v0.t0_2 crashLog = (v0.t0_2) this.primary;
               h2.i1_2 clipboard = (h2.i1_2) this.secondary;
               Context context = (Context) this.tertiary;
               c0.y_2 columnPolicy = c0.x_2.a(columnSpacing, h1.b_2.p, composer, 6);
               int columnHash = composer.P;
               v0.d1_2 columnLocals = composer.m();
               h1.o_2 columnModifier = h1.a_2.c(columnPadding, composer);
               g2.i_2 nodeFactory = g2.j_2.b;
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               g2.h_2 measureSetter = g2.j_2.f;
               v0.d_2.Y(columnPolicy, measureSetter, composer);
               g2.h_2 localSetter = g2.j_2.e;
               v0.d_2.Y(columnLocals, localSetter, composer);
               g2.h_2 hashSetter = g2.j_2.g;
               if (composer.O || !u9.j_2.a(composer.M(), columnHash)) {
                  m0.i_2.D(columnHash, composer, columnHash, hashSetter);
               }
               g2.h_2 modifierSetter = g2.j_2.d;
               v0.d_2.Y(columnModifier, modifierSetter, composer);
               h1.f_2 centerVertically = h1.b_2.n;
               float small = 8;
               c0.n1_2 headerPolicy = c0.l1_2.b(c0.i_2.g(small), centerVertically, composer, 54);
               int headerHash = composer.P;
               v0.d1_2 headerLocals = composer.m();
               h1.o_2 headerModifier = h1.a_2.c(companion, composer);
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               v0.d_2.Y(headerPolicy, measureSetter, composer);
               v0.d_2.Y(headerLocals, localSetter, composer);
               if (composer.O || !u9.j_2.a(composer.M(), headerHash)) {
                  m0.i_2.D(headerHash, composer, headerHash, hashSetter);
               }
               v0.d_2.Y(headerModifier, modifierSetter, composer);
               u1.e_2 errorIcon = EpgMapper.errorIcon();
               // One color constant is used for the header icon, the header text, and the expand
               // button fill.
               long errorColor = o1.o0.d(4293212469L);
               s0.c0_2.b(errorIcon, null, androidx.compose.foundation.layout.c_2.m(companion, 20), errorColor, composer,
                       3504, 0);
               r2_2.b(a.a_2.U(R.string.settings_crash_detected, composer), null, o1.o0.d(4293212469L), w9.a_2.z(14),
                       u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
               // Closes the header row, so the recent label and the log box below are stacked in
               // the outer column.
               composer.p(true);
               // Concatenating with "" gives the resource text as a plain String; it is shown at
               // size 12 in the palette content color at 0.7F.
               String recentLabel = "" + a.a_2.U(R.string.set_crash_recent, composer);
               v0.c2_2 theme = PaletteIcons.LocalPalette;
               r2_2.b(recentLabel, null, o1.v_2.c(((AppThemePalette) composer.k(theme)).content, 0.7F), w9.a_2.z(12),
                       null, null, 0L, null, w9.a_2.z(18), 0, false, 0, 0, null, composer, 3072, 6, 130034);
               // Collapsed view shows only the first 400 characters
               String logText = ((Boolean) expanded.getValue()).booleanValue()
                       || ((String) crashLog.getValue()).length() <= 400 ? (String) crashLog.getValue()
                       : ca.o_2.S0(400, (String) crashLog.getValue()).concat("\u2026");
               // When collapsed, the ellipsis is appended only when the log is longer than 400
               // characters.
               long logBackground = o1.v_2.c(o1.v_2.b, 0.4F);
               // For a 1000-character log while collapsed, logText is the result of ca.o_2.S0(400,
               // log) plus the ellipsis character; once expanded, the whole 1000 characters pass
               // through unchanged. The text is given to s0.j2_2.a through TextLabelContent with
               // index 9 over a background of o1.v_2.b at 0.4F.
               s0.j2_2.a(null, i0.e_2.b(small), logBackground, 0L, 0.0F, 0.0F, null,
                       d1.d_2.b(624786747, new TextLabelContent(logText, 9), composer), composer, 12583296, 121);
               c0.n1_2 buttonsPolicy = c0.l1_2.b(c0.i_2.g(small), h1.b_2.m, composer, 6);
               int buttonsHash = composer.P;
               v0.d1_2 buttonsLocals = composer.m();
               h1.o_2 buttonsModifier = h1.a_2.c(companion, composer);
               composer.a0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.j0();
               }
               v0.d_2.Y(buttonsPolicy, measureSetter, composer);
               v0.d_2.Y(buttonsLocals, localSetter, composer);
               if (composer.O || !u9.j_2.a(composer.M(), buttonsHash)) {
                  m0.i_2.D(buttonsHash, composer, buttonsHash, hashSetter);
               }
               v0.d_2.Y(buttonsModifier, modifierSetter, composer);
               composer.W(-1868163706);
               // Each of the three buttons has its own focus flag, created through v0.d_2.P with
               // Boolean.FALSE and policy v0.o0.i and stored with composer.g0 only when
               // composer.M() returns the empty marker. Unlike expanded and crashLog, these flags
               // are not supplied by the caller.
               Object expandFocusValue = composer.M();
               if (expandFocusValue == empty) {
                  expandFocusValue = v0.d_2.P(Boolean.FALSE, policy);
                  composer.g0(expandFocusValue);
               }
               v0.t0_2 expandFocused = (v0.t0_2) expandFocusValue;
               composer.p(false);
               // The expand fill is the full-strength constant when expandFocused is true and the
               // same constant at 0.2F when it is false.
               long expandColor = ((Boolean) expandFocused.getValue()).booleanValue() ? o1.o0.d(4293212469L)
                       : o1.v_2.c(o1.o0.d(4293212469L), 0.2F);
               i0.d_2 expandShape = i0.e_2.b(small);
               composer.W(-1868145517);
               Object expandFocusHandler = composer.M();
               if (expandFocusHandler == empty) {
                  // FocusStateUpdater with index 0 receives expandFocused. No input is checked
                  // with composer.h, so this handler is built only when composer.M() returns the
                  // empty marker.
                  expandFocusHandler = new FocusStateUpdater(expandFocused, 0);
                  composer.g0(expandFocusHandler);
               }
               t9.c_2 onExpandFocus = (t9.c_2) expandFocusHandler;
               composer.p(false);
               h1.o_2 expandModifier = androidx.compose.ui.focus.a_2.c(companion, onExpandFocus);
               composer.W(-1868148801);
               Object toggleValue = composer.M();
               if (toggleValue == empty) {
                  // ToggleStateAction with 15 captures the same expanded holder that logText reads
                  // above. It too is built only on an empty read.
                  toggleValue = new ToggleStateAction(expanded, 15);
                  composer.g0(toggleValue);
               }
               t9.a_2 onToggle = (t9.a_2) toggleValue;
               composer.p(false);
               // ExpandButtonContent is given both expanded and expandFocused, unlike the copy
               // label, which gets only its own focus flag.
               s0.j2_2.b(onToggle, expandModifier, false, expandShape, expandColor, 0L, 0.0F, null, null,
                       d1.d_2.b(678669574, new ExpandButtonContent(expanded, expandFocused, 1), composer), composer, 6,
                       996);
               composer.W(-1868116090);
               Object copyFocusValue = composer.M();
               if (copyFocusValue == empty) {
                  copyFocusValue = v0.d_2.P(Boolean.FALSE, policy);
                  composer.g0(copyFocusValue);
               }
               v0.t0_2 copyFocused = (v0.t0_2) copyFocusValue;
               composer.p(false);
               // The copy fill uses a different fixed constant with the same 0.2F split between
               // focused and unfocused.
               long copyColor = ((Boolean) copyFocused.getValue()).booleanValue() ? o1.o0.d(4280391411L)
                       : o1.v_2.c(o1.o0.d(4280391411L), 0.2F);
               i0.d_2 copyShape = i0.e_2.b(small);
               composer.W(-1868094991);
               Object copyFocusHandler = composer.M();
               if (copyFocusHandler == empty) {
                  // Index 1 here, 0 for expand and 2 for report are the only values that differ
                  // between the three FocusStateUpdater instances.
                  copyFocusHandler = new FocusStateUpdater(copyFocused, 1);
                  composer.g0(copyFocusHandler);
               }
               t9.c_2 onCopyFocus = (t9.c_2) copyFocusHandler;
               composer.p(false);
               h1.o_2 copyModifier = androidx.compose.ui.focus.a_2.c(companion, onCopyFocus);
               composer.W(-1868101156);
               // Only a change reported for clipboard, or an empty read, rebuilds the copy action;
               // crashLog is passed as the holder rather than its string and is not part of this
               // check.
               boolean clipboardChanged = composer.h(clipboard);
               Object copyValue = composer.M();
               if (clipboardChanged || copyValue == empty) {
                  copyValue = new CopyToClipboardAction(clipboard, crashLog, 0);
                  composer.g0(copyValue);
               }
               t9.a_2 onCopy = (t9.a_2) copyValue;
               composer.p(false);
               s0.j2_2.b(onCopy, copyModifier, false, copyShape, copyColor, 0L, 0.0F, null, null,
                       d1.d_2.b(2127329533, new FocusLabelContent(copyFocused, 5), composer), composer, 0, 996);
               composer.W(-1868070970);
               Object reportFocusValue = composer.M();
               if (reportFocusValue == empty) {
                  reportFocusValue = v0.d_2.P(Boolean.FALSE, policy);
                  composer.g0(reportFocusValue);
               }
               v0.t0_2 reportFocused = (v0.t0_2) reportFocusValue;
               composer.p(false);
               long reportColor;
               // The report fill derives from the palette content color, 0.2F when focused and
               // 0.08F otherwise, unlike the fixed constants of the other two buttons.
               if ((Boolean) reportFocused.getValue()) {
                  composer.W(-1868063343);
                  reportColor = o1.v_2.c(((AppThemePalette) composer.k(theme)).content, 0.2F);
                  composer.p(false);
               } else {
                  composer.W(-1868061454);
                  reportColor = o1.v_2.c(((AppThemePalette) composer.k(theme)).content, 0.08F);
                  composer.p(false);
               }
               i0.d_2 reportShape = i0.e_2.b(small);
               composer.W(-1868048302);
               Object reportFocusHandler = composer.M();
               if (reportFocusHandler == empty) {
                  reportFocusHandler = new FocusStateUpdater(reportFocused, 2);
                  composer.g0(reportFocusHandler);
               }
               t9.c_2 onReportFocus = (t9.c_2) reportFocusHandler;
               composer.p(false);
               h1.o_2 reportModifier = androidx.compose.ui.focus.a_2.c(companion, onReportFocus);
               composer.W(-1868057072);
               // ReportAction with 1 gets the Context and the crashLog holder; only a change
               // reported for context, or an empty read, rebuilds it.
               boolean contextChanged = composer.h(context);
               Object reportValue = composer.M();
               if (contextChanged || reportValue == empty) {
                  reportValue = new ReportAction(context, crashLog, 1);
                  composer.g0(reportValue);
               }
               t9.a_2 onReport = (t9.a_2) reportValue;
               composer.p(false);
               // The report label is the shared CrashScreenLambdas.actionButtonContent, which is
               // not given reportFocused.
               s0.j2_2.b(onReport, reportModifier, false, reportShape, reportColor, 0L, 0.0F, null, null,
                       CrashScreenLambdas.actionButtonContent, composer, 0, 996);
               // These two calls close the button row first and then the outer column, the reverse
               // of the order in which they were opened.
               composer.p(true);
               composer.p(true);
            }
            return unit;
         }
         default: {
            v0.o_2 composer = (v0.o_2) o;
            // Same skip check as in case 1.
            if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               // showVideoScaleOptions receives the Codec from primary and the callback from
               // quaternary. A spacer from c_2.g with 16 then separates it from
               // zapperDelayOptions, which receives the SortMode from secondary and the callback
               // from tertiary. If a caller swaps these fields, these casts throw
               // ClassCastException.
               SettingsScreenKt.showVideoScaleOptions((Codec) this.primary, (t9.c_2) this.quaternary, composer, 0);
               c0.c_2.b(androidx.compose.foundation.layout.c_2.g(companion, 16), composer);
               SettingsScreenKt.zapperDelayOptions((SortMode) this.secondary, (t9.c_2) this.tertiary, composer, 0);
            }
            return unit;
         }
      }
   }
}
