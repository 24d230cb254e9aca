/*
 * Deferred DAO query for one page of streams in a named group, capturing every filter and sort
 * argument so invoke can run it later.
 */
package app.playlist3;

import com.evrino.player.domain.model.SortOrder;
import com.evrino.player.domain.model.StreamType;

public final class StreamPageQuery implements t9.a_2 {
   public final StreamType $type;
   public final PlaylistRepository this$0;
   public final String $groupName;
   public final long $offset;
   public final boolean $hideAdult;
   public final String $searchText;
   public final SortOrder $sortOrder;
   public final boolean $ascending;

   public StreamPageQuery(StreamType type, PlaylistRepository owner, String groupName, long offset, boolean hideAdult, String searchText, SortOrder sortOrder, boolean ascending) {
      this.$type = type;
      this.this$0 = owner;
      this.$groupName = groupName;
      this.$offset = offset;
      this.$hideAdult = hideAdult;
      this.$searchText = searchText;
      this.$sortOrder = sortOrder;
      this.$ascending = ascending;
   }

   public final Object invoke() {
      // Only LIVE uses getLiveStreamsByGroupIncludingRadioPaged; every other type, RADIO included,
      // goes to getStreamsByTypeAndGroupPaged with its enum name, e.g. VOD passes "VOD". The sort
      // order reaches the DAO as getDaoKey().
      return this.$type == StreamType.LIVE ? this.this$0.dao.getLiveStreamsByGroupIncludingRadioPaged(this.$groupName, this.$offset, this.$hideAdult, this.$searchText, this.$sortOrder.getDaoKey(), this.$ascending) : this.this$0.dao.getStreamsByTypeAndGroupPaged(this.$type.name(), this.$groupName, this.$offset, this.$hideAdult, this.$searchText, this.$sortOrder.getDaoKey(), this.$ascending);
   }
}
