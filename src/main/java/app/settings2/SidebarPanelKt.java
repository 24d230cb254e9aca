/*
 * Draws, with Jetpack Compose, a settings screen that previews four sidebar layouts. PreviewScreen
 * resolves a HomeViewModel and reads its sidebarStyle into a state. It keeps a string tag and a
 * selected row index in remembered state, and the tag, decoded by a hash switch, decides which
 * StyleOption is marked and which layout PreviewSidebar draws. PreviewSidebar puts a search row
 * and one ChannelItem per DEMO_CHANNELS entry beside a content area holding RecentLiveSection and
 * a player placeholder, with a floating panel or a header for some styles. Each function folds
 * per-argument answers into a dirty mask, may skip its body, and then hands its own arguments to
 * the scope from composer.u().
 */
package app.settings2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.ZIndexElement;

import app.cache.IntStateSetter;
import app.catchup.Category2;
import app.catchup.GroupNameDisplay;
import app.catchup.GroupNameParser;
import app.channel.ui.ActionButtonContent;
import app.channel.ui.FocusChangeHandler;
import app.channel.ui.GlassPreviewContent;
import app.city.StyledTextRenderer;
import app.player.ui.ActionRunner;
import app.player.ui.DispatchLambda;
import app.player.ui.FilterChipContent;
import app.player.ui.UnitMarkerScope;
import app.player.ui4.StreamStateSync;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;

import java.util.List;

/**
 * Holds only static members and no instance state; DEMO_CHANNELS is the one piece of data that
 * every preview call shares.
 */
public abstract class SidebarPanelKt {
    /**
     * Six fixed DemoGroup entries in display order. PreviewSidebar indexes this list directly with
     * its selectedIndex, so a valid index runs from 0 to 5, and each entry's position is the value
     * captured with onSelect for that row's click.
     */
    public static final List DEMO_CHANNELS = f9.m_2.n0(new DemoGroup[]{new DemoGroup("DEMO || FRANCE HD", false, false),
            new DemoGroup("DEMO || SPORTS INTERNATIONAL", true, true), new DemoGroup("DEMO || KIDS 1", false, false),
            new DemoGroup("DEMO || KIDS 2", false, false), new DemoGroup("DEMO || BELGIUM", false, false),
            new DemoGroup("DEMO || NETHERLANDS", false, false)});

