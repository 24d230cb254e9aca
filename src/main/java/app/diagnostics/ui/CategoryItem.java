/*
 * Renders one entry of a category list as a clickable row, taking the Category at the given index
 * from $categories. The row counts as selected when the category name equals $selectedCategory;
 * that changes the label colour and weight and switches on a SelectionHighlightDrawer behind the
 * row. Click and long-click callbacks are wrapped in CategoryNameClick objects bound to the
 * category. The item count is looked up in $categoryCounts under the same name. The title shown
 * comes from resolveGroupTitle and is then split by GroupNameParser into an optional prefix and a
 * label, each drawn as separate text.
 */
package app.diagnostics.ui;

import app.catchup.GroupNameDisplay;
import app.catchup.GroupNameParser;

import app.channel.ui.CategoryNameClick;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import app.ui.helpers.IptvComposables;

import c0.l1_2;
import c0.n1_2;

import com.evrino.player.domain.model.Category;

import e9.b0_2;

import f1.u_2;

import java.util.List;
import java.util.Map;

import app.graphics.v_2;

import s0.r2_2;

import u2.s_2;

import app.store.d1_2;
import app.store.o0;

// One category row: optional prefix, label and item count, with a highlight bar when selected.
public final class CategoryItem extends u9.k implements t9.g_2 {
    /**
     * Indexed by the second argument of i. Each entry must be a Category or the cast fails, and an
     * index outside the list makes get throw IndexOutOfBoundsException.
     */
    public final List $categories;
    /**
     * Compared against each category's raw name, so if a name appears twice in $categories, both
     * of those rows are marked selected.
     */
    public final String $selectedCategory;
    public final t9.c_2 $onCategoryClick;
    public final t9.c_2 $onCategoryLongClick;
    /**
     * Handed to SelectionHighlightDrawer, which only paints with it while the row is selected.
     */
    public final long $selectionColor;
    /**
     * Keyed by category name. Values must be Integer because of the cast below, and a name with no
     * entry shows no count.
     */
    public final Map $categoryCounts;

