/*
 * Draws the row for one index of a playlist list. It reads the PlaylistEntity at that index, marks
 * the row selected when its id equals selectedId, and passes the focus requester only to index 0.
 * A cached PlaylistSelectAction goes to HomeScreenKt.playlistItem as the row's click handler.
 */
package app.ui.home;

import com.evrino.player.data.database.PlaylistEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class PlaylistItemContent extends Lambda implements Function4 {
   public final List playlists;
   public final long selectedId;
   public final m1.n_2 focusRequester;
   public final Function0 onClick;
   public final v0.t0_2 selectedState;

   public PlaylistItemContent(List list, long selectedId, m1.n_2 focusRequester, Function0 onClick, v0.t0_2 state) {
      super(4);
      this.playlists = list;
      this.selectedId = selectedId;
      this.focusRequester = focusRequester;
      this.onClick = onClick;
      this.selectedState = state;
   }

   @Override
   public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      j5.r_2 $this$items = (j5.r_2)scope;
      int index = ((Number)indexArg).intValue();
      v0.o_2 $composer = (v0.o_2)composerArg;
      int $changed = ((Number)changedArg).intValue();
      int $dirty = $changed;
      // The flags are filled in only where the caller left them unset: with $changed 0, the scope
      // check yields 2 or 4 and the index check yields 16 or 32.
      if (($changed & 14) == 0) {
         $dirty = ($composer.f($this$items) ? 4 : 2) | $changed;
      }

      if (($changed & 112) == 0) {
         $dirty |= $composer.d(index) ? 32 : 16;
      }

      // Work is skipped only when the masked flags equal 146 and D() is true; with $changed 0 and
      // both checks false, $dirty is 18, so the row is drawn.
      if (($dirty & 731) != 146 || !$composer.D()) {
         // An index outside the list throws IndexOutOfBoundsException.
         PlaylistEntity playlist = (PlaylistEntity)this.playlists.get(index);
         $composer.W(-244920820);
         boolean isSelected = playlist.getId() == this.selectedId;
         h1.o_2 selectionModifier = h1.l_2.b;
         // Only the first item receives the focus requester.
         if (index == 0) {
            selectionModifier = androidx.compose.ui.focus.a_2.b(selectionModifier, this.focusRequester);
         }

         $composer.W(-1393361123);
         // A new action is built only when a check on playlist, selectedId or onClick reports
         // true, or the slot is empty; selectedState is not checked, so a new state alone keeps
         // the stored action.
         boolean invalid = $composer.f(playlist) | $composer.e(this.selectedId) | $composer.f(this.onClick);
         Object remembered = $composer.M();
         if (invalid || remembered == v0.l_2.a) {
            remembered = new PlaylistSelectAction(playlist, this.selectedId, this.onClick, this.selectedState);
            $composer.g0(remembered);
         }

         Function0 onSelect = (Function0)remembered;
         $composer.p(false);
         HomeScreenKt.playlistItem(playlist, isSelected, onSelect, selectionModifier, $composer, 0);
         $composer.p(false);
      } else {
         $composer.Q();
      }

      return Unit.INSTANCE;
   }
}
