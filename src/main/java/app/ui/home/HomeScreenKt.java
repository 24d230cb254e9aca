/*
 * Draws the home screen and its building blocks with Jetpack Compose: status and expiry pills, the
 * navigation rail with its items and actions, a network indicator, a loading screen, a device info
 * bar, a playlist picker with a confirm step, and a text input dialog. homeScreen is the entry
 * point: it reads state from HomeViewModel and from a HomeHubViewModel it obtains itself, keeps
 * local flags, focus requesters, a clock and date formats, and passes all of them to HomeContent.
 * Each function that takes a composer works the same way: it builds a dirty mask from its
 * arguments, skips the body when that mask and composer.D() allow, otherwise emits its content,
 * and at the end stores a re-entry block in the scope returned by composer.u(). Objects that must
 * outlive one pass, such as holders, focus requesters, formatters and lambdas, live in composer
 * slots: each is read with composer.M() and rebuilt and stored with g0 only when the slot equals
 * the v0.l_2.a sentinel or a watched input has changed.
 */
package app.ui.home;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.player.data.network.monitor.NetworkStatus;
import com.evrino.player.data.network.monitor.NetworkType;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.activation3.Activated;
import app.activation3.ActivationState;
import app.activation3.Blocked;
import app.activation3.ErrorStatus;
import app.activation3.Expired;
import app.player2.HomeHubViewModel;
import app.player2.HomeUiState;
import app.player2.HomeViewModel;
import app.player2.InputDialogState;
import app.player2.PlaybackState;
import app.player2.PlayerViewModel;
import app.theme.AppThemePalette;
import app.theme.PaletteIconsKt;
import app.ui2.DeviceType;
import app.ui2.DeviceTypeUtils;
import app.ui2.InputDialogRecompose;
import app.ui2.ResetStateAction;

import app.channel.ui.r1_2;

import s0.j2_2;
import s0.r2_2;

import app.store.b2_2;
import app.store.c2_2;

public abstract class HomeScreenKt {

    /**
     * Rail widths for non-TV devices. navigationRail animates between them, while TV devices use
     * the HomeDimens widths instead.
     */
    public static final float expandedRailWidth = 300;
    public static final float collapsedRailWidth = 76;

    /**
     * Colours returned by expiryColor: urgent for seven whole days or fewer (already expired
     * included), mid for 8 to 30 whole days, far for anything beyond 30.
     */
    public static final long urgentExpiryColor = o1.o0.d(4294922834L);
    public static final long midExpiryColor = o1.o0.d(4294947584L);
    public static final long farExpiryColor = o1.o0.d(4282244228L);

    /**
     * Fixed height of the bar drawn by deviceInfoBar. The top divider and the row of two info
     * columns share this height.
     */
    public static final float rowHeight = 58;

    // Whether the rail shows its labels next to the icons
    public static final c2_2 LocalRailExpanded = new c2_2(new a6.u_2(24));

