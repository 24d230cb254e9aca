/*
 * Holds a kind code and up to three arguments, and on invoke forwards them to one screen function
 * chosen by kind, each cast to the type that target expects. Most kinds pass the composer argument
 * fourth, together with a fixed constant run through v0.d_2.c0. Kind 15 instead reads both invoke
 * arguments as strings and builds an androidx.lifecycle.l0_2 around a ParentalControlViewModel.
 * The constructors differ only in which field each argument lands in, and each branch reads the
 * fields in an order that matches the constructor suited to that kind.
 */
package app.player.ui;

import android.graphics.Bitmap;

import app.city.ActivationViewModel;
import app.city.EmailInputState;
import app.account.EpisodeResultState;
import app.city.TicketChoice;
import app.activation2.ActivationDimens;
import app.ui.activation.ActivationScreens;
import app.browse.BrowseScreens;
import app.browse.HomeContent;
import app.dialogs.DialogScreens;
import app.detail.ui.StateActions;
import app.errors.AppError;
import app.ui.home.HomeScreenKt;
import app.home.ui.AccountScreens;
import app.player2.AppUpdateViewModel;
import app.player2.Available;
import app.player2.HomeViewModel2;
import app.player2.ParentalControlViewModel;
import app.screens.InfoScreens;
import app.screens.MessageScreens;
import app.ui.search.StateUpdater;
import app.widgets.IconWidgets;

import com.evrino.player.domain.model.EpgProgram;

import java.util.List;

/**
 * Point d'entrée servant à lancer un bloc UI Compose avec des paramètres préconfigurés.
 *
 * <p>La valeur de {@code kind} détermine l'appel réellement effectué dans {@link #invoke}.</p>
 */
public final class ComposableDispatcher implements t9.e_2 {
    // Paramètres passés à l'appel (selon la valeur de kind)
    public final Object firstArg;
    /**
     * The argument fields are typed Object, so a value of the wrong type for the chosen kind only
     * shows up as a ClassCastException when invoke runs.
     */
    public final Object secondArg;
    public final Object thirdArg;

