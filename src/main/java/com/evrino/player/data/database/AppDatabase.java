/*
 * Holds the app's database schema history: an abstract database class with DAO accessors and a
 * chain of static Migration objects that carry the schema from version 10 up to 23 by running raw
 * SQL. Each migration moves the schema exactly one version forward, so a database several versions
 * behind only reaches the current layout when the steps run in ascending order. Later steps depend
 * on what earlier ones left behind. For example, 13→14 fills in any stream columns that 12→13
 * failed to add, and 20→21 and 22→23 drop the FTS tables that reconcileToV16 created. The
 * Companion exposes every migration through getters and hosts the shared reconcileToV16 routine
 * used by both 14→15 and 15→16.
 */
package com.evrino.player.data.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Abstract because the DAO accessors at the bottom have no body here; the static migrations hold
 * no instance state and need no database object.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 0;
    /**
     * Single Companion instance; its private constructor means this field is the only way to reach
     * the getters and reconcileToV16.
     */
    public static final Companion Companion = new Companion();
    /**
     * Removes the full-text search setup for streams. The four trigger names are built by
     * suffixing each list entry, e.g. BEFORE_UPDATE gives
     * room_fts_content_sync_streams_fts_BEFORE_UPDATE. Every drop uses IF EXISTS, so a database
     * that never had a trigger or the table still migrates.
     */
    public static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Iterator it = CollectionsKt.listOf(new String[]{"BEFORE_UPDATE", "BEFORE_DELETE", "AFTER_UPDATE", "AFTER_INSERT"}).iterator();
            while (it.hasNext()) {
                db.execSQL("DROP TRIGGER IF EXISTS room_fts_content_sync_streams_fts_" + ((String) it.next()));
            }
            db.execSQL("DROP TABLE IF EXISTS `streams_fts`");
            // index_streams_groupId is recreated by 13→14 and also dropped in 20→21; IF EXISTS
            // makes this second drop harmless when it is already gone.
            db.execSQL("DROP INDEX IF EXISTS `index_streams_groupId`");
        }
    };
    /**
     * Replaces the v16 event layout with a normalised one. Channels move into epg_chan, whose
     * unique index on ref allows one row per ref. Text moves into epg_txt, indexed on h. The event
     * columns chan, titre, resume, cat and icon become INTEGER.
     */
    public static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Existing events are discarded, not copied. The drop is required: the CREATE below
            // uses IF NOT EXISTS, so without it the old table with channelId and title would
            // survive, and the index on chan would fail because that column does not exist.
            db.execSQL("DROP TABLE IF EXISTS `epg_events`");
            db.execSQL("CREATE TABLE IF NOT EXISTS `epg_chan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ref` TEXT NOT NULL)");
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_chan_ref` ON `epg_chan` (`ref`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `epg_txt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `h` INTEGER NOT NULL, `v` TEXT NOT NULL)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_txt_h` ON `epg_txt` (`h`)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `epg_events` (`playlistId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chan` INTEGER NOT NULL, `titre` INTEGER NOT NULL, `resume` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `cat` INTEGER NOT NULL, `icon` INTEGER NOT NULL)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_events_chan_startTime_endTime` ON `epg_events` (`chan`, `startTime`, `endTime`)");
            // Unique over playlistId, chan, startTime and endTime, so inserting the same slot
            // twice for one channel in one playlist conflicts.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_events_playlistId_chan_startTime_endTime` ON `epg_events` (`playlistId`, `chan`, `startTime`, `endTime`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_events_startTime` ON `epg_events` (`startTime`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_events_endTime` ON `epg_events` (`endTime`)");
        }
    };
    /**
     * Same trigger-then-table cleanup as 22→23, applied to epg_fts; the groupId index is dropped
     * here too.
     */
    public static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            Iterator it = CollectionsKt.listOf(new String[]{"BEFORE_UPDATE", "BEFORE_DELETE", "AFTER_UPDATE", "AFTER_INSERT"}).iterator();
            while (it.hasNext()) {
                db.execSQL("DROP TRIGGER IF EXISTS room_fts_content_sync_epg_fts_" + ((String) it.next()));
            }
            db.execSQL("DROP TABLE IF EXISTS `epg_fts`");
            db.execSQL("DROP INDEX IF EXISTS `index_streams_groupId`");
        }
    };
    /**
     * Adds addedAt to streams. SQLite only accepts ADD COLUMN with NOT NULL when a non-null
     * default is given, so every existing row gets 0.
     */
    public static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `streams` ADD COLUMN `addedAt` INTEGER NOT NULL DEFAULT 0");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_streams_addedAt` ON `streams` (`addedAt`)");
        }
    };
    /**
     * reconcileToV16 already creates an index with this exact name, so IF NOT EXISTS makes this a
     * no-op wherever that routine ran.
     */
    public static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_events_endTime` ON `epg_events` (`endTime`)");
        }
    };
    /**
     * The primary key is streamId alone, so a stream can be listed once whatever its playlistId; a
     * second insert of the same streamId conflicts even for another playlist.
     */
    public static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `watchlist` (\n    `streamId` INTEGER NOT NULL,\n    `playlistId` INTEGER NOT NULL,\n    `addedAt` INTEGER NOT NULL,\n    PRIMARY KEY(`streamId`)\n)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_watchlist_playlistId` ON `watchlist` (`playlistId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_watchlist_addedAt` ON `watchlist` (`addedAt`)");
        }
    };
    /**
     * The DEFAULT 0 is required for a NOT NULL added column, and it becomes the expiresAt of every
     * existing playlist.
     */
    public static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `playlists` ADD COLUMN `expiresAt` INTEGER NOT NULL DEFAULT 0");
        }
    };
    /**
     * Shares reconcileToV16 with 14→15, so a database at 14 runs it twice. This works because each
     * statement is repeatable: the delete leaves one row per pair and every CREATE uses IF NOT
     * EXISTS.
     */
    public static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            AppDatabase.Companion.reconcileToV16(db);
        }
    };
    public static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            AppDatabase.Companion.reconcileToV16(db);
        }
    };

    /**
     * Rebuilds streams through create-copy-drop-rename, because SQLite's ALTER TABLE cannot change
     * existing column defaults or constraints. Columns the old table lacks are filled with
     * per-column defaults.
     */
    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Clears a leftover streams_new from an interrupted earlier run; the CREATE below has
            // no IF NOT EXISTS and would otherwise fail.
            db.execSQL("DROP TABLE IF EXISTS `streams_new`");
            db.execSQL("CREATE TABLE `streams_new` (\n    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    `playlistId` INTEGER NOT NULL,\n    `name` TEXT NOT NULL,\n    `url` TEXT NOT NULL,\n    `type` TEXT NOT NULL,\n    `actualType` TEXT NOT NULL,\n    `group` TEXT NOT NULL DEFAULT '',\n    `groupId` INTEGER NOT NULL DEFAULT 0,\n    `logo` TEXT NOT NULL DEFAULT '',\n    `epgChannelId` TEXT NOT NULL DEFAULT '',\n    `backdropUrl` TEXT NOT NULL DEFAULT '',\n    `overview` TEXT NOT NULL DEFAULT '',\n    `channelNumber` INTEGER NOT NULL DEFAULT 0,\n    `isFavorite` INTEGER NOT NULL DEFAULT 0,\n    `season` INTEGER,\n    `episode` INTEGER,\n    `seriesName` TEXT,\n    `rating` TEXT NOT NULL DEFAULT '',\n    `tmdbId` TEXT NOT NULL DEFAULT '',\n    `releaseDate` TEXT,\n    `watchPosition` INTEGER NOT NULL DEFAULT 0,\n    `watchDuration` INTEGER NOT NULL DEFAULT 0,\n    `lastWatched` INTEGER NOT NULL DEFAULT 0,\n    `genres` TEXT NOT NULL DEFAULT '',\n    `xtreamId` INTEGER NOT NULL DEFAULT 0,\n    `catchupDays` INTEGER NOT NULL DEFAULT 0,\n    `catchupType` TEXT NOT NULL DEFAULT ''\n)");
            // Order matters: this list feeds both the INSERT column list and the SELECT items,
            // which must line up position by position with each other.
            Iterable streamColumns = CollectionsKt.listOf(new String[]{"id", "playlistId", "name", "url", "type", "actualType", "group", "groupId", "logo", "epgChannelId", "backdropUrl", "overview", "channelNumber", "isFavorite", "season", "episode", "seriesName", "rating", "tmdbId", "releaseDate", "watchPosition", "watchDuration", "lastWatched", "genres", "xtreamId", "catchupDays", "catchupType"});
            Set existingColumns = new LinkedHashSet();
            Cursor cursorQuery = db.query("PRAGMA table_info(`streams`)");
            while (cursorQuery.moveToNext()) {
                String columnName = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("name"));
                String lowerCase = columnName.toLowerCase(Locale.ROOT);
                existingColumns.add(lowerCase);
            }
            cursorQuery.close();
            // Colonnes absentes de l'ancienne table : valeur par défaut selon la colonne.
            ArrayList selectItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(streamColumns, 10));
            Iterator it = streamColumns.iterator();
            while (it.hasNext()) {
                String column = (String) it.next();
                String lowerColumn = column.toLowerCase(Locale.ROOT);
                if (existingColumns.contains(lowerColumn)) {
                    // group is an SQL keyword, so every copied name is backquoted. The group
                    // branch writes the lowercase form, which is equivalent because identifiers
                    // ignore case. For example, an existing isFavorite becomes `isFavorite`.
                    selectItems.add(lowerColumn.equals("group") ? "`group`" : "`" + column + "`");
                } else {
                    // The switch runs on the lowercased name, so matching does not depend on how
                    // the column is spelled in the list.
                    switch (lowerColumn) {
                        case "actualtype":
                            // An old table with type but no actualType copies type into actualType
                            // for every row; with neither column, every row gets 'LIVE'.
                            selectItems.add(existingColumns.contains("type") ? "`type`" : "'LIVE'");
                            break;
                        case "episode":
                        case "season":
                        case "seriesname":
                        case "releasedate":
                            // These four are the nullable columns of streams_new, so NULL is
                            // accepted there.
                            selectItems.add("NULL");
                            break;
                        case "catchupdays":
                        case "channelnumber":
                        case "groupid":
                        case "lastwatched":
                        case "playlistid":
                        case "watchduration":
                        case "watchposition":
                        case "xtreamid":
                            // Numeric NOT NULL columns get 0, the same value as their declared
                            // defaults.
                            selectItems.add("0");
                            break;
                        case "isfavorite":
                            selectItems.add("0");
                            break;
                        default:
                            // Any other missing column is a NOT NULL text column such as logo or
                            // rating, so it gets an empty string.
                            selectItems.add("''");
                            break;
                    }
                }
            }
            // A limit of -1 means nothing is truncated, giving, for example, "`id`, `playlistId`,
            // 0, ''" when the last two columns are absent.
            String selectColumns = CollectionsKt.joinToString(selectItems, ", ", "", "", -1, "...", null);
            // Each SELECT slot feeds the column at the same position. When the old table has id it
            // is copied unchanged, so stream_metadata rows keyed by streamId still match their
            // streams.
            db.execSQL("INSERT INTO `streams_new` (" + CollectionsKt.joinToString(streamColumns, ", ", "", "", -1, "...", column -> "`" + column + "`") + ") SELECT " + selectColumns + " FROM `streams`");
            // The drop must come before the rename, because the name streams must be free before
            // streams_new can take it.
            db.execSQL("DROP TABLE IF EXISTS `streams`");
            db.execSQL("ALTER TABLE `streams_new` RENAME TO `streams`");
            // Same leftover cleanup as for streams_new, because the CREATE below is not
            // conditional.
            db.execSQL("DROP TABLE IF EXISTS `stream_metadata_new`");
            db.execSQL("CREATE TABLE `stream_metadata_new` (\n    `streamId` INTEGER NOT NULL,\n    `tmdbId` TEXT NOT NULL DEFAULT '',\n    `overview` TEXT NOT NULL DEFAULT '',\n    `backdropUrl` TEXT NOT NULL DEFAULT '',\n    `logo` TEXT NOT NULL DEFAULT '',\n    `rating` TEXT NOT NULL DEFAULT '',\n    `releaseDate` TEXT,\n    `genres` TEXT NOT NULL DEFAULT '',\n    `seriesKey` TEXT,\n    PRIMARY KEY(`streamId`)\n)");
            Iterable metadataColumns = CollectionsKt.listOf(new String[]{"streamId", "tmdbId", "overview", "backdropUrl", "logo", "rating", "releaseDate", "genres", "seriesKey"});
            Set existingMetadataColumns = new LinkedHashSet();
            Cursor metadataCursor = db.query("PRAGMA table_info(`stream_metadata`)");
            while (metadataCursor.moveToNext()) {
                String metadataColumnName = metadataCursor.getString(metadataCursor.getColumnIndexOrThrow("name"));
                String lowerMetadataColumnName = metadataColumnName.toLowerCase(Locale.ROOT);
                existingMetadataColumns.add(lowerMetadataColumnName);
            }
            metadataCursor.close();
            // An empty set means stream_metadata does not exist, so the copy is skipped; the new
            // empty table is still renamed into place below.
            if (!existingMetadataColumns.isEmpty()) {
                ArrayList metadataSelectItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(metadataColumns, 10));
                Iterator metadataColumnIterator = metadataColumns.iterator();
                while (metadataColumnIterator.hasNext()) {
                    String metadataColumn = (String) metadataColumnIterator.next();
                    String lowerMetadataColumn = metadataColumn.toLowerCase(Locale.ROOT);
                    if (existingMetadataColumns.contains(lowerMetadataColumn)) {
                        metadataSelectItems.add("`" + metadataColumn + "`");
                    } else {
                        // Each branch pairs a hash test with an equals check on the name, so a
                        // missing column gets NULL or 0 only when its name matches the literal in
                        // that branch. Every other missing column gets ''.
                        int hash = lowerMetadataColumn.hashCode();
                        if (hash != -569575288) {
                            if (hash != 213826613) {
                                if (hash == 1790934171 && lowerMetadataColumn.equals("streamid")) {
                                    metadataSelectItems.add("0");
                                } else {
                                    metadataSelectItems.add("''");
                                }
                            } else if (lowerMetadataColumn.equals("releasedate")) {
                                metadataSelectItems.add("NULL");
                            } else {
                                metadataSelectItems.add("''");
                            }
                        } else if (lowerMetadataColumn.equals("serieskey")) {
                            metadataSelectItems.add("NULL");
                        } else {
                            metadataSelectItems.add("''");
                        }
                    }
                }
                // Built the same way as the streams copy: backquoted target names, with select
                // items in the same order.
                db.execSQL("INSERT INTO `stream_metadata_new` (" + CollectionsKt.joinToString(metadataColumns, ", ", "", "", -1, "...", column -> "`" + column + "`") + ") SELECT " + CollectionsKt.joinToString(metadataSelectItems, ", ", "", "", -1, "...", null) + " FROM `stream_metadata`");
            }
            db.execSQL("DROP TABLE IF EXISTS `stream_metadata`");
            db.execSQL("ALTER TABLE `stream_metadata_new` RENAME TO `stream_metadata`");
            // Dropping the old streams table also removed its indexes, so they are recreated here
            // under the index_ naming. The unique playlistId/url index is left to reconcileToV16.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_streams_playlistId_type_channelNumber` ON `streams` (`playlistId`, `type`, `channelNumber`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_streams_playlistId_type_group_channelNumber` ON `streams` (`playlistId`, `type`, `group`, `channelNumber`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_streams_playlistId_type_seriesName_channelNumber` ON `streams` (`playlistId`, `type`, `seriesName`, `channelNumber`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_streams_seriesName` ON `streams` (`seriesName`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_streams_epgChannelId` ON `streams` (`epgChannelId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_streams_lastWatched` ON `streams` (`lastWatched`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_streams_isFavorite` ON `streams` (`isFavorite`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_streams_groupId` ON `streams` (`groupId`)");
            // The older idx_ and index_ names cover the same columns as the new ones or belong to
            // dropped tables. IF EXISTS keeps this loop harmless when a name was already removed
            // along with its table.
            Iterator oldIndexNames = CollectionsKt.listOf(new String[]{"idx_streams_playlist_type_channel", "idx_streams_playlist_type_group_channel", "idx_streams_playlist_series_channel", "idx_stream_metadata_seriesKey", "index_streams_playlistId_type_group", "index_streams_type_playlistId", "index_streams_channelNumber"}).iterator();
            while (oldIndexNames.hasNext()) {
                db.execSQL("DROP INDEX IF EXISTS `" + ((String) oldIndexNames.next()) + "`");
            }
        }
    };
    /**
     * Adds each missing stream column separately and swallows any failure, both per column and for
     * the whole step, so the version still advances. 13→14 then supplies defaults for any column
     * still absent.
     */
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            try {
                Set existingColumns = new LinkedHashSet();
                Cursor cursorQuery = db.query("PRAGMA table_info(`streams`)");
                while (cursorQuery.moveToNext()) {
                    String columnName = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("name"));
                    String lowerCase = columnName.toLowerCase(Locale.ROOT);
                    existingColumns.add(lowerCase);
                }
                cursorQuery.close();
                // The map keeps insertion order, so columns are added in the listed order. Each
                // definition carries a default because SQLite rejects NOT NULL added columns
                // without one.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair("actualType", "TEXT NOT NULL DEFAULT 'LIVE'"),
                        new Pair("groupId", "INTEGER NOT NULL DEFAULT 0"), new Pair("xtreamId", "INTEGER NOT NULL DEFAULT 0"),
                        new Pair("catchupDays", "INTEGER NOT NULL DEFAULT 0"),
                        new Pair("catchupType", "TEXT NOT NULL DEFAULT ''")).entrySet()) {
                    String columnName = (String) entry.getKey();
                    String columnDefinition = (String) entry.getValue();
                    String lowerCase = columnName.toLowerCase(Locale.ROOT);
                    // Skips columns already present, since adding an existing column name raises
                    // an error.
                    if (!existingColumns.contains(lowerCase)) {
                        try {
                            db.execSQL("ALTER TABLE `streams` ADD COLUMN `" + columnName + "` " + columnDefinition);
                        } catch (Exception e) {
                            // Échec d'ajout de colonne ignoré.
                        }
                    }
                }
                // Needs groupId to exist; if adding it failed, this throws and the outer catch
                // ends the step silently.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_streams_groupId` ON `streams` (`groupId`)");
            } catch (Exception e) {
                // Échec de migration ignoré.
            }
        }
    };
    /**
     * Keyed by streamId, so each stream has at most one metadata row.
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `stream_metadata` (\n    `streamId` INTEGER NOT NULL,\n    `tmdbId` TEXT NOT NULL DEFAULT '',\n    `overview` TEXT NOT NULL DEFAULT '',\n    `backdropUrl` TEXT NOT NULL DEFAULT '',\n    `logo` TEXT NOT NULL DEFAULT '',\n    `rating` TEXT NOT NULL DEFAULT '',\n    `releaseDate` TEXT,\n    `genres` TEXT NOT NULL DEFAULT '',\n    `seriesKey` TEXT,\n    PRIMARY KEY(`streamId`)\n)");
        }
    };
    /**
     * These idx_ indexes are dropped again by 13→14, which replaces them with index_ indexes over
     * the same columns.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `idx_streams_playlist_type_channel` ON `streams` (`playlistId`, `type`, `channelNumber`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `idx_streams_playlist_type_group_channel` ON `streams` (`playlistId`, `type`, `group`, `channelNumber`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `idx_streams_playlist_series_channel` ON `streams` (`playlistId`, `type`, `seriesName`, `channelNumber`)");
        }
    };

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each getter returns the same static instance, so Room-style registration code and direct
         * field access share one object per migration.
         */
        public final Migration getMIGRATION_10_11() {
            return AppDatabase.MIGRATION_10_11;
        }

        public final Migration getMIGRATION_11_12() {
            return AppDatabase.MIGRATION_11_12;
        }

        public final Migration getMIGRATION_12_13() {
            return AppDatabase.MIGRATION_12_13;
        }

        public final Migration getMIGRATION_13_14() {
            return AppDatabase.MIGRATION_13_14;
        }

        public final Migration getMIGRATION_14_15() {
            return AppDatabase.MIGRATION_14_15;
        }

        public final Migration getMIGRATION_15_16() {
            return AppDatabase.MIGRATION_15_16;
        }

        public final Migration getMIGRATION_16_17() {
            return AppDatabase.MIGRATION_16_17;
        }

        public final Migration getMIGRATION_17_18() {
            return AppDatabase.MIGRATION_17_18;
        }

        public final Migration getMIGRATION_18_19() {
            return AppDatabase.MIGRATION_18_19;
        }

        public final Migration getMIGRATION_19_20() {
            return AppDatabase.MIGRATION_19_20;
        }

        public final Migration getMIGRATION_20_21() {
            return AppDatabase.MIGRATION_20_21;
        }

        public final Migration getMIGRATION_21_22() {
            return AppDatabase.MIGRATION_21_22;
        }

        public final Migration getMIGRATION_22_23() {
            return AppDatabase.MIGRATION_22_23;
        }

        /**
         * Remet le schéma à l'état de référence 16 : dédoublonnage des streams,
         * tables et index manquants, tables FTS.
         */
        private final void reconcileToV16(SupportSQLiteDatabase db) {
            // 1) streams : dédoublonner puis garantir l'index UNIQUE(playlistId,url).
            db.execSQL("DELETE FROM `streams` WHERE `id` NOT IN (SELECT MIN(`id`) FROM `streams` GROUP BY `playlistId`, `url`)");
            // The DELETE above must run first, or this index fails on duplicate pairs. For
            // example, ids 5 and 9 with the same playlistId and url leave only id 5.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_streams_playlistId_url` ON `streams` (`playlistId`, `url`)");

            // 2) Tables auxiliaires manquantes.
            db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`playlistId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `type` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `categoryId`, `type`))");
            // The primary key allows one hidden entry per group name and type within a playlist;
            // categories likewise key on playlistId, categoryId and type.
            db.execSQL("CREATE TABLE IF NOT EXISTS `hidden_groups` (`playlistId` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`playlistId`, `groupName`, `type`))");
            // The v16 event layout with text columns; 21→22 drops and replaces it with integer
            // references.
            db.execSQL("CREATE TABLE IF NOT EXISTS `epg_events` (`playlistId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `category` TEXT NOT NULL, `iconUrl` TEXT NOT NULL)");

            // 3) Index de `epg_events`.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_events_channelId_startTime_endTime` ON `epg_events` (`channelId`, `startTime`, `endTime`)");
            // Rejects a second event with the same playlist, channel, start and end.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_events_playlistId_channelId_startTime_endTime` ON `epg_events` (`playlistId`, `channelId`, `startTime`, `endTime`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_events_startTime` ON `epg_events` (`startTime`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_events_endTime` ON `epg_events` (`endTime`)");

            // 4) Tables FTS (content= sur les tables externes).
            db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `streams_fts` USING FTS4(`name` TEXT NOT NULL, `seriesName` TEXT, content=`streams`)");
            // External-content FTS4 tables keep only the search index and read text from streams
            // and epg_events. No sync triggers are created here, so this method does not fill
            // them; 20→21 and 22→23 drop both tables again.
            db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `epg_fts` USING FTS4(`title` TEXT NOT NULL, `description` TEXT NOT NULL, content=`epg_events`)");
        }
    }

    /**
     * The DAO accessors have no body here; each is reached through a database instance rather than
     * the static members above.
     */
    public abstract EpgDao epgDao();

    public abstract PlaylistDao playlistDao();

    public abstract StreamDao streamDao();

    public abstract StreamMetadataDao streamMetadataDao();

    public abstract WatchlistDao watchlistDao();
}
