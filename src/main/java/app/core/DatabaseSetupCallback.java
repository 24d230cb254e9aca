package app.core;

import androidx.room.t_2;

import c5.a_2;

import u9.Intrinsics;

public final class DatabaseSetupCallback extends t_2
{
    @Override
    public final void a(final a_2 db) {
        Intrinsics.f(db, "db");
        try {
            db.i("PRAGMA synchronous = NORMAL");
            // SQLite reads a negative cache_size as kibibytes, so -32768 asks for a 32 MiB page
            // cache rather than 32768 pages.
            db.i("PRAGMA cache_size = -32768");
            db.i("PRAGMA temp_store = MEMORY");
            // mmap_size is in bytes, so this allows up to 256 MiB of memory-mapped I/O.
            db.i("PRAGMA mmap_size = 268435456");
            // optimize is run through C rather than i, and the object C returns is closed at once.
            db.C("PRAGMA optimize").close();
        }
        catch (Exception ex) {}
        try {
            // IF NOT EXISTS makes each statement idempotent, so running the hook again on an
            // indexed database raises no duplicate-index error.
            db.i("CREATE INDEX IF NOT EXISTS `index_streams_playlistId_type_seriesName_channelNumber` ON `streams` (`playlistId`, `type`, `seriesName`, `channelNumber`)");
            db.i("CREATE INDEX IF NOT EXISTS `index_streams_seriesName` ON `streams` (`seriesName`)");
            db.i("CREATE INDEX IF NOT EXISTS `index_streams_epgChannelId` ON `streams` (`epgChannelId`)");
            db.i("CREATE INDEX IF NOT EXISTS `index_streams_lastWatched` ON `streams` (`lastWatched`)");
            db.i("CREATE INDEX IF NOT EXISTS `index_streams_isFavorite` ON `streams` (`isFavorite`)");
            db.i("CREATE INDEX IF NOT EXISTS `index_streams_addedAt` ON `streams` (`addedAt`)");
        }
        catch (Exception ex2) {}
    }
}