    public CategoryItem(List list, String str, t9.c_2 function1, t9.c_2 function12, long selectionColor, Map map) {
        // The 4 matches the four arguments that i receives.
        super(4);
        this.$categories = list;
        this.$selectedCategory = str;
        this.$onCategoryClick = function1;
        this.$onCategoryLongClick = function12;
        this.$selectionColor = selectionColor;
        this.$categoryCounts = map;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 itemScope = (d0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int changed;
        // Bits 4 or 2 record the result of composer.f on the scope, and only when the caller left
        // the bits under mask 6 clear; otherwise the caller's bits are kept as they are.
        if ((intValue2 & 6) == 0) {
            changed = (composer.f(itemScope) ? 4 : 2) | intValue2;
        } else {
            changed = intValue2;
        }
        // The index is recorded the same way, in bits 32 or 16.
        if ((intValue2 & 48) == 0) {
            changed |= composer.d(intValue) ? 32 : 16;
        }
        // Mask 147 covers bits 1, 2, 16 and 128. For example, intValue2 = 128 with f and d both
        // false gives 128 | 2 | 16 = 146, so if D() also holds, Q runs and no row is built.
        if ((changed & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            Category category = (Category) this.$categories.get(intValue);
            composer.W(1390374919);
            // Selection is decided on the raw category name, before any title resolving or
            // parsing.
            boolean isSelected = u9.j_2.a(category.getName(), this.$selectedCategory);
            // Prefix and label come from the resolved title rather than straight from the name.
            GroupNameDisplay parsed = GroupNameParser.parseGroupName(IptvComposables.resolveGroupTitle(category.getName(), composer));
            h1.l_2 modifierCompanion = h1.l_2.b;
            h1.o_2 rowSize = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), 52,
                    0.0F, 2);
            composer.W(321954141);
            t9.c_2 onCategoryClick = this.$onCategoryClick;
            // The click wrapper is rebuilt when the callback or the category differs, or when M
            // returns the empty marker; otherwise the object from M is used as is.
            boolean clickChanged = composer.f(onCategoryClick) | composer.f(category);
            Object clickValue = composer.M();
            o0 empty = v0.l_2.a;
            if (clickChanged || clickValue == empty) {
                // The int argument 2 here, and 3 for the long click, is the only difference
                // between the two CategoryNameClick objects.
                clickValue = new CategoryNameClick(onCategoryClick, category, 2);
                composer.g0(clickValue);
            }
            t9.a_2 onClick = (t9.a_2) clickValue;
            t9.c_2 onCategoryLongClick = this.$onCategoryLongClick;
            // u_2.w takes a key and the long-click callback, and its result is combined with the
            // category check in the same way as for the click.
            boolean longClickChanged = u_2.w(321952955, onCategoryLongClick, composer, false) | composer.f(category);
            Object longClickValue = composer.M();
            if (longClickChanged || longClickValue == empty) {
                longClickValue = new CategoryNameClick(onCategoryLongClick, category, 3);
                composer.g0(longClickValue);
            }
            t9.a_2 onLongClick = (t9.a_2) longClickValue;
            composer.p(false);
            h1.o_2 clickableRow = androidx.compose.foundation.a_2.g(rowSize, onClick, onLongClick);
            composer.W(321959870);
            // The drawer depends on both isSelected and selectionColor, so a change in either one
            // builds a new SelectionHighlightDrawer.
            boolean selectedChanged = composer.g(isSelected);
            long selectionColor = this.$selectionColor;
            boolean highlightChanged = selectedChanged | composer.e(selectionColor);
            Object highlightValue = composer.M();
            if (highlightChanged || highlightValue == empty) {
                // The colour goes first and the flag second, which is the order of the
                // SelectionHighlightDrawer constructor.
                highlightValue = new SelectionHighlightDrawer(selectionColor, isSelected);
                composer.g0(highlightValue);
            }
            t9.c_2 drawHighlight = (t9.c_2) highlightValue;
            composer.p(false);
            // drawHighlight is applied to clickableRow first, and the padding values 20 and 16 are
            // then wrapped around that result.
            h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.ui.draw.a_2.a(clickableRow, drawHighlight), 20, 0.0F,
                    16, 0.0F, 10);
            h1.f_2 centerVertically = h1.b_2.n;
            n1_2 rowPolicy = l1_2.b(c0.i_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(rowModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            // Opens the row node: a0 runs, then l(nodeFactory) if composer.O is true, otherwise
            // j0. After that, the g2.j_2 setters write the policy, local map, key hash and
            // modifier, in that order.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setCompositeKeyHashCode = g2.j_2.g;
            // The key hash is written only on the O path, or when the value read back from M
            // differs from keyHash.
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setCompositeKeyHashCode);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            String prefix = parsed.prefix;
            composer.W(148500504);
            // If the parsed title has no prefix, nothing is drawn here and only the label and
            // count remain.
            if (prefix != null) {
                long textMuted = ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).textMuted;
                long prefixSize = w9.a_2.z(13);
                r2_2.b(prefix, androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, 0.0F, 8, 0.0F, 11), textMuted, prefixSize, null, null, 0L,
                        null, 0L, 0, false, 1, 0, null, composer, 3120, 3072, 122864);
            }
            composer.p(false);
            String label = parsed.label;
            // Unselected labels use v_2.f scaled by 0.78 and selected ones use the full v_2.f; the
            // weight likewise switches from s_2.i to s_2.l.
            long labelColor = isSelected ? v_2.f : v_2.c(v_2.f, 0.78F);
            long labelSize = w9.a_2.z(16);
            s_2 labelWeight = isSelected ? s_2.l : s_2.i;
            r2_2.b(label, a2.b_2.O(modifierCompanion, 1.0F), labelColor, labelSize, labelWeight, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 3072, 3120, 120784);
            // The count key is category.getName(), not the parsed label, so two categories whose
            // titles parse to the same label still keep separate counts.
            Number number = (Integer) this.$categoryCounts.get(category.getName());
            composer.W(148521015);
            // A null from the map, whether from a missing key or a stored null, skips the count
            // text.
            if (number != null) {
                String valueOf = String.valueOf(number.intValue());
                long textMuted2 = ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).textMuted;
                long countSize = w9.a_2.z(14);
                r2_2.b(valueOf, androidx.compose.foundation.layout.a_2.o(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14), textMuted2, countSize, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            }
            a2.b_2.M(composer, false, true, false);
        }
        return b0_2.a;
    }
}
