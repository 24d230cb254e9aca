/*
 * Captures every argument of HomeScreenKt.homeLayout and replays them on invoke, so the layout can
 * be called again later with the stored values. The incoming Integer is only dereferenced. The
 * changed value passed on is always v0.d_2.c0(12582913).
 */
package app.ui.home;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StreamListContent implements Function2 {
   public final String label;
   public final long itemId;
   public final long durationMs;
   public final boolean isSelected;
   public final int columns;
   public final Function1 onItemClick;
   public final Function0 onPlayClick;
   public final Function0 onFavoriteClick;
   public final Function0 onMoreClick;
   public final Function0 onDeleteClick;
   public final Function0 onShare;
   public final Function0 onRename;
   public final Function0 onSelect;
   public final m1.n_2 modifier;
   public final boolean isEnabled;
   public final long timestamp;
   public final SimpleDateFormat dateFormat;
   public final SimpleDateFormat timeFormat;
   public final MenuSection colors;
   public final Function1 onLongClick;
   public final Function0 onLoad;

   /**
    * $changed1 is accepted but not stored; every other parameter goes into a final field of the
    * same name, in the order homeLayout takes them, so adding a parameter means changing the
    * fields, this constructor and the call in invoke together.
    */
   public StreamListContent(
      String label,
      long itemId,
      long durationMs,
      boolean isSelected,
      int columns,
      Function1 onItemClick,
      Function0 onPlayClick,
      Function0 onFavoriteClick,
      Function0 onMoreClick,
      Function0 onDeleteClick,
      Function0 onShare,
      Function0 onRename,
      Function0 onSelect,
      m1.n_2 modifier,
      boolean isEnabled,
      long timestamp,
      SimpleDateFormat dateFormat,
      SimpleDateFormat timeFormat,
      MenuSection colors,
      Function1 onLongClick,
      Function0 onLoad,
      int $changed1
   ) {
      this.label = label;
      this.itemId = itemId;
      this.durationMs = durationMs;
      this.isSelected = isSelected;
      this.columns = columns;
      this.onItemClick = onItemClick;
      this.onPlayClick = onPlayClick;
      this.onFavoriteClick = onFavoriteClick;
      this.onMoreClick = onMoreClick;
      this.onDeleteClick = onDeleteClick;
      this.onShare = onShare;
      this.onRename = onRename;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.isEnabled = isEnabled;
      this.timestamp = timestamp;
      this.dateFormat = dateFormat;
      this.timeFormat = timeFormat;
      this.colors = colors;
      this.onLongClick = onLongClick;
      this.onLoad = onLoad;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      v0.o_2 $composer = (v0.o_2)composerArg;
      ((Integer)changedArg).getClass();
      // This constant takes the place of the caller's flags, so the value in changedArg has no
      // effect beyond the null check.
      int changed = v0.d_2.c0(12582913);
      // The argument order must match homeLayout exactly; neighbours such as the run of Function0
      // callbacks or the long values share a type, so a swap would still compile.
      HomeScreenKt.homeLayout(
         this.label,
         this.itemId,
         this.durationMs,
         this.isSelected,
         this.columns,
         this.onItemClick,
         this.onPlayClick,
         this.onFavoriteClick,
         this.onMoreClick,
         this.onDeleteClick,
         this.onShare,
         this.onRename,
         this.onSelect,
         this.modifier,
         this.isEnabled,
         this.timestamp,
         this.dateFormat,
         this.timeFormat,
         this.colors,
         this.onLongClick,
         this.onLoad,
         $composer,
         changed
      );
      return Unit.INSTANCE;
   }
}
