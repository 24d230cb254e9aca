/*
 * When invoked, forwards four stored arguments and a stored flags value to one of ten screen
 * functions, chosen by kind. Each branch takes the first invoke argument as the composer and reads
 * the second as an Integer. It sets the lowest bit of changedFlags, runs the result through
 * v0.d_2.c0, and casts the four fields to the types its target expects. The six-object constructor
 * keeps its arguments in order, while the string constructor moves the text into fourthArg, which
 * matches the branches that read text from there.
 */
package app.player.ui;

import android.graphics.Bitmap;

import app.account.ExpiringCodeState;
import app.browse.BrowseScreens;
import app.browse.StreamScreens;
import app.episodes.EpisodeScreens;
import app.errors.AppError;
import app.home.ui.AccountScreens;
import app.player2.BrowseViewModel;
import app.player2.PlayerViewModel;
import app.playlist3.EpisodeDetails;
import app.screens.MessageScreens;
import app.theme.Locale2;
import app.widgets.IconWidgets;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.WeatherSnapshot;

import java.util.List;

public final class MultiCaseComposable implements t9.e_2 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int changedFlags;

    /**
     * Keeps the arguments in field order, which suits kinds 0, 2, 4 to 8 and the default, since
     * their branches read firstArg to fourthArg in turn.
     */
    public MultiCaseComposable(Object obj, Object obj2, Object obj3, Object obj4, int flags, int kind) {
        this.kind = kind;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind below 0 or above 8 reaches the default branch and builds the option list.
        switch (this.kind) {
            case 0: {
                h1.o_2 modifier;
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                // changedFlags | 1 sets the lowest bit: stored flags of 6 become 7, while 7 stays
                // 7; every branch does the same.
                int flags = v0.d_2.c0(changedFlags | 1);
                modifier = (h1.o_2) fourthArg;
                // Both callbacks have type t9.a_2, so secondArg and thirdArg can trade places
                // without any cast failing.
                MessageScreens.ErrorPanel(
                        (AppError) firstArg,
                        (t9.a_2) secondArg,
                        (t9.a_2) thirdArg,
                        modifier,
                        composer,
                        flags
                );
                return e9.b0_2.a;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags            = v0.d_2.c0(changedFlags | 1);
                // Kind 1 reads the text from fourthArg and the callbacks from secondArg and
                // thirdArg, which is the layout the string constructor makes: (snapshot, text, a,
                // b) lands as first, fourth, second, third.
                WeatherSnapshot weatherSnapshot = (WeatherSnapshot) firstArg;
                String weatherText = (String) fourthArg;
                t9.a_2 firstAction   = (t9.a_2) secondArg;
                t9.a_2 secondAction = (t9.a_2) thirdArg;
                WeatherScreen.WeatherCard(weatherSnapshot, weatherText, firstAction, secondAction, composer, flags);
                return e9.b0_2.a;
            }
            case 2: {
                ExpiringCodeState codeState;
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags = v0.d_2.c0(changedFlags | 1);
                // Three callbacks of one type sit in secondArg to fourthArg, so only the order of
                // the constructor arguments keeps them apart.
                codeState = (ExpiringCodeState) firstArg;
                t9.a_2 firstAction = (t9.a_2) this.secondArg;
                t9.a_2 secondAction = (t9.a_2) this.thirdArg;
                t9.a_2 thirdAction = (t9.a_2) this.fourthArg;
                AccountScreens.ShowExpiringCodeStep(codeState, firstAction, secondAction, thirdAction, composer, flags);
                return e9.b0_2.a;
            }
            case 3: {
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags = v0.d_2.c0(changedFlags | 1);
                // Has the same layout as kind 1, with the title in firstArg and the text in
                // fourthArg, which suits the string constructor.
                String title = (String) firstArg;
                String text         = (String) fourthArg;
                t9.a_2 firstAction = (t9.a_2) secondArg;
                t9.a_2 secondAction = (t9.a_2) thirdArg;
                AccountScreens.ShowTitledPanel(
                        title,
                        text,
                        firstAction,
                        secondAction,
                        composer,
                        flags
                );
                return e9.b0_2.a;
            }
            case 4: {
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags           = v0.d_2.c0(changedFlags | 1);
                String label    = (String) firstArg;
                String title     = (String) secondArg;
                // The bitmap is the third argument and the modifier the fourth; a null bitmap
                // passes the cast unchanged.
                Bitmap bitmap    = (Bitmap) thirdArg;
                h1.o_2 modifier    = (h1.o_2) fourthArg;
                IconWidgets.IconLabel(label, title, bitmap, modifier, composer, flags);
                return e9.b0_2.a;
            }
            case 5: {
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags = v0.d_2.c0(this.changedFlags | 1);
                Stream stream       = (Stream) this.firstArg;
                EpisodeDetails details     = (EpisodeDetails) this.secondArg;
                // progress is a boxed Integer taken straight from thirdArg, so a null value passes
                // the cast and reaches EpisodeInfo.
                Integer progress    = (Integer) this.thirdArg;
                Stream otherStream       = (Stream) this.fourthArg;
                EpisodeScreens.EpisodeInfo(stream, details, progress, otherStream, composer, flags);
                return e9.b0_2.a;
            }
            case 6: {
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags          = v0.d_2.c0(this.changedFlags | 1);
                String text  = (String) this.firstArg;
                Stream episode  = (Stream) this.secondArg;
                // Both view models come from the stored fields, so this instance holds references
                // to them for as long as it lives.
                BrowseViewModel browseViewModel = (BrowseViewModel) this.thirdArg;
                PlayerViewModel playerVM = (PlayerViewModel) this.fourthArg;
                BrowseScreens.StreamDetails(text, episode, browseViewModel, playerVM, composer, flags);
                return e9.b0_2.a;
            }

            case 7: {
                Stream stream;
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags = v0.d_2.c0(this.changedFlags | 1);
                stream = (Stream) this.firstArg;
                t9.a_2 firstAction = (t9.a_2) this.secondArg;
                t9.a_2 secondAction = (t9.a_2) this.thirdArg;
                h1.o_2 modifier = (h1.o_2) this.fourthArg;
                StreamScreens.StreamCard(stream, firstAction, secondAction, modifier, composer, flags);
                return e9.b0_2.a;
            }

            case 8: {
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags = v0.d_2.c0(this.changedFlags | 1);
                Locale2 banner = (Locale2) this.firstArg;
                Locale2 banner2 = (Locale2) this.secondArg;
                // Two Locale2 values and two t9.c_2 callbacks; each pair shares a type, so a swap
                // within a pair fails no cast.
                t9.c_2 onItemClick4 = (t9.c_2) this.thirdArg;
                t9.c_2 onItemClick5 = (t9.c_2) this.fourthArg;
                BrowseScreens.LocaleSelector(banner, banner2, onItemClick4, onItemClick5, composer, flags);
                return e9.b0_2.a;
            }
            default: {
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags = v0.d_2.c0(this.changedFlags | 1);
                // string, list, selected and onItemClick come from firstArg to fourthArg in turn;
                // the raw List is passed on without any check of its items.
                String string = (String) this.firstArg;
                List list = (List) this.secondArg;
                String selected = (String) this.thirdArg;
                t9.c_2 onItemClick = (t9.c_2) this.fourthArg;
                BrowseScreens.OptionList(string, list, selected, onItemClick, composer, flags);
                return e9.b0_2.a;
            }
        }
    }

    /**
     * Stores the text in fourthArg and the callbacks in secondArg and thirdArg, so (x, text, a, b)
     * is read back by kinds 1 and 3 in their parameter order.
     */
    public MultiCaseComposable(Object obj, String text, t9.a_2 firstAction, t9.a_2 secondAction, int flags, int kind) {
        this.kind = kind;
        this.firstArg = obj;
        this.fourthArg = text;
        this.secondArg = firstAction;
        this.thirdArg = secondAction;
        this.changedFlags = flags;
    }
}
