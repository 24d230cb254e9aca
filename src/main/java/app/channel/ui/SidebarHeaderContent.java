/*
 * Lays out the sidebar as a full-size column: a header, a divider, then a list built by a.a_2.h
 * whose content callback is a remembered WeatherRepository. A non-null title gives an upper-cased
 * caption and a divider whose colour follows isCollapsed. A null title gives SettingsToggleRow2
 * with isSelected and a faint divider. The content callback captures every constructor value
 * except title, isCollapsed, isCompact and logoPainter. It is rebuilt only when one of twelve
 * change checks is true or the slot is empty.
 */
package app.channel.ui;

import androidx.compose.foundation.layout.FillElement;

import app.catchup.Category2;
import com.evrino.player.domain.model.StreamType;
import e9.Unit;
import app.settings.SettingsScreenKt;
import s0.r2_2;
import t9.Function0;
import t9.Function1;
import t9.Function2;
import u9.Intrinsics;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/* Sidebar column: optional section title or logo header, followed by the category list. */
public final class SidebarHeaderContent implements Function2 {
    public final List $items;
    /**
     * lookup and counts are only forwarded to the list content; they are checked here but never
     * read.
     */
    public final Map lookup;
    public final Map counts;
    public final String $query;
    public final String $title;
    /**
     * Only affects the divider colour under a title.
     */
    public final boolean isCollapsed;
    public final boolean isSelected;
    public final boolean isCompact;
    /**
     * Passed as the second argument of a.a_2.h, next to the list modifier and padding.
     */
    public final d0.b0_2 $logoPainter;
    public final Function0 onClick;
    public final m1.n_2 streamState;
    public final Category2 streamInfo;
    public final StreamType streamType;
    public final Function1 $onSelect;
    public final Function1 $onFocus;
    public final Function1 $onBack;
    /**
     * Captured by the list content but not among the change checks, so a new value alone does not
     * rebuild the callback.
     */
    public final v0.t0_2 scrollState;


