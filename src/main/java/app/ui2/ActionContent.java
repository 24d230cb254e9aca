/*
 * Packs four captured values and a mode into one two-argument function object; invoke unpacks the
 * slots according to mode and forwards them to a screen renderer or, in mode 3, to a playback
 * action. Three constructors fix modes 1, 3 and 5, and a fourth accepts any mode, so which slot
 * holds which argument is decided per constructor and must match the casts in the matching case.
 * Every branch returns Unit.INSTANCE.
 */
package app.ui2;

import androidx.lifecycle.i0_2;
import app.player2.HomeViewModel2;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;
import app.player2.StreamResult;
import app.settings.MainActionsKt;
import app.settings.SettingsScreenKt;
import app.settings.StreamUiHelpers;
import app.ui.home.HomeScreenKt;
import app.home.ui.AccountScreens;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import e9.Unit;
import h1.Modifier;
import home.ui.MainViewModel;
import app.city.CodeEntryState;
import java.util.List;
import t9.Function0;
import t9.Function1;
import t9.Function2;
import u9.Intrinsics;
import app.store.Composer;
import app.core2.IconSet;

// mode selects which composable or action the captured values are forwarded to.
public final class ActionContent implements Function2 {

      /**
       * Values 1, 3 and 5 have their own constructors; every other branch, including default for
       * values outside 0 to 7, is reached only through the general constructor.
       */
      public final int mode;

      /**
       * Untyped slots: each mode casts them to its own types, so a value placed in the wrong slot
       * fails with ClassCastException on the first invoke.
       */
      public final Object first, second, third, fourth;

      public ActionContent(StreamBrowseViewModel browse, PlayerViewModel player, fa.z_2 scope, Function0 action) {
	      mode = 3;
            this.first        = browse;
            this.second        = player;
            this.third = scope;
            this.fourth         = action;
        }
		
		/**
		 * Stores open in third and error in second, which is the order case 1 reads them back in.
		 */
		public ActionContent(CodeEntryState state, Function1 open, Function0 error, Function0 result, int nonePreview2) {
		    mode = 1;
            this.first           = state;
            this.third         = open;
            this.second            = error;
            this.fourth          = result;
        }

	    /**
	     * Slot order differs from parameter order: vm goes to first, repaired to second, playlists
	     * to third and errors to fourth, as case 5 expects.
	     */
	    public ActionContent(Function1 playlists, Function1 errors, Function0 vm, HomeViewModel2 repaired, int nonePreview4) {
		    mode = 5;
            this.third        = playlists;
            this.fourth          = errors;
            this.first           = vm;
            this.second          = repaired;
        }

        /**
         * Fills the slots in parameter order for any mode, so the caller must pass values of the
         * types that the chosen case casts to.
         */
        public ActionContent(Object first, Object second, Object third, Object fourth, int annotation, int mode) {
	        this.mode = mode;
            this.first           = first;
            this.second         = second;
            this.third            = third;
            this.fourth            = fourth;
        }

