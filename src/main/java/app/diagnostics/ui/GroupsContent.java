/*
 * Builds a groups panel in two layers, chosen by $r8$classId. With classId 0 it lays out a column:
 * first a header row holding a title and a close button, then IptvComposables.GroupList over the
 * given groups, selection and counts. Any other classId draws a surface and gives it a fresh
 * GroupsContent with classId 0 as content, so both layers share the same six values. The close,
 * click and long-click actions all receive $groupsState$delegate, through StateAction and
 * StateCallback, so the same state object reaches every user action.
 */
package app.diagnostics.ui;

import androidx.compose.foundation.layout.FillElement;

import app.actions.StateAction;

import app.callbacks.StateCallback;

import app.ui.helpers.IptvComposables;

import c0.l1_2;
import c0.n1_2;
import c0.x_2;
import c0.y_2;

import com.evrino.pro.player.R;

import e9.b0_2;

import f1.u_2;

import java.util.List;
import java.util.Map;

import app.graphics.v_2;

import s0.j2_2;
import s0.m1_2;
import s0.r2_2;

import u2.s_2;

import app.store.d1_2;
import app.store.o0;
import app.store.t0_2;

// Groups panel: the titled group list (0) and the surface that hosts it (1).
public final class GroupsContent implements t9.e_2 {
    /**
     * 0 runs the column branch of invoke; every other value runs the surface branch.
     */
    public final int $r8$classId;
    public final List $groups;
    public final String $selectedGroup;
    public final Map $groupCounts;
    public final t9.c_2 $onGroupClick;
    public final t9.c_2 $onGroupLongClick;
    /**
     * Used by StateAction and by both StateCallback objects; the surface branch passes it
     * unchanged into the inner GroupsContent.
     */
    public final t0_2 $groupsState$delegate;

