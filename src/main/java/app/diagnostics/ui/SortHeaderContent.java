/*
 * Holds two unrelated composable bodies, chosen by $r8$classId, each filled in by its own
 * constructor. Body 0 shows a browse list over paged items. It runs an ActivationCoroutine keyed
 * on the list state and on pagingItems.c(), then shows a sort subtitle built from the current
 * order and direction, then either a lazy list or an empty-groups message. Body 1 passes a
 * full-size element through IptvComposables.applyAlpha with a value read from $sharedState,
 * attaches PlaybackCoroutine through l0_2.a, and hands HomeContentLambda to c0.c_2.a. The two
 * constructors store different kinds of argument in the same fields, so what each field holds
 * depends on classId.
 */
package app.diagnostics.ui;

import app.search.l0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.activation.ActivationCoroutine;

import app.category.SortOrderUtils;

import app.navigation.HomeContentLambda;

import app.navigation.compose.PlaybackCoroutine;

import app.player2.StreamBrowseViewModel;

import app.ui.helpers.IptvComposables;

import app.vlc.PlayerComposeLambda;

import c0.h1_2;
import c0.t_2;
import c0.x_2;
import c0.y_2;

import com.evrino.player.domain.model.SortOrder;

import animation.b0_2;
import animation.e0_2;

import home.ui.MainViewModel;

import app.graphics.v_2;

import s0.r2_2;

import app.store.b2_2;
import app.store.d1_2;
import app.store.o0;
import app.store.t0_2;

// Composable content shared by two screens: the sorted list header (0) and the atmosphere background content (1).
public final class SortHeaderContent implements t9.f_2 {
    /**
     * Set by the constructor used: 0 by the paging one and 1 by the MainViewModel one. c
     * dispatches on this value.
     */
    public final int $r8$classId;
    /**
     * Holds the paging items for 0 and the MainViewModel for 1; the cast in c must match.
     */
    public final Object $state;
    /**
     * Holds the StreamBrowseViewModel for 0 and the primary action for 1.
     */
    public final Object $actions;
    /**
     * Holds the Context for 0 and the secondary action for 1.
     */
    public final Object $content;
    /**
     * Holds the item state for 0. For 1 it holds a state whose value must be a Number, which is
     * read for applyAlpha.
     */
    public final b2_2 $sharedState;
    /**
     * Holds the item click callback for 0 and the focus requester for 1.
     */
    public final Object $callback;
    public final e9.e_2 $onAction;
    /**
     * For 0, its value must be a SortOrder. For 1, it holds firstState, which goes to
     * HomeContentLambda.
     */
    public final b2_2 $sortOrder$delegate;
    /**
     * For 0, its value must be a Boolean. For 1, it holds secondState.
     */
    public final b2_2 $ascending$delegate;

    public SortHeaderContent(t4.b_2 pagingItems, StreamBrowseViewModel streamBrowseViewModel, Context context, t0_2 itemState, t9.c_2 onItemClick, t9.e_2 onItemAction, t0_2 sortOrderState, t0_2 ascendingState) {
        this.$r8$classId = 0;
        this.$state = pagingItems;
        this.$actions = streamBrowseViewModel;
        this.$content = context;
        this.$sharedState = itemState;
        this.$callback = onItemClick;
        this.$onAction = onItemAction;
        this.$sortOrder$delegate = sortOrderState;
        this.$ascending$delegate = ascendingState;
    }