    /**
     * Renders the sidebar mock-up for one style as an outer row. The row holds a sidebar box,
     * drawn in sidebarBackground with a width derived from a per-style target, and a content
     * column. selectedIndex picks the row marked as selected and the group whose parsed name feeds
     * the floating panel, the header and the recent-live label.
     */
    public static final void PreviewSidebar(Category2 style, int selectedIndex, t9.c_2 onSelect, v0.o_2 composer,
            int changed) {
        h1.e_2 startAlignment = h1.b_2.p;
        h1.f_2 topAlignment = h1.b_2.m;
        h1.g_2 topStartAlignment = h1.b_2.d;
        composer.Y(1301841599);
        // Each argument gets a two-value answer in its own slot: style adds 4 when
        // composer.f(style) is true and 2 when not, and selectedIndex adds 32 or 16 from
        // composer.d. The onSelect slot (0x80/0x100) is never checked here, so it comes only from
        // the caller's changed value.
        int dirty = changed | (composer.f(style) ? 4 : 2) | (composer.d(selectedIndex) ? 32 : 16);
        // Skipping needs bits 0x2, 0x10 and 0x80 set, bit 0x1 clear, and composer.D() true.
        // Example: PreviewScreen passes 384 (0x180); if both checks give the low value, dirty is
        // 384|2|16 = 402, and 402 & 0x93 = 146, so the body is skipped. If style gave 4 instead,
        // the masked value is 148 and the else branch runs.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            Category2 glassPanel = Category2.GLASS_PANEL;
            // Labels are hidden only for GLASS_PANEL. Both SearchButton and every ChannelItem take
            // this flag.
            boolean showLabels = style != glassPanel;
            // Sidebar width per style
            int ordinal = style.ordinal();
            int sidebarWidth;
            // Targets by ordinal: 0 gives 200, 1 gives 300, 2 gives 72 and 3 gives 268. Any other
            // ordinal throws e9.f_2, so a new Category2 constant needs a branch here, in
            // ChannelItem's label switch and in styleToTag.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new e9.f_2();
                        }
                        sidebarWidth = 268;
                    } else {
                        sidebarWidth = 72;
                    }
                } else {
                    sidebarWidth = 300;
                }
            } else {
                sidebarWidth = 200;
            }
            // The target goes to w.e_2.a under the label "previewSidebarW". Both the sidebar width
            // and the GLASS_PANEL panel offset read this returned value rather than sidebarWidth,
            // so the two always agree with each other.
            v0.b2_2 animatedWidth = w.e_2.a(sidebarWidth, w.d_2.o(7, null), "previewSidebarW", composer, 432, 8);
            List demoChannels = DEMO_CHANNELS;
            // List.get throws when selectedIndex is outside 0..5. This group's parsed name is
            // reused for the GLASS_PANEL panel, the SMART_RAIL header and the TWO_LINES label.
            DemoGroup selectedGroup = (DemoGroup) demoChannels.get(selectedIndex);
            String selectedName = selectedGroup.rawName;
            composer.W(-555348732);
            boolean nameChanged = composer.f(selectedName);
            Object remembered = composer.M();
            v0.o0 empty = v0.l_2.a;
            // GroupNameParser.parseGroupName runs again only when composer.f reports the selected
            // name as changed, or when the slot read back is the empty marker v0.l_2.a. Otherwise
            // the earlier GroupNameDisplay is reused. The W(-555348732) call and the p(false)
            // after the cast bracket this read as a pair.
            if (nameChanged || remembered == empty) {
                remembered = GroupNameParser.parseGroupName(selectedGroup.rawName);
                composer.g0(remembered);
            }
            GroupNameDisplay selectedDisplay = (GroupNameDisplay) remembered;
            composer.p(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // Starts the outer row. Every layout node in this file repeats the same sequence:
            // build the measure policy, read composer.P as a key hash, take the local map and
            // materialize the modifier. It then opens the node with composer.l(constructor) when
            // composer.O is true and j0 otherwise, and sets policy, local map, key hash and
            // modifier in that order.
            c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, topAlignment, composer, 0);
            int rowKeyHash = composer.P;
            v0.d1_2 rowLocalMap = composer.m();
            h1.o_2 rowMaterialized = h1.a_2.c(fillMaxSize, composer);
            g2.k.a.getClass();
            Iterable channels = demoChannels;
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(rowLocalMap, setLocalMap, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash is written only when composer.O is true or u9.j_2.a finds that the
            // value read back differs from rowKeyHash; otherwise the stored one stays.
            if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(rowMaterialized, setModifier, composer);
            // The value returned for the width is read on each pass, and its d field supplies the
            // sidebar width used just below.
            float widthDp = ((b3.e_2) animatedWidth.getValue()).d;
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 sidebarSize = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, widthDp),
                    1.0F);
            long sidebarColor = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).sidebarBackground;
            kb.k rectangleShape = o1.o0.a;
            h1.o_2 sidebarModifier = androidx.compose.foundation.a_2.b(sidebarSize, sidebarColor, rectangleShape);
            e2.i0_2 sidebarPolicy = c0.p_2.e(topStartAlignment, false);
            int sidebarKeyHash = composer.P;
            v0.d1_2 sidebarLocalMap = composer.m();
            h1.o_2 sidebarMaterialized = h1.a_2.c(sidebarModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(sidebarPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(sidebarLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), sidebarKeyHash)) {
                m0.i_2.D(sidebarKeyHash, composer, sidebarKeyHash, setKeyHash);
            }
            v0.d_2.Y(sidebarMaterialized, setModifier, composer);
            float padding10 = 10;
            // The search row and the channel rows stack in this column inside the sidebar box,
            // with the list modifier built from 6 and 10.
            h1.o_2 listModifier = androidx.compose.foundation.layout.a_2.l(modifier, 6, padding10);
            c0.y_2 listPolicy = c0.x_2.a(c0.i_2.c, startAlignment, composer, 0);
            int listKeyHash = composer.P;
            v0.d1_2 listLocalMap = composer.m();
            h1.o_2 listMaterialized = h1.a_2.c(listModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(listPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(listLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), listKeyHash)) {
                m0.i_2.D(listKeyHash, composer, listKeyHash, setKeyHash);
            }
            v0.d_2.Y(listMaterialized, setModifier, composer);
            // The argument is true exactly when style is not GLASS_PANEL, so the search text
            // follows the same rule as the row labels.
            SearchButton(0, composer, showLabels && style != glassPanel);
            composer.W(1501363228);
            int index = 0;
            // Walks DEMO_CHANNELS in order with a manual counter. index matches each group's
            // position, which both marks the selected row and is captured in that row's click
            // action.
            for (Object item : channels) {
                int nextIndex = index + 1;
                // index turns negative only after int overflow, far past the six entries; that
                // path calls f9.m_2.r0() and then throws a NullPointerException through throw
                // null.
                if (index < 0) {
                    f9.m_2.r0();
                    throw null;
                }
                DemoGroup group = (DemoGroup) item;
                String groupName = group.rawName;
                composer.W(399519666);
                boolean groupChanged = composer.f(groupName);
                Object rememberedDisplay = composer.M();
                // Each row parses its own rawName by the same rule as the selected group above, in
                // its own W group, so a changed name re-parses only that row.
                if (groupChanged || rememberedDisplay == empty) {
                    rememberedDisplay = GroupNameParser.parseGroupName(group.rawName);
                    composer.g0(rememberedDisplay);
                }
                GroupNameDisplay display = (GroupNameDisplay) rememberedDisplay;
                composer.p(false);
                boolean isSelected;
                // A row counts as selected only at selectedIndex. It is highlighted when that
                // holds or the group's own selected field is set, so a group flagged in
                // DEMO_CHANNELS stays highlighted whichever row is picked.
                if (index == selectedIndex) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                String rawName = group.rawName;
                boolean highlighted;
                if (!group.selected && !isSelected) {
                    highlighted = false;
                } else {
                    highlighted = true;
                }
                composer.W(399535985);
                boolean indexChanged = composer.d(index);
                Object rememberedClick = composer.M();
                // Only a change reported for index, or the first pass, builds a new
                // IndexCallbackAction; it captures this row's index together with onSelect.
                if (indexChanged || rememberedClick == empty) {
                    rememberedClick = new IndexCallbackAction(index, onSelect);
                    composer.g0(rememberedClick);
                }
                t9.a_2 onClick = (t9.a_2) rememberedClick;
                composer.p(false);
                // dirty << 6 & 0x380 moves PreviewSidebar's style answer (2 or 4) into
                // ChannelItem's style slot (128 or 256), so ChannelItem does not check style
                // itself. Example: an unchanged style arrives as 2 << 6 = 128.
                ChannelItem(display, rawName, style, showLabels, highlighted, isSelected, onClick, composer,
                        dirty << 6 & 0x380);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            composer.W(603529480);
            GroupNameDisplay panelDisplay;
            // Only GLASS_PANEL draws the floating panel. It is aligned to the top start, placed
            // with the sidebar's current width plus 10, then 48 and 220, raised with
            // ZIndexElement(4), and given 14 through i0.e_2.b; it shows GlassPreviewContent for
            // the selected group. panelDisplay is assigned inside this call on this path and in
            // the else branch otherwise, so it always holds selectedDisplay afterwards.
            if (style == Category2.GLASS_PANEL) {
                j6.g_2.r(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.b_2.a.a(modifier,
                        topStartAlignment), ((b3.e_2) animatedWidth.getValue()).d + padding10, 48, 0.0F, 0.0F, 12), 220)
                        .j(new ZIndexElement(4.0F)), i0.e_2.b(14),
                        d1.d_2.b(-1654592010, new GlassPreviewContent(panelDisplay = selectedDisplay, 1), composer),
                        composer, 384);
            } else {
                panelDisplay = selectedDisplay;
            }
            composer.p(false);
            composer.p(true);
            // The content column takes the rest of the outer row through a2.b_2.O with 1.0. It
            // holds the optional SMART_RAIL header followed by the player row.
            h1.o_2 contentModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(a2.b_2.O(modifier,
                    1.0F), 1.0F), o1.o0.d(4279374354L), rectangleShape);
            c0.s0_2 top = c0.i_2.c;
            c0.y_2 contentPolicy = c0.x_2.a(top, startAlignment, composer, 0);
            int contentKeyHash = composer.P;
            v0.d1_2 contentLocalMap = composer.m();
            h1.o_2 contentMaterialized = h1.a_2.c(contentModifier, composer);
            g2.k.a.getClass();
            g2.i_2 contentConstructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(contentConstructor);
            } else {
                composer.j0();
            }
            g2.h_2 contentSetMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(contentPolicy, contentSetMeasurePolicy, composer);
            g2.h_2 contentSetLocalMap = g2.j_2.e;
            v0.d_2.Y(contentLocalMap, contentSetLocalMap, composer);
            g2.h_2 contentSetKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), contentKeyHash)) {
                m0.i_2.D(contentKeyHash, composer, contentKeyHash, contentSetKeyHash);
            }
            g2.h_2 contentSetModifier = g2.j_2.d;
            v0.d_2.Y(contentMaterialized, contentSetModifier, composer);
            composer.W(603590355);
            // Only SMART_RAIL adds the header: a box tinted with surfaceVariant at 0.6 that holds
            // a column with a muted caption, then the selected group's label in weight u2.s_2.l at
            // size 16.
            if (style == Category2.SMART_RAIL) {
                h1.o_2 headerWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                v0.c2_2 headerPalette = PaletteIcons.paletteIcons;
                h1.o_2 headerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(headerWidth,
                        o1.v_2.c(((AppThemePalette) composer.k(headerPalette)).surfaceVariant, 0.6F), rectangleShape), 14,
                        padding10);
                e2.i0_2 headerPolicy = c0.p_2.e(topStartAlignment, false);
                int headerKeyHash = composer.P;
                v0.d1_2 headerLocalMap = composer.m();
                h1.o_2 headerMaterialized = h1.a_2.c(headerModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(contentConstructor);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(headerPolicy, contentSetMeasurePolicy, composer);
                v0.d_2.Y(headerLocalMap, contentSetLocalMap, composer);
                if (composer.O || !u9.j_2.a(composer.M(), headerKeyHash)) {
                    m0.i_2.D(headerKeyHash, composer, headerKeyHash, contentSetKeyHash);
                }
                v0.d_2.Y(headerMaterialized, contentSetModifier, composer);
                c0.y_2 headerColumnPolicy = c0.x_2.a(top, startAlignment, composer, 0);
                int headerColumnKeyHash = composer.P;
                v0.d1_2 headerColumnLocalMap = composer.m();
                h1.o_2 headerColumnMaterialized = h1.a_2.c(modifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(contentConstructor);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(headerColumnPolicy, contentSetMeasurePolicy, composer);
                v0.d_2.Y(headerColumnLocalMap, contentSetLocalMap, composer);
                if (composer.O || !u9.j_2.a(composer.M(), headerColumnKeyHash)) {
                    m0.i_2.D(headerColumnKeyHash, composer, headerColumnKeyHash, contentSetKeyHash);
                }
                v0.d_2.Y(headerColumnMaterialized, contentSetModifier, composer);
                s0.r2_2.b(a.a_2.U(R.string.sidebar_preview_active_group, composer), null,
                        ((AppThemePalette) composer.k(headerPalette)).textMuted, w9.a_2.z(11), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131058);
                s0.r2_2.b(panelDisplay.label, null, ((AppThemePalette) composer.k(headerPalette)).textPrimary,
                        w9.a_2.z(16), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                // These two closings pair with the header column and the header box opened above,
                // innermost first.
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            h1.o_2 playerRowModifier = androidx.compose.foundation.layout.c_2.e(a2.b_2.N(modifier), 1.0F);
            c0.n1_2 playerRowPolicy = c0.l1_2.b(c0.i_2.a, topAlignment, composer, 0);
            int playerRowKeyHash = composer.P;
            v0.d1_2 playerRowLocalMap = composer.m();
            h1.o_2 playerRowMaterialized = h1.a_2.c(playerRowModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(contentConstructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(playerRowPolicy, contentSetMeasurePolicy, composer);
            v0.d_2.Y(playerRowLocalMap, contentSetLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), playerRowKeyHash)) {
                m0.i_2.D(playerRowKeyHash, composer, playerRowKeyHash, contentSetKeyHash);
            }
            v0.d_2.Y(playerRowMaterialized, contentSetModifier, composer);
            // The group label reaches RecentLiveSection only for TWO_LINES; every other style
            // passes null, which drops the label line there. The section gets 0.55 through
            // a2.b_2.O and the player box below gets 0.45.
            RecentLiveSection(style == Category2.TWO_LINES ? panelDisplay.label : null, a2.b_2.O(modifier, 0.55F),
                    composer, 0);
            h1.o_2 playerSize = androidx.compose.foundation.layout.c_2.b(a2.b_2.O(modifier, 0.45F), 1.0F);
            v0.c2_2 palette = PaletteIcons.paletteIcons;
            h1.o_2 playerModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(playerSize,
                    ((AppThemePalette) composer.k(palette)).background, rectangleShape), 12);
            e2.i0_2 playerPolicy = c0.p_2.e(topStartAlignment, false);
            int playerKeyHash = composer.P;
            v0.d1_2 playerLocalMap = composer.m();
            h1.o_2 playerMaterialized = h1.a_2.c(playerModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(contentConstructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(playerPolicy, contentSetMeasurePolicy, composer);
            v0.d_2.Y(playerLocalMap, contentSetLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), playerKeyHash)) {
                m0.i_2.D(playerKeyHash, composer, playerKeyHash, contentSetKeyHash);
            }
            v0.d_2.Y(playerMaterialized, contentSetModifier, composer);
            s0.r2_2.b(a.a_2.U(R.string.sidebar_preview_player, composer), null,
                    ((AppThemePalette) composer.k(palette)).textMuted, w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 3072, 0, 131058);
            c0.p_2.a(androidx.compose.foundation.a_2.b(m5.h0_2.s(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.c,
                    0.0F, 24, 0.0F, 0.0F, 13), i0.e_2.b(8)), ((AppThemePalette) composer.k(palette)).surfaceVariant,
                    rectangleShape), composer, 0);
            // These four closings pair with the blocks still open, innermost first: player box,
            // player row, content column and outer row. Adding or removing a layout block above
            // needs a matching change here.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        // Runs whether or not the body was skipped. When composer.u() returns a scope, its d field
        // gets a DispatchLambda built from the same style, selectedIndex and onSelect plus the
        // caller's original changed value, not the computed dirty mask.
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DispatchLambda(style, selectedIndex, onSelect, changed, 8);
        }
    }

    /**
     * Draws the recent-live column: a muted title, the optional group label, an 8 spacer, then
     * four fixed ChannelNumberItem rows numbered 4 to 7. The padding of 12 is added to whatever
     * modifier the caller passes.
     */
    public static final void RecentLiveSection(String groupLabel, h1.o_2 modifier, v0.o_2 composer, int changed) {
        composer.Y(295503382);
        int dirty = changed | (composer.f(groupLabel) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        // groupLabel answers 2 or 4 and modifier 16 or 32. Example: with changed 0 and both
        // answers low, dirty is 2|16 = 18, and 18 & 0x13 = 18, so the body can be skipped.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 12);
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(paddedModifier, composer);
            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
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
            String title = a.a_2.U(R.string.row_recent_live, composer);
            v0.c2_2 palette = PaletteIcons.paletteIcons;
            s0.r2_2.b(title, null, ((AppThemePalette) composer.k(palette)).textMuted, w9.a_2.z(12), null, null, 0L, null,
                    0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
            composer.W(-1423667581);
            h1.l_2 baseModifier = h1.l_2.b;
            // A null label skips both the 4 spacer and the text. dirty & 0xe passes this method's
            // groupLabel answer on as the text call's first-slot flags.
            if (groupLabel != null) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, 4), composer);
                s0.r2_2.b(groupLabel, null, ((AppThemePalette) composer.k(palette)).accentText, w9.a_2.z(13),
                        u2.s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30c00, 0, 131026);
            }
            composer.p(false);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(baseModifier, 8), composer);
            ChannelNumberItem(4, a.a_2.V(R.string.p3_chaine_n, new Object[]{4}, composer), false, composer, 390);
            ChannelNumberItem(5, a.a_2.V(R.string.p3_chaine_n, new Object[]{5}, composer), false, composer, 390);
            // Row 6 is the only highlighted one, and its title is f1.u_2.C applied to "|FR| " and
            // the formatted channel string; the other titles are the formatted string alone. Each
            // call passes 390 (0x186), so the number and highlighted slots are preset and
            // ChannelNumberItem checks only title.
            ChannelNumberItem(6, f1.u_2.C("|FR| ", a.a_2.V(R.string.p3_chaine_n, new Object[]{6}, composer)), true,
                    composer, 390);
            ChannelNumberItem(7, a.a_2.V(R.string.p3_chaine_n, new Object[]{7}, composer), false, composer, 390);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new FilterChipContent(changed, 3, modifier, groupLabel);
        }
    }

    /**
     * Draws one full-width numbered row: the number in a slot of width 20 and the title in
     * textPrimary. highlighted adds an accent border that uses the same corner value 6 as the
     * clip.
     */
    public static final void ChannelNumberItem(int number, String title, boolean highlighted, v0.o_2 composer,
            int changed) {
        composer.Y(1613683046);
        // Only title is checked, adding 16 or 32, so number and highlighted rely on the caller's
        // bits. Example: 390 | 16 = 406, and 406 & 0x93 = 146, so with composer.D() true an
        // unchanged title skips the body.
        int dirty = changed | (composer.f(title) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 rowPadding = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0F), 0.0F, 5, 1);
            float cornerRadius = 6;
            h1.o_2 clipped = m5.h0_2.s(rowPadding, i0.e_2.b(cornerRadius));
            composer.W(1420877404);
            // An unhighlighted row uses the bare modifier here, so no border is added and only the
            // clip shapes the row.
            h1.o_2 border = highlighted ? p0.d_2.G0(modifier, 1,
                    ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).accent, i0.e_2.b(cornerRadius)) : modifier;
            composer.p(false);
            h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(clipped.j(border), 8, cornerRadius);
            h1.f_2 centerVertically = h1.b_2.n;
            c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(rowModifier, composer);
            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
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
            String numberText = String.valueOf(number);
            v0.c2_2 palette = PaletteIcons.paletteIcons;
            long numberColor = ((AppThemePalette) composer.k(palette)).textMuted;
            long numberSize = w9.a_2.z(12);
            s0.r2_2.b(numberText, androidx.compose.foundation.layout.c_2.p(modifier, 20), numberColor, numberSize, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            // 0xe & dirty >> 3 moves the title answer from bits 0x30 down to the first slot, where
            // the title sits as the text call's first argument.
            s0.r2_2.b(title, null, ((AppThemePalette) composer.k(palette)).textPrimary, w9.a_2.z(14), null, null, 0L,
                    null, 0L, 2, false, 1, 0, null, composer, 0xe & dirty >> 3 | 0xc00, 3120, 120818);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // UnitMarker receives number, the caller's changed value, title and highlighted, the
            // same inputs this call got.
            scope.d = new UnitMarker(number, changed, title, highlighted);
        }
    }

    /**
     * Draws one sidebar row. y1.c_2.q draws from name, StreamType.LIVE, highlighted and active,
     * and, when showLabel is true, a spacer and a per-style label follow. Background, border and
     * active state depend on highlighted, selected and a focus flag held in remembered state and
     * handed, with onClick, to FocusChangeHandler.
     */
    public static final void ChannelItem(GroupNameDisplay display, String name, Category2 style, boolean showLabel,
            boolean highlighted, boolean selected, t9.a_2 onClick, v0.o_2 composer, int changed) {
        composer.Y(1767190765);
        int dirty;
        // Each argument owns a slot: display 0x6, name 0x30, style 0x180, showLabel 0xc00,
        // highlighted 0x6000, selected 0x30000, onClick 0x180000. A slot is filled here only when
        // the caller left it zero; otherwise the caller's bits stand, as with style from
        // PreviewSidebar.
        if ((changed & 6) == 0) {
            dirty = (composer.f(display) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(showLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(highlighted) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(selected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 1048576 : 524288;
        }
        // Skipping needs the low answer in every slot and bit 0x1 clear:
        // 2+16+128+1024+8192+65536+524288 = 599186, the value 0x92493 must leave. Any single
        // differing answer, for example selected giving 131072, breaks the match, so the else
        // branch runs.
        if ((0x92493 & dirty) == 599186 && composer.D()) {
            composer.Q();
        } else {
            composer.W(905911473);
            Object remembered = composer.M();
            v0.o0 empty = v0.l_2.a;
            // The focus flag starts as Boolean.FALSE and is created only when the slot reads back
            // as the empty marker. It has no key, so no argument change replaces it.
            if (remembered == empty) {
                remembered = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(remembered);
            }
            v0.t0_2 focused = (v0.t0_2) remembered;
            composer.p(false);
            float padding10 = 10;
            i0.d_2 shape = i0.e_2.b(padding10);
            composer.W(905914477);
            // highlighted wins, using accent with 0.9. Otherwise a selected or focused row gets
            // o1.v_2.f with 0.12, and a row that is neither gets o1.v_2.l. Example: a selected but
            // unhighlighted row gets the 0.12 value.
            long background = highlighted
                    ? o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).accent, 0.9F)
                    : !selected && !((Boolean) focused.getValue()).booleanValue() ? o1.v_2.l : o1.v_2.c(o1.v_2.f, 0.12F);
            composer.p(false);
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            float padding2 = 2;
            float padding4 = 4;
            h1.o_2 itemBackground = androidx.compose.foundation.a_2.b(m5.h0_2.s(androidx.compose.foundation.layout.a_2.l(fullWidth,
                    padding4, padding2), shape), background, o1.o0.a);
            composer.W(905925682);
            // A new FocusChangeHandler is built only when (dirty & 0x380000) equals 1048576, or on
            // the first pass. An onClick answer of 524288 keeps the earlier handler.
            int clickChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object rememberedFocus = composer.M();
            if (clickChanged != 0 || rememberedFocus == empty) {
                rememberedFocus = new FocusChangeHandler(onClick, focused, 5);
                composer.g0(rememberedFocus);
            }
            t9.c_2 onFocusChanged = (t9.c_2) rememberedFocus;
            composer.p(false);
            h1.o_2 focusable = androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(itemBackground,
                    onFocusChanged), null, 3);
            boolean showBorder;
            v0.b2_2 focusState;
            // A border is shown only for a row that is selected or focused and not highlighted; a
            // highlighted row has the accent background and no border.
            if (!selected && !(Boolean) focused.getValue() || highlighted) {
                focusState = focused;
                showBorder = false;
            } else {
                focusState = focused;
                showBorder = true;
            }
            h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(j6.g_2.T(focusable, showBorder, shape, 0.0F,
                    composer, 12), padding10);
            h1.f_2 centerVertically = h1.b_2.n;
            c0.s0_2 start = c0.i_2.a;
            c0.n1_2 rowPolicy = c0.l1_2.b(start, centerVertically, composer, 48);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(rowModifier, composer);
            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(localMap, setLocalMap, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(materialized, setModifier, composer);
            composer.W(-1349430191);
            StreamType type = StreamType.LIVE;
            // active is true for the selected row or while the focus flag is true, and goes with
            // name and highlighted to y1.c_2.q.
            boolean active = selected || (Boolean) focusState.getValue();
            // nameFlags moves the name answer from bits 0x30 to the first slot. dirty >> 6 & 0x380
            // moves highlighted from 0x6000 into the third slot, matching the order name, type,
            // highlighted of that call. The ordinal-0 label below reuses nameFlags.
            int nameFlags = dirty >> 3 & 0xe;
            y1.c_2.q(name, type, highlighted, active, null, 28, composer, nameFlags | 0x30030 | dirty >> 6 & 0x380);
            // Without labels only the group opened by W(-1349430191) is closed; the spacer and
            // every style label are left out.
            if (!showLabel) {
                composer.p(false);
            } else {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, padding10), composer);
                // Label layout per style
                int ordinal = style.ordinal();
                // Ordinal 0 shows the raw name as one weighted text. 1 shows a row with the parsed
                // prefix on a surfaceVariant background before the label, 2 shows nothing after
                // the spacer, and 3 stacks the prefix above the label. Each branch opens and
                // closes its own group, and any other ordinal closes its group and then throws
                // e9.f_2.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                composer.W(233573617);
                                composer.p(false);
                                throw new e9.f_2();
                            }
                            composer.W(-1347558288);
                            h1.o_2 columnModifier = a2.b_2.O(modifier, 1.0F);
                            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
                            int columnKeyHash = composer.P;
                            v0.d1_2 columnLocalMap = composer.m();
                            h1.o_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
                            composer.a0();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.j0();
                            }
                            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
                            v0.d_2.Y(columnLocalMap, setLocalMap, composer);
                            if (composer.O || !u9.j_2.a(composer.M(), columnKeyHash)) {
                                m0.i_2.D(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            v0.d_2.Y(columnMaterialized, setModifier, composer);
                            // A null prefix leaves only the label. The label is drawn in weight
                            // u2.s_2.l when highlighted and u2.s_2.i otherwise.
                            String prefix = display.prefix;
                            composer.W(1650260807);
                            if (prefix != null) {
                                s0.r2_2.b(prefix, null, ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textMuted,
                                        w9.a_2.z(10), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072,
                                        3072, 122866);
                            }
                            composer.p(false);
                            s0.r2_2.b(display.label, null, o1.v_2.f, w9.a_2.z(13), highlighted ? u2.s_2.l : u2.s_2.i,
                                    null, 0L, null, w9.a_2.z(16), 2, false, 2, 0, null, composer, 3456, 3126, 119762);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.W(233646674);
                            composer.p(false);
                        }
                    } else {
                        composer.W(-1348690718);
                        h1.o_2 labelRowModifier = a2.b_2.O(modifier, 1.0F);
                        c0.n1_2 labelRowPolicy = c0.l1_2.b(start, centerVertically, composer, 48);
                        int labelRowKeyHash = composer.P;
                        v0.d1_2 labelRowLocalMap = composer.m();
                        h1.o_2 labelRowMaterialized = h1.a_2.c(labelRowModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(labelRowPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(labelRowLocalMap, setLocalMap, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), labelRowKeyHash)) {
                            m0.i_2.D(labelRowKeyHash, composer, labelRowKeyHash, setKeyHash);
                        }
                        v0.d_2.Y(labelRowMaterialized, setModifier, composer);
                        // A non-null prefix gets its own text on a surfaceVariant background
                        // followed by a 6 spacer; a null prefix puts the label straight after the
                        // spacer before the switch.
                        String prefix = display.prefix;
                        composer.W(1650225987);
                        if (prefix != null) {
                            v0.c2_2 palette = PaletteIcons.paletteIcons;
                            long prefixColor = ((AppThemePalette) composer.k(palette)).textMuted;
                            long prefixSize = w9.a_2.z(10);
                            s0.r2_2.b(prefix,
                                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(modifier,
                                    ((AppThemePalette) composer.k(palette)).surfaceVariant, i0.e_2.b(padding4)), 5,
                                    padding2), prefixColor, prefixSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 3072, 0, 131056);
                            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 6), composer);
                        }
                        composer.p(false);
                        String label = display.label;
                        long labelColor = o1.v_2.f;
                        long labelSize = w9.a_2.z(13);
                        u2.s_2 fontWeight = highlighted ? u2.s_2.l : u2.s_2.i;
                        // With the constant 1.0 this check always passes, and the clamp below
                        // keeps 1.0 because it is under Float.MAX_VALUE. The label therefore takes
                        // the row's remaining width through LayoutWeightElement.
                        if (!(1.0F > 0.0)) {
                            String message = new StringBuilder("invalid weight ").append(1.0F)
                                    .append("; must be greater than zero").toString();
                            throw new IllegalArgumentException(message.toString());
                        }
                        s0.r2_2.b(label,
                                new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false),
                                labelColor, labelSize, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                                3456, 3120, 120784);
                        composer.p(true);
                        composer.p(false);
                    }
                } else {
                    // Ordinal 0 ignores display and shows the raw name, reusing nameFlags so the
                    // text call receives the name's answer.
                    composer.W(-1349151347);
                    long labelColor = o1.v_2.f;
                    long labelSize = w9.a_2.z(13);
                    u2.s_2 fontWeight = highlighted ? u2.s_2.l : u2.s_2.i;
                    s0.r2_2.b(name, a2.b_2.O(modifier, 1.0F), labelColor, labelSize, fontWeight, null, 0L, null, 0L, 2,
                            false, 1, 0, null, composer, nameFlags | 0xd80, 3120, 120784);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // ChannelItemRestart receives all seven arguments plus the caller's changed value, not
            // the computed dirty mask.
            scope.d = new ChannelItemRestart(display, name, style, showLabel, highlighted, selected, onClick, changed);
        }
    }

    /**
     * Draws the search row: a fixed glyph in textSecondary and, only when expanded, a 12 spacer
     * followed by the menu_search text.
     */
    public static final void SearchButton(int changed, v0.o_2 composer, boolean expanded) {
        composer.Y(-202445283);
        // expanded answers 2 or 4 in the low slot. Example: changed 0 with the low answer gives
        // (0|2) & 3 = 2, so with composer.D() true the body is skipped.
        if (((changed | (composer.g(expanded) ? 4 : 2)) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 clipped = m5.h0_2.s(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0F), 8, 4), i0.e_2.b(10));
            v0.c2_2 palette = PaletteIcons.paletteIcons;
            h1.o_2 background = androidx.compose.foundation.a_2.b(clipped,
                    o1.v_2.c(((AppThemePalette) composer.k(palette)).surfaceVariant, 0.5F), o1.o0.a);
            float padding12 = 12;
            h1.o_2 padded = androidx.compose.foundation.layout.a_2.k(background, padding12);
            h1.f_2 centerVertically = h1.b_2.n;
            // The same expanded flag picks the row arrangement: c0.i_2.a when expanded and
            // c0.i_2.e otherwise.
            c0.n1_2 rowPolicy = c0.l1_2.b(expanded ? c0.i_2.a : c0.i_2.e, centerVertically, composer, 48);
            int keyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(padded, composer);
            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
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
            s0.r2_2.b("⌕", null, ((AppThemePalette) composer.k(palette)).textSecondary, w9.a_2.z(16), null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.W(61997547);
            if (expanded) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, padding12), composer);
                s0.r2_2.b(a.a_2.U(R.string.menu_search, composer), null,
                        ((AppThemePalette) composer.k(palette)).textSecondary, w9.a_2.z(14), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SearchButtonContent(expanded, changed);
        }
    }

    /**
     * Draws one selectable style chip through s0.j2_2.b with onClick, a shape from i0.e_2.b(10), a
     * container colour and a StyledTextRenderer for the label. A focus flag kept in this call's
     * remembered state feeds the colour, the border and the renderer.
     */
    public static final void StyleOption(int changed, String label, t9.a_2 onClick, v0.o_2 composer,
            boolean selected) {
        composer.Y(-819143268);
        // label adds 2 or 4, selected 16 or 32, and onClick 128 or 256. PreviewScreen passes
        // changed 0, so skipping needs all three low answers: 2+16+128 = 146.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            composer.W(-880243226);
            Object remembered = composer.M();
            v0.o0 empty = v0.l_2.a;
            if (remembered == empty) {
                remembered = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(remembered);
            }
            v0.t0_2 focused = (v0.t0_2) remembered;
            boolean showBorder = false;
            composer.p(false);
            i0.d_2 shape = i0.e_2.b(10);
            long containerColor;
            // Priority is selected, then focused, then neither: accent with 0.85, then
            // surfaceVariant, then surface.
            if (selected) {
                composer.W(-880237297);
                containerColor = o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).accent, 0.85F);
                composer.p(false);
            } else if ((Boolean) focused.getValue()) {
                composer.W(-880235828);
                containerColor = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).surfaceVariant;
                composer.p(false);
            } else {
                composer.W(-880234549);
                containerColor = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).surface;
                composer.p(false);
            }
            composer.W(-880231394);
            Object rememberedFocus = composer.M();
            if (rememberedFocus == empty) {
                // The MultiActionLambda is created once, on the first pass, and captures only the
                // focus flag; label, selected and onClick never replace it.
                rememberedFocus = new MultiActionLambda(focused, 11);
                composer.g0(rememberedFocus);
            }
            t9.c_2 onFocusChanged = (t9.c_2) rememberedFocus;
            composer.p(false);
            // Because showBorder stays false, the border shows only when the chip is focused and
            // not selected. dirty >> 6 & 0xe moves the onClick answer into the first slot,
            // matching onClick as the call's first argument.
            s0.j2_2.b(onClick,
                    j6.g_2.T(androidx.compose.foundation.f_2.c(androidx.compose.ui.focus.a_2.c(h1.l_2.b, onFocusChanged),
                    null, 3), ((Boolean) focused.getValue()).booleanValue() && !selected ? true : showBorder, shape,
                    0.0F, composer, 12), false, shape, containerColor, 0L, 0.0F, null, null,
                    d1.d_2.b(-1896922383, new StyledTextRenderer(label, selected, focused, 3), composer), composer,
                    dirty >> 6 & 0xe, 996);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // ActionButtonContent receives label, selected, onClick and the caller's changed
            // value.
            scope.d = new ActionButtonContent(label, selected, onClick, changed, 3);
        }
    }

    /**
     * Builds the whole preview screen. It draws a header with a back button, title and subtitle, a
     * row of four StyleOption chips, the chosen style's description, a bordered box holding
     * PreviewSidebar, and a footer. The viewModel argument is kept only on one flag path; every
     * other path obtains a HomeViewModel from the current ViewModelStoreOwner.
     */
    public static final void PreviewScreen(t9.a_2 onBack, HomeViewModel viewModel, v0.o_2 composer, int changed) {
        u9.j_2.f(onBack, "onBack");
        composer.Y(1268023661);
        // The viewModel slot is fixed at 0x10 rather than checked, and flags later clears 0x70, so
        // no later call sees a viewModel answer. Example: changed 0 and a low onBack answer give
        // 2|0x10 = 18, which matches 0x13.
        int dirty = changed | (composer.h(onBack) ? 4 : 2) | 0x10;
        HomeViewModel resolvedViewModel;
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
            resolvedViewModel = viewModel;
        } else {
            composer.S();
            int flags;
            // The passed viewModel is kept only when bit 0x1 of changed is set and composer.B() is
            // false. Every other path ignores the argument and resolves a HomeViewModel through
            // o4.b_2.a, y1.c_2.I and v5.d_2.h0.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
                flags = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                composer.X(1890788296);
                androidx.lifecycle.f1_2 owner = o4.b_2.a(composer);
                // Without a ViewModelStoreOwner there is no model to build the screen from, so
                // this path throws IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.b1_2 factory = y1.c_2.I(owner, composer);
                composer.X(1729797275);
                // Extras come from the owner's c() when it is an androidx.lifecycle.j_2; any other
                // owner gets n4.a_2.b.
                n4.c_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).c()
                        : n4.a_2.b;
                androidx.lifecycle.z0_2 created = v5.d_2.h0(HomeViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                resolvedViewModel = (HomeViewModel) created;
                flags = dirty & ~0x70;
            }
            composer.q();
            v0.t0_2 styleState = m5.h0_2.v(resolvedViewModel.sidebarStyle, composer);
            composer.W(132294737);
            Object remembered = composer.M();
            v0.o0 empty = v0.l_2.a;
            // The tag is seeded from the viewModel's style through styleToTag only on the first
            // pass. After that, StreamStateSync and ActionRunner are the only objects here that
            // receive tagState.
            if (remembered == empty) {
                remembered = v0.d_2.P(styleToTag((Category2) styleState.getValue()), v0.o0.i);
                composer.g0(remembered);
            }
            v0.t0_2 tagState = (v0.t0_2) remembered;
            // The index state is created by v0.d_2.N(1) on the first pass only. Its h() value
            // becomes PreviewSidebar's selectedIndex, and the IntStateSetter below holds the same
            // state object.
            Object rememberedIndex = m0.i_2.o(132297342, composer, false);
            if (rememberedIndex == empty) {
                rememberedIndex = v0.d_2.N(1);
                composer.g0(rememberedIndex);
            }
            v0.x0_2 selectedIndex = (v0.x0_2) rememberedIndex;
            composer.p(false);
            Category2 currentStyle = (Category2) styleState.getValue();
            composer.W(132299441);
            boolean stateChanged = composer.f(styleState);
            Object rememberedEffect = composer.M();
            // A new StreamStateSync is built when composer.f reports a different styleState, or on
            // the first pass; it then goes to v0.d_2.h together with currentStyle.
            if (stateChanged || rememberedEffect == empty) {
                rememberedEffect = new StreamStateSync(styleState, tagState, null, 1);
                composer.g0(rememberedEffect);
            }
            t9.e_2 syncEffect = (t9.e_2) rememberedEffect;
            composer.p(false);
            v0.d_2.h(currentStyle, syncEffect, composer);
            // Resolve the previewed style from its stored tag
            String tag = (String) tagState.getValue();
            // Java string hashes pick the case before equals confirms it: "p1" hashes to 112*31 +
            // 49 = 3521, "p2" to 3522 and "p3" to 3523. Example: tag "p2" gives 3522, equals
            // succeeds, and style becomes GLASS_PANEL.
            int hashCode = tag.hashCode();
            Category2 style;
            // A tag that matches no case, including another string whose hash collides, falls back
            // to SMART_RAIL, so decoding never throws. "current" maps to LEGACY, "p1" to
            // SMART_RAIL, "p2" to GLASS_PANEL and "p3" to TWO_LINES.
            if (hashCode != 1126940025) {
                switch (hashCode) {
                    case 3521:
                        if (!tag.equals("p1")) {
                            style = Category2.SMART_RAIL;
                            break;
                        }
                        style = Category2.SMART_RAIL;
                        break;
                    case 3522:
                        if (!tag.equals("p2")) {
                            style = Category2.SMART_RAIL;
                            break;
                        }
                        style = Category2.GLASS_PANEL;
                        break;
                    case 3523:
                        if (!tag.equals("p3")) {
                            style = Category2.SMART_RAIL;
                            break;
                        }
                        style = Category2.TWO_LINES;
                        break;
                    default:
                        style = Category2.SMART_RAIL;
                        break;
                }
            } else if (tag.equals("current")) {
                style = Category2.LEGACY;
            } else {
                style = Category2.SMART_RAIL;
            }
            // flags << 3 & 0x70 moves onBack's answer from the first slot into the second,
            // matching onBack as the second argument of w9.a_2.a.
            w9.a_2.a(false, onBack, composer, flags << 3 & 0x70, 1);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            v0.c2_2 palette = PaletteIcons.paletteIcons;
            h1.o_2 screenModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(fillMaxSize,
                    ((AppThemePalette) composer.k(palette)).background, o1.o0.a), 28, 20);
            c0.s0_2 top = c0.i_2.c;
            h1.e_2 startAlignment = h1.b_2.p;
            c0.y_2 screenPolicy = c0.x_2.a(top, startAlignment, composer, 0);
            int screenKeyHash = composer.P;
            v0.d1_2 screenLocalMap = composer.m();
            h1.o_2 screenMaterialized = h1.a_2.c(screenModifier, composer);
            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(screenPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(screenLocalMap, setLocalMap, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), screenKeyHash)) {
                m0.i_2.D(screenKeyHash, composer, screenKeyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(screenMaterialized, setModifier, composer);
            h1.f_2 centerVertically = h1.b_2.n;
            c0.n1_2 headerPolicy = c0.l1_2.b(c0.i_2.a, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            v0.d1_2 headerLocalMap = composer.m();
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 headerMaterialized = h1.a_2.c(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(headerPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(headerLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), headerKeyHash)) {
                m0.i_2.D(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            v0.d_2.Y(headerMaterialized, setModifier, composer);
            // flags & 0xe passes onBack's answer unchanged, since onBack is the first argument
            // here too. The button content is SidebarPanelSingletons.backButtonContent.
            s0.m1_2.e(onBack, null, false, null, SidebarPanelSingletons.backButtonContent, composer,
                    flags & 0xe | 0x30000, 30);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 8), composer);
            h1.o_2 titleModifier = a2.b_2.O(modifier, 1.0F);
            c0.y_2 titlePolicy = c0.x_2.a(top, startAlignment, composer, 0);
            int titleKeyHash = composer.P;
            v0.d1_2 titleLocalMap = composer.m();
            h1.o_2 titleMaterialized = h1.a_2.c(titleModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(titlePolicy, setMeasurePolicy, composer);
            v0.d_2.Y(titleLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), titleKeyHash)) {
                m0.i_2.D(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            v0.d_2.Y(titleMaterialized, setModifier, composer);
            s0.r2_2.b(a.a_2.U(R.string.sidebar_preview_title, composer), null,
                    ((AppThemePalette) composer.k(palette)).textPrimary, w9.a_2.z(22), u2.s_2.l, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199680, 0, 131026);
            s0.r2_2.b(a.a_2.U(R.string.sidebar_preview_subtitle, composer), null,
                    ((AppThemePalette) composer.k(palette)).textSecondary, w9.a_2.z(13), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131058);
            composer.p(true);
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 16), composer);
            float spacing10 = 10;
            // The chips sit in a row spaced 10 apart and aligned by h1.b_2.m.
            c0.n1_2 optionsPolicy = c0.l1_2.b(c0.i_2.g(spacing10), h1.b_2.m, composer, 6);
            int optionsKeyHash = composer.P;
            v0.d1_2 optionsLocalMap = composer.m();
            h1.o_2 optionsMaterialized = h1.a_2.c(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(optionsPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(optionsLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), optionsKeyHash)) {
                m0.i_2.D(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
            }
            v0.d_2.Y(optionsMaterialized, setModifier, composer);
            composer.W(-1392221013);
            // The four options are built in a fixed order on each pass. isSelected compares each
            // one with the style decoded from the tag, not with the viewModel's value, so the
            // marked chip follows tagState.
            for (Category2 option : (List<Category2>) f9.m_2.n0(new Category2[]{Category2.LEGACY, Category2.SMART_RAIL,
                    Category2.GLASS_PANEL, Category2.TWO_LINES})) {
                String optionLabel = a.a_2.U(option.labelRes, composer);
                boolean isSelected = style == option;
                composer.W(-109081332);
                boolean optionChanged = composer.f(option) | composer.h(resolvedViewModel);
                Object rememberedClick = composer.M();
                v0.t0_2 currentTagState;
                // The click action is rebuilt when option or resolvedViewModel is reported
                // changed, or on the first pass, and it captures the option, the view model and
                // tagState. currentTagState is set on both branches and copied back, so tagState
                // is the same object after every iteration.
                if (!optionChanged && rememberedClick != empty) {
                    currentTagState = tagState;
                } else {
                    rememberedClick = new ActionRunner(option, resolvedViewModel, currentTagState = tagState, 12);
                    composer.g0(rememberedClick);
                }
                t9.a_2 onOptionClick = (t9.a_2) rememberedClick;
                composer.p(false);
                StyleOption(0, optionLabel, onOptionClick, composer, isSelected);
                tagState = currentTagState;
            }
            composer.p(false);
            composer.p(true);
            float spacing12 = 12;
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, spacing12), composer);
            composer.W(1823347895);
            // The description follows the decoded style's descriptionRes and is drawn at size 13
            // with line height 18, with 12 below it.
            String description = a.a_2.U(style.descriptionRes, composer);
            composer.p(false);
            v0.c2_2 descriptionPalette = PaletteIcons.paletteIcons;
            long descriptionColor = ((AppThemePalette) composer.k(descriptionPalette)).textMuted;
            long descriptionSize = w9.a_2.z(13);
            long lineHeight = w9.a_2.z(18);
            s0.r2_2.b(description, androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 0.0F, 0.0F, spacing12, 7),
                    descriptionColor, descriptionSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                    3120, 6, 130032);
            // The preview box is clipped and bordered with the same value 14 in the palette's
            // border colour.
            h1.o_2 previewSize = androidx.compose.foundation.layout.c_2.e(a2.b_2.N(modifier), 1.0F);
            float cornerRadius = 14;
            h1.o_2 previewModifier = p0.d_2.G0(m5.h0_2.s(previewSize, i0.e_2.b(cornerRadius)), 1,
                    ((AppThemePalette) composer.k(descriptionPalette)).border, i0.e_2.b(cornerRadius));
            e2.i0_2 previewPolicy = c0.p_2.e(h1.b_2.d, false);
            int previewKeyHash = composer.P;
            v0.d1_2 previewLocalMap = composer.m();
            h1.o_2 previewMaterialized = h1.a_2.c(previewModifier, composer);
            g2.k.a.getClass();
            g2.i_2 previewConstructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(previewConstructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(previewPolicy, g2.j_2.f, composer);
            v0.d_2.Y(previewLocalMap, g2.j_2.e, composer);
            g2.h_2 previewSetKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), previewKeyHash)) {
                m0.i_2.D(previewKeyHash, composer, previewKeyHash, previewSetKeyHash);
            }
            v0.d_2.Y(previewMaterialized, g2.j_2.d, composer);
            // The IntStateSetter is created once and holds selectedIndex itself, so the same
            // object serves every later pass.
            int index = selectedIndex.h();
            composer.W(-1392187627);
            Object rememberedSelect = composer.M();
            if (rememberedSelect == empty) {
                rememberedSelect = new IntStateSetter(15, selectedIndex);
                composer.g0(rememberedSelect);
            }
            t9.c_2 onSelect = (t9.c_2) rememberedSelect;
            composer.p(false);
            // 384 (0x180) presets PreviewSidebar's onSelect slot, which that method never checks;
            // only style and index are tested there.
            PreviewSidebar(style, index, onSelect, composer, 384);
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, spacing10), composer);
            s0.r2_2.b(a.a_2.U(R.string.sidebar_preview_footer, composer), null,
                    ((AppThemePalette) composer.k(descriptionPalette)).textMuted, w9.a_2.z(12), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.p(true);
        }
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            // UnitMarkerScope receives changed, onBack and resolvedViewModel, the resolved model
            // rather than the viewModel argument.
            scope.d = new UnitMarkerScope(changed, 13, onBack, resolvedViewModel);
        }
    }

    // Maps a sidebar style to the tag used to remember the previewed choice
    public static final String styleToTag(Category2 style) {
        // Reverse of the tag switch in PreviewScreen: ordinal 0 gives "current", 1 "p1", 2 "p2"
        // and 3 "p3", and any other ordinal throws e9.f_2. The two must stay in step, since a tag
        // returned here that the switch does not recognise would decode as SMART_RAIL.
        int ordinal = style.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new e9.f_2();
                    }
                    return "p3";
                }
                return "p2";
            }
            return "p1";
        }
        return "current";
    }
}