	    /**
	     * Outside mode 3, o must be the Composer and i a boxed Integer; mode 3 instead receives a
	     * Stream and an EpgProgram.
	     */
	    @Override public Object invoke(Object o, Object i) {
		    switch (mode) {
			    case 0 -> {
				    List<Object> items = (List<Object>)this.first;
				    Function1 state = (Function1)this.third;
				    Function1 loading = (Function1)this.fourth;
				    Composer c = (Composer)o;
				    int n = ((Integer)i).intValue();
				    int changedFlags = v0.d_2.c0(1);
				    // The second slot is passed through without a cast, so this mode accepts any
				    // type there.
				    IconSet.renderActions(items, this.second, state, loading, c, changedFlags);
			    }
			    case 1 -> {
				    CodeEntryState state = (CodeEntryState)this.first;
				    Function1<Function0<Unit>, Unit> open = (Function1<Function0<Unit>, Unit>)this.third;
				    Function0 error = (Function0)this.second;
				    Function0 result = (Function0)this.fourth;
				    Composer c = (Composer)o;
				    int n = ((Integer)i).intValue();
				    int changedFlags = v0.d_2.c0(1);
				    AccountScreens.showCodePanel(state, open, error, result, c, changedFlags);
			    }
			    case 2 -> {
				    String state = (String)this.first;
				    String size = (String)this.second;
				    Modifier request = (Modifier)this.third;
				    Function0 fetch = (Function0)this.fourth;
				    Composer c = (Composer)o;
				    int n = ((Integer)i).intValue();
				    int changedFlags = v0.d_2.c0(1);
				    IconSet.renderLabeled(state, size, request, fetch, c, changedFlags);
			    }
			    case 3 -> {
				    StreamBrowseViewModel browse = (StreamBrowseViewModel)this.first;
				    PlayerViewModel player = (PlayerViewModel)this.second;
				    fa.z_2 scope = (fa.z_2)this.third;
				    Function0 action = (Function0)this.fourth;
				    Stream s = (Stream)o;
				    EpgProgram p = (EpgProgram)i;
				    // Either check throws on a null stream or program before any view-model state
				    // changes.
				    Intrinsics.checkNotNullParameter(s, "s");
				    Intrinsics.checkNotNullParameter(p, "p");
				    // Order matters here: refreshing is cleared first, then the program starts
				    // playing, then scope and a new i0_2 built from action and player are handed
				    // to fa.c0_2.u.
				    browse.setRefreshing(false);
				    player.playProgram(s, p);
				    fa.c0_2.u(scope, null, null, new i0_2(action, player, null, 26), 3);
			    }
			    case 4 -> {
				    String value = (String)this.first;
				    StreamResult searching = (StreamResult)this.second;
				    Function1<String, Unit> results = (Function1<String, Unit>)this.third;
				    Function0 clipboard = (Function0)this.fourth;
				    Composer c = (Composer)o;
				    int n = ((Integer)i).intValue();
				    // Cases 4 and 6 pass 3073 and case 5 passes 4097 to the same helper that the
				    // other renderer cases call with 1.
				    int changedFlags = v0.d_2.c0(3073);
				    HomeScreenKt.searchBox(value, searching, results, clipboard, c, changedFlags);
			    }
			    case 5 -> {
				    Function1 playlists = (Function1)this.third;
				    Function1<String, Unit> errors = (Function1<String, Unit>)this.fourth;
				    Function0 vm = (Function0)this.first;
				    HomeViewModel2 repaired = (HomeViewModel2)this.second;
				    Composer c = (Composer)o;
				    int n = ((Integer)i).intValue();
				    int changedFlags = v0.d_2.c0(4097);
				    StreamUiHelpers.playlistPanel(playlists, errors, vm, repaired, c, changedFlags);
			    }
			    case 6 -> {
				    String state = (String)this.first;
				    String subtitle = (String)this.second;
				    Function0 set = (Function0)this.third;
				    d1.c_2 refresh = (d1.c_2)this.fourth;
				    Composer c = (Composer)o;
				    int n = ((Integer)i).intValue();
				    int changedFlags = v0.d_2.c0(3073);
				    SettingsScreenKt.themeButton(state, subtitle, set, refresh, c, changedFlags);
			    }
			    case 7 -> {
				    String state = (String)this.first;
				    String request = (String)this.second;
				    Function1<String, Unit> result = (Function1<String, Unit>)this.third;
				    Function2<Composer, Integer, Unit> fetch = (Function2<Composer, Integer, Unit>)this.fourth;
				    Composer c = (Composer)o;
				    int n = ((Integer)i).intValue();
				    int changedFlags = v0.d_2.c0(1);
				    SettingsScreenKt.SettingsModeSection(state, request, result, fetch, c, changedFlags);
			    }
			    // Any mode outside 0 to 7 lands here and expects three Function0 values followed
			    // by a MainViewModel.
			    default -> {
				    Function0 primaryAction = (Function0)this.first;
				    Function0 secondaryAction = (Function0)this.second;
				    Function0 tertiaryAction = (Function0)this.third;
				    MainViewModel viewModel = (MainViewModel)this.fourth;
				    Composer c = (Composer)o;
				    int n = ((Integer)i).intValue();
				    int changedFlags = v0.d_2.c0(1);
				    MainActionsKt.mainActions(primaryAction, secondaryAction, tertiaryAction, viewModel, c, changedFlags);
			}
		    }
            
            return e9.Unit.INSTANCE;
        }
    }
