/*
 * Two-argument callback that dispatches by kind to one of nine composables, each fed two captured
 * objects, an int and the composer that arrives as the first argument. The constructors fill
 * first, second and flags in different orders. Each case casts first and second back to the types
 * its target needs, so a constructor and kind that disagree throw ClassCastException. Kinds 1, 2,
 * 3, 5, 6 and 7 pass flags with bit 0 set through v0.d_2.c0. Kinds 0 and 4 and the default branch
 * pass a constant there and hand flags over as a separate argument.
 */
package app.player.ui;

import app.activation2.ActivationDimens;
import app.categories.CategoryComposables;
import app.catchup.Category2;
import app.catchup.Codec;
import app.chips.LabelChips;
import app.player2.StreamState;
import app.settings.ComposeHelpers;
import app.settings.SettingsScreenKt;
import app.ui.activation.ActivationScreens;
import app.widgets.LabelButtons;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.TrendingMovie;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    public DispatchLambda(Object obj, int flags, e9.e_2 function, int i, int kind) {
        this.kind = kind;
        this.first = obj;
        this.flags = flags;
        this.second = function;
    }

    /**
     * Fixes kind to 4 and stores the String in first and the modifier in second, which is the
     * layout case 4 casts back.
     */
    public DispatchLambda(int flags, int i, h1.o_2 modifier, String str) {
        this.kind = 4;
        this.flags = flags;
        this.first = str;
        this.second = modifier;
    }

    public DispatchLambda(int flags, int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.flags = flags;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The callbacks swap places: callback goes to second and callback2 to first. Case 5 reads
     * second before first, so ActionPairRow receives them in this constructor's parameter order.
     */
    public DispatchLambda(Function0 callback, Function0 callback2, int flags) {
        this.kind = 5;
        this.first = callback2;
        this.second = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TrendingMovie trendingMovie = (TrendingMovie) this.first;
                Function0 function0 = (Function0) this.second;
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                // Uses the constant 1 here rather than flags; flags reaches MovieCard as its own
                // second argument.
                int updateChangedFlags = v0.d_2.c0(1);
                WeatherScreen.MovieCard(trendingMovie, this.flags, function0, composer, updateChangedFlags);
                break;
            case 1:
                h1.o_2 modifier = (h1.o_2) this.first;
                o1.u0_2 shape = (o1.u0_2) this.second;
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                ShapedBoxKt.ShapedBox(modifier, shape, composer2, v0.d_2.c0(this.flags | 1));
                break;
            case 2:
                ActivationDimens activationDimens = (ActivationDimens) this.first;
                h1.o_2 modifier2 = (h1.o_2) this.second;
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                ActivationScreens.ActivationContent(activationDimens, modifier2, composer3, v0.d_2.c0(this.flags | 1));
                break;
            case 3:
                String str = (String) this.first;
                Function0 function02 = (Function0) this.second;
                v0.o_2 composer4 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                LabelButtons.LabelButton(str, function02, composer4, v0.d_2.c0(this.flags | 1));
                break;
            case 4:
                String str2 = (String) this.first;
                h1.o_2 modifier3 = (h1.o_2) this.second;
                v0.o_2 composer5 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = v0.d_2.c0(1);
                // LabelChip takes flags and the v0.d_2.c0 result first, then the modifier and the
                // String, which is not the order they are stored in.
                LabelChips.LabelChip(this.flags, updateChangedFlags2, modifier3, str2, composer5);
                break;
            case 5:
                Function0 function03 = (Function0) this.second;
                Function0 function04 = (Function0) this.first;
                v0.o_2 composer6 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers.ActionPairRow(function03, function04, composer6, v0.d_2.c0(this.flags | 1));
                break;
            case 6:
                Stream stream = (Stream) this.first;
                StreamState streamState = (StreamState) this.second;
                v0.o_2 composer7 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                SettingsScreenKt.StreamSettingsRow(stream, streamState, composer7, v0.d_2.c0(this.flags | 1));
                break;
            case 7:
                Codec codec = (Codec) this.first;
                Function0 function05 = (Function0) this.second;
                v0.o_2 composer8 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                SettingsScreenKt.CodecRow(codec, function05, composer8, v0.d_2.c0(this.flags | 1));
                break;
            // Reached for kind 8 and for every value outside 0 to 7; first must be a Category2 and
            // second a Function1.
            default:
                Category2 category2 = (Category2) this.first;
                Function1 function1 = (Function1) this.second;
                v0.o_2 composer9 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                // Uses the constant 385 instead of flags; flags goes to CategoryItem separately as
                // its second argument.
                int updateChangedFlags3 = v0.d_2.c0(385);
                CategoryComposables.CategoryItem(category2, this.flags, function1, composer9, updateChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