    public final int kind;     // Sélectionne l'appel effectué par invoke
    /**
     * Exécute l'appel correspondant à {@link #kind}.
     *
     * @param composer compositeur Compose (ancienne valeur pour kind 15)
     * @param changed  flags de contrôle de recomposition (nouvelle valeur pour kind 15)
     * @return toujours {@code e9.b0_2.a} (valeur Unit en Kotlin)
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // A kind outside 0 to 15 is not rejected; it falls to the default branch and is handled as
        // the error-content call.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 4, 6, 8, 9 and 10 read firstArg, secondArg and thirdArg in field
                // order; the other kinds reorder them, as noted on each.
                ActionMenuScreen.ActionMenuPanel(
                        (ActionMenu) this.firstArg,
                        (h1.o_2) this.secondArg,
                        (t9.a_2) this.thirdArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(1)
                );
                break;
            case 1:
                DialogScreens.UpdateDialog(
                        (Available) this.firstArg,
                        (AppUpdateViewModel) this.secondArg,
                        (m1.n_2) this.thirdArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(385)
                );
                break;
            case 2:
                InfoScreens.InfoLines(
                        (String) this.firstArg,
                        (String) this.secondArg,
                        (String) this.thirdArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(3073)
                );
                break;
            case 3:
                AccountScreens.showCodeTvPanel(
                        (EpisodeResultState) this.firstArg,
                        (t9.c_2) this.secondArg,
                        (t9.a_2) this.thirdArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(1)
                );
                break;
            case 4:
                AccountScreens.showWithdrawalPanel(
                        (TicketChoice) this.firstArg,
                        (t9.e_2) this.secondArg,
                        (t9.a_2) this.thirdArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(1)
                );
                break;
            case 5:
                // Reads thirdArg, firstArg, secondArg, which is the order in which the
                // four-argument ActivationViewModel constructor receives them, so callback, focus
                // handler and view model arrive in parameter order.
                AccountScreens.ActivationContent(
                        (t9.a_2) this.thirdArg,
                        (t9.c_2) this.firstArg,
                        (ActivationViewModel) this.secondArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(1)
                );
                break;
            case 6:
                AccountScreens.showEmailInput(
                        (EmailInputState) this.firstArg,
                        (t9.c_2) this.secondArg,
                        (t9.a_2) this.thirdArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(1)
                );
                break;
            case 7:
                // Reads thirdArg before secondArg; the six-argument constructor stores its second
                // value in thirdArg, so with it the values reach FocusButton in constructor order:
                // first, second, third.
                MessageScreens.FocusButton(
                        (String) this.firstArg,
                        (t9.a_2) this.thirdArg,
                        (m1.n_2) this.secondArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(385)
                );
                break;
            case 8:
                ActivationScreens.ActivationHeader(
                        (String) this.firstArg,
                        (String) this.secondArg,
                        (ActivationDimens) this.thirdArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(1)
                );
                break;
            case 9:
                IconWidgets.ShowIconImage(
                        (Bitmap) this.firstArg,
                        (String) this.secondArg,
                        (String) this.thirdArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(1)
                );
                break;
            case 10:
                DialogScreens.showProgramDialog(
                        (EpgProgram) this.firstArg,
                        (h1.o_2) this.secondArg,
                        (t9.a_2) this.thirdArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(1)
                );
                break;
            case 11:
                // Uses the same firstArg, thirdArg, secondArg order as kind 7; both callbacks are
                // cast to t9.a_2, so their places can be swapped without any cast failing.
                HomeScreenKt.titleCard(
                        (String) this.firstArg,
                        (t9.a_2) this.thirdArg,
                        (t9.a_2) this.secondArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(385)
                );
                break;
            case 12:
                // Kinds 12, 13 and 14 and the default branch also read thirdArg before secondArg.
                HomeContent.HomeBody(
                        (t9.g_2) this.firstArg,
                        (t9.a_2) this.thirdArg,
                        (HomeViewModel2) this.secondArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(513)
                );
                break;
            case 13:
                BrowseScreens.ProgramItem(
                        (EpgProgram) this.firstArg,
                        (String) this.thirdArg,
                        (h1.o_2) this.secondArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(1)
                );
                break;
            case 14:
                BrowseScreens.ProgramList(
                        (List) this.firstArg,
                        (t9.c_2) this.thirdArg,
                        (h1.o_2) this.secondArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(1)
                );
                break;
            case 15:
                // For this kind the two invoke arguments are not a composer and flags but two
                // strings, given to u9.j_2.f with the labels old and new before anything else
                // runs.
                u9.j_2.f((String) composer, "old");
                u9.j_2.f((String) changed, "new");
                // The view model in firstArg is used twice: passed through
                // androidx.lifecycle.t0_2.i to form the first argument of fa.c0_2.u, and stored in
                // the androidx.lifecycle.l0_2 with both strings, a StateActions over secondArg and
                // thirdArg, and a StateUpdater over thirdArg alone.
                fa.c0_2.u(
                        androidx.lifecycle.t0_2.i(
                                (ParentalControlViewModel) this.firstArg
                        ),
                        null, null, new androidx.lifecycle.l0_2(
                                (ParentalControlViewModel) this.firstArg,
                                (String) composer,
                                (String) changed,
                                new StateActions((v0.t0_2) this.secondArg, (v0.t0_2) this.thirdArg, 10),
                                new StateUpdater((v0.t0_2) this.thirdArg, 16),
                                null,
                                20
                        ),3);
                break;
            default:
                // Reads firstArg as t9.e_2 and secondArg as AppError, and passes constant 49 where
                // most other kinds pass 1.
                BrowseScreens.ErrorContent(
                        (t9.e_2) this.firstArg,
                        (t9.a_2) this.thirdArg,
                        (AppError) this.secondArg,
                        (v0.o_2) composer,
                        v0.d_2.c0(49)
                );
                break;
        }
        return e9.b0_2.a;
    }

    /**
     * Stores the arguments in field order, which suits the kinds whose branch reads firstArg,
     * secondArg and thirdArg in turn.
     */
    public ComposableDispatcher(int ignored, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Swaps the second and third values: second goes to thirdArg and third to secondArg, which
     * suits kinds 7 and 11 to 14 and the default branch. Example: for kind 13 the values (p, s, m)
     * reach ProgramItem as p, s, m.
     */
    public ComposableDispatcher(Object first, Object second, Object third, int ignored, int kind, boolean flag) {
        this.kind = kind;
        this.firstArg = first;
        this.thirdArg = second;
        this.secondArg = third;
    }

    /**
     * Constructeur spécialisé qui initialise directement {@link #kind} à 5.
     */
    public ComposableDispatcher(t9.a_2 actionCallback, t9.c_2 onInitFocus, ActivationViewModel viewModel, int ignored) {
        // Fixes kind to 5 and puts each argument where the kind 5 branch reads it, so no kind
        // parameter is needed.
        this.kind = 5;
        this.thirdArg = actionCallback;
        this.firstArg = onInitFocus;
        this.secondArg = viewModel;
    }

    /**
     * Fixes kind to 15; showPinDialog in secondArg and errorMessage in thirdArg are later wrapped
     * together by StateActions, and errorMessage alone by StateUpdater.
     */
    public ComposableDispatcher(ParentalControlViewModel parentalControlViewModel, v0.t0_2 showPinDialog, v0.t0_2 errorMessage) {
        this.kind = 15;
        this.firstArg = parentalControlViewModel;
        this.secondArg = showPinDialog;
        this.thirdArg = errorMessage;
    }
}
