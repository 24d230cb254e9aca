/*
 * Item-content callback that turns the date at a given index into a chip labelled with weekday and
 * day/month in the app's locale. It marks the chip selected when its value equals the shared
 * selected date, and gives it a remembered click action built from the view model and that date.
 * The variant field picks the chip: 0 draws PlayerUiUtils.CategoryChip over a j5.r_2 scope, and
 * any other value draws DialogComposables.SelectableChip over a d0.c_2 scope. Both branches first
 * build the same kind of flag word from the scope and index, and may skip all drawing.
 */
package app.channel.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import app.player2.StreamBrowseViewModel;
import app.settings.SettingsResources;
import app.ui.dialogs.DialogComposables;
import app.ui.screens.PlayerUiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTabLambda extends Lambda implements Function4 {

    /**
     * Branch selector fixed at construction: 0 takes the CategoryChip branch and any other value
     * the SelectableChip branch, which also passes 1 instead of 0 to DateClickAction.
     */
    public final int variant;
    /**
     * Dates in epoch milliseconds, indexed by the second invoke argument; an index outside the
     * list makes get throw IndexOutOfBoundsException.
     */
    public final List<Long> $dates;
    /**
     * Captured by every click action built here; a different instance makes the remembered action
     * be rebuilt on the next drawing pass.
     */
    public final StreamBrowseViewModel $onDateClick;
    /**
     * Holds the selected date as a Long, possibly null; it is read on every drawing pass, so a
     * chip is selected only while its own value equals this one.
     */
    public final v0.t0_2 $selectedDate;

    public DateTabLambda(List<Long> list, StreamBrowseViewModel streamBrowseViewModel, v0.t0_2 mutableState, int i) {
        super(4);
        this.variant = i;
        this.$dates = list;
        this.$onDateClick = streamBrowseViewModel;
        this.$selectedDate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                j5.r_2 lazyItemScope = (j5.r_2) obj;
                int intValue = ((Number) obj2).intValue();
                v0.o_2 composer = (v0.o_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int dirty;
                // Flag bits under mask 14 are filled from the scope check only when the caller
                // left them clear: 4 if the check on lazyItemScope returns true, else 2.
                if ((intValue2 & 14) == 0) {
                    dirty = (composer.f(lazyItemScope) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                // Bits under mask 112 are filled the same way from the index, with 32 or 16.
                // Example: caller flags 128 with both checks false give 2|16|128 = 146, and 146 &
                // 731 = 146, so the test below skips if composer.D() also returns true.
                if ((intValue2 & 112) == 0) {
                    dirty |= composer.d(intValue) ? 32 : 16;
                }
                // Skip when nothing changed and the composer allows skipping
                if ((dirty & 731) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    // The date is looked up only on the drawing path, so skipped passes never
                    // touch the list.
                    long jLongValue = this.$dates.get(intValue).longValue();
                    composer.W(1222238240);
                    // SettingsResources.resources is a static field that may be null; every null
                    // or empty step below ends in Locale.getDefault(), so the formatter always
                    // receives a non-null locale.
                    Resources resources = SettingsResources.resources;
                    Locale locale2;
                    // Prefer the first locale of the app configuration, else the default locale
                    if (resources != null) {
                        Configuration configuration = resources.getConfiguration();
                        if (configuration != null) {
                            LocaleList localeList = androidx.media3.session.legacy.a_2.a(configuration);
                            if (localeList != null) {
                                // An empty LocaleList is treated like a missing one, and a null
                                // result from mb.b0_2.m also falls back to the default locale.
                                if (localeList.size() <= 0) {
                                    localeList = null;
                                }
                                if (localeList == null || (locale2 = mb.b0_2.m(localeList)) == null) {
                                    locale2 = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                                }
                            } else {
                                locale2 = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                            }
                        } else {
                            locale2 = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                        }
                    } else {
                        locale2 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                    }
                    // EEE gives the abbreviated weekday in locale2 and dd/MM the zero-padded day
                    // and month, in the default time zone; for example, 0 ms with a UTC zone and
                    // an English locale formats as "Thu 01/01".
                    String strFormat = new SimpleDateFormat("EEE dd/MM", locale2).format(new Date(jLongValue));
                    Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
                    Long lValueOf = Long.valueOf(jLongValue);
                    Long l = (Long) this.$selectedDate.getValue();
                    // Intrinsics.areEqual compares with equals and accepts null, so while no date
                    // is selected every chip is drawn unselected.
                    boolean zAreEqual = Intrinsics.areEqual(lValueOf, l);
                    composer.W(-930399103);
                    // The non-short-circuit | runs both checks on every pass; the action is
                    // rebuilt when either returns true or the slot still holds v0.l_2.a.
                    boolean zH = composer.h(this.$onDateClick) | composer.e(jLongValue);
                    Object objM = composer.M();
                    if (zH || objM == v0.l_2.a) {
                        StreamBrowseViewModel streamBrowseViewModel = this.$onDateClick;
                        // The trailing 0 is DateClickAction's variant argument; the SelectableChip
                        // branch builds the same action with 1.
                        objM = new DateClickAction(streamBrowseViewModel, jLongValue, 0);
                        composer.g0(objM);
                    }
                    Function0 actionCallback = (Function0) objM;
                    // Each W call in this branch is paired with one p(false): this one closes
                    // W(-930399103), and the one after the chip closes W(1222238240).
                    composer.p(false);
                    PlayerUiUtils.CategoryChip(0, strFormat, actionCallback, composer, zAreEqual);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as variant 0, but with masks 6, 48 and 147; caller flags 128 with
                // both checks false again give 146, and 146 & 147 = 146 allows the skip.
                d0.c_2 lazyItemScope = (d0.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                v0.o_2 composer2 = (v0.o_2) obj3;
                int intValue3 = ((Number) obj4).intValue();
                int dirty2;
                if ((intValue3 & 6) == 0) {
                    dirty2 = (composer2.f(lazyItemScope) ? 4 : 2) | intValue3;
                } else {
                    dirty2 = intValue3;
                }
                if ((intValue3 & 48) == 0) {
                    dirty2 |= composer2.d(intValue) ? 32 : 16;
                }
                if ((dirty2 & 147) == 146 && composer2.D()) {
                    composer2.Q();
                } else {
                    long jLongValue2 = this.$dates.get(intValue).longValue();
                    composer2.W(114856603);
                    Resources resources2 = SettingsResources.resources;
                    Locale locale3;
                    if (resources2 != null) {
                        Configuration configuration2 = resources2.getConfiguration();
                        if (configuration2 != null) {
                            LocaleList localeList2 = androidx.media3.session.legacy.a_2.a(configuration2);
                            if (localeList2 != null) {
                                if (localeList2.size() <= 0) {
                                    localeList2 = null;
                                }
                                if (localeList2 == null || (locale3 = mb.b0_2.m(localeList2)) == null) {
                                    locale3 = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                                }
                            } else {
                                locale3 = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                            }
                        } else {
                            locale3 = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                        }
                    } else {
                        locale3 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                    }
                    String strFormat2 = new SimpleDateFormat("EEE dd/MM", locale3).format(new Date(jLongValue2));
                    Intrinsics.checkNotNullExpressionValue(strFormat2, "format(...)");
                    Long lValueOf2 = Long.valueOf(jLongValue2);
                    Long l2 = (Long) this.$selectedDate.getValue();
                    boolean zAreEqual2 = Intrinsics.areEqual(lValueOf2, l2);
                    composer2.W(419348319);
                    boolean zH2 = composer2.h(this.$onDateClick) | composer2.e(jLongValue2);
                    Object objM2 = composer2.M();
                    if (zH2 || objM2 == v0.l_2.a) {
                        StreamBrowseViewModel streamBrowseViewModel = this.$onDateClick;
                        objM2 = new DateClickAction(streamBrowseViewModel, jLongValue2, 1);
                        composer2.g0(objM2);
                    }
                    Function0 actionCallback2 = (Function0) objM2;
                    composer2.p(false);
                    // The selection flag is the second argument here, while CategoryChip takes it
                    // last; the null and the trailing 0 and 4 are passed as fixed values.
                    DialogComposables.SelectableChip(strFormat2, zAreEqual2, null, actionCallback2, composer2, 0, 4);
                    composer2.p(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
