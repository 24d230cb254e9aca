/*
 * Deferred query factory whose invoke returns a paged StreamDao query built from the stored genre,
 * offset, flag, filter and sort order. kind 0 selects movies by genre, 1 selects unique series by
 * genre, and any other value selects unique series by group, with genre passed as the group.
 */
package app.playlist3;

import com.evrino.player.data.database.StreamDao;
import com.evrino.player.domain.model.SortOrder;
import kotlin.jvm.functions.Function0;

public final class GenrePagingSource implements Function0 {
   public final int kind;
   public final PlaylistRepository repository;
   public final String genre;
   public final long offset;
   public final boolean flag;
   public final String filter;
   public final SortOrder sortOrder;

   /**
    * kind comes last in the parameter list, yet it alone decides which DAO query invoke runs.
    */
   public GenrePagingSource(PlaylistRepository repository, String genre, long offset, boolean flag, String filter, SortOrder sortOrder, int kind) {
      this.kind = kind;
      this.repository = repository;
      this.genre = genre;
      this.offset = offset;
      this.flag = flag;
      this.filter = filter;
      this.sortOrder = sortOrder;
   }

   @Override
   public final Object invoke() {
      // The sort order is turned into its DAO key on each invoke, so each call uses the value
      // getDaoKey gives at that moment.
      switch (this.kind) {
         case 0: {
            StreamDao streamDao = this.repository.streamDao;
            String sortKey = this.sortOrder.getDaoKey();
            return streamDao.getMoviesByGenrePaged(genre, offset, flag, filter, sortKey);
         }
         case 1: {
            StreamDao streamDao = this.repository.streamDao;
            String sortKey = this.sortOrder.getDaoKey();
            return streamDao.getUniqueSeriesByGenrePaged(genre, offset, flag, filter, sortKey);
         }
         default: {
            StreamDao streamDao = this.repository.streamDao;
            String sortKey = this.sortOrder.getDaoKey();
            return streamDao.getUniqueSeriesByGroupPaged(genre, offset, flag, filter, sortKey);
         }
      }
   }
}