    /**
     * classId comes last, after the six values that both branches use.
     */
    public GroupsContent(List list, String str, Map map, t9.c_2 function1, t9.c_2 function12, t0_2 mutableState, int classId) {
        this.$r8$classId = classId;
        this.$groups = list;
        this.$selectedGroup = str;
        this.$groupCounts = map;
        this.$onGroupClick = function1;
        this.$onGroupLongClick = function12;
        this.$groupsState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        b0_2 unit = b0_2.a;
        h1.l_2 modifierCompanion = h1.l_2.b;
        switch (classId) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    // Only the low two bits of the second argument are tested: a value of 2 with
                    // D() true takes the Q path and builds nothing.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        y_2 columnPolicy = x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        d1_2 localMap = composer.m();
                        h1.o_2 materialized = h1.a_2.c(modifierCompanion, composer);
                        g2.k.a.getClass();
                        g2.i_2 nodeFactory = g2.j_2.b;
                        // Opens the column node: a0 runs, then l(nodeFactory) if composer.O is
                        // true, otherwise j0. The g2.j_2 setters then write the policy, local map,
                        // key hash and modifier, in that order.
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        g2.h_2 setMeasurePolicy = g2.j_2.f;
                        v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
                        g2.h_2 setLocalMap = g2.j_2.e;
                        v0.d_2.Y(localMap, setLocalMap, composer);
                        g2.h_2 setCompositeKeyHashCode = g2.j_2.g;
                        if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                            m0.i_2.D(keyHash, composer, keyHash, setCompositeKeyHashCode);
                        }
                        g2.h_2 setModifier = g2.j_2.d;
                        v0.d_2.Y(materialized, setModifier, composer);
                        h1.o_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                        float smallPadding = 4;
                        // The header padding values are 20, 8, 4 and 4; smallPadding supplies the
                        // last two.
                        h1.o_2 headerModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, 20, 8, smallPadding, smallPadding);
                        h1.f_2 centerVertically = h1.b_2.n;
                        n1_2 rowPolicy = l1_2.b(c0.i_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        d1_2 rowLocalMap = composer.m();
                        h1.o_2 rowMaterialized = h1.a_2.c(headerModifier, composer);
                        // The header row repeats the column's opening sequence with its own key
                        // hash, local map and modifier, reusing the same setters.
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(rowLocalMap, setLocalMap, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                            m0.i_2.D(rowKeyHash, composer, rowKeyHash, setCompositeKeyHashCode);
                        }
                        v0.d_2.Y(rowMaterialized, setModifier, composer);
                        // The title text comes from the tel_groupes string resource. It is drawn
                        // in v_2.f at size 20 with weight s_2.l, and given 1.0F through a2.b_2.O
                        // so it sits beside the close button.
                        String title = a.a_2.U(R.string.tel_groupes, composer);
                        long titleColor = v_2.f;
                        long titleSize = w9.a_2.z(20);
                        s_2 titleWeight = s_2.l;
                        r2_2.b(title, a2.b_2.O(modifierCompanion, 1.0F), titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064,
                                0, 131024);
                        composer.W(-33606521);
                        Object closeValue = composer.M();
                        t0_2 groupsState = this.$groupsState$delegate;
                        o0 empty = v0.l_2.a;
                        // Unlike the click wrappers, no changed flag is tested here: a StateAction
                        // is created only when M returns the empty marker.
                        if (closeValue == empty) {
                            closeValue = new StateAction(groupsState, 13);
                            composer.g0(closeValue);
                        }
                        t9.a_2 onClose = (t9.a_2) closeValue;
                        composer.p(false);
                        // The close button uses NavIcons.closeIcon, which wraps
                        // NavIconContent.closeButton, and is given 48 through c_2.m.
                        m1_2.e(onClose, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 48), false, null, NavIcons.closeIcon, composer, 196662, 28);
                        t9.c_2 onGroupClick = this.$onGroupClick;
                        // u_2.w is called with true here and false for the long click below; apart
                        // from the key, that flag is the only argument that differs.
                        boolean clickChanged = u_2.w(322869853, onGroupClick, composer, true);
                        Object clickValue = composer.M();
                        if (clickChanged || clickValue == empty) {
                            // StateCallback ties the caller's group callback to groupsState. The
                            // int arguments 3 and 4 tell the click and long-click wrappers apart.
                            clickValue = new StateCallback(onGroupClick, groupsState, 3);
                            composer.g0(clickValue);
                        }
                        t9.c_2 groupClick = (t9.c_2) clickValue;
                        t9.c_2 onGroupLongClick = this.$onGroupLongClick;
                        boolean longClickChanged = u_2.w(322872543, onGroupLongClick, composer, false);
                        Object longClickValue = composer.M();
                        if (longClickChanged || longClickValue == empty) {
                            longClickValue = new StateCallback(onGroupLongClick, groupsState, 4);
                            composer.g0(longClickValue);
                        }
                        t9.c_2 groupLongClick = (t9.c_2) longClickValue;
                        composer.p(false);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        // GroupList receives the wrapped callbacks rather than $onGroupClick and
                        // $onGroupLongClick directly, and is given the FillElement held in c_2.c.
                        IptvComposables.GroupList(this.$groups, this.$selectedGroup, this.$groupCounts, groupClick, groupLongClick, fillMaxSize, composer, 196608);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    v0.o_2 composer2 = (v0.o_2) obj;
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer2.D()) {
                        composer2.Q();
                    } else {
                        // The container colour is built from a fixed constant through o1.o0.d.
                        long containerColor = o1.o0.d(4279505944L);
                        float spacing = 16;
                        // spacing is 16. It sets the shape's corner value and is also passed as
                        // the a_2.m argument below.
                        i0.d_2 shape = i0.e_2.b(spacing);
                        // The modifier chain, from the inside out: c_2.q with 560, then c_2.e with
                        // 1.0F, then c_2.b with 0.85F, then a_2.m with spacing.
                        h1.o_2 surfaceModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.q(modifierCompanion,
                                0.0F, 560, 1), 1.0F), 0.85F), spacing, 0.0F, 2);
                        t0_2 groupsState = this.$groupsState$delegate;
                        // Each run of this branch builds a new GroupsContent with classId 0,
                        // carrying the same groups, selection, counts, callbacks and state.
                        // d1.d_2.b wraps it under the key -195869100.
                        j2_2.a(surfaceModifier, shape, containerColor, 0L, 0.0F, 0.0F, null,
                                d1.d_2.b(-195869100, new GroupsContent(this.$groups, this.$selectedGroup, this.$groupCounts, this.$onGroupClick, this.$onGroupLongClick, groupsState, 0), composer2), composer2, 12583302, 120);
                    }
                    return unit;
                }
        }
    }
}
