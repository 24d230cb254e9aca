package app.settings;

import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.catchup.Codec;
import app.catchup.Format2;
import app.catchup.SortMode;
import app.components.FocusStateUpdater;
import app.panels.LiveModeOptions;
import app.panels.UpdateScreenRestart;
import app.player.PlayerKind;
import app.player.PlayerSettingsRestart;
import app.player.SettingRowRestart;
import app.playlist3.PlaylistRepository;
import app.theme.AppColors;
import app.theme.AppColorsKt;
import app.update.InstallButtonLabel;
import app.update.UpdateScreenItems;
import app.widgets.PlayerKindLabel;
import app.widgets.UpdateAvailableRestart;

import c0.l1_2;
import c0.n1_2;
import c0.x_2;
import c0.y_2;
import com.evrino.pro.player.R;

import f1.u_2;

import h1.l_2;
import app.graphics.v_2;
import s0.j2_2;
import s0.r2_2;

import u2.s_2;

import app.store.b2_2;
import app.store.c2_2;
import app.store.d1_2;
import app.store.h1_2;
import app.store.o_2;
import app.store.t0_2;

public abstract class SettingsScreenKt {
  public static u1.e_2 sharedState;

  public static final void playerSettingsContent(
      final String liveType,
      final String vodType,
      final String seriesType,
      final Codec videoScaleMode,
      final boolean liveInfoStrip,
      final SortMode zapperDwell,
      final String subtitleLanguage,
      final String audioLanguage,
      final t9.c_2 onLive,
      final t9.c_2 onVod,
      final t9.c_2 onSeries,
      final t9.c_2 onVideoScaleChange,
      final t9.c_2 onLiveInfoStripChange,
      final t9.c_2 onZapperDwellChange,
      final t9.c_2 onSubtitleLanguageChange,
      final t9.c_2 onAudioLanguageChange,
      final Format2 liveBackBehavior,
      final boolean singleOkEnabled,
      final boolean tvMode,
      final t9.c_2 onLiveBackBehaviorChange,
      final t9.c_2 onLiveSingleOkChange,
      final t9.c_2 onTvModeChange,
      o_2 $composer,
      int $changed) {
    v0.o0 policy = v0.o0.i;
    $composer.Y(-74282875);

    // Each argument takes a 3-bit slot, ten per int. $dirty1 holds arguments 0-9, $dirty2
    // arguments 10-19 and $dirty3 the last two. Within a slot, 4 means the argument changed and 2
    // means it is the same as last time.
    int $dirty1 = $changed;
    $dirty1 |= ($composer.f(liveType) ? 4 : 2);
    $dirty1 |= ($composer.f(vodType) ? 32 : 16);
    $dirty1 |= ($composer.f(seriesType) ? 256 : 128);
    $dirty1 |= ($composer.f(videoScaleMode) ? 2048 : 1024);
    $dirty1 |= ($composer.g(liveInfoStrip) ? 16384 : 8192);
    $dirty1 |= ($composer.f(zapperDwell) ? 131072 : 65536);
    $dirty1 |= ($composer.f(subtitleLanguage) ? 1048576 : 524288);
    $dirty1 |= ($composer.f(audioLanguage) ? 8388608 : 4194304);
    $dirty1 |= ($composer.h(onLive) ? 67108864 : 33554432);
    $dirty1 |= ($composer.h(onVod) ? 536870912 : 268435456);
    int $dirty2 = ($composer.h(onSeries) ? 4 : 2)
        | ($composer.h(onVideoScaleChange) ? 32 : 16)
        | ($composer.h(onLiveInfoStripChange) ? 256 : 128)
        | ($composer.h(onZapperDwellChange) ? 2048 : 1024)
        | ($composer.h(onSubtitleLanguageChange) ? 16384 : 8192)
        | ($composer.h(onAudioLanguageChange) ? 131072 : 65536)
        | ($composer.f(liveBackBehavior) ? 1048576 : 524288)
        | ($composer.g(singleOkEnabled) ? 8388608 : 4194304)
        | ($composer.g(tvMode) ? 67108864 : 33554432)
        | ($composer.h(onLiveBackBehaviorChange) ? 536870912 : 268435456);
    // The skip test below needs every slot to read "same" (the 2 pattern) and bit 0 clear. That is
    // why each expected value is its mask minus one, e.g. 0x13 - 1 = 18 for the two slots in
    // $dirty3.
    int $dirty3 = ($composer.h(onLiveSingleOkChange) ? 4 : 2)
        | ($composer.h(onTvModeChange) ? 32 : 16);
    // Skip recomposition when no argument changed
    if ((0x12492493 & $dirty1) == 306783378
        && (0x12492493 & $dirty2) == 306783378
        && (0x13 & $dirty3) == 18
        && $composer.D()) {
      $composer.Q();
    } else {
      $composer.W(-509318991);
      Object value = $composer.M();
      v0.o0 empty = v0.l_2.a;
      if (value == empty) {
        // The selected kind is remembered across recompositions and starts at LIVE. New arguments
        // do not reset it.
        value = v0.d_2.P(PlayerKind.LIVE, policy);
        $composer.g0(value);
      }
      b2_2 selectedKind = (t0_2) value;
      $composer.p(false);

      // The three switches map ordinals 0, 1 and 2 to the live, VOD and series values in that
      // order. A fourth PlayerKind entry would make every switch throw.
      String sectionTitle =
          switch (((PlayerKind) selectedKind.getValue()).ordinal()) {
            case 0 -> liveType;
            case 1 -> vodType;
            case 2 -> seriesType;
            default -> throw new e9.f_2();
          };

      t9.c_2 onSectionChange =
          switch (((PlayerKind) selectedKind.getValue()).ordinal()) {
            case 0 -> onLive;
            case 1 -> onVod;
            case 2 -> onSeries;
            default -> throw new e9.f_2();
          };

      int groupKey;
      int titleRes;
      switch (((PlayerKind) selectedKind.getValue()).ordinal()) {
        case 0:
          groupKey = -509305233;
          titleRes = R.string.settings_live_player;
          break;
        case 1:
          groupKey = -509302834;
          titleRes = R.string.settings_vod_player;
          break;
        case 2:
          groupKey = -509300367;
          titleRes = R.string.settings_series_player;
          break;
        default:
          // This group is opened and closed before the throw so that group starts and ends stay
          // paired.
          $composer.W(-509306530);
          $composer.p(false);
          throw new e9.f_2();
      }
      // The group key differs per kind, so each title string is looked up in its own group.
      String sectionTag = u_2.q($composer, groupKey, titleRes, $composer, false);

      h1.o_2 scrollModifier =
          p0.i_2.v(
              androidx.compose.foundation.layout.c_2.c, p0.i_2.t($composer));
      float padding = 24;
      h1.o_2 modifier =
          androidx.compose.foundation.layout.a_2.k(scrollModifier, padding);
      y_2 columnPolicy =
          x_2.a(
              c0.i_2.c,
              h1.b_2.p,
              $composer,
              0);
      int $changed2 = $composer.P;
      d1_2 localMap0 = $composer.m();
      h1.o_2 modifier2 =
          h1.a_2.c(
              modifier, $composer);
      g2.k.a.getClass();
      g2.i_2 factory$iv = g2.j_2.b;
      $composer.a0();
      // On the first pass the layout node is built from the factory. Later passes reuse the
      // existing node.
      if ($composer.O) {
        $composer.l(factory$iv);
      } else {
        $composer.j0();
      }
      g2.h_2 setMeasurePolicy$iv = g2.j_2.f;
      v0.d_2.Y(columnPolicy, setMeasurePolicy$iv, $composer);
      g2.h_2 setResolvedCompositionLocals$iv =
          g2.j_2.e;
      v0.d_2.Y(localMap0, setResolvedCompositionLocals$iv, $composer);
      g2.h_2 setCompositeKeyHash$iv =
          g2.j_2.g;
      // The composite key hash is written only when inserting or when the stored value differs
      // from $changed2.
      if ($composer.O || !u9.j_2.a($composer.M(), $changed2)) {
        m0.i_2.D($changed2, $composer, $changed2, setCompositeKeyHash$iv);
      }
      g2.h_2 setModifier$iv = g2.j_2.d;
      v0.d_2.Y(modifier2, setModifier$iv, $composer);
      String stringResource =
          a.a_2.U(
              R.string.settings_player, $composer);
      long fontSize = w9.a_2.z(24);
      r2_2.b(
          stringResource,
          null,
          ((AppColors) $composer.k(AppColorsKt.LocalAppColors)).onBackground,
          fontSize,
          s_2.l,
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
          199680,
          0,
          131026);
      float smallGap = 16;
      l_2 modifier3 = l_2.b;
      c0.c_2.b(
          androidx.compose.foundation.layout.c_2.g(
              modifier3, smallGap),
          $composer);
      n1_2 rowPolicy =
          l1_2.b(
              c0.i_2.g(8),
              h1.b_2.m,
              $composer,
              6);
      int $changed3 = $composer.P;
      d1_2 localMap2 = $composer.m();
      h1.o_2 modifier6 =
          h1.a_2.c(
              modifier3, $composer);
      $composer.a0();
      if ($composer.O) {
        $composer.l(factory$iv);
      } else {
        $composer.j0();
      }
      v0.d_2.Y(rowPolicy, setMeasurePolicy$iv, $composer);
      v0.d_2.Y(localMap2, setResolvedCompositionLocals$iv, $composer);
      if ($composer.O || !u9.j_2.a($composer.M(), $changed3)) {
        m0.i_2.D($changed3, $composer, $changed3, setCompositeKeyHash$iv);
      }
      v0.d_2.Y(modifier6, setModifier$iv, $composer);

      // One selectable button per player kind
      $composer.W(1972881555);
      // One button per PlayerKind entry. The remembered slots inside the loop depend on the loop
      // running the same number of times in the same order on every pass.
      l9.b_2 kinds = PlayerKind.ENTRIES;
      kinds.getClass();
      e9.s_2 iterator = new e9.s_2(4, kinds);
      while (iterator.hasNext()) {
        PlayerKind kind = (PlayerKind) iterator.next();

        $composer.W(1965861857);
        // Each button remembers its own focus flag, which starts false.
        Object value$iv = $composer.M();
        if (value$iv == empty) {
          value$iv = v0.d_2.P(Boolean.FALSE, policy);
          $composer.g0(value$iv);
        }
        t0_2 focused = (t0_2) value$iv;
        $composer.p(false);

        boolean isSelected = (PlayerKind) selectedKind.getValue() == kind;
        i0.d_2 roundedShape = i0.e_2.b(20);

        long containerColor;
        if (isSelected) {
          $composer.W(1965870249);
          containerColor = ((AppColors) $composer.k(AppColorsKt.LocalAppColors)).primary;
        } else {
          $composer.W(1965871497);
          containerColor =
              v_2.c(((AppColors) $composer.k(AppColorsKt.LocalAppColors)).onBackground, 0.1F);
        }
        $composer.p(false);
        float width = 2;
        $composer.W(1972893500);
        // A visible border appears only while this button's focus flag is true.
        long borderColor = ((Boolean)
                    focused.getValue())
                .booleanValue()
            ? ((AppColors) $composer.k(AppColorsKt.LocalAppColors)).onBackground
            : v_2.l;
        $composer.p(false);
        x.m_2 border = ThemeColors.border(borderColor, width);
        $composer.W(1965877211);
        Object it4 = $composer.M();
        if (it4 == empty) {
          it4 = new FocusStateUpdater(focused, 5);
          $composer.g0(it4);
        }
        t9.c_2 onFocusChanged = (t9.c_2) it4;
        $composer.p(false);
        h1.o_2 focusModifier = androidx.compose.ui.focus.a_2.c(modifier3, onFocusChanged);

        $composer.W(1965866190);
        // The click action is rebuilt only when kind differs from the stored one. It writes to the
        // shared selectedKind holder.
        boolean kindChanged = $composer.f(kind);
        Object value$iv2 = $composer.M();
        if (kindChanged || value$iv2 == empty) {
          value$iv2 = new ca.j_2(kind, selectedKind, 22);
          $composer.g0(value$iv2);
        }
        t9.a_2 action = (t9.a_2) value$iv2;
        $composer.p(false);
        j2_2.b(
            action,
            focusModifier,
            false,
            roundedShape,
            containerColor,
            0L,
            0.0F,
            border,
            null,
            d1.d_2.b(
                -125134221,
                new PlayerKindLabel(4, kind),
                $composer),
            $composer,
            0,
            740);
      }

      // The first call closes the per-kind loop group. The second closes the row node opened for
      // the buttons.
      $composer.p(false);
      $composer.p(true);

      c0.c_2.b(
          androidx.compose.foundation.layout.c_2.g(
              modifier3, smallGap),
          $composer);
      $composer.W(-850931263);
      PlayerKind playerKind = (PlayerKind) selectedKind.getValue();
      PlayerKind live = PlayerKind.LIVE;
      // Only the live kind supplies extra mode options. VOD and series pass null.
      d1.c_2 modeContent =
          playerKind == live
              ? d1.d_2.b(2042215416,
                      new LiveModeOptions(
                          videoScaleMode,
                          onVideoScaleChange,
                          zapperDwell,
                          onZapperDwellChange,
                          4),
                      $composer)
              : null;
      $composer.p(false);
      SettingsModeSection(
          sectionTag,
          sectionTitle,
          onSectionChange,
          modeContent,
          $composer,
          0);

      c0.c_2.b(
          androidx.compose.foundation.layout.c_2.g(
              modifier3, padding),
          $composer);
      // The child uses slots 0-3 for subtitle, audio, onSubtitle and onAudio. $dirty1 >> 18 moves
      // slots 6 and 7 (bits 19-24) down to bits 1-6. $dirty2 >> 6 moves slots 4 and 5 (bits 13-18)
      // down to bits 7-12. If the argument order of showDefaultTracks changes, these shifts must
      // change with it.
      int tracksBits = $dirty2 >> 6;
      showDefaultTracks(
          subtitleLanguage,
          audioLanguage,
          onSubtitleLanguageChange,
          onAudioLanguageChange,
          $composer,
          $dirty1 >> 18 & 0x7e | tracksBits & 0x380 | tracksBits & 0x1c00);

      // Options that only apply to the live player
      $composer.W(-850906089);
      // The behaviour section is composed only for the live kind. Its skipped groups are still
      // closed below.
      if ((PlayerKind) selectedKind.getValue() == live) {
        c0.c_2.b(
            androidx.compose.foundation.layout.c_2.g(
                modifier3, padding),
            $composer);
        // These shifts map this method's slots onto liveBehaviorSection's argument order.
        // liveInfoStrip (bits 13-15) goes >>12 to slot 0. onLiveInfoStripChange (bits 7-9) goes
        // >>3 to slot 1. $dirty2 slots 6-9 go >>12 to slots 2-5.
        int behaviorBits = $dirty2 >> 12;
        // Both slots of $dirty3 move up by 18 bits to become slots 6 and 7 (bits 19-24) of the
        // child's word.
        int lastBits = $dirty3 << 18;
        liveBehaviorSection(
            liveInfoStrip,
            onLiveInfoStripChange,
            liveBackBehavior,
            singleOkEnabled,
            tvMode,
            onLiveBackBehaviorChange,
            onLiveSingleOkChange,
            onTvModeChange,
            $composer,
            $dirty1 >> 12 & 0xe | $dirty2 >> 3 & 0x70 | behaviorBits & 0x380 | behaviorBits & 0x1c00
                | 0xe000 & behaviorBits | behaviorBits & 0x70000 | 0x380000 & lastBits | lastBits & 0x1c00000);
      }
      $composer.p(false);
      $composer.p(true);
    }
    // The restart lambda repeats the call with the caller's original $changed, not with the
    // computed dirty bits.
    h1_2 endRestartGroup =
        $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d =
          new PlayerSettingsRestart(
              liveType,
              vodType,
              seriesType,
              videoScaleMode,
              liveInfoStrip,
              zapperDwell,
              subtitleLanguage,
              audioLanguage,
              onLive,
              onVod,
              onSeries,
              onVideoScaleChange,
              onLiveInfoStripChange,
              onZapperDwellChange,
              onSubtitleLanguageChange,
              onAudioLanguageChange,
              liveBackBehavior,
              singleOkEnabled,
              tvMode,
              onLiveBackBehaviorChange,
              onLiveSingleOkChange,
              onTvModeChange,
              $changed);
    }
  }

  public static final void setBoolState(final t0_2 state, final boolean value) {
    state.setValue(value);
  }

  public static final void updateAvailableContent(
      final String version,
      final String notes,
      final boolean mandatory,
      final String sha512,
      final t9.a_2 onInstall,
      o_2 $composer,
      int $changed) {
    // The five argument slots match those written into $dirty2 below.
    $composer.Y(195021179);
    int $dirty2 = $changed;
    $dirty2 |= ($composer.f(version) ? 4 : 2);
    $dirty2 |= ($composer.f(notes) ? 32 : 16);
    $dirty2 |= ($composer.g(mandatory) ? 256 : 128);
    // The sha512 slot is checked only if the caller left bits 0xc00 empty. Otherwise the caller's
    // bits are kept as they are.
    if ((0xc00 & $changed) == 0) {
      $dirty2 |= ($composer.f(sha512) ? 2048 : 1024);
    }
    $dirty2 |= ($composer.h(onInstall) ? 16384 : 8192);
    // Nothing is redrawn only when all five slots read "same", i.e. mask 0x2493 minus one.
    if ((0x2493 & $dirty2) == 9362 && $composer.D()) {
      $composer.Q();
    } else {
      String stringResource =
          a.a_2
              .V(
                  R.string.update_available_fmt,
                  new Object[] {version},
                  $composer);

      c2_2 localColors = AppColorsKt.LocalAppColors;
      r2_2.b(
          stringResource,
          null,
          ((AppColors) $composer.k(localColors)).onSurface,
          w9.a_2.z(17),
          s_2.l,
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
          199680,
          0,
          131026);

      $composer.W(-342089079);
      l_2 Modifier = l_2.b;
      // The mandatory notice is composed only when mandatory is true.
      if (mandatory) {
        r2_2.b(
            u_2.n(
                Modifier,
                6,
                $composer,
                R.string.update_mandatory_notice,
                $composer),
            null,
            ThemeColors.accent($composer),
            w9.a_2.z(13),
            s_2.k,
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
            199680,
            0,
            131026);
      }
      $composer.p(false);
      $composer.W(-342080370);
      if (!ca.o_2.z0(notes)) {
        c0.c_2.b(
            androidx.compose.foundation.layout.c_2.g(
                Modifier, 10),
            $composer);
        long color3 =
            v_2.c(
                ThemeColors.content(
                    $composer),
                0.7F);
        long fontSize4 = w9.a_2.z(13);
        long lineHeight = w9.a_2.z(19);
        r2_2.b(
            notes,
            p0.i_2.v(
                androidx.compose.foundation.layout.c_2.i(
                    Modifier, 0.0F, 150, 1),
                p0.i_2.t($composer)),
            color3,
            fontSize4,
            null,
            null,
            0L,
            null,
            lineHeight,
            0,
            false,
            0,
            0,
            null,
            $composer,
            $dirty2 >> 3 & 0xe | 0xc00,
            6,
            130032);
      }
      $composer.p(false);
      $composer.W(-342068670);
      // sha512 may be null, so it is checked for null before z0 is called on it.
      if (sha512 != null
          && !ca.o_2.z0(sha512)) {
        c0.c_2.b(
            androidx.compose.foundation.layout.c_2.g(
                Modifier, 10),
            $composer);
        r2_2.b(
            sha512,
            null,
            ThemeColors.accent($composer),
            w9.a_2.z(13),
            null,
            null,
            0L,
            null,
            w9.a_2.z(19),
            0,
            false,
            0,
            0,
            null,
            $composer,
            $dirty2 >> 9 & 0xe | 0xc00,
            6,
            130034);
      }
      $composer.p(false);
      float noticeSpacing = 14;
      r2_2.b(
          u_2.n(
              Modifier,
              noticeSpacing,
              $composer,
              R.string.update_system_window_notice,
              $composer),
          null,
          v_2.c(
              ((AppColors) $composer.k(localColors)).onSurface,
              0.85F),
          w9.a_2.z(12),
          null,
          null,
          0L,
          null,
          w9.a_2.z(17),
          0,
          false,
          0,
          0,
          null,
          $composer,
          3072,
          6,
          130034);

      c0.c_2.b(
          androidx.compose.foundation.layout.c_2.g(
              Modifier, noticeSpacing),
          $composer);
      $composer.W(-342048317);
      Object value$iv = $composer.M();
      v0.o0 empty = v0.l_2.a;
      if (value$iv == empty) {
        value$iv = v0.d_2.P(
            Boolean.FALSE, v0.o0.i);
        $composer.g0(value$iv);
      }
      t0_2 isPressed = (t0_2) value$iv;
      $composer.p(false);

      c0.h1_2 contentPadding = s0.b_2.a;
      long containerColor;
      // The button uses the content colour while the flag is true and the accent colour otherwise.
      if ((Boolean)
          isPressed.getValue()) {
        $composer.W(-342042740);
        containerColor =
            ThemeColors.content(
                $composer);
      } else {
        $composer.W(-342041845);
        containerColor =
            ThemeColors.accent(
                $composer);
      }
      $composer.p(false);
      s0.a_2 colors =
          s0.b_2
              .a(
                  containerColor,
                  0L,
                  0L,
                  $composer,
                  14);
      h1.o_2 modifier$iv2 =
          androidx.compose.foundation.layout.c_2.e(
              Modifier,
              1.0F);
      $composer.W(-342038437);
      Object it = $composer.M();
      if (it == empty) {
        it = new FocusStateUpdater(isPressed, 4);
        $composer.g0(it);
      }
      t9.c_2 onFocusChanged = (t9.c_2) it;
      $composer.p(false);
      s0.m1_2
          .a(
              onInstall,
              androidx.compose.ui.focus.a_2
                  .c(
                      modifier$iv2,
                      onFocusChanged),
              false,
              null,
              colors,
              null,
              null,
              null,
              d1.d_2.b(
                  767094667,
                  new InstallButtonLabel(
                      isPressed,
                      8),
                  $composer),
              $composer,
              $dirty2 >> 12 & 0xe | 0x30000000,
              492);
    }
    h1_2 endRestartGroup =
        $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d =
          new UpdateAvailableRestart(
              version,
              notes,
              mandatory,
              sha512,
              onInstall,
              $changed);
    }
  }

  /**
   * Bit 4 of $default marks valueColor as omitted. In that case the theme's onBackground colour is
   * used.
   */
  public static final void settingRow(
      final String label,
      final String value,
      long valueColor,
      o_2 $composer,
      int $changed,
      final int $default) {
    $composer.Y(1035381218);
    int $dirty = $changed | ($composer.f(label) ? 4 : 2);
    if (($changed & 0x30) == 0) {
      $dirty |= ($composer.f(value) ? 32 : 16);
    }
    // An omitted colour is always marked unchanged (128), so the passed placeholder value is not
    // compared.
    if (($default & 4) == 0 && $composer.e(valueColor)) {
      $dirty |= 256;
    } else {
      $dirty |= 128;
    }
    if ((0x93 & $dirty) == 146 && $composer.D()) {
      $composer.Q();
    } else {
      $composer.S();
      // When the defaults can be skipped, the passed colour is kept. The colour slot is still
      // cleared if the colour was omitted.
      if (($changed & 1) != 0 && !$composer.B()) {
        $composer.Q();
        if (($default & 4) != 0) {
          $dirty &= ~0x380;
        }
      } else if (($default & 4) != 0) {
        // Default value colour comes from the app theme
        valueColor =
            ((AppColors)
                    $composer.k(AppColorsKt.LocalAppColors))
                .onBackground;
        // The default colour is computed here, so the slot is cleared and the text call re-reads
        // it.
        $dirty &= ~0x380;
      }
      $composer.q();
      h1.o_2 modifier =
          androidx.compose.foundation.layout.c_2.e(
              l_2.b, 1.0F);
      n1_2 rowPolicy =
          l1_2.b(
              c0.i_2.f,
              h1.b_2.m,
              $composer,
              6);
      int $changed$iv = $composer.P;
      d1_2 localMap$iv = $composer.m();
      h1.o_2 modifier$iv =
          h1.a_2.c(
              modifier, $composer);
      g2.k.a.getClass();
      g2.i_2 factory$iv = g2.j_2.b;
      $composer.a0();
      if ($composer.O) {
        $composer.l(factory$iv);
      } else {
        $composer.j0();
      }
      v0.d_2.Y(rowPolicy, g2.j_2.f, $composer);
      v0.d_2.Y(localMap$iv, g2.j_2.e, $composer);
      g2.h_2 setCompositeKeyHash$iv =
          g2.j_2.g;
      if ($composer.O || !u9.j_2.a($composer.M(), $changed$iv)) {
        m0.i_2.D($changed$iv, $composer, $changed$iv, setCompositeKeyHash$iv);
      }
      v0.d_2.Y(modifier$iv, g2.j_2.d, $composer);
      r2_2.b(
          label,
          null,
          v_2.c(
              ((AppColors)
                      $composer
                          .k(AppColorsKt.LocalAppColors))
                  .onBackground,
              0.6F),
          w9.a_2.z(18),
          null,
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
          $dirty & 0xe | 0xc00,
          0,
          131058);
      r2_2.b(
          value,
          null,
          valueColor,
          w9.a_2.z(18),
          s_2.j,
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
          $dirty >> 3 & 0xe | 0x30c00 | $dirty & 0x380,
          0,
          131026);
      $composer.p(true);
    }
    h1_2 endRestartGroup =
        $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d =
          new SettingRowRestart(
              label, value, valueColor,
              $changed, $default);
    }
  }

  public static final void settingsToggleRow(
      final PlaylistRepository viewModel,
      o_2 $composer,
      int $changed) {
    $composer.Y(1622341582);

    int $dirty = $changed;
    $dirty |= ($composer.h(viewModel) ? 4 : 2);
    // viewModel is the only argument, so one slot decides the skip.
    if (($dirty & 3) == 2 && $composer.D()) {
      $composer.Q();
    } else {
      $composer.S();
      if (($changed & 1) != 0
          && !$composer.B()) {
        $composer.Q();
      }
      $composer.q();
      t0_2 updateState = v0.d_2.x(
              viewModel.updateState, $composer);
      t0_2 lastCheck = v0.d_2.x(
              viewModel.lastCheckTime, $composer);
      Context context = (Context) $composer.k(
              AndroidCompositionLocals_androidKt.b);
      $composer.W(-1537174954);
      Object value$iv = $composer.M();
      v0.o0 empty = v0.l_2.a;
      // This flag is stored once on the first composition and stays TRUE for the life of this
      // composition. The repository getClass call only fails fast if repository is null.
      if (value$iv == empty) {
        viewModel.repository.getClass();
        value$iv = Boolean.TRUE;
        $composer.g0(value$iv);
      }
      boolean autoUpdate = (Boolean) value$iv;
      $composer.p(false);
      FillElement modifier =
              androidx.compose.foundation.layout.c_2.c;
      float f = 24;
      c0.h1_2 paddingValues =
          new c0.h1_2(f, f, f, f);
      c0.f_2 arrangement =
              c0.i_2.g(20);
      $composer.W(-1537158908);
      boolean changed = $composer.f(lastCheck) | $composer.h(context) | $composer.f(updateState)
          | $composer.h(viewModel);
      Object it2 = $composer.M();
      if (changed || it2 == empty) {
        UpdateScreenItems items = new UpdateScreenItems(
                autoUpdate,
                context,
                lastCheck,
                viewModel,
                updateState);
        $composer.g0(items);
        it2 = items;
      }
      t9.c_2 content = (t9.c_2) it2;
      $composer.p(false);
      a.a_2.h(
          modifier,
          null,
          paddingValues,
          arrangement,
          null,
          null,
          false,
          content,
          $composer,
          24966,
          234);
    }
    h1_2 endRestartGroup =
        $composer.u();
    if (endRestartGroup != null) {
      endRestartGroup.d =
          new UpdateScreenRestart(
              viewModel, $changed, 3);
    }
  }
}
