/*
 * Deferred paged query over recently added streams (kind 0) or recently watched streams (any other
 * kind). SERIES uses the series-specific queries, which take no type, and every other type passes
 * its enum name, so LIVE calls getRecentlyAddedPaged("LIVE", offset).
 */
package app.playlist3;

import com.evrino.player.domain.model.StreamType;
import kotlin.jvm.functions.Function0;

public final class RecentlyPagingSource implements Function0 {
   public final int kind;
   public final StreamType type;
   public final PlaylistRepository repository;
   public final long offset;

   /**
    * kind comes last in the parameter list, yet it picks between the added and watched queries.
    */
   public RecentlyPagingSource(StreamType type, PlaylistRepository repository, long offset, int kind) {
      this.kind = kind;
      this.type = type;
      this.repository = repository;
      this.offset = offset;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.type == StreamType.SERIES ? repository.streamDao.getRecentlyAddedSeriesPaged(offset) : repository.streamDao.getRecentlyAddedPaged(type.name(), offset);

         default:
            return this.type == StreamType.SERIES ? repository.streamDao.getRecentlyWatchedSeriesPaged(offset) : repository.streamDao.getRecentlyWatchedPaged(type.name(), offset);
      }
   }
}