    /**
     * Draws one full-width pill for the activation state. Activated gets a status label plus a day
     * count drawn by ActivePillContent. Expired, Blocked, ErrorStatus and every other state get a
     * background colour, a content colour and a label drawn by StatusPillContent. A null state
     * matches none of the instanceof tests, so it ends in the inactive branch.
     */
    public static final void subscriptionStatusBanner(ActivationState state, v0.o_2 composer, int changed) {
        composer.Y(-539134180);
        // state contributes 4 when composer.f reports it changed and 2 otherwise. After OR with
        // changed and masking with 3, the result equals 2 only when bit 1 is set and bit 0 is
        // clear, and only then can composer.D() lead to skipping the body.
        if ((((composer.f(state) ? 4 : 2) | changed) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            boolean isActivated = state instanceof Activated;
            h1.l_2 baseModifier = h1.l_2.b;
            if (isActivated) {
                composer.W(141543761);
                Activated activated = (Activated) state;
                String status = activated.status;
                int daysLeft = activated.daysLeft;
                // status is compared as text. "trial" and "lifetime" each get their own label; any
                // other string, including one this code does not know, gets the plain active
                // label.
                String statusLabel = u9.j_2.a(status, "trial")
                        ? f1.u_2.q(composer, 1390039798, R.string.home_status_trial, composer, false)
                        : u9.j_2.a(status, "lifetime")
                        ? f1.u_2.q(composer, 1390042137, R.string.home_status_lifetime, composer, false)
                        : f1.u_2.q(composer, 1390044567, R.string.home_status_active, composer, false);
                // A negative daysLeft counts as unlimited, exactly like the "lifetime" status.
                // pillDays then becomes Integer.MAX_VALUE, the same sentinel expiryPill checks
                // for. Example: status "trial" with daysLeft -1 keeps the trial label but shows
                // the lifetime pill text.
                boolean unlimited = u9.j_2.a(status, "lifetime") || daysLeft < 0;
                int pillDays = unlimited ? Integer.MAX_VALUE : daysLeft;
                String pillText;
                // The order of tests matters: unlimited first, then 0 and 1, each with its own
                // string. Only counts of 2 or more reach the formatted home_pill_days string,
                // which receives daysLeft as its single argument.
                if (unlimited) {
                    pillText = f1.u_2.q(composer, 1390053591, R.string.home_pill_lifetime, composer, false);
                } else if (daysLeft == 0) {
                    pillText = f1.u_2.q(composer, 1390056247, R.string.home_pill_last_day, composer, false);
                } else if (daysLeft == 1) {
                    pillText = f1.u_2.q(composer, 1390058902, R.string.home_pill_one_day, composer, false);
                } else {
                    composer.W(1390061539);
                    pillText = a.a_2.V(R.string.home_pill_days, new Object[]{daysLeft}, composer);
                    composer.p(false);
                }
                j6.g_2.r(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F),
                        0.0F, 0.0F, 0.0F, 8, 7), i0.e_2.b(14),
                        d1.d_2.b(655190712, new ActivePillContent(pillDays, pillText, statusLabel), composer), composer, 390);
                composer.p(false);
            } else {
                composer.W(143714133);
                // colors bundles the chosen background colour, content colour and label for the
                // non-active states. It is unpacked through its d, e and f fields right after the
                // branch chain, so all four branches must fill it in that order.
                e9.q_2 colors;
                if (state instanceof Expired) {
                    composer.W(1390110563);
                    // Expired uses the palette primary scaled by 0.9, with o1.v_2.f for content.
                    // The final inactive fallback uses the same recipe at 0.8, so the two differ
                    // only by that factor and by their label.
                    long background = o1.v_2.c(((AppThemePalette) composer.k(PaletteIconsKt.LocalAppPalette)).primary, 0.9F);
                    o1.v_2 backgroundColor = new o1.v_2(background);
                    long content = o1.v_2.f;
                    o1.v_2 contentColor = new o1.v_2(content);
                    String label = a.a_2.U(R.string.home_status_expired, composer);
                    colors = new e9.q_2(backgroundColor, contentColor, label);
                    composer.p(false);
                } else if (state instanceof Blocked) {
                    composer.W(1390115869);
                    c2_2 paletteLocal = PaletteIconsKt.LocalAppPalette;
                    long background = ((AppThemePalette) composer.k(paletteLocal)).surface;
                    o1.v_2 backgroundColor = new o1.v_2(background);
                    long content = ((AppThemePalette) composer.k(paletteLocal)).primary;
                    o1.v_2 contentColor = new o1.v_2(content);
                    String label = a.a_2.U(R.string.home_status_blocked, composer);
                    colors = new e9.q_2(backgroundColor, contentColor, label);
                    composer.p(false);
                } else if (state instanceof ErrorStatus) {
                    composer.W(1390120927);
                    long background = ((AppThemePalette) composer.k(PaletteIconsKt.LocalAppPalette)).error;
                    o1.v_2 backgroundColor = new o1.v_2(background);
                    long content = o1.v_2.f;
                    o1.v_2 contentColor = new o1.v_2(content);
                    String label = a.a_2.U(((ErrorStatus) state).error.messageResId, composer);
                    colors = new e9.q_2(backgroundColor, contentColor, label);
                    composer.p(false);
                } else {
                    composer.W(1390125420);
                    long background = o1.v_2.c(((AppThemePalette) composer.k(PaletteIconsKt.LocalAppPalette)).primary, 0.8F);
                    o1.v_2 backgroundColor = new o1.v_2(background);
                    long content = o1.v_2.f;
                    o1.v_2 contentColor = new o1.v_2(content);
                    String label = a.a_2.U(R.string.home_status_inactive, composer);
                    colors = new e9.q_2(backgroundColor, contentColor, label);
                    composer.p(false);
                }
                long background = ((o1.v_2) colors.d).a;
                long content = ((o1.v_2) colors.e).a;
                String label = (String) colors.f;
                // Same modifier chain as the active pill, but with 12 passed to i0.e_2.b where the
                // active branch passes 14.
                j6.g_2.r(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F),
                        0.0F, 0.0F, 0.0F, 8, 7), i0.e_2.b(12),
                        d1.d_2.b(-993346623, new StatusPillContent(background, content, label), composer), composer, 390);
                composer.p(false);
            }
        }
        // The re-entry block stored in scope.d receives state and changed, the same inputs this
        // call was given.
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ca.v_2(state, changed, 7);
        }
    }

    /**
     * Draws a rounded row with an icon and text, both tinted by how many days remain.
     * Integer.MAX_VALUE is the unlimited case: it selects the all-inclusive icon and its own
     * colour. Any other value selects the schedule icon and a colour band, and values below 7 also
     * pulse.
     */
    public static final void expiryPill(int daysLeft, int changed, h1.o_2 modifier, String text, v0.o_2 composer) {
        composer.Y(66056166);
        // Only daysLeft (4/2) and text (32/16) are queried. The constant 0xd80 sets bits 7, 8, 10
        // and 11, so the two higher slots covered by the 0x493 skip mask always read as unchanged.
        int dirty = (composer.d(daysLeft) ? 4 : 2) | changed | (composer.f(text) ? 32 : 16) | 0xd80;
        h1.o_2 usedModifier;
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
            usedModifier = modifier;
        } else {
            // Colour bands, checked in order: Integer.MAX_VALUE first, then under 7, then 7 to 30,
            // then above 30. Example: 5 gives the under-7 colour and pulses, 30 gives the middle
            // band, 31 the last. A negative count also falls into the under-7 band.
            long pillColor = daysLeft == Integer.MAX_VALUE ? o1.o0.d(4282557941L)
                    : daysLeft < 7 ? o1.o0.d(4293212469L) : daysLeft <= 30 ? o1.o0.d(4294675456L) : o1.o0.d(4282622023L);
            boolean pulsing = daysLeft < 7 && daysLeft != Integer.MAX_VALUE;
            // The pulse value is created on every pass whether or not pulsing is set. Its current
            // value is read only when pulsing; otherwise alpha stays at 1.
            w.e0_2 pulseAlpha = w.d_2.f(w.d_2.n("expiry_pulse", composer, 0), 1.0F, 0.4F,
                    w.d_2.m(w.d_2.p(750, 6, null), 2, 4), "expiry_pulse_alpha", composer, 29112, 0);
            float alpha = pulsing ? ((Number) pulseAlpha.g.getValue()).floatValue() : 1.0F;
            float horizontalPadding = 13;
            float verticalPadding = 6;
            long fontSize = w9.a_2.z(11);
            float iconSize = 14;
            h1.l_2 baseModifier = h1.l_2.b;
            h1.o_2 clipped = m5.h0_2.s(j6.g_2.x(baseModifier, alpha), i0.e_2.a());
            // The fill gradient runs from pillColor at alpha 0.34 down to 0.16, and the 1-wide
            // border uses 0.65. All three come from the one band colour, so changing the bands
            // recolours the whole pill consistently.
            long gradientStart = o1.v_2.c(pillColor, 0.34F);
            o1.v_2 startColor = new o1.v_2(gradientStart);
            long gradientEnd = o1.v_2.c(pillColor, 0.16F);
            h1.o_2 pillModifier = androidx.compose.foundation.layout.a_2.l(p0.d_2.G0(androidx.compose.foundation.a_2.a(clipped,
                    kb.k.E(f9.m_2.n0(new o1.v_2[]{startColor, new o1.v_2(gradientEnd)})), null, 6), 1,
                    o1.v_2.c(pillColor, 0.65F), i0.e_2.a()), horizontalPadding, verticalPadding);
            h1.f_2 centerVertically = h1.b_2.n;
            // Emits the row node in the same way as every layout block in this file. It captures
            // composer.P and the local map, materializes the modifier, calls l with the node
            // factory when composer.O is true or j0 otherwise, then sets policy, locals, key hash
            // and modifier through v0.d_2.Y. The composer.p(true) after the text closes it.
            c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(pillModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash is written only on the composer.O path or when the value in the slot
            // differs from keyHash, so an unchanged hash causes no write.
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            u1.e_2 icon;
            if (daysLeft == Integer.MAX_VALUE) {
                icon = n5.s_2.e;
                // The vector is built only while this static field is null and is then stored
                // there, so the path data below runs at most once for each assignment and later
                // calls reuse the cached instance.
                if (icon == null) {
                    u1.d_2 builder = new u1.d_2("Filled.AllInclusive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = u1.f0_2.a;
                    o1.w0_2 fill = new o1.w0_2(o1.v_2.b);
                    r5.k path = m0.i_2.A(18.6F, 6.62F);
                    path.k(-1.44F, 0.0F, -2.8F, 0.56F, -3.77F, 1.53F);
                    path.o(12.0F, 10.66F);
                    path.o(10.48F, 12.0F);
                    path.n(0.01F);
                    path.o(7.8F, 14.39F);
                    path.k(-0.64F, 0.64F, -1.49F, 0.99F, -2.4F, 0.99F);
                    path.k(-1.87F, 0.0F, -3.39F, -1.51F, -3.39F, -3.38F);
                    path.r(3.53F, 8.62F, 5.4F, 8.62F);
                    path.k(0.91F, 0.0F, 1.76F, 0.35F, 2.44F, 1.03F);
                    path.p(1.13F, 1.0F);
                    path.p(1.51F, -1.34F);
                    path.o(9.22F, 8.2F);
                    path.j(8.2F, 7.18F, 6.84F, 6.62F, 5.4F, 6.62F);
                    path.j(2.42F, 6.62F, 0.0F, 9.04F, 0.0F, 12.0F);
                    path.s(2.42F, 5.38F, 5.4F, 5.38F);
                    path.k(1.44F, 0.0F, 2.8F, -0.56F, 3.77F, -1.53F);
                    path.p(2.83F, -2.5F);
                    path.p(0.01F, 0.01F);
                    path.o(13.52F, 12.0F);
                    path.n(-0.01F);
                    path.p(2.69F, -2.39F);
                    path.k(0.64F, -0.64F, 1.49F, -0.99F, 2.4F, -0.99F);
                    path.k(1.87F, 0.0F, 3.39F, 1.51F, 3.39F, 3.38F);
                    path.s(-1.52F, 3.38F, -3.39F, 3.38F);
                    path.k(-0.9F, 0.0F, -1.76F, -0.35F, -2.44F, -1.03F);
                    path.p(-1.14F, -1.01F);
                    path.p(-1.51F, 1.34F);
                    path.p(1.27F, 1.12F);
                    path.k(1.02F, 1.01F, 2.37F, 1.57F, 3.82F, 1.57F);
                    path.k(2.98F, 0.0F, 5.4F, -2.41F, 5.4F, -5.38F);
                    path.s(-2.42F, -5.37F, -5.4F, -5.37F);
                    path.i();
                    u1.d_2.a(builder, path.d, fill);
                    icon = builder.b();
                    n5.s_2.e = icon;
                }
            } else {
                icon = p0.e_2.a;
                // Same build-once rule for the schedule icon. After the outer circle, a second
                // path built from an explicit node list is added with the fill returned by
                // m0.i_2.z.
                if (icon == null) {
                    u1.d_2 builder = new u1.d_2("Filled.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = u1.f0_2.a;
                    long fillColor = o1.v_2.b;
                    o1.w0_2 fill = new o1.w0_2(fillColor);
                    r5.k path = m0.i_2.A(11.99F, 2.0F);
                    path.j(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.s(4.47F, 10.0F, 9.99F, 10.0F);
                    path.j(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                    path.r(17.52F, 2.0F, 11.99F, 2.0F);
                    path.i();
                    path.q(12.0F, 20.0F);
                    path.k(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                    path.s(3.58F, -8.0F, 8.0F, -8.0F);
                    path.s(8.0F, 3.58F, 8.0F, 8.0F);
                    path.s(-3.58F, 8.0F, -8.0F, 8.0F);
                    path.i();
                    o1.w0_2 handFill = m0.i_2.z(builder, path.d, fill, fillColor);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new u1.m_2(12.5F, 7.0F));
                    list.add(new u1.k(11.0F));
                    list.add(new u1.y_2(6.0F));
                    list.add(new u1.t_2(5.25F, 3.15F));
                    list.add(new u1.t_2(0.75F, -1.23F));
                    list.add(new u1.t_2(-4.5F, -2.67F));
                    list.add(u1.i_2.c);
                    u1.d_2.a(builder, list, handFill);
                    icon = p0.e_2.a = builder.b();
                }
            }
            // The icon is 14 wide and tinted with the band colour, followed by a 6-wide gap before
            // the text, which uses the same colour.
            s0.c0_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(baseModifier, iconSize), pillColor, composer, 48, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, 6), composer);
            // dirty >> 3 & 0xe moves the text slot from bits 4–6 down to bits 1–3, where r2_2.b
            // expects its first argument. Example: a changed text (32) becomes 4.
            r2_2.b(text, null, pillColor, fontSize, u2.s_2.l, null, w9.a_2.y(0.5), null, 0L, 2, false, 1, 0, null, composer,
                    dirty >> 3 & 0xe | 0xc30000, 3120, 120658);
            composer.p(true);
            usedModifier = baseModifier;
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new f8.n0_2(daysLeft, changed, usedModifier, text);
        }
    }

    /**
     * Builds the home screen from two view models and the caller's callbacks, then renders
     * everything through HomeContent inside j6.g_2.p. Before rendering it reads view model state
     * into holders, obtains HomeHubViewModel from the current ViewModelStoreOwner, and sets up
     * local flags for the menu, picker, dialog and pending selection. It also prepares focus
     * requesters, a clock and two date formats, registers blocks keyed on visibility, playback and
     * loading state, and wires three close actions whose enable flags never overlap.
     */
    public static final void homeScreen(HomeViewModel homeViewModel, PlayerViewModel playerViewModel, boolean isVisible,
            t9.c_2 onStreamSelected, t9.c_2 onSeeAll, t9.a_2 onSearch, t9.a_2 onShowEpg, t9.a_2 onSettings,
            t9.a_2 onNavigateToRadio, t9.a_2 onLogout, t9.a_2 onAddPlaylist, v0.o_2 composer, int changed) {
        v0.o0 mutationPolicy = v0.o0.i;
        composer.Y(-1338498490);
        // Each parameter owns a three-bit slot, starting at 4/2 for homeViewModel and 32/16 for
        // playerViewModel and moving up by a factor of 8 per slot. onAddPlaylist, the eleventh, no
        // longer fits in this int and gets its own word, dirty2.
        int dirty = changed | (composer.h(homeViewModel) ? 4 : 2) | (composer.h(playerViewModel) ? 32 : 16)
                | (composer.g(isVisible) ? 256 : 128) | (composer.h(onStreamSelected) ? 2048 : 1024)
                | (composer.h(onSeeAll) ? 16384 : 8192) | (composer.h(onSearch) ? 131072 : 65536)
                | (composer.h(onShowEpg) ? 1048576 : 524288)
                | (composer.h(onNavigateToRadio) ? 67108864 : 33554432) | (composer.h(onLogout) ? 536870912 : 268435456);
        int dirty2 = composer.h(onAddPlaylist) ? 4 : 2;
        // The body is skipped only when dirty masked with 0x12492493 equals 0x12492492, dirty2's
        // low two bits equal 2, and composer.D() returns true.
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
            }
            composer.q();
            // View model state is read through v0.d_2.x into holders. uiState, playback and
            // preview are read again further down and are also handed whole to HomeContent.
            v0.t0_2 uiState = v0.d_2.x(homeViewModel.uiState, composer);
            v0.t0_2 playback = v0.d_2.x(homeViewModel.playbackState, composer);
            v0.t0_2 preview = v0.d_2.x(homeViewModel.previewState, composer);
            composer.X(1890788296);
            // HomeHubViewModel is not a parameter. It is looked up from the ViewModelStoreOwner
            // available at this point in composition, and this throws IllegalStateException when
            // there is none.
            androidx.lifecycle.f1_2 owner = o4.b_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            androidx.lifecycle.b1_2 factory = y1.c_2.I(owner, composer);
            composer.X(1729797275);
            // Creation extras come from the owner itself when it is an androidx.lifecycle.j_2;
            // otherwise n4.a_2.b is used.
            n4.c_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).c() : n4.a_2.b;
            androidx.lifecycle.z0_2 viewModel = v5.d_2.h0(HomeHubViewModel.class, owner, factory, extras, composer);
            composer.p(false);
            composer.p(false);
            HomeHubViewModel hubViewModel = (HomeHubViewModel) viewModel;
            v0.t0_2 hubContent = v0.d_2.x(hubViewModel.content, composer);
            v0.t0_2 hubLoading = v0.d_2.x(hubViewModel.isLoading, composer);
            v0.t0_2 hubMessage = v0.d_2.x(hubViewModel.message, composer);
            v0.t0_2 hubSelected = v0.d_2.x(hubViewModel.selected, composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(1531465898);
            int playerChanged = dirty & 0x70;
            // seeAll is rebuilt when the onSeeAll slot reads 16384 (changed) or when
            // playerViewModel changed, shown either by its slot reading 32 or by composer.h.
            // Otherwise the cached SeeAllHandler, which holds both, is reused.
            int seeAllChanged = ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | (playerChanged != 32 && !composer.h(playerViewModel) ? 0 : 1);
            Object remembered = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (seeAllChanged != 0 || remembered == empty) {
                remembered = new SeeAllHandler(playerViewModel, onSeeAll, 0);
                composer.g0(remembered);
            }
            t9.c_2 seeAll = (t9.c_2) remembered;
            Object menuOpenSlot = m0.i_2.o(1531475045, composer, false);
            if (menuOpenSlot == empty) {
                // menuOpen starts false and lives in a composer slot. The initial-focus block, the
                // close-menu action and HomeContent all receive this same holder.
                menuOpenSlot = v0.d_2.P(Boolean.FALSE, mutationPolicy);
                composer.g0(menuOpenSlot);
            }
            v0.t0_2 menuOpen = (v0.t0_2) menuOpenSlot;
            Object menuFocusSlot = m0.i_2.o(1531479552, composer, false);
            m1.n_2 menuFocus = (m1.n_2) (menuFocusSlot == empty ? f1.u_2.t(composer) : menuFocusSlot);
            composer.p(false);
            boolean isTv;
            // isTv is true only for DeviceType.TELEVISION. It feeds both the initial-focus block
            // and HomeContent.
            if (composer.k(DeviceTypeUtils.LocalDeviceType) == DeviceType.TELEVISION) {
                isTv = true;
            } else {
                isTv = false;
            }
            composer.W(1531488928);
            Object contentFocusSlot = composer.M();
            m1.n_2 contentFocus = (m1.n_2) (contentFocusSlot == empty ? f1.u_2.t(composer) : contentFocusSlot);
            composer.p(false);
            d0.b0_2 listState = d0.e0_2.a(composer);
            Object scopeSlot = composer.M();
            // The coroutine scope is created through a2.b_2.G only when the slot is empty and is
            // then reused. HomeContent receives its d field.
            ka.c_2 coroutineScope = ((v0.v_2) (scopeSlot == empty ? a2.b_2.G(v0.d_2.A(composer), composer) : scopeSlot)).d;
            Boolean visibleKey = isVisible;
            // The initial-focus block is keyed on isVisible, on whether categories are non-empty
            // (not on the list itself) and on menuOpen, so a flip of any of the three restarts it.
            // Example: categories growing from 3 to 5 entries keeps the key true and does not
            // restart it.
            Boolean hasCategoriesKey = !((HomeUiState) uiState.getValue()).categories.isEmpty();
            Boolean menuOpenKey = (Boolean) menuOpen.getValue();
            composer.W(1531496468);
            int visibleChanged = dirty & 0x380;
            // The focus block object is rebuilt when the isVisible slot reads 256, when uiState
            // changes or when isTv changes. It captures both focus requesters and the menuOpen
            // holder.
            boolean focusEffectChanged = visibleChanged == 256 | composer.f(uiState) | composer.g(isTv);
            Object focusEffectSlot = composer.M();
            if (focusEffectChanged || focusEffectSlot == empty) {
                InitialFocusEffect focusEffect = new InitialFocusEffect(isVisible, isTv, uiState, menuOpen, contentFocus,
                        menuFocus, null);
                composer.g0(focusEffect);
                focusEffectSlot = focusEffect;
            }
            t9.e_2 focusEffectBlock = (t9.e_2) focusEffectSlot;
            composer.p(false);
            v0.d_2.f(visibleKey, hasCategoriesKey, menuOpenKey, focusEffectBlock, composer);
            composer.W(1531519653);
            Object pickerSlot = composer.M();
            if (pickerSlot == empty) {
                pickerSlot = v0.d_2.P(Boolean.FALSE, mutationPolicy);
                composer.g0(pickerSlot);
            }
            // pickerVisible and dialogVisible both start false. pickerVisible also keys the picker
            // block and gates the close-picker action below.
            v0.t0_2 pickerVisible = (v0.t0_2) pickerSlot;
            Object dialogSlot = m0.i_2.o(1531521829, composer, false);
            if (dialogSlot == empty) {
                dialogSlot = v0.d_2.P(Boolean.FALSE, mutationPolicy);
                composer.g0(dialogSlot);
            }
            v0.t0_2 dialogVisible = (v0.t0_2) dialogSlot;
            composer.p(false);
            v0.t0_2 hubDialog = v0.d_2.x(hubViewModel.dialog, composer);
            composer.W(1531531853);
            Object pendingSlot = composer.M();
            if (pendingSlot == empty) {
                // pendingSelection starts null and is only passed on to HomeContent.
                pendingSlot = v0.d_2.P(null, mutationPolicy);
                composer.g0(pendingSlot);
            }
            v0.t0_2 pendingSelection = (v0.t0_2) pendingSlot;
            composer.p(false);
            composer.W(1531536962);
            // The releasePlayer block holds playerViewModel and is passed with the constant unit
            // key, so the key never changes. The block object is replaced only when
            // playerViewModel changes.
            int playerDisposeChanged = playerChanged != 32 && !composer.h(playerViewModel) ? 0 : 1;
            Object disposeSlot = composer.M();
            if (playerDisposeChanged != 0 || disposeSlot == empty) {
                disposeSlot = new g8.e_2(playerViewModel, 7);
                composer.g0(disposeSlot);
            }
            t9.c_2 releasePlayer = (t9.c_2) disposeSlot;
            composer.p(false);
            e9.b0_2 unit = e9.b0_2.a;
            v0.d_2.d(unit, releasePlayer, composer);
            Boolean playbackVisibleKey = isVisible;
            Stream currentStream = ((PlaybackState) playback.getValue()).stream;
            // The playback block is keyed on isVisible and the current stream id. A null stream
            // gives a null key, so stopping playback and switching to a different stream both
            // change the key.
            Long currentStreamId = currentStream != null ? Long.valueOf(currentStream.getId()) : null;
            composer.W(1531541481);
            boolean visibleDirty = visibleChanged == 256;
            boolean playbackEffectChanged = visibleDirty | (playerChanged == 32 || composer.h(playerViewModel))
                    | composer.f(playback);
            Object playbackEffectSlot = composer.M();
            if (playbackEffectChanged || playbackEffectSlot == empty) {
                playbackEffectSlot = new j0.o1_2(isVisible, playerViewModel, playback, null);
                composer.g0(playbackEffectSlot);
            }
            t9.e_2 playbackEffect = (t9.e_2) playbackEffectSlot;
            composer.p(false);
            v0.d_2.g(playbackVisibleKey, currentStreamId, playbackEffect, composer);
            // The load block is keyed on whether categories are empty, so it reruns only when the
            // list flips between empty and non-empty, not when its contents change.
            Boolean categoriesEmptyKey = ((HomeUiState) uiState.getValue()).categories.isEmpty();
            composer.W(1531565463);
            boolean uiStateChanged = composer.f(uiState);
            // homeBits is the homeViewModel slot XOR 6. homeChanged is true when that slot reads 4
            // (changed), or when homeBits exceeds 4 and composer.h(homeViewModel) reports a
            // change. Example: slot 2 gives 2^6 = 4, which is not above 4, so an unchanged slot
            // keeps the cached blocks.
            int homeBits = dirty & 0xe ^ 6;
            boolean homeChanged;
            if ((homeBits <= 4 || !composer.h(homeViewModel)) && (dirty & 6) != 4) {
                homeChanged = false;
            } else {
                homeChanged = true;
            }
            boolean loadEffectChanged = homeChanged | uiStateChanged;
            Object loadEffectSlot = composer.M();
            if (loadEffectChanged || loadEffectSlot == empty) {
                // The last HomeStateEffect argument picks the variant: 0 here for loading, 1 for
                // refresh and 2 for the picker, each with the same homeViewModel.
                loadEffectSlot = new HomeStateEffect(homeViewModel, uiState, null, 0);
                composer.g0(loadEffectSlot);
            }
            t9.e_2 loadEffect = (t9.e_2) loadEffectSlot;
            composer.p(false);
            v0.d_2.h(categoriesEmptyKey, loadEffect, composer);
            // The refresh block is keyed on needsRefresh and is rebuilt under the same
            // homeViewModel rule as the load block, plus any change to uiState.
            Boolean refreshKey = ((HomeUiState) uiState.getValue()).needsRefresh;
            composer.W(1531577126);
            boolean refreshEffectChanged = composer.f(uiState)
                    | (homeBits > 4 && composer.h(homeViewModel) || (dirty & 6) == 4);
            Object refreshEffectSlot = composer.M();
            if (refreshEffectChanged || refreshEffectSlot == empty) {
                refreshEffectSlot = new HomeStateEffect(homeViewModel, uiState, null, 1);
                composer.g0(refreshEffectSlot);
            }
            t9.e_2 refreshEffect = (t9.e_2) refreshEffectSlot;
            composer.p(false);
            v0.d_2.h(refreshKey, refreshEffect, composer);
            composer.W(1531581882);
            Object timeSlot = composer.M();
            if (timeSlot == empty) {
                // currentTime starts at System.currentTimeMillis() when the slot is first filled.
                // ClockTicker receives the holder under the constant unit key, and HomeContent
                // reads the same holder for the displayed time.
                timeSlot = v0.d_2.P(System.currentTimeMillis(), mutationPolicy);
                composer.g0(timeSlot);
            }
            v0.t0_2 currentTime = (v0.t0_2) timeSlot;
            Object tickerSlot = m0.i_2.o(1531584536, composer, false);
            if (tickerSlot == empty) {
                tickerSlot = new ClockTicker(currentTime, null, 0);
                composer.g0(tickerSlot);
            }
            t9.e_2 ticker = (t9.e_2) tickerSlot;
            composer.p(false);
            v0.d_2.h(unit, ticker, composer);
            composer.W(1531588946);
            Object timeFormatSlot = composer.M();
            // The "HH:mm" format (24-hour hours and minutes) captures the default locale once and
            // is never rebuilt. The date format below, by contrast, follows the configuration
            // locale.
            if (timeFormatSlot == empty) {
                Locale defaultLocale = Locale.getDefault();
                timeFormatSlot = new SimpleDateFormat("HH:mm", defaultLocale);
                composer.g0(timeFormatSlot);
            }
            SimpleDateFormat timeFormat = (SimpleDateFormat) timeFormatSlot;
            composer.p(false);
            // The locale is taken from the current Configuration through mb.b0_2.m. The "EEE d
            // MMM" format (short weekday, day number, short month) is rebuilt only when that
            // locale changes.
            Locale locale = mb.b0_2.m(androidx.media3.session.legacy.a_2.a(
                    (Configuration) composer.k(AndroidCompositionLocals_androidKt.a)));
            composer.W(1531598093);
            boolean localeChanged = composer.f(locale);
            Object dateFormatSlot = composer.M();
            if (localeChanged || dateFormatSlot == empty) {
                dateFormatSlot = new SimpleDateFormat("EEE d MMM", locale);
                composer.g0(dateFormatSlot);
            }
            SimpleDateFormat dateFormat = (SimpleDateFormat) dateFormatSlot;
            composer.p(false);
            v0.t0_2 language = v0.d_2.w(homeViewModel.language, "en", null, composer, 48, 2);
            Boolean pickerKey = (Boolean) pickerVisible.getValue();
            composer.W(1531604127);
            // The picker block is keyed on pickerVisible, receives that holder, and is rebuilt
            // only under the homeViewModel rule.
            int pickerEffectChanged = homeBits > 4 && composer.h(homeViewModel) || (dirty & 6) == 4 ? 1 : 0;
            Object pickerEffectSlot = composer.M();
            if (pickerEffectChanged != 0 || pickerEffectSlot == empty) {
                pickerEffectSlot = new HomeStateEffect(homeViewModel, pickerVisible, null, 2);
                composer.g0(pickerEffectSlot);
            }
            t9.e_2 pickerEffect = (t9.e_2) pickerEffectSlot;
            composer.p(false);
            v0.d_2.h(pickerKey, pickerEffect, composer);
            boolean overlayVisible = ((HomeUiState) uiState.getValue()).overlayVisible;
            composer.W(1531610573);
            int closeActionChanged = homeBits > 4 && composer.h(homeViewModel) || (dirty & 6) == 4 ? 1 : 0;
            Object closeActionSlot = composer.M();
            if (closeActionChanged != 0 || closeActionSlot == empty) {
                // The overlay close action holds homeViewModel and is enabled exactly when uiState
                // reports overlayVisible.
                closeActionSlot = new CloseOverlayAction(homeViewModel, 0);
                composer.g0(closeActionSlot);
            }
            t9.a_2 closeOverlay = (t9.a_2) closeActionSlot;
            composer.p(false);
            w9.a_2.a(overlayVisible, closeOverlay, composer, 0, 0);
            // The three w9.a_2.a calls get enable flags that cannot be true together: overlay
            // first, then the menu only without the overlay, then the picker only without menu and
            // overlay. So at most one is enabled at a time, and adding another layer means
            // extending these conditions.
            boolean closeMenuEnabled = (Boolean) menuOpen.getValue() && !((HomeUiState) uiState.getValue()).overlayVisible;
            composer.W(1531614092);
            Object closeMenuSlot = composer.M();
            if (closeMenuSlot == empty) {
                closeMenuSlot = new ResetStateAction(menuOpen, 18);
                composer.g0(closeMenuSlot);
            }
            t9.a_2 closeMenu = (t9.a_2) closeMenuSlot;
            composer.p(false);
            w9.a_2.a(closeMenuEnabled, closeMenu, composer, 48, 0);
            boolean closePickerEnabled = (Boolean) pickerVisible.getValue() && !(Boolean) menuOpen.getValue()
                    && !((HomeUiState) uiState.getValue()).overlayVisible;
            composer.W(1531618086);
            Object closePickerSlot = composer.M();
            if (closePickerSlot == empty) {
                closePickerSlot = new ResetStateAction(pickerVisible, 19);
                composer.g0(closePickerSlot);
            }
            t9.a_2 closePicker = (t9.a_2) closePickerSlot;
            composer.p(false);
            w9.a_2.a(closePickerEnabled, closePicker, composer, 48, 0);
            Stream playingStream = ((PlaybackState) playback.getValue()).stream;
            composer.W(1531621408);
            o1.v_2 backgroundColor;
            // The background is null while nothing plays and the palette primary once a stream is
            // set.
            if (playingStream == null) {
                backgroundColor = null;
            } else {
                long primary = ((AppThemePalette) composer.k(PaletteIconsKt.LocalAppPalette)).primary;
                int colorIndex = o1.v_2.n;
                backgroundColor = new o1.v_2(primary);
            }
            composer.p(false);
            // Everything gathered above goes to HomeContent. A new flag, holder or callback must
            // be added both to this constructor call and to the re-entry block below.
            j6.g_2.p(null, backgroundColor,
                    d1.d_2.b(-1610465335,
                    new HomeContent(homeViewModel, onNavigateToRadio, onStreamSelected, hubViewModel, playback, uiState,
                    isTv, seeAll, onSearch, onShowEpg, onLogout, onSettings, onAddPlaylist, menuFocus, timeFormat,
                    dateFormat, coroutineScope, listState, pickerVisible, menuOpen, currentTime, contentFocus,
                    hubLoading, hubSelected, playerViewModel, preview, isVisible, hubContent, hubMessage, onSeeAll,
                    dialogVisible, pendingSelection, language, hubDialog), composer),
                    composer, 384, 1);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // The re-entry block carries all eleven arguments plus changed.
            scope.d = new HomeScreenRecompose(homeViewModel, playerViewModel, isVisible, onStreamSelected, onSeeAll,
                    onSearch, onShowEpg, onSettings, onNavigateToRadio, onLogout, onAddPlaylist, changed);
        }
    }

    /**
     * Writes value into the given holder through setValue and nothing else.
     */
    public static final void setMenuOpen(v0.t0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Same as setMenuOpen, kept as a separate entry point for the picker holder.
     */
    public static final void setPickerVisible(v0.t0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Draws the logo at size 44 through l5.a_2.o. The skip test ORs 6 into changed, which forces
     * bit 1 on, so the body is skipped whenever bit 0 of changed is clear and composer.D() returns
     * true.
     */
    public static final void smallLogo(h1.o_2 modifier, v0.o_2 composer, int changed) {
        composer.Y(796717412);
        if (((changed | 6) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            h1.l_2 baseModifier = h1.l_2.b;
            l5.a_2.o(baseModifier, 44, 0, composer, 54, 4);
            modifier = baseModifier;
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new f8.o_2(modifier, changed, 3);
        }
    }

    /**
     * Draws a full-screen loading view: an animated logo with a glow, the current step in upper
     * case, a progress bar with a percentage, and a disclaimer at the bottom. progress is treated
     * as a fraction of the bar, where 0.5 fills half of it and shows 50%.
     */
    public static final void loadingScreen(String step, float progress, v0.o_2 composer, int changed) {
        composer.Y(1742954250);
        // step contributes 4/2 and progress 32/16. Mask 0x13 must equal 18 for the body to be
        // skipped.
        if (((changed | (composer.f(step) ? 4 : 2) | (composer.c(progress) ? 32 : 16)) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // The outer box fills the screen with o1.v_2.b on shape o1.o0.a and centres its child
            // column.
            h1.o_2 screenModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, o1.v_2.b,
                    o1.o0.a);
            h1.g_2 center = h1.b_2.h;
            e2.i0_2 boxPolicy = c0.p_2.e(center, false);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(screenModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setPolicy = g2.j_2.f;
            v0.d_2.Y(boxPolicy, setPolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(localMap, setLocals, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(materialized, setModifier, composer);
            h1.e_2 centerHorizontally = h1.b_2.q;
            c0.s0_2 top = c0.i_2.c;
            c0.y_2 columnPolicy = c0.x_2.a(top, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P;
            v0.d1_2 columnLocals = composer.m();
            h1.l_2 baseModifier = h1.l_2.b;
            h1.o_2 columnMaterialized = h1.a_2.c(baseModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setPolicy, composer);
            v0.d_2.Y(columnLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), columnKeyHash)) {
                m0.i_2.D(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.d_2.Y(columnMaterialized, setModifier, composer);
            // Scale and glow share one transition labelled "logo_anim", with bounds 0.95–1.05 and
            // 0.3–0.7 and the same 1000 and easing settings, so they move together.
            w.g0_2 transition = w.d_2.n("logo_anim", composer, 0);
            androidx.media3.extractor.mp3.a_2 easing = w.y_2.b;
            w.e0_2 scale = w.d_2.f(transition, 0.95F, 1.05F, w.d_2.m(w.d_2.p(1000, 2, easing), 2, 4), "scale", composer,
                    29112, 0);
            w.e0_2 glow = w.d_2.f(transition, 0.3F, 0.7F, w.d_2.m(w.d_2.p(1000, 2, easing), 2, 4), "glow", composer,
                    29112, 0);
            // The logo box is scaled by the current scale value. Inside it, a 140-wide glow is
            // drawn first and the 110-wide logo on top of it.
            h1.o_2 logoModifier = n5.s_2.N(baseModifier, ((Number) scale.g.getValue()).floatValue());
            e2.i0_2 logoPolicy = c0.p_2.e(center, false);
            int logoKeyHash = composer.P;
            v0.d1_2 logoLocals = composer.m();
            h1.o_2 logoMaterialized = h1.a_2.c(logoModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(logoPolicy, setPolicy, composer);
            v0.d_2.Y(logoLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), logoKeyHash)) {
                m0.i_2.D(logoKeyHash, composer, logoKeyHash, setKeyHash);
            }
            v0.d_2.Y(logoMaterialized, setModifier, composer);
            h1.o_2 glowModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, 140);
            c2_2 paletteLocal = PaletteIconsKt.LocalAppPalette;
            // The glow colour is the palette primary at the current glow alpha, fading towards
            // o1.v_2.l in the gradient passed to kb.k.L.
            long glowColor = o1.v_2.c(((AppThemePalette) composer.k(paletteLocal)).primary,
                    ((Number) glow.g.getValue()).floatValue());
            o1.v_2 glowStart = new o1.v_2(glowColor);
            long glowEnd = o1.v_2.l;
            c0.p_2.a(androidx.compose.foundation.a_2.a(glowModifier,
                    kb.k.L(f9.m_2.n0(new o1.v_2[]{glowStart, new o1.v_2(glowEnd)}), 0L, 0.0F, 14), null, 6), composer, 0);
            l5.a_2.r(null, 110, composer, 48, 1);
            // Closes the logo box. The 48 spacer and the 300-wide progress column that follow are
            // siblings inside the centre column.
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, 48), composer);
            h1.o_2 progressColumnModifier = w9.a_2.G(baseModifier, 300);
            c0.y_2 progressPolicy = c0.x_2.a(top, centerHorizontally, composer, 48);
            int progressKeyHash = composer.P;
            v0.d1_2 progressLocals = composer.m();
            h1.o_2 progressMaterialized = h1.a_2.c(progressColumnModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(progressPolicy, setPolicy, composer);
            v0.d_2.Y(progressLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), progressKeyHash)) {
                m0.i_2.D(progressKeyHash, composer, progressKeyHash, setKeyHash);
            }
            v0.d_2.Y(progressMaterialized, setModifier, composer);
            // Locale.ROOT keeps the upper-casing independent of the device language, so letters
            // such as i map the same way everywhere.
            String stepLabel = step.toUpperCase(Locale.ROOT);
            r2_2.b(stepLabel, null, o1.v_2.d, w9.a_2.z(12), u2.s_2.l, null, w9.a_2.z(1), null, 0L, 0, false, 0, 0, null,
                    composer, 12782976, 0, 130898);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, 16), composer);
            // The track is full width and 4 high, drawn with o1.v_2.f at 0.1 alpha on the round
            // shape; the bar sits inside it.
            h1.o_2 trackModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F), 4);
            long white = o1.v_2.f;
            long trackColor = o1.v_2.c(white, 0.1F);
            i0.d_2 roundShape = i0.e_2.a;
            h1.o_2 trackBackground = androidx.compose.foundation.a_2.b(trackModifier, trackColor, roundShape);
            e2.i0_2 trackPolicy = c0.p_2.e(h1.b_2.d, false);
            int trackKeyHash = composer.P;
            v0.d1_2 trackLocals = composer.m();
            h1.o_2 trackMaterialized = h1.a_2.c(trackBackground, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(trackPolicy, setPolicy, composer);
            v0.d_2.Y(trackLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), trackKeyHash)) {
                m0.i_2.D(trackKeyHash, composer, trackKeyHash, setKeyHash);
            }
            v0.d_2.Y(trackMaterialized, setModifier, composer);
            // The bar takes progress where full-width rows pass 1.0F, and it is filled with a
            // gradient from palette primary to o1.v_2.f.
            h1.o_2 barModifier = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, progress), 1.0F);
            long primary = ((AppThemePalette) composer.k(paletteLocal)).primary;
            c0.p_2.a(androidx.compose.foundation.a_2.a(barModifier,
                    kb.k.E(f9.m_2.n0(new o1.v_2[]{new o1.v_2(primary), new o1.v_2(white)})), roundShape, 4), composer, 0);
            // Closes the track box. The spacer and percentage text that follow still belong to the
            // progress column.
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, 8), composer);
            // (int) truncates instead of rounding: progress 0.456 gives 45.6, shown as "45%", and
            // 1.0 shows "100%". The same percent value also sets the height of the spacer before
            // the disclaimer.
            float percent = 100;
            r2_2.b(a2.b_2.y((int) (progress * percent), "%"), null, ((AppThemePalette) composer.k(paletteLocal)).primary,
                    w9.a_2.z(14), u2.s_2.n, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Closes the progress column. The spacer and disclaimer that follow sit in the centre
            // column.
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, percent), composer);
            String disclaimer = a.a_2.U(R.string.disclaimer_text, composer);
            long disclaimerColor = o1.v_2.c(white, 0.3F);
            long disclaimerSize = w9.a_2.z(10);
            long lineHeight = w9.a_2.z(14);
            u2.s_2 weight = u2.s_2.i;
            // The disclaimer is capped at width 500 with horizontal padding 32, drawn at 0.3
            // alpha, size 10 with line height 14, and uses alignment a3.i_2(3).
            r2_2.b(disclaimer, androidx.compose.foundation.layout.a_2.m(w9.a_2.G(baseModifier, 500), 32, 0.0F, 2),
                    disclaimerColor, disclaimerSize, weight, null, 0L, new a3.i_2(3), lineHeight, 0, false, 0, 0, null,
                    composer, 200064, 6, 129488);
            // These two closes end the centre column and then the full-screen box opened first,
            // matching the two earliest node openings.
            composer.p(true);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new j8.x_2(step, progress, changed, 1);
        }
    }

    /**
     * Draws the side rail. Its width animates between collapsed and expanded values, it reports
     * expansion through onExpandedChange, and it passes the clock, playlist name, expiry data and
     * every navigation callback to RailContent. The rail expands only while it has focus on
     * devices that are neither mobile nor tablet.
     */
    public static final void navigationRail(String playlistName, long expiresAt, long lastSyncAt, boolean showExpiry,
            int daysLeft, t9.c_2 onNavigate, t9.a_2 onSearch, t9.a_2 onShowEpg, t9.a_2 onSettings,
            t9.a_2 onNavigateToRadio, t9.a_2 onLogout, t9.a_2 onOpenPlaylists, t9.a_2 onOpenAccount,
            m1.n_2 initialMenuFocusRequester, boolean railFocusable, long now, SimpleDateFormat timeFormat,
            SimpleDateFormat dateFormat, RailItem selectedItem, t9.c_2 onExpandedChange, t9.a_2 onMenuKey,
            v0.o_2 composer, int changed) {
        composer.Y(614659684);
        // The first eight parameters get slots in dirty through dirtyActions; the later ones go
        // into dirty2 and onMenuKey into dirty3. Constants such as 0x30000c30 and 0x6000000
        // pre-set the slots that are not queried, so those slots always read as unchanged.
        int dirty = changed | (composer.f(playlistName) ? 4 : 2) | (composer.e(expiresAt) ? 32 : 16)
                | (composer.e(lastSyncAt) ? 256 : 128) | (composer.g(showExpiry) ? 2048 : 1024)
                | (composer.d(daysLeft) ? 16384 : 8192);
        int dirtyNavigate = dirty | (composer.h(onNavigate) ? 131072 : 65536);
        int dirtyActions = dirtyNavigate | (composer.h(onSearch) ? 1048576 : 524288)
                | (composer.h(onSettings) ? 67108864 : 33554432) | (composer.h(onNavigateToRadio) ? 536870912 : 268435456);
        int dirty2 = 0x30000c30 | (composer.h(onOpenAccount) ? 256 : 128) | (composer.g(railFocusable) ? 16384 : 8192)
                | (composer.e(now) ? 131072 : 65536) | (composer.h(timeFormat) ? 1048576 : 524288)
                | (composer.h(dateFormat) ? 8388608 : 4194304) | 0x6000000;
        int dirty3 = composer.h(onMenuKey) ? 4 : 2;
        RailItem highlighted;
        // The skip path keeps the caller's selectedItem, and all three words plus composer.D()
        // must allow the skip.
        if ((dirtyActions & 0x12492493) == 306783378 && (dirty2 & 0x12492491) == 306783376 && (dirty3 & 3) == 2
                && composer.D()) {
            composer.Q();
            highlighted = selectedItem;
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
                highlighted = selectedItem;
            } else {
                // Apart from the (changed & 1) path where composer.B() is false, highlighted
                // resets to RailItem.AUCUNE. The re-entry block then stores highlighted, not the
                // selectedItem that was passed in.
                highlighted = RailItem.AUCUNE;
            }
            composer.q();
            c2_2 deviceTypeLocal = DeviceTypeUtils.LocalDeviceType;
            boolean isTv = composer.k(deviceTypeLocal) == DeviceType.TELEVISION;
            composer.W(-762573587);
            Object railFocusSlot = composer.M();
            v0.o0 empty = v0.l_2.a;
            m1.n_2 railFocus = (m1.n_2) (railFocusSlot == empty ? f1.u_2.t(composer) : railFocusSlot);
            composer.p(false);
            composer.W(-762571555);
            h1.l_2 baseModifier = h1.l_2.b;
            h1.o_2 focusModifier;
            // When railFocusable is false, the cached FocusPropertiesBlock(0) is applied through
            // the focus a_2.a modifier; when true, the plain modifier is used.
            if (railFocusable) {
                focusModifier = baseModifier;
            } else {
                composer.W(-762568988);
                Object propertiesSlot = composer.M();
                if (propertiesSlot == empty) {
                    propertiesSlot = new FocusPropertiesBlock(0);
                    composer.g0(propertiesSlot);
                }
                t9.c_2 focusProperties = (t9.c_2) propertiesSlot;
                composer.p(false);
                focusModifier = androidx.compose.ui.focus.a_2.a(baseModifier, focusProperties);
            }
            composer.p(false);
            // fallbackName is read from resources on every pass and is also a watched input, so a
            // language change rebuilds the cached display name.
            String fallbackName = a.a_2.U(R.string.label_my_playlist, composer);
            composer.W(-762564787);
            boolean nameChanged = (dirtyActions & 0xe) == 4 | composer.f(fallbackName);
            Object nameSlot = composer.M();
            if (nameChanged || nameSlot == empty) {
                // The cleaned name comes from ca.o_2.F0 with the given prefix. Any result
                // containing "@", "://" or ":8" is replaced by the label_my_playlist string before
                // the final check.
                String shownName = ca.o_2.F0(playlistName, "Xtream: ");
                // Hide names that look like a server address or account login
                if (ca.o_2.n0(shownName, "@", false) || ca.o_2.n0(shownName, "://", false)
                        || ca.o_2.n0(shownName, ":8", false)) {
                    shownName = fallbackName;
                }
                // If ca.o_2.z0 accepts the cleaned name, the fallback label stays. Otherwise the
                // cleaned name overwrites fallbackName, which is then cached as the display name.
                if (!ca.o_2.z0(shownName)) {
                    fallbackName = shownName;
                }
                composer.g0(fallbackName);
                nameSlot = fallbackName;
            }
            String displayName = (String) nameSlot;
            composer.p(false);
            boolean isMobile = ((DeviceType) composer.k(deviceTypeLocal)).isMobile();
            Locale locale = mb.b0_2.m(androidx.media3.session.legacy.a_2.a(
                    (Configuration) composer.k(AndroidCompositionLocals_androidKt.a)));
            composer.W(-762542831);
            boolean localeChanged = composer.f(locale);
            Object expiryFormatSlot = composer.M();
            if (localeChanged || expiryFormatSlot == empty) {
                // The expiry date format "d MMM yyyy" (day, short month, four-digit year) is
                // rebuilt only when the configuration locale changes.
                expiryFormatSlot = new SimpleDateFormat("d MMM yyyy", locale);
                composer.g0(expiryFormatSlot);
            }
            SimpleDateFormat expiryDateFormat = (SimpleDateFormat) expiryFormatSlot;
            Object hoverSlot = m0.i_2.o(-762515694, composer, false);
            if (hoverSlot == empty) {
                hoverSlot = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(hoverSlot);
            }
            // hasFocus starts false and is handed to the r1_2 block attached to the rail's
            // focus-change modifier below. The expanded state depends on it.
            v0.t0_2 hasFocus = (v0.t0_2) hoverSlot;
            composer.p(false);
            composer.W(-762513955);
            boolean expanded;
            // expanded requires focus and a device that is neither mobile nor tablet. Example: a
            // focused rail on a phone or tablet stays collapsed.
            if ((Boolean) hasFocus.getValue() && !isMobile && !((DeviceType) composer.k(deviceTypeLocal)).isTablet()) {
                expanded = true;
            } else {
                expanded = false;
            }
            composer.p(false);
            // TV devices animate between the HomeDimens widths, all others between 300 and 76. The
            // animation uses w.d_2.p(180, 6, null) and the label "largeurRail".
            b2_2 railWidth = w.e_2.a(isTv ? expanded ? HomeDimens.tvRailExpandedWidth : HomeDimens.tvRailCollapsedWidth
                    : expanded ? expandedRailWidth : collapsedRailWidth, w.d_2.p(180, 6, null), "largeurRail", composer,
                    432, 8);
            // The block keyed on expanded holds onExpandedChange and the new value, and it is
            // rebuilt whenever expanded flips.
            Boolean expandedKey = expanded;
            composer.W(-762494422);
            boolean expandedChanged = composer.g(expanded);
            Object expandEffectSlot = composer.M();
            if (expandedChanged || expandEffectSlot == empty) {
                expandEffectSlot = new d.n_2(onExpandedChange, expanded, null, 3);
                composer.g0(expandEffectSlot);
            }
            t9.e_2 expandEffect = (t9.e_2) expandEffectSlot;
            composer.p(false);
            v0.d_2.h(expandedKey, expandEffect, composer);
            // The animated width is read from the d field of the b3.e_2 value on every pass.
            h1.o_2 railModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(
                    baseModifier, ((b3.e_2) railWidth.getValue()).d), 1.0F);
            composer.W(-762489492);
            Object focusChangedSlot = composer.M();
            if (focusChangedSlot == empty) {
                focusChangedSlot = new r1_2(hasFocus, 22);
                composer.g0(focusChangedSlot);
            }
            t9.c_2 onFocusChanged = (t9.c_2) focusChangedSlot;
            composer.p(false);
            float elevation = 0;
            // The rail surface uses a fixed colour with zero elevation. The focus-change modifier
            // is attached before the focus modifier through j.
            j2_2.a(androidx.compose.ui.focus.a_2.c(railModifier, onFocusChanged).j(focusModifier), null,
                    o1.o0.d(4278584840L), 0L, elevation, elevation, null,
                    d1.d_2.b(-484879937,
                    new RailContent(isTv, onMenuKey, expanded, isMobile, railFocus, timeFormat, now, dateFormat,
                    displayName, expiresAt, expiryDateFormat, daysLeft, railFocusable, onOpenPlaylists, onOpenAccount,
                    showExpiry, lastSyncAt, highlighted, initialMenuFocusRequester, onNavigate, onNavigateToRadio,
                    onSearch, onShowEpg, onSettings), composer), composer,
                    12804480, 74);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // The re-entry block stores highlighted in place of selectedItem, together with every
            // other argument and changed.
            scope.d = new NavigationRailRecompose(playlistName, expiresAt, lastSyncAt, showExpiry, daysLeft, onNavigate,
                    onSearch, onShowEpg, onSettings, onNavigateToRadio, onLogout, onOpenPlaylists, onOpenAccount,
                    initialMenuFocusRequester, railFocusable, now, timeFormat, dateFormat, highlighted,
                    onExpandedChange, onMenuKey, changed);
        }
    }

    /**
     * Draws a small pill with an icon for the connection type and quality, and a VPN badge when a
     * VPN is active. A null status draws nothing. Each icon vector is built once and cached in a
     * static field.
     */
    public static final void networkIndicator(NetworkStatus status, v0.o_2 composer, int changed) {
        composer.Y(1694173057);
        if ((((composer.f(status) ? 4 : 2) | changed) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // A null status returns early after storing the re-entry block with variant 0. The
            // normal path uses variant 1.
            if (status == null) {
                v0.h1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new NetworkIndicatorRecompose(status, changed, 0);
                    return;
                }
                return;
            }
            u1.e_2 icon;
            // Icon choice, checked in order: not connected, ETHERNET, WIFI split by bandwidth, and
            // any other connected type gets the cellular icon.
            if (!status.isConnected()) {
                icon = p0.k.a_3;
                if (icon == null) {
                    u1.d_2 builder = new u1.d_2("Filled.SignalCellularConnectedNoInternet0Bar", 24.0F, 24.0F, 24.0F,
                            24.0F, 0L, 0, false, 96);
                    int fillType = u1.f0_2.a;
                    o1.w0_2 fill = new o1.w0_2(o1.v_2.b);
                    r5.k path = new r5.k(1);
                    path.q(20.0F, 18.0F);
                    path.n(2.0F);
                    path.x(-8.0F);
                    path.n(-2.0F);
                    path.w(18.0F);
                    path.i();
                    path.q(20.0F, 22.0F);
                    path.n(2.0F);
                    path.x(-2.0F);
                    path.n(-2.0F);
                    path.w(22.0F);
                    path.i();
                    path.q(18.0F, 20.0F);
                    path.x(2.0F);
                    path.m(2.0F);
                    path.o(22.0F, 2.0F);
                    path.x(6.0F);
                    path.n(-2.0F);
                    path.w(6.83F);
                    path.o(6.83F, 20.0F);
                    path.m(18.0F);
                    path.i();
                    u1.d_2.a(builder, path.d, fill);
                    icon = builder.b();
                    p0.k.a_3 = icon;
                }
            } else if (status.getType() == NetworkType.ETHERNET) {
                icon = fb.l_2.f;
                if (icon == null) {
                    u1.d_2 builder = new u1.d_2("Filled.Lan", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = u1.f0_2.a;
                    o1.w0_2 fill = new o1.w0_2(o1.v_2.b);
                    r5.k path = new r5.k(1);
                    path.q(13.0F, 22.0F);
                    path.p(8.0F, 0.0F);
                    path.p(0.0F, -7.0F);
                    path.p(-3.0F, 0.0F);
                    path.p(0.0F, -4.0F);
                    path.p(-5.0F, 0.0F);
                    path.p(0.0F, -2.0F);
                    path.p(3.0F, 0.0F);
                    path.p(0.0F, -7.0F);
                    path.p(-8.0F, 0.0F);
                    path.p(0.0F, 7.0F);
                    path.p(3.0F, 0.0F);
                    path.p(0.0F, 2.0F);
                    path.p(-5.0F, 0.0F);
                    path.p(0.0F, 4.0F);
                    path.p(-3.0F, 0.0F);
                    path.p(0.0F, 7.0F);
                    path.p(8.0F, 0.0F);
                    path.p(0.0F, -7.0F);
                    path.p(-3.0F, 0.0F);
                    path.p(0.0F, -2.0F);
                    path.p(8.0F, 0.0F);
                    path.p(0.0F, 2.0F);
                    path.p(-3.0F, 0.0F);
                    path.i();
                    u1.d_2.a(builder, path.d, fill);
                    icon = builder.b();
                    fb.l_2.f = icon;
                }
            } else if (status.getType() == NetworkType.WIFI) {
                // Wi-Fi shows the full icon only above 20000 kbps; 20000 or less shows the two-bar
                // icon.
                if (status.getBandwidthKbps() > 20000) {
                    icon = p0.i_2.c;
                    if (icon == null) {
                        u1.d_2 builder = new u1.d_2("Filled.Wifi", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = u1.f0_2.a;
                        o1.w0_2 fill = new o1.w0_2(o1.v_2.b);
                        r5.k path = new r5.k(1);
                        path.q(1.0F, 9.0F);
                        path.p(2.0F, 2.0F);
                        path.k(4.97F, -4.97F, 13.03F, -4.97F, 18.0F, 0.0F);
                        path.p(2.0F, -2.0F);
                        path.j(16.93F, 2.93F, 7.08F, 2.93F, 1.0F, 9.0F);
                        path.i();
                        path.q(9.0F, 17.0F);
                        path.p(3.0F, 3.0F);
                        path.p(3.0F, -3.0F);
                        path.k(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                        path.i();
                        path.q(5.0F, 13.0F);
                        path.p(2.0F, 2.0F);
                        path.k(2.76F, -2.76F, 7.24F, -2.76F, 10.0F, 0.0F);
                        path.p(2.0F, -2.0F);
                        path.j(15.14F, 9.14F, 8.87F, 9.14F, 5.0F, 13.0F);
                        path.i();
                        u1.d_2.a(builder, path.d, fill);
                        icon = builder.b();
                        p0.i_2.c = icon;
                    }
                } else {
                    icon = p0.h_2.c;
                    if (icon == null) {
                        u1.d_2 builder = new u1.d_2("Filled.Wifi2Bar", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = u1.f0_2.a;
                        o1.w0_2 fill = new o1.w0_2(o1.v_2.b);
                        r5.k path = m0.i_2.A(12.0F, 10.0F);
                        path.k(3.03F, 0.0F, 5.78F, 1.23F, 7.76F, 3.22F);
                        path.p(-2.12F, 2.12F);
                        path.j(16.2F, 13.9F, 14.2F, 13.0F, 12.0F, 13.0F);
                        path.k(-2.2F, 0.0F, -4.2F, 0.9F, -5.64F, 2.35F);
                        path.p(-2.12F, -2.12F);
                        path.j(6.22F, 11.23F, 8.97F, 10.0F, 12.0F, 10.0F);
                        path.i();
                        path.q(12.0F, 16.0F);
                        path.k(-1.38F, 0.0F, -2.63F, 0.56F, -3.53F, 1.46F);
                        path.o(12.0F, 21.0F);
                        path.p(3.53F, -3.54F);
                        path.j(14.63F, 16.56F, 13.38F, 16.0F, 12.0F, 16.0F);
                        path.i();
                        u1.d_2.a(builder, path.d, fill);
                        icon = builder.b();
                        p0.h_2.c = icon;
                    }
                }
            } else {
                icon = p0.j_2.a;
                if (icon == null) {
                    u1.d_2 builder = new u1.d_2("Filled.SignalCellular4Bar", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = u1.f0_2.a;
                    o1.w0_2 fill = new o1.w0_2(o1.v_2.b);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new u1.m_2(2.0F, 22.0F));
                    list.add(new u1.s_2(20.0F));
                    list.add(new u1.z_2(2.0F));
                    list.add(u1.i_2.c);
                    u1.d_2.a(builder, list, fill);
                    icon = builder.b();
                    p0.j_2.a = icon;
                }
            }
            // Colour thresholds differ from the icon thresholds. Disconnected gets g, above 15000
            // gets h, above 5000 gets j, anything lower gets g again. Example: Wi-Fi at 18000
            // shows the two-bar icon in colour h; a link at 3000 shares its colour with a
            // disconnected one.
            long iconColor = !status.isConnected() ? o1.v_2.g
                    : status.getBandwidthKbps() > 15000 ? o1.v_2.h
                    : status.getBandwidthKbps() > 5000 ? o1.v_2.j : o1.v_2.g;
            h1.f_2 centerVertically = h1.b_2.n;
            long black = o1.v_2.b;
            // Background is o1.v_2.b at 0.4 alpha. horizontalPadding (8) also sets the corner
            // radius, and verticalPadding (4) also sets the VPN spacer width.
            long backgroundColor = o1.v_2.c(black, 0.4F);
            float horizontalPadding = 8;
            i0.d_2 shape = i0.e_2.b(horizontalPadding);
            h1.l_2 baseModifier = h1.l_2.b;
            h1.o_2 background = androidx.compose.foundation.a_2.b(baseModifier, backgroundColor, shape);
            float verticalPadding = 4;
            h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(background, horizontalPadding, verticalPadding);
            c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(rowModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            // Only the main icon has a content description, taken from p3_etat_reseau; the VPN
            // badge passes null.
            s0.c0_2.b(icon, a.a_2.U(R.string.p3_etat_reseau, composer),
                    androidx.compose.foundation.layout.c_2.m(baseModifier, 16), iconColor, composer, 384, 0);
            composer.W(1816529481);
            // The VPN badge is 12 wide, drawn in o1.v_2.k after a 4-wide spacer, and appears only
            // when isVpn() is true.
            if (status.isVpn()) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, verticalPadding), composer);
                u1.e_2 vpnIcon = p0.d_2.c;
                if (vpnIcon == null) {
                    u1.d_2 builder = new u1.d_2("Filled.VpnLock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = u1.f0_2.a;
                    o1.w0_2 fill = new o1.w0_2(black);
                    r5.k path = new r5.k(1);
                    path.q(22.0F, 4.0F);
                    path.x(-0.5F);
                    path.j(22.0F, 2.12F, 20.88F, 1.0F, 19.5F, 1.0F);
                    path.r(17.0F, 2.12F, 17.0F, 3.5F);
                    path.o(17.0F, 4.0F);
                    path.k(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.x(4.0F);
                    path.k(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.n(5.0F);
                    path.k(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.o(23.0F, 5.0F);
                    path.k(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.i();
                    path.q(21.2F, 4.0F);
                    path.n(-3.4F);
                    path.x(-0.5F);
                    path.k(0.0F, -0.94F, 0.76F, -1.7F, 1.7F, -1.7F);
                    path.s(1.7F, 0.76F, 1.7F, 1.7F);
                    path.o(21.2F, 4.0F);
                    path.i();
                    path.q(18.92F, 12.0F);
                    path.k(0.04F, 0.33F, 0.08F, 0.66F, 0.08F, 1.0F);
                    path.k(0.0F, 2.08F, -0.8F, 3.97F, -2.1F, 5.39F);
                    path.k(-0.26F, -0.81F, -1.0F, -1.39F, -1.9F, -1.39F);
                    path.n(-1.0F);
                    path.x(-3.0F);
                    path.k(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.o(7.0F, 13.0F);
                    path.x(-2.0F);
                    path.n(2.0F);
                    path.k(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.o(10.0F, 8.0F);
                    path.n(2.0F);
                    path.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.o(14.0F, 3.46F);
                    path.k(-0.95F, -0.3F, -1.95F, -0.46F, -3.0F, -0.46F);
                    path.j(5.48F, 3.0F, 1.0F, 7.48F, 1.0F, 13.0F);
                    path.s(4.48F, 10.0F, 10.0F, 10.0F);
                    path.s(10.0F, -4.48F, 10.0F, -10.0F);
                    path.k(0.0F, -0.34F, -0.02F, -0.67F, -0.05F, -1.0F);
                    path.n(-2.03F);
                    path.i();
                    path.q(10.0F, 20.93F);
                    path.k(-3.95F, -0.49F, -7.0F, -3.85F, -7.0F, -7.93F);
                    path.k(0.0F, -0.62F, 0.08F, -1.21F, 0.21F, -1.79F);
                    path.o(8.0F, 16.0F);
                    path.x(1.0F);
                    path.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.x(1.93F);
                    path.i();
                    u1.d_2.a(builder, path.d, fill);
                    vpnIcon = builder.b();
                    p0.d_2.c = vpnIcon;
                }
                long vpnColor = o1.v_2.k;
                s0.c0_2.b(vpnIcon, null, androidx.compose.foundation.layout.c_2.m(baseModifier, 12), vpnColor, composer,
                        3504, 0);
            }
            // p(false) closes the group opened before the VPN check, then p(true) closes the row
            // node.
            composer.p(false);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new NetworkIndicatorRecompose(status, changed, 1);
        }
    }

    /**
     * Draws a label above a value in a column with a gap of 3. The label is muted, size 10 with
     * letter spacing 1.5; the value uses textSecondary at size 15.
     */
    public static final void infoColumn(String label, String value, v0.o_2 composer, int changed) {
        composer.Y(-727299075);
        int dirtyLabel;
        // The label is queried only when the caller left bits 1–2 of changed clear; otherwise
        // changed is taken as is. The value is treated the same way with 0x30.
        if ((changed & 6) == 0) {
            dirtyLabel = changed | (composer.f(label) ? 4 : 2);
        } else {
            dirtyLabel = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyLabel | (composer.f(value) ? 32 : 16) : dirtyLabel;
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.l_2 baseModifier = h1.l_2.b;
            h1.o_2 materialized = h1.a_2.c(baseModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            c2_2 paletteLocal = PaletteIconsKt.LocalAppPalette;
            long labelColor = ((AppThemePalette) composer.k(paletteLocal)).textMuted;
            long labelSize = w9.a_2.z(10);
            long labelSpacing = w9.a_2.y(1.5);
            long labelLineHeight = w9.a_2.z(13);
            // dirty & 0xe passes the label slot through unchanged as the first text argument.
            r2_2.b(label, null, labelColor, labelSize, u2.s_2.k, null, labelSpacing, null, labelLineHeight, 0, false, 0,
                    0, null, composer, dirty & 0xe | 0xc30c00, 6, 129874);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, 3), composer);
            long valueColor = ((AppThemePalette) composer.k(paletteLocal)).textSecondary;
            long valueSize = w9.a_2.z(15);
            u2.s_2 valueWeight = u2.s_2.j;
            long valueSpacing = w9.a_2.y(0.8);
            long valueLineHeight = w9.a_2.z(18);
            // dirty >> 3 & 0xe moves the value slot from bits 4–6 down to bits 1–3 for this text.
            r2_2.b(value, null, valueColor, valueSize, valueWeight, u2.i_2.f, valueSpacing, null, valueLineHeight, 0,
                    false, 0, 0, null, composer, dirty >> 3 & 0xe | 0xc30c00, 6, 129810);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new j8.w_2(label, value, changed, 2, (byte) 0);
        }
    }

    /**
     * Draws a fixed-height bar with a top divider and a row holding the MAC address and device key
     * columns, separated by a short vertical divider. Nothing is drawn when ca.o_2.z0 accepts
     * macAddress.
     */
    public static final void deviceInfoBar(String macAddress, String deviceKey, v0.o_2 composer, int changed) {
        composer.Y(-221047561);
        int dirty = (composer.f(macAddress) ? 4 : 2) | changed | (composer.f(deviceKey) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // The early return stores re-entry variant 1 and the normal path variant 2, both with
            // the same arguments.
            if (ca.o_2.z0(macAddress)) {
                v0.h1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new i8.b_2(macAddress, deviceKey, changed, 1);
                    return;
                }
                return;
            }
            h1.l_2 baseModifier = h1.l_2.b;
            h1.o_2 barModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F), rowHeight);
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(barModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setPolicy = g2.j_2.f;
            v0.d_2.Y(columnPolicy, setPolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(localMap, setLocals, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(materialized, setModifier, composer);
            h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F);
            float dividerThickness = 1;
            h1.o_2 dividerModifier = androidx.compose.foundation.layout.c_2.g(fullWidth, dividerThickness);
            c2_2 paletteLocal = PaletteIconsKt.LocalAppPalette;
            // The top divider is full width and 1 high, using the palette divider at 0.45 alpha.
            // The vertical divider below uses the same colour at full alpha.
            long dividerColor = o1.v_2.c(((AppThemePalette) composer.k(paletteLocal)).divider, 0.45F);
            kb.k rectangle = o1.o0.a;
            c0.p_2.a(androidx.compose.foundation.a_2.b(dividerModifier, dividerColor, rectangle), composer, 0);
            h1.f_2 centerVertically = h1.b_2.n;
            // The row gets horizontal padding 28 and the a2.b_2.N modifier before the padding.
            h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(a2.b_2.N(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F)), 28, 0.0F, 2);
            c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            v0.d1_2 rowLocals = composer.m();
            h1.o_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, setPolicy, composer);
            v0.d_2.Y(rowLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            v0.d_2.Y(rowMaterialized, setModifier, composer);
            // dirty << 3 & 0x70 moves the macAddress slot from bits 1–3 up to the value slot (bits
            // 4–6) that infoColumn expects. The label slot stays clear, so infoColumn queries the
            // label itself.
            infoColumn(a.a_2.U(R.string.label_mac_address, composer), macAddress, composer, dirty << 3 & 0x70);
            // The vertical divider is 1 wide and 26 high, with horizontal padding 18 on both
            // sides.
            c0.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.m(baseModifier,
                    18, 0.0F, 2), dividerThickness), 26), ((AppThemePalette) composer.k(paletteLocal)).divider, rectangle),
                    composer, 0);
            // deviceKey already sits in bits 4–6 of dirty, so dirty & 0x70 passes it without a
            // shift.
            infoColumn(a.a_2.U(R.string.label_device_key, composer), deviceKey, composer, dirty & 0x70);
            // Closes the row, then the outer column.
            composer.p(true);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new i8.b_2(macAddress, deviceKey, changed, 2);
        }
    }

    /**
     * Draws a clickable full-width card for one playlist. Its colour, border and scale depend on
     * focus and selection, and PlaylistCardContent draws the inside.
     */
    public static final void playlistCard(PlaylistEntity entity, boolean selected, t9.a_2 onClick, h1.o_2 modifier,
            v0.o_2 composer, int changed) {
        composer.Y(-1772781091);
        int dirty = changed | (composer.f(entity) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1620802690);
            Object focusedSlot = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (focusedSlot == empty) {
                focusedSlot = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusedSlot);
            }
            v0.t0_2 focused = (v0.t0_2) focusedSlot;
            composer.p(false);
            i0.d_2 shape = i0.e_2.b(12);
            h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            composer.W(1620809180);
            Object focusChangedSlot = composer.M();
            if (focusChangedSlot == empty) {
                focusChangedSlot = new r1_2(focused, 21);
                composer.g0(focusChangedSlot);
            }
            t9.c_2 onFocusChanged = (t9.c_2) focusChangedSlot;
            composer.p(false);
            // j6.g_2.T receives the current focus flag, the shape and 1.03F, and the focus-change
            // modifier underneath it updates the focused holder.
            h1.o_2 cardModifier = j6.g_2.T(androidx.compose.ui.focus.a_2.c(fullWidth, onFocusChanged),
                    (Boolean) focused.getValue(), shape, 1.03F, composer, 8);
            long containerColor;
            // Focus wins over selection. Focused gives palette primary, selected but not focused
            // gives primary at 0.12, and neither gives o1.v_2.f at 0.05.
            if ((Boolean) focused.getValue()) {
                composer.W(1620815626);
                containerColor = ((AppThemePalette) composer.k(PaletteIconsKt.LocalAppPalette)).primary;
                composer.p(false);
            } else if (selected) {
                composer.W(1620817451);
                containerColor = o1.v_2.c(((AppThemePalette) composer.k(PaletteIconsKt.LocalAppPalette)).primary, 0.12F);
                composer.p(false);
            } else {
                composer.W(1620818859);
                composer.p(false);
                containerColor = o1.v_2.c(o1.v_2.f, 0.05F);
            }
            composer.W(1620820229);
            // Only selected cards get a border, 1.5 wide: full-strength primary while focused and
            // 0.6 alpha otherwise.
            x.m_2 border = selected
                    ? p0.e_2.d(o1.v_2.c(((AppThemePalette) composer.k(PaletteIconsKt.LocalAppPalette)).primary,
                    ((Boolean) focused.getValue()).booleanValue() ? 1.0F : 0.6F), (float) 1.5) : null;
            composer.p(false);
            // dirty >> 6 & 0xe moves the onClick slot (bits 7–9) down to bits 1–3 for the first
            // argument of j2_2.b.
            j2_2.b(onClick, cardModifier, false, shape, containerColor, 0L, 0.0F, border, null,
                    d1.d_2.b(-942398296, new PlaylistCardContent(selected, entity, focused), composer), composer,
                    dirty >> 6 & 0xe, 740);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PlaylistCardRecompose(entity, selected, onClick, modifier, changed);
        }
    }

    /**
     * Draws a side panel listing playlists over a dimming scrim. Choosing a playlist only sets it
     * as pending; onSelect runs when the confirm dialog is accepted. The scrim tap and the key
     * handler both hold onDismiss.
     */
    public static final void playlistPicker(List playlists, long selectedId, t9.c_2 onSelect, t9.a_2 onAdd,
            t9.a_2 onDismiss, v0.o_2 composer, int changed) {
        composer.Y(-359859171);
        int dirty = changed | (composer.h(playlists) ? 4 : 2) | (composer.e(selectedId) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128) | (composer.h(onAdd) ? 2048 : 1024);
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            // The focus manager from h2.m1_2.g is both a watched input and an argument of the
            // focus block.
            m1.g_2 focusManager = (m1.g_2) composer.k(h2.m1_2.g);
            composer.W(-1809250496);
            Object listFocusSlot = composer.M();
            v0.o0 empty = v0.l_2.a;
            m1.n_2 listFocus = (m1.n_2) (listFocusSlot == empty ? f1.u_2.t(composer) : listFocusSlot);
            Object pendingSlot = m0.i_2.o(-1809248685, composer, false);
            if (pendingSlot == empty) {
                pendingSlot = v0.d_2.P(null, v0.o0.i);
                composer.g0(pendingSlot);
            }
            v0.t0_2 pendingPlaylist = (v0.t0_2) pendingSlot;
            composer.p(false);
            composer.W(-1809245011);
            // The focus block is keyed on the playlists list and rebuilt when the list or the
            // focus manager changes, so a new list restarts it.
            boolean playlistsChanged = composer.h(playlists) | composer.h(focusManager);
            Object focusEffectSlot = composer.M();
            if (playlistsChanged || focusEffectSlot == empty) {
                focusEffectSlot = new a6.j_2(playlists, focusManager, listFocus, null, 27);
                composer.g0(focusEffectSlot);
            }
            t9.e_2 focusEffect = (t9.e_2) focusEffectSlot;
            composer.p(false);
            v0.d_2.h(playlists, focusEffect, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            e2.i0_2 boxPolicy = c0.p_2.e(h1.b_2.d, false);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(fillMaxSize, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(boxPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            // The scrim covers the whole box at 0.72 alpha of o1.v_2.b, and its tap block f8.c1_2
            // holds onDismiss.
            h1.o_2 scrim = androidx.compose.foundation.a_2.b(fillMaxSize, o1.v_2.c(o1.v_2.b, 0.72F), o1.o0.a);
            composer.W(-4604213);
            Object scrimTapSlot = composer.M();
            if (scrimTapSlot == empty) {
                scrimTapSlot = new f8.c1_2(onDismiss, null, 2);
                composer.g0(scrimTapSlot);
            }
            t9.e_2 scrimTap = (t9.e_2) scrimTapSlot;
            composer.p(false);
            c0.p_2.a(a2.l0_2.a(scrim, e9.b0_2.a, scrimTap), composer, 0);
            h1.g_2 centerEnd = h1.b_2.i;
            // The panel aligns centre-end, takes fraction 1.0 through c_2.b, is capped at width
            // 420, and is padded 12 by 24.
            h1.o_2 panelModifier = androidx.compose.foundation.layout.a_2.l(w9.a_2.G(androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.b_2.a.a(h1.l_2.b, centerEnd), 1.0F), 420), 12, 24);
            composer.W(-4592308);
            Object keySlot = composer.M();
            if (keySlot == empty) {
                // The key handler holds onDismiss and pendingPlaylist, so it can see whether a
                // confirmation is open.
                keySlot = new m6.c_2(onDismiss, pendingPlaylist, 1);
                composer.g0(keySlot);
            }
            t9.c_2 onKeyEvent = (t9.c_2) keySlot;
            composer.p(false);
            h1.o_2 keyModifier = androidx.compose.ui.input.key.a_2.b(panelModifier, onKeyEvent);
            float cornerRadius = 20;
            j6.g_2.r(keyModifier, i0.e_2.c(cornerRadius, 0.0F, 0.0F, cornerRadius, 6),
                    d1.d_2.b(-682301261, new PlaylistPickerContent(playlists, selectedId, onDismiss, onAdd, listFocus,
                    pendingPlaylist), composer), composer, 384);
            PlaylistEntity pending = (PlaylistEntity) pendingPlaylist.getValue();
            composer.W(-4473294);
            // When a playlist is pending, the confirm dialog is drawn above the panel, and
            // w9.a_2.a gets true together with a block that clears the pending holder.
            if (pending != null) {
                composer.W(-934997575);
                Object backSlot = composer.M();
                if (backSlot == empty) {
                    backSlot = new ResetStateAction(pendingPlaylist, 20);
                    composer.g0(backSlot);
                }
                t9.a_2 clearPending = (t9.a_2) backSlot;
                composer.p(false);
                w9.a_2.a(true, clearPending, composer, 54, 0);
                String name = pending.getName();
                composer.W(-934993086);
                // The confirm block holds onSelect, the pending playlist and the holder. It is
                // rebuilt when the onSelect slot reads 256 or when the pending playlist changes.
                boolean confirmChanged = (dirty & 0x380) == 256 | composer.f(pending);
                Object confirmSlot = composer.M();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new f8.b_2(onSelect, pending, pendingPlaylist, 5);
                    composer.g0(confirmSlot);
                }
                t9.a_2 onConfirm = (t9.a_2) confirmSlot;
                Object cancelSlot = m0.i_2.o(-934989095, composer, false);
                if (cancelSlot == empty) {
                    cancelSlot = new ResetStateAction(pendingPlaylist, 21);
                    composer.g0(cancelSlot);
                }
                t9.a_2 onCancel = (t9.a_2) cancelSlot;
                composer.p(false);
                confirmPlaylistDialog(name, onConfirm, onCancel, composer, 384);
            }
            // p(false) closes the group opened before the pending check, and p(true) closes the
            // outer box.
            composer.p(false);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PlaylistPickerRecompose(playlists, selectedId, onSelect, onAdd, onDismiss, changed);
        }
    }

    /**
     * Draws a centred confirmation panel over a 0.55 alpha scrim, and passes focus to buttonFocus
     * through a block keyed on the constant unit.
     */
    public static final void confirmPlaylistDialog(String name, t9.a_2 onConfirm, t9.a_2 onCancel, v0.o_2 composer,
            int changed) {
        composer.Y(-201171628);
        // Only name (4/2) and onConfirm (32/16) are queried. Mask 0x93 must equal 146 for the body
        // to be skipped, together with composer.D().
        if (((changed | (composer.f(name) ? 4 : 2) | (composer.h(onConfirm) ? 32 : 16)) & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-1770734937);
            Object focusSlot = composer.M();
            v0.o0 empty = v0.l_2.a;
            m1.n_2 buttonFocus = (m1.n_2) (focusSlot == empty ? f1.u_2.t(composer) : focusSlot);
            composer.p(false);
            composer.W(-1770733129);
            Object focusEffectSlot = composer.M();
            if (focusEffectSlot == empty) {
                // The focus block is created once with the requester and, under the constant key,
                // is not rebuilt on later passes.
                focusEffectSlot = new i8.k(buttonFocus, null, 4);
                composer.g0(focusEffectSlot);
            }
            t9.e_2 focusEffect = (t9.e_2) focusEffectSlot;
            composer.p(false);
            v0.d_2.h(e9.b0_2.a, focusEffect, composer);
            h1.o_2 scrim = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    o1.v_2.c(o1.v_2.b, 0.55F), o1.o0.a);
            e2.i0_2 boxPolicy = c0.p_2.e(h1.b_2.h, false);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(scrim, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(boxPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            // The panel has horizontal padding 32 and rounded shape 18, and i8.h_2 receives the
            // name, both callbacks and the requester.
            j6.g_2.r(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.q(h1.l_2.b, 0.0F,
                    480, 1), 32, 0.0F, 2), i0.e_2.b(18),
                    d1.d_2.b(1988470910, new i8.h_2(name, onCancel, buttonFocus, onConfirm, 1), composer), composer, 390);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new f8.z0_2(name, onConfirm, onCancel, changed, 11, false);
        }
    }

    /**
     * Draws one rail entry: an icon and, when the rail is expanded, a label. It is highlighted
     * when selected or focused, shows a side indicator when selected without focus, and takes a
     * gradient background while focused. Bit 0x10 of defaults means the caller omitted modifier.
     */
    public static final void railItem(u1.e_2 icon, String label, boolean selected, boolean enabled, h1.o_2 modifier,
            t9.a_2 onClick, v0.o_2 composer, int changed, int defaults) {
        composer.Y(1445532608);
        int dirtyLabel = (composer.f(icon) ? 4 : 2) | changed | (composer.f(label) ? 32 : 16);
        // selected is queried only when bits 7–8 of changed are clear; enabled is always queried.
        int dirtyEnabled = ((changed & 0x180) == 0 ? dirtyLabel | (composer.g(selected) ? 256 : 128) : dirtyLabel)
                | (composer.g(enabled) ? 2048 : 1024);
        int modifierDefault = defaults & 0x10;
        int dirtyModifier;
        h1.o_2 usedModifier;
        // With the default bit set, the modifier slot is forced to 0x6000 and usedModifier becomes
        // the base modifier inside the body, which is what the re-entry block stores.
        if (modifierDefault != 0) {
            dirtyModifier = dirtyEnabled | 0x6000;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirtyModifier = dirtyEnabled | (composer.f(modifier) ? 16384 : 8192);
        }
        int dirty = dirtyModifier | (composer.h(onClick) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            h1.l_2 baseModifier = h1.l_2.b;
            if (modifierDefault != 0) {
                usedModifier = baseModifier;
            }
            composer.W(-1805914599);
            Object focusedSlot = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (focusedSlot == empty) {
                focusedSlot = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusedSlot);
            }
            v0.t0_2 focused = (v0.t0_2) focusedSlot;
            composer.p(false);
            // highlighted covers both cases, so icon and text turn o1.v_2.f either when selected
            // or while focused.
            boolean highlighted = selected || (Boolean) focused.getValue();
            boolean isTv = composer.k(DeviceTypeUtils.LocalDeviceType) == DeviceType.TELEVISION;
            i0.d_2 shape = i0.e_2.b(isTv ? (float) 8 : 12);
            boolean expanded = (Boolean) composer.k(LocalRailExpanded);
            c2_2 paletteLocal = PaletteIconsKt.LocalAppPalette;
            long accent = ((AppThemePalette) composer.k(paletteLocal)).primary;
            boolean showIndicator;
            // The indicator appears only for selected and unfocused; once focused, the gradient
            // background takes over.
            if (selected && !(Boolean) focused.getValue()) {
                showIndicator = true;
            } else {
                showIndicator = false;
            }
            h1.o_2 clipped = m5.h0_2.s(androidx.compose.foundation.layout.c_2.e(usedModifier, 1.0F), shape);
            composer.W(-1805870583);
            // The draw block holds accent and showIndicator and is rebuilt when either changes.
            boolean indicatorChanged = composer.g(showIndicator) | composer.e(accent);
            Object drawSlot = composer.M();
            if (indicatorChanged || drawSlot == empty) {
                drawSlot = new SelectionIndicatorDraw(accent, showIndicator);
                composer.g0(drawSlot);
            }
            t9.c_2 drawIndicator = (t9.c_2) drawSlot;
            composer.p(false);
            h1.o_2 withIndicator = androidx.compose.ui.draw.a_2.a(clipped, drawIndicator);
            composer.W(-1805856026);
            o1.g0_2 brush;
            // While focused the brush runs from primary to primary, at full alpha on TV and 0.62
            // elsewhere. Unfocused, it is two o1.v_2.l stops built directly through o1.g0_2.
            if ((Boolean) focused.getValue()) {
                long start = ((AppThemePalette) composer.k(paletteLocal)).primary;
                o1.v_2 startColor = new o1.v_2(start);
                long end = o1.v_2.c(((AppThemePalette) composer.k(paletteLocal)).primary, isTv ? 1.0F : 0.62F);
                brush = kb.k.E(f9.m_2.n0(new o1.v_2[]{startColor, new o1.v_2(end)}));
            } else {
                long clear = o1.v_2.l;
                List colors = f9.m_2.n0(new o1.v_2[]{new o1.v_2(clear), new o1.v_2(clear)});
                brush = new o1.g0_2(colors, null, 0L, 9187343241974906880L);
            }
            composer.p(false);
            h1.o_2 withBackground = androidx.compose.foundation.a_2.a(withIndicator, brush, null, 6);
            composer.W(-1805800591);
            Object focusChangedSlot = composer.M();
            if (focusChangedSlot == empty) {
                focusChangedSlot = new r1_2(focused, 20);
                composer.g0(focusChangedSlot);
            }
            h1.o_2 withFocusTracking = f1.u_2.i(composer, false, withBackground, (t9.c_2) focusChangedSlot, -1805799088);
            h1.o_2 focusModifier;
            // Enabled items get f_2.c focus handling; disabled ones get the cached j7.b0_2(29)
            // focus properties instead.
            if (enabled) {
                focusModifier = androidx.compose.foundation.f_2.c(baseModifier, null, 3);
            } else {
                composer.W(-1805796949);
                Object propertiesSlot = composer.M();
                if (propertiesSlot == empty) {
                    propertiesSlot = new j7.b0_2(29);
                    composer.g0(propertiesSlot);
                }
                t9.c_2 focusProperties = (t9.c_2) propertiesSlot;
                composer.p(false);
                focusModifier = androidx.compose.ui.focus.a_2.a(baseModifier, focusProperties);
            }
            composer.p(false);
            // Minimum height is HomeDimens.tvItemHeight on TV and 48 elsewhere.
            h1.o_2 clickable = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.a_2.e(
                    withFocusTracking.j(focusModifier), enabled, null, onClick, 6),
                    isTv ? HomeDimens.tvItemHeight : 48, 0.0F, 2);
            // Padding table: vertical 2 on TV and 6 elsewhere. Horizontal on TV is 10 expanded and
            // 4 collapsed; elsewhere 14 expanded and 8 collapsed.
            float verticalPadding = isTv ? (float) 2 : 6;
            float horizontalPadding;
            if (isTv) {
                horizontalPadding = !expanded ? 4 : 10;
            } else if (expanded) {
                horizontalPadding = 14;
            } else {
                horizontalPadding = 8;
            }
            h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(clickable, horizontalPadding, verticalPadding);
            h1.f_2 centerVertically = h1.b_2.n;
            // Collapsed rows use arrangement c0.i_2.e and expanded rows c0.i_2.a, so the lone icon
            // is placed differently from an icon with a label.
            c0.n1_2 rowPolicy = c0.l1_2.b(!expanded ? c0.i_2.e : c0.i_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(rowModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            // Without visible text the label becomes the icon's content description
            String contentDescription = !expanded ? label : null;
            composer.W(1841923548);
            // Unhighlighted icons and text use onSurface at 0.88; highlighted ones use o1.v_2.f.
            long iconColor = highlighted ? o1.v_2.f : o1.v_2.c(((AppThemePalette) composer.k(paletteLocal)).onSurface, 0.88F);
            composer.p(false);
            // Icon size is 17 on TV and 24 elsewhere. dirty & 0xe passes the icon slot through.
            s0.c0_2.b(icon, contentDescription, androidx.compose.foundation.layout.c_2.m(baseModifier, isTv ? 17 : 24),
                    iconColor, composer, dirty & 0xe, 0);
            composer.W(1841934294);
            if (expanded) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, isTv ? (float) 9 : 14), composer);
                composer.W(1841938492);
                long textColor = highlighted ? o1.v_2.f
                        : o1.v_2.c(((AppThemePalette) composer.k(paletteLocal)).onSurface, 0.88F);
                composer.p(false);
                // The label is 13 on TV and 16 elsewhere. Weight is l when highlighted, otherwise
                // k on TV and j elsewhere.
                r2_2.b(label, null, textColor, isTv ? w9.a_2.M(4294967296L, 13.0F) : w9.a_2.z(16),
                        highlighted ? u2.s_2.l : isTv ? u2.s_2.k : u2.s_2.j, null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, dirty >> 3 & 0xe, 3120, 120786);
            }
            composer.p(false);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // The re-entry block keeps usedModifier and defaults, so a repeat call takes the same
            // default path.
            scope.d = new i8.c_2(icon, label, selected, enabled, usedModifier, onClick, changed, defaults);
        }
    }

    /**
     * Draws a secondary rail action in one of two styles. On TV it follows the rail's expanded
     * state with a compact row that only shows its label when expanded. Elsewhere it draws a
     * padded row whose label is always shown and which scales slightly when focused.
     */
    public static final void railAction(u1.e_2 icon, String label, boolean enabled, t9.a_2 onClick, v0.o_2 composer,
            int changed) {
        h1.f_2 centerVertically = h1.b_2.n;
        composer.Y(-593266789);
        int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.f(label) ? 32 : 16) | (composer.g(enabled) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-44995963);
            Object focusedSlot = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (focusedSlot == empty) {
                focusedSlot = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusedSlot);
            }
            v0.t0_2 focused = (v0.t0_2) focusedSlot;
            composer.p(false);
            float verticalPadding = 10;
            i0.d_2 shape = i0.e_2.b(verticalPadding);
            boolean isTv = composer.k(DeviceTypeUtils.LocalDeviceType) == DeviceType.TELEVISION;
            composer.W(-44988806);
            kb.k rectangle = o1.o0.a;
            h1.l_2 baseModifier = h1.l_2.b;
            // The TV branch reads LocalRailExpanded, fills with palette primary while focused and
            // o1.v_2.l otherwise, and uses corner radius 8.
            if (isTv) {
                boolean expanded = (Boolean) composer.k(LocalRailExpanded);
                h1.o_2 clipped = m5.h0_2.s(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F), i0.e_2.b(8));
                composer.W(-44980804);
                long backgroundColor;
                if ((Boolean) focused.getValue()) {
                    backgroundColor = ((AppThemePalette) composer.k(PaletteIconsKt.LocalAppPalette)).primary;
                } else {
                    backgroundColor = o1.v_2.l;
                }
                composer.p(false);
                h1.o_2 withBackground = androidx.compose.foundation.a_2.b(clipped, backgroundColor, rectangle);
                composer.W(-44977923);
                Object focusChangedSlot = composer.M();
                if (focusChangedSlot == empty) {
                    focusChangedSlot = new r1_2(focused, 23);
                    composer.g0(focusChangedSlot);
                }
                h1.o_2 withFocusTracking = f1.u_2.i(composer, false, withBackground, (t9.c_2) focusChangedSlot, -44976292);
                h1.o_2 focusModifier;
                if (enabled) {
                    focusModifier = androidx.compose.foundation.f_2.c(baseModifier, null, 3);
                } else {
                    composer.W(-44974153);
                    Object propertiesSlot = composer.M();
                    if (propertiesSlot == empty) {
                        // Each branch caches its own FocusPropertiesBlock variant (1 on TV, 2
                        // elsewhere) for disabled actions.
                        propertiesSlot = new FocusPropertiesBlock(1);
                        composer.g0(propertiesSlot);
                    }
                    t9.c_2 focusProperties = (t9.c_2) propertiesSlot;
                    composer.p(false);
                    focusModifier = androidx.compose.ui.focus.a_2.a(baseModifier, focusProperties);
                }
                composer.p(false);
                // On TV the horizontal padding is 4 while collapsed and 10 (verticalPadding
                // reused) while expanded.
                h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.a_2.e(withFocusTracking.j(focusModifier), enabled, null, onClick, 6),
                        HomeDimens.tvItemHeight, 0.0F, 2), !expanded ? 4 : verticalPadding, 0.0F, 2);
                c0.n1_2 rowPolicy = c0.l1_2.b(!expanded ? c0.i_2.e : c0.i_2.a, centerVertically, composer, 48);
                int keyHash = composer.P;
                v0.d1_2 localMap = composer.m();
                h1.o_2 materialized = h1.a_2.c(rowModifier, composer);
                g2.i_2 nodeFactory = g2.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
                v0.d_2.Y(localMap, g2.j_2.e, composer);
                g2.h_2 setKeyHash = g2.j_2.g;
                if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                    m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
                }
                v0.d_2.Y(materialized, g2.j_2.d, composer);
                String contentDescription = !expanded ? label : null;
                composer.W(2143954648);
                long iconColor = ((Boolean) focused.getValue()).booleanValue() ? o1.v_2.f
                        : ((AppThemePalette) composer.k(PaletteIconsKt.LocalAppPalette)).textSecondary;
                composer.p(false);
                s0.c0_2.b(icon, contentDescription, androidx.compose.foundation.layout.c_2.m(baseModifier, 16), iconColor,
                        composer, dirty & 0xe | 0x180, 0);
                composer.W(2143959122);
                if (expanded) {
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, 9), composer);
                    composer.W(2143963416);
                    long textColor = ((Boolean) focused.getValue()).booleanValue() ? o1.v_2.f
                            : ((AppThemePalette) composer.k(PaletteIconsKt.LocalAppPalette)).textSecondary;
                    composer.p(false);
                    r2_2.b(label, null, textColor, w9.a_2.z(12), u2.s_2.j, null, 0L, null, 0L, 2, false, 1, 0, null,
                            composer, dirty >> 3 & 0xe | 0x30c00, 3120, 120786);
                }
                composer.p(false);
                composer.p(true);
                // The TV path closes the group opened before the branch itself before returning,
                // just as the other path does right after the branch; the re-entry block uses
                // variant 0 here and 1 on the other path.
                composer.p(false);
                v0.h1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new RailActionRecompose(icon, label, enabled, onClick, changed, 0);
                    return;
                }
                return;
            }
            composer.p(false);
            // Outside TV, focus shows as o1.v_2.f at 0.08 alpha, and the corner radius is 10,
            // taken from verticalPadding.
            h1.o_2 withBackground = androidx.compose.foundation.a_2.b(m5.h0_2.s(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F), shape),
                    ((Boolean) focused.getValue()).booleanValue() ? o1.v_2.c(o1.v_2.f, 0.08F) : o1.v_2.l, rectangle);
            composer.W(-44932931);
            Object focusChangedSlot = composer.M();
            if (focusChangedSlot == empty) {
                focusChangedSlot = new r1_2(focused, 24);
                composer.g0(focusChangedSlot);
            }
            h1.o_2 withFocusTracking = f1.u_2.i(composer, false, withBackground, (t9.c_2) focusChangedSlot, -44931428);
            h1.o_2 focusModifier;
            if (enabled) {
                focusModifier = androidx.compose.foundation.f_2.c(baseModifier, null, 3);
            } else {
                composer.W(-44929289);
                Object propertiesSlot = composer.M();
                if (propertiesSlot == empty) {
                    propertiesSlot = new FocusPropertiesBlock(2);
                    composer.g0(propertiesSlot);
                }
                t9.c_2 focusProperties = (t9.c_2) propertiesSlot;
                composer.p(false);
                focusModifier = androidx.compose.ui.focus.a_2.a(baseModifier, focusProperties);
            }
            composer.p(false);
            // j6.g_2.T receives the focus flag, the shape and 1.02F, applied on top of the
            // clickable and focus modifiers.
            h1.o_2 scaled = j6.g_2.T(androidx.compose.foundation.a_2.e(withFocusTracking.j(focusModifier), enabled, null,
                    onClick, 6), (Boolean) focused.getValue(), shape, 1.02F, composer, 8);
            float horizontalPadding = 12;
            h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(scaled, horizontalPadding, verticalPadding);
            c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(rowModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            c2_2 paletteLocal = PaletteIconsKt.LocalAppPalette;
            long iconColor = ((AppThemePalette) composer.k(paletteLocal)).textSecondary;
            // The icon is 18 with no content description because the label is always visible in
            // this style; both use textSecondary.
            s0.c0_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(baseModifier, 18), iconColor, composer,
                    dirty & 0xe | 0x1b0, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(baseModifier, horizontalPadding), composer);
            r2_2.b(label, null, ((AppThemePalette) composer.k(paletteLocal)).textSecondary, w9.a_2.z(12), u2.s_2.j, null,
                    0L, null, 0L, 2, false, 1, 0, null, composer, dirty >> 3 & 0xe | 0x30c00, 3120, 120786);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RailActionRecompose(icon, label, enabled, onClick, changed, 1);
        }
    }

    /**
     * Draws a centred input panel over a 0.6 alpha scrim. The text holder, the requester that
     * receives initial focus, the state and both callbacks go to the i8.x_2 content block.
     */
    public static final void inputDialog(String title, InputDialogState state, t9.c_2 onSubmit, t9.a_2 onDismiss,
            v0.o_2 composer, int changed) {
        composer.Y(-1271303661);
        if (((changed | (composer.f(title) ? 4 : 2) | (composer.f(state) ? 32 : 16) | (composer.h(onSubmit) ? 256 : 128))
                & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1348751278);
            Object textSlot = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (textSlot == empty) {
                // The text holder is created once and kept in a slot, so typed text survives later
                // passes of this function.
                textSlot = v0.d_2.P("", v0.o0.i);
                composer.g0(textSlot);
            }
            v0.t0_2 text = (v0.t0_2) textSlot;
            Object focusSlot = m0.i_2.o(1348752812, composer, false);
            m1.n_2 fieldFocus = (m1.n_2) (focusSlot == empty ? f1.u_2.t(composer) : focusSlot);
            composer.p(false);
            composer.W(1348754613);
            Object focusEffectSlot = composer.M();
            if (focusEffectSlot == empty) {
                // The focus block holds fieldFocus and is keyed on the constant unit, so it is
                // created once.
                focusEffectSlot = new i8.k(fieldFocus, null, 5);
                composer.g0(focusEffectSlot);
            }
            t9.e_2 focusEffect = (t9.e_2) focusEffectSlot;
            composer.p(false);
            e9.b0_2 unit = e9.b0_2.a;
            v0.d_2.h(unit, focusEffect, composer);
            w9.a_2.a(false, onDismiss, composer, 48, 1);
            h1.o_2 scrim = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    o1.v_2.c(o1.v_2.b, 0.6F), o1.o0.a);
            composer.W(1348762649);
            Object scrimTapSlot = composer.M();
            if (scrimTapSlot == empty) {
                // The scrim tap block holds onDismiss and is cached on first creation.
                scrimTapSlot = new f8.c1_2(onDismiss, null, 3);
                composer.g0(scrimTapSlot);
            }
            t9.e_2 scrimTap = (t9.e_2) scrimTapSlot;
            composer.p(false);
            h1.o_2 scrimModifier = a2.l0_2.a(scrim, unit, scrimTap);
            e2.i0_2 boxPolicy = c0.p_2.e(h1.b_2.h, false);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(scrimModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(boxPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            // The panel is capped at width 480 with padding 32. Its own tap block f8.d1_2 is
            // attached through the same a2.l0_2.a call the scrim uses.
            h1.o_2 panelModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.q(
                    h1.l_2.b, 0.0F, 480, 1), 32);
            composer.W(60183285);
            Object panelTapSlot = composer.M();
            if (panelTapSlot == empty) {
                panelTapSlot = new f8.d1_2(2, null, 3);
                composer.g0(panelTapSlot);
            }
            t9.e_2 panelTap = (t9.e_2) panelTapSlot;
            composer.p(false);
            // The panel surface uses shape radius 16 and a fixed colour; i8.x_2 receives the text
            // holder and onSubmit.
            j2_2.a(a2.l0_2.a(panelModifier, unit, panelTap), i0.e_2.b(16), o1.o0.d(4279242768L), 0L, 0.0F, 0.0F, null,
                    d1.d_2.b(187425908, new i8.x_2(title, fieldFocus, state, onDismiss, text, onSubmit), composer),
                    composer, 12583296, 120);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new InputDialogRecompose(title, state, onSubmit, onDismiss, changed, 4);
        }
    }

    /**
     * Casts the holder's value to HomeUiState; a value of another type throws ClassCastException
     * here.
     */
    public static final HomeUiState uiStateOf(b2_2 state) {
        return (HomeUiState) state.getValue();
    }

    /**
     * Chooses an expiry colour from two millisecond timestamps. The remaining time is cut to whole
     * days with integer division by 86400000 (24 × 60 × 60 × 1000).
     */
    public static final long expiryColor(long expiresAt, long now) {
        long daysLeft = (expiresAt - now) / 86400000L;
        // Expired, or seven whole days or fewer, gives urgent. Example: 10.5 days left truncates
        // to 10 and gives mid; 40 days gives far; 7.9 days truncates to 7 and gives urgent.
        // expiresAt equal to now also gives urgent.
        if (expiresAt > now && daysLeft > 7L) {
            if (daysLeft <= 30L) {
                return midExpiryColor;
            }
            return farExpiryColor;
        }
        return urgentExpiryColor;
    }
}