    /**
     * Assignments here do not follow the field names: the secondary action lands in $content and
     * the focus requester in $callback, which is where the default branch of c reads them.
     */
    public SortHeaderContent(MainViewModel mainViewModel, t9.a_2 primaryAction, b2_2 alphaState, t0_2 firstState, t9.a_2 secondaryAction, t0_2 secondState, m1.n_2 focusRequester, t9.a_2 tertiaryAction) {
        this.$r8$classId = 1;
        this.$state = mainViewModel;
        this.$actions = primaryAction;
        this.$sharedState = alphaState;
        this.$sortOrder$delegate = firstState;
        this.$content = secondaryAction;
        this.$ascending$delegate = secondState;
        this.$callback = focusRequester;
        this.$onAction = tertiaryAction;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                {
                    h1.o_2 modifier = (h1.o_2) obj;
                    v0.o_2 composer = (v0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    StreamBrowseViewModel streamBrowseViewModel = (StreamBrowseViewModel) this.$actions;
                    t4.b_2 pagingItems = (t4.b_2) this.$state;
                    u9.j_2.f(modifier, "modifier");
                    int changed;
                    // 4 or 2 records composer.f on the modifier, but only when the caller left the
                    // bits under mask 6 clear. (changed & 19) == 18 then means bit 1 is clear and
                    // bits 2 and 16 are set; for example, intValue 16 with f false gives 18.
                    if ((intValue & 6) == 0) {
                        changed = intValue | (composer.f(modifier) ? 4 : 2);
                    } else {
                        changed = intValue;
                    }
                    if ((changed & 19) == 18 && composer.D()) {
                        composer.Q();
                    } else {
                        b0_2 listState = e0_2.a(composer);
                        Integer selectedIndex = pagingItems.c();
                        composer.W(675642266);
                        // The coroutine is rebuilt when listState, pagingItems or the view model
                        // changes, or when M returns the empty marker.
                        boolean effectChanged = composer.f(listState) | composer.h(pagingItems) | composer.h(streamBrowseViewModel);
                        Object effectValue = composer.M();
                        o0 empty = v0.l_2.a;
                        if (effectChanged || effectValue == empty) {
                            ActivationCoroutine coroutine = new ActivationCoroutine(listState, pagingItems, streamBrowseViewModel, null, 23);
                            composer.g0(coroutine);
                            effectValue = coroutine;
                        }
                        t9.e_2 effect = (t9.e_2) effectValue;
                        composer.p(false);
                        // v0.d_2.g receives listState and the c() value read above, together with
                        // the effect.
                        v0.d_2.g(listState, selectedIndex, effect, composer);
                        Context context = (Context) this.$content;
                        t9.c_2 onItemClick = (t9.c_2) this.$callback;
                        t9.e_2 onItemAction = (t9.e_2) this.$onAction;
                        y_2 columnPolicy = x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        d1_2 localMap = composer.m();
                        h1.o_2 materialized = h1.a_2.c(modifier, composer);
                        g2.k.a.getClass();
                        g2.i_2 nodeFactory = g2.j_2.b;
                        // Opens the column node: a0 runs, then l(nodeFactory) if composer.O is
                        // true, otherwise j0. The setters then write the policy, local map, key
                        // hash and modifier.
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
                        v0.d_2.Y(localMap, g2.j_2.e, composer);
                        g2.h_2 setCompositeKeyHashCode = g2.j_2.g;
                        if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                            m0.i_2.D(keyHash, composer, keyHash, setCompositeKeyHashCode);
                        }
                        v0.d_2.Y(materialized, g2.j_2.d, composer);
                        // Both delegate values are cast, to SortOrder and to Boolean, so any other
                        // stored type throws ClassCastException here.
                        String buildSortSubtitle = SortOrderUtils.buildSortSubtitle(context, (SortOrder) this.$sortOrder$delegate.getValue(), (Boolean) this.$ascending$delegate.getValue());
                        composer.W(-1154633488);
                        // A null subtitle draws nothing, and the list or message follows directly.
                        if (buildSortSubtitle != null) {
                            // The subtitle is v_2.f scaled by 0.72, at size 16.
                            long subtitleColor = v_2.c(v_2.f, 0.72F);
                            long subtitleSize = w9.a_2.z(16);
                            r2_2.b(buildSortSubtitle,
                                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(h1.l_2.b,
                                    1.0F), 16, 6), subtitleColor, subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3504,
                                    3120, 120816);
                        }
                        composer.p(false);
                        // The list is shown unless loading is still running with no items yet
                        if (pagingItems.d().a instanceof s4.v_2 && pagingItems.c() == 0 || pagingItems.c() != 0) {
                            // Because && binds tighter than ||, the test reads (d().a is an s4.v_2
                            // and c() == 0) or c() != 0. Any non-zero c() always reaches this
                            // list.
                            composer.W(-1433369162);
                            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                            h1_2 contentPadding = androidx.compose.foundation.layout.a_2.c(0.0F, 0.0F, 0.0F, 24, 7);
                            composer.W(-1154609907);
                            boolean itemsChanged = composer.h(pagingItems);
                            b2_2 itemState = this.$sharedState;
                            // The list content depends on five inputs, so a change in any of them
                            // makes a new PlayerComposeLambda; 6 is its fixed int argument.
                            boolean listChanged = itemsChanged | composer.f(itemState) | composer.f(onItemClick) | composer.f(onItemAction) | composer.h(streamBrowseViewModel);
                            Object listValue = composer.M();
                            if (listChanged || listValue == empty) {
                                PlayerComposeLambda listContent = new PlayerComposeLambda(pagingItems, onItemClick, onItemAction, streamBrowseViewModel, itemState, 6);
                                composer.g0(listContent);
                                listValue = listContent;
                            }
                            t9.c_2 content = (t9.c_2) listValue;
                            composer.p(false);
                            // listState is the same object the coroutine above was keyed on, so
                            // the effect and the list share it.
                            a.a_2.h(fillMaxSize, listState, contentPadding, null, null, null, false, content, composer, 390, 248);
                            composer.p(false);
                        } else {
                            // Reached only when c() is 0 and d().a is not an s4.v_2.
                            composer.W(-1433447809);
                            IptvComposables.EmptyGroupsMessage(0, composer);
                            composer.p(false);
                        }
                        composer.p(true);
                    }
                    return e9.b0_2.a;
                }
            default:
                {
                    t_2 background = (t_2) obj;
                    v0.o_2 composer2 = (v0.o_2) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    t9.a_2 primaryAction = (t9.a_2) this.$actions;
                    MainViewModel mainViewModel = (MainViewModel) this.$state;
                    u9.j_2.f(background, "$this$PremiumAtmosphereBackground");
                    e9.b0_2 unit = e9.b0_2.a;
                    // Here mask 17 tests bits 1 and 16: a value of 16 alone, with D() true, skips
                    // the body.
                    if ((intValue2 & 17) == 16 && composer2.D()) {
                        composer2.Q();
                    } else {
                        // The value is read through getValue on every run and must be a Number, or
                        // the cast fails.
                        h1.o_2 alphaModifier = IptvComposables.applyAlpha(androidx.compose.foundation.layout.c_2.c,
                                ((Number) this.$sharedState.getValue()).floatValue());
                        composer2.W(-1266277630);
                        // Only the view model and primaryAction are checked, so changes to
                        // focusRequester or the other actions do not rebuild PlaybackCoroutine.
                        boolean inputChanged = composer2.h(mainViewModel) | composer2.f(primaryAction);
                        Object inputValue = composer2.M();
                        if (inputChanged || inputValue == v0.l_2.a) {
                            inputValue = new PlaybackCoroutine(mainViewModel, primaryAction, null, 23);
                            composer2.g0(inputValue);
                        }
                        t9.e_2 inputHandler = (t9.e_2) inputValue;
                        composer2.p(false);
                        // l0_2.a receives the constant unit value as its key argument, along with
                        // the handler from above.
                        h1.o_2 pointerModifier = l0_2.a(alphaModifier, unit, inputHandler);
                        h1.g_2 alignment = h1.b_2.h;
                        t9.a_2 secondaryAction = (t9.a_2) this.$content;
                        m1.n_2 focusRequester = (m1.n_2) this.$callback;
                        // mainAction reads $actions again, so the same action reaches both
                        // PlaybackCoroutine and HomeContentLambda.
                        t9.a_2 mainAction = (t9.a_2) this.$actions;
                        t9.a_2 tertiaryAction = (t9.a_2) this.$onAction;
                        b2_2 firstState = this.$sortOrder$delegate;
                        b2_2 secondState = this.$ascending$delegate;
                        // A new HomeContentLambda is created on every run of this branch and
                        // wrapped by d1.d_2.b under the key 493946598.
                        c0.c_2.a(pointerModifier, alignment, d1.d_2.b(493946598, new HomeContentLambda(firstState, mainViewModel, secondaryAction, secondState, focusRequester, mainAction, tertiaryAction), composer2), composer2, 3120, 4);
                    }
                    return unit;
                }
        }
    }
}