    public SidebarHeaderContent(
            String title,
            boolean isCollapsed,
            boolean isSelected,
            boolean isCompact,
            d0.b0_2 logoPainter,
            Function0 onClick,
            m1.n_2 streamState, List items,
            Map lookup,
            Map counts,
            String query,
            Category2 streamInfo,
            StreamType streamType,
            Function1 onSelect,
            Function1 onFocus,
            Function1 onBack,
            v0.t0_2 scrollState) {
        this.$title = title;
        this.isCollapsed = isCollapsed;
        this.isSelected = isSelected;
        this.isCompact = isCompact;
        this.$logoPainter = logoPainter;
        this.onClick = onClick;
        this.streamState = streamState;
        this.$items = items;
        this.lookup = lookup;
        this.counts = counts;
        this.$query = query;
        this.streamInfo = streamInfo;
        this.streamType = streamType;
        this.$onSelect = onSelect;
        this.$onFocus = onFocus;
        this.$onBack = onBack;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // Masking with 3 gives 2 only when bit 2 is set and bit 1 is clear: 2 may skip if
        // composer.D() is true, while 3 always renders.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            final FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
            final c0.y_2 rowColumnMeasurePolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            final int compositeKey = composer.P;
            final v0.d1_2 localMap = composer.m();
            final h1.o_2 modifierMaterializeModifier = h1.a_2.c(fillModifier, composer);
            g2.k.a.getClass();
            final g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowColumnMeasurePolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            final g2.h_2 setRootGroup = g2.j_2.g;
            if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(compositeKey))) {
                m0.i_2.D(compositeKey, composer, compositeKey, setRootGroup);
            }
            v0.d_2.Y(modifierMaterializeModifier, g2.j_2.d, composer);
            h1.l_2 companion = h1.l_2.b;
            String headerText = this.$title;
            boolean compose = this.isSelected;
            // A null title switches to the toggle-row header instead of the caption.
            if (headerText != null) {
                composer.W(1579149209);
                // Locale.ROOT keeps the caption independent of the device locale; a Turkish
                // locale, for example, would turn i into a dotted capital.
                String upperCase = headerText.toUpperCase(Locale.ROOT);
                Intrinsics.e(upperCase, "toUpperCase(...)");
                v0.c2_2 compositionLocal = PaletteIcons.paletteIcons;
                AppThemePalette appThemePaletteK = (AppThemePalette) composer.k(compositionLocal);
                long textColor = appThemePaletteK.textMuted;
                long textUnit = w9.a_2.M(4294967296L, 13.5F);
                float f = (float) 12;
                r2_2.b(upperCase, androidx.compose.foundation.layout.a_2.n(companion, 16, 15, f, f), textColor, textUnit, u2.s_2.m, null, w9.a_2.z(2), null, 0L, 2, false, 1, 0, null, composer, 12782592, 3120, 120656);
                composer.W(50960516);
                // Expanded sidebar: redPrimary with 0.55 passed to o1.v_2.c. Collapsed sidebar:
                // o1.v_2.l. The colour is read inside its own group.
                long dividerColor = !this.isCollapsed ? o1.v_2.c(((AppThemePalette) composer.k(compositionLocal)).redPrimary, 0.55f) : o1.v_2.l;
                composer.p(false);
                s0.m1_2.d(null, 0.0f, dividerColor, composer, 0, 3);
                composer.p(false);
            } else {
                composer.W(1579925449);
                Boolean obj3 = compose;
                d1.c_2 lambdaContent = PreviewContentHolder.lambdaContent;
                // isSelected, boxed as obj3, is the toggle row's first argument.
                SettingsScreenKt.SettingsToggleRow2(obj3, null, null, "sidebarLogoHeader", composer, 27648);
                s0.m1_2.d(androidx.compose.foundation.layout.a_2.m(companion, 14, 0.0f, 2), 0.0f, o1.v_2.c(o1.v_2.f, 0.06f), composer, 390, 2);
                composer.p(false);
            }
            h1.o_2 modifierN = a2.b_2.N(androidx.compose.foundation.layout.c_2.e(companion, 1.0f));
            boolean z = this.isCompact;
            // Compact: the second and fourth values are 5 and 27; otherwise they are 8 and 8. The
            // first and third are always 0.
            c0.h1_2 contentPadding = androidx.compose.foundation.layout.a_2.c((float) 0, z ? (float) 5 : (float) 8, (float) 0, z ? (float) 27 : (float) 8, 5);
            composer.W(51013479);
            Function0 onClick = this.onClick;
            // Each check is joined with | rather than ||, so every check call runs on each pass
            // even after one is true.
            boolean zF = composer.f(onClick) | composer.g(compose);
            m1.n_2 state = this.streamState;
            boolean composer5 = zF | composer.f(state);
            List items = this.$items;
            boolean zH = composer5 | composer.h(items);
            final Map lookup = this.lookup;
            boolean zH2 = zH | composer.h(lookup);
            Map counts = this.counts;
            boolean zH3 = zH2 | composer.h(counts);
            String query = this.$query;
            boolean z2 = zH3 | composer.f(query);
            Category2 streamInfo = this.streamInfo;
            boolean zF2 = z2 | composer.f(streamInfo);
            StreamType streamType = this.streamType;
            boolean zF3 = zF2 | composer.f(streamType);
            Function1 onSelect = this.$onSelect;
            boolean zF4 = zF3 | composer.f(onSelect);
            Function1 onFocus = this.$onFocus;
            boolean zF5 = zF4 | composer.f(onFocus);
            Function1 onBack = this.$onBack;
            boolean zF6 = zF5 | composer.f(onBack);
            Object obj4 = composer.M();
            // Rebuilds the content callback when any check is true or the slot holds v0.l_2.a;
            // otherwise the stored object is reused.
            if (zF6 || obj4 == v0.l_2.a) {
                obj4 = new WeatherRepository(items, onClick, compose, state, lookup, counts, query, streamInfo, streamType, onSelect, onFocus, onBack, this.scrollState);
                composer.g0(obj4);
            }
            Function1 listContent = (Function1) obj4;
            composer.p(false);
            // Emits the list below the header with the remembered content callback.
            a.a_2.h(modifierN, this.$logoPainter, contentPadding, null, null, null, false, listContent, composer, 0, 248);
            // Closes the column node opened above; it must follow the list.
            composer.p(true);
        }
        return Unit.a;
    }
}
