/*
 * Writes StreamEntity rows into the streams table with multi-row INSERT OR REPLACE statements that
 * sql builds, binding each row's values through lier. inserer splits the input into chunks of
 * LIGNES. It reuses one compiled statement for every full chunk and compiles a one-off statement
 * for a shorter trailing chunk. The column list in ENTETE, the placeholder group in UNE_LIGNE and
 * the slot offsets in lier must stay in step with COLONNES.
 */
package com.evrino.player.data.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EcritureFlux {
    public static final int $stable = 0;
    /**
     * Must equal the number of columns in ENTETE and of placeholders in UNE_LIGNE, because lier
     * binds exactly this many slots per row.
     */
    public static final int COLONNES = 28;
    public static final EcritureFlux INSTANCE = new EcritureFlux();
    private static final String ENTETE = "INSERT OR REPLACE INTO `streams` (`id`,`playlistId`,`name`,`url`,`type`,`actualType`,`group`,`groupId`,`logo`,`epgChannelId`,`backdropUrl`,`overview`,`channelNumber`,`isFavorite`,`season`,`episode`,`seriesName`,`rating`,`tmdbId`,`releaseDate`,`watchPosition`,`watchDuration`,`lastWatched`,`genres`,`xtreamId`,`catchupDays`,`catchupType`,`addedAt`) VALUES ";
    /**
     * 35 rows times 28 columns gives 980 parameters per statement, which is within SQLite's
     * long-standing default limit of 999. sql rejects any count above 35.
     */
    public static final int LIGNES = 35;
    // A zero id is stored as NULL.
    private static final String UNE_LIGNE = "(nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    private EcritureFlux() {
    }

    // Inserts the rows in batches of LIGNES; the full-size statement is compiled once and reused.
    public final void inserer(SupportSQLiteDatabase db, List<StreamEntity> lignes) {
        try {
            Intrinsics.checkNotNullParameter(db, "db");
            Intrinsics.checkNotNullParameter(lignes, "lignes");
            // An empty list returns before any statement is compiled.
            if (lignes.isEmpty()) {
                return;
            }
            SupportSQLiteStatement partagee = null;
            try {
                // For 80 rows, chunked yields 35, 35 and 10. The first two chunks share partagee,
                // and the last gets its own 10-row statement.
                for (List<StreamEntity> lot : CollectionsKt.chunked(lignes, LIGNES)) {
                    SupportSQLiteStatement instruction;
                    if (lot.size() == LIGNES) {
                        if (partagee == null) {
                            partagee = db.compileStatement(sql(LIGNES));
                        }
                        instruction = partagee;
                    } else {
                        instruction = db.compileStatement(sql(lot.size()));
                    }
                    // Clears the previous chunk's values from a reused statement before rebinding.
                    instruction.clearBindings();
                    int ligne = 0;
                    for (StreamEntity row : lot) {
                        int suivante = ligne + 1;
                        if (ligne < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // SQLite parameters are 1-based, so row k starts at slot k*28+1: row 0
                        // uses slots 1 to 28, and row 2 starts at 57.
                        INSTANCE.lier(instruction, (ligne * COLONNES) + 1, row);
                        ligne = suivante;
                    }
                    instruction.executeInsert();
                    // Only the one-off statement is closed here. The shared one stays open for
                    // later full chunks and is closed in the finally block.
                    if (instruction != partagee) {
                        instruction.close();
                    }
                }
            } finally {
                if (partagee != null) {
                    partagee.close();
                }
            }
        } catch (Throwable t) {
            // Any failure, including checked exceptions from the database layer, propagates as it
            // is rather than wrapped.
            throw relancer(t);
        }
    }

    /**
     * Binds one entity into slots i to i+27 in ENTETE column order. Enum types are stored by
     * constant name, the favourite flag as 1 or 0, and season, episode, seriesName and releaseDate
     * as SQL NULL when absent.
     */
    public final void lier(SupportSQLiteStatement st, int i, StreamEntity e) {
        Intrinsics.checkNotNullParameter(st, "st");
        Intrinsics.checkNotNullParameter(e, "e");
        st.bindLong(i, e.getId());
        st.bindLong(i + 1, e.getPlaylistId());
        st.bindString(i + 2, e.getName());
        st.bindString(i + 3, e.getUrl());
        st.bindString(i + 4, e.getType().name());
        st.bindString(i + 5, e.getActualType().name());
        st.bindString(i + 6, e.getGroup());
        st.bindLong(i + 7, e.getGroupId());
        st.bindString(i + 8, e.getLogo());
        st.bindString(i + 9, e.getEpgChannelId());
        st.bindString(i + 10, e.getBackdropUrl());
        st.bindString(i + 11, e.getOverview());
        st.bindLong(i + 12, e.getChannelNumber());
        st.bindLong(i + 13, e.isFavorite() ? 1L : 0L);
        Integer season = e.getSeason();
        if (season != null) {
            st.bindLong(i + 14, season.intValue());
        } else {
            st.bindNull(i + 14);
        }
        Integer episode = e.getEpisode();
        if (episode != null) {
            st.bindLong(i + 15, episode.intValue());
        } else {
            st.bindNull(i + 15);
        }
        String seriesName = e.getSeriesName();
        if (seriesName != null) {
            st.bindString(i + 16, seriesName);
        } else {
            st.bindNull(i + 16);
        }
        st.bindString(i + 17, e.getRating());
        st.bindString(i + 18, e.getTmdbId());
        String releaseDate = e.getReleaseDate();
        if (releaseDate != null) {
            st.bindString(i + 19, releaseDate);
        } else {
            st.bindNull(i + 19);
        }
        st.bindLong(i + 20, e.getWatchPosition());
        st.bindLong(i + 21, e.getWatchDuration());
        st.bindLong(i + 22, e.getLastWatched());
        st.bindString(i + 23, e.getGenres());
        st.bindLong(i + 24, e.getXtreamId());
        st.bindLong(i + 25, e.getCatchupDays());
        st.bindString(i + 26, e.getCatchupType());
        st.bindLong(i + 27, e.getAddedAt());
    }

    // Builds one multi-row insert for the given number of rows.
    public final String sql(int lignes) {
        // Accepts 1 to 35 rows, matching LIGNES. For example, sql(2) yields ENTETE followed by two
        // placeholder groups joined by a comma.
        if (1 <= lignes && lignes < 36) {
            StringBuilder sb = new StringBuilder(ENTETE);
            for (int i = 0; i < lignes; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(UNE_LIGNE);
            }
            return sb.toString();
        }
        // A zero, negative or over-35 row count fails here.
        throw new IllegalArgumentException("Failed requirement.");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException relancer(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
