/*
 * Deferred query for one page of streams of one type, with no group argument; the captured filters
 * are used only when invoke runs.
 */
package app.playlist3;

import com.evrino.player.domain.model.SortOrder;
import com.evrino.player.domain.model.StreamType;

public final class StreamQueryByType implements t9.a_2 {
   public final PlaylistRepository this$0;
   public final StreamType $type;
   public final long $offset;
   public final boolean $hideAdult;
   public final String $searchText;
   public final SortOrder $sortOrder;
   public final boolean $ascending;

   public StreamQueryByType(PlaylistRepository owner, StreamType type, long offset, boolean hideAdult, String searchText, SortOrder sortOrder, boolean ascending) {
      this.this$0 = owner;
      this.$type = type;
      this.$offset = offset;
      this.$hideAdult = hideAdult;
      this.$searchText = searchText;
      this.$sortOrder = sortOrder;
      this.$ascending = ascending;
   }

   public final Object invoke() {
      // Unlike the group query, LIVE gets no special path here; each type is sent by enum name,
      // e.g. SERIES as "SERIES", and the sort order as its getDaoKey().
      return this.this$0.dao.getStreamsByTypePaged(this.$type.name(), this.$offset, this.$hideAdult, this.$searchText, this.$sortOrder.getDaoKey(), this.$ascending);
   }
}
