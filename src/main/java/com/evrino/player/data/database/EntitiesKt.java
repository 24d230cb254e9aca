/*
 * Maps a stored StreamEntity to the domain Stream and parses the fields held as text: rating
 * becomes a double, tmdbId an integer, and the comma-joined genres a list. It also derives two
 * values not stored as such: an adult flag, taken from the group and name through AdultFilter, and
 * catch-up availability, taken from the day count.
 */
package com.evrino.player.data.database;

import app.catchup.AdultFilter;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EntitiesKt {
    public static final Stream toDomain(StreamEntity streamEntity) {
        Intrinsics.checkNotNullParameter(streamEntity, "<this>");
        long id = streamEntity.getId();
        long playlistId = streamEntity.getPlaylistId();
        String name = streamEntity.getName();
        String url = streamEntity.getUrl();
        StreamType type = streamEntity.getType();
        String group = streamEntity.getGroup();
        // Both group and name are passed. The flag is computed on every mapping, not read from the
        // entity.
        boolean adult = AdultFilter.isAdultEither(streamEntity.getGroup(), streamEntity.getName());
        String logo = streamEntity.getLogo();
        String epgChannelId = streamEntity.getEpgChannelId();
        String backdropUrl = streamEntity.getBackdropUrl();
        String overview = streamEntity.getOverview();
        int channelNumber = streamEntity.getChannelNumber();
        boolean favorite = streamEntity.isFavorite();
        Integer season = streamEntity.getSeason();
        Integer episode = streamEntity.getEpisode();
        String seriesName = streamEntity.getSeriesName();
        // An empty or unparsable rating becomes 0.
        double rating = 0.0d;
        if (streamEntity.getRating().length() != 0) {
            Double parsedRating = StringsKt.toDoubleOrNull(streamEntity.getRating());
            if (parsedRating != null) {
                rating = parsedRating;
            }
        }
        // A tmdbId that is empty or not an integer maps to null rather than failing.
        Integer tmdbId = StringsKt.toIntOrNull(streamEntity.getTmdbId());
        String releaseDate = streamEntity.getReleaseDate();
        Long lastWatched = Long.valueOf(streamEntity.getLastWatched());
        long watchPosition = streamEntity.getWatchPosition();
        long watchDuration = streamEntity.getWatchDuration();
        // Availability is true only for a positive day count, so 0 or a negative count means none.
        boolean catchupAvailable = streamEntity.getCatchupDays() > 0;
        int catchupDays = streamEntity.getCatchupDays();
        String catchupType = streamEntity.getCatchupType();
        // Splits on every comma without trimming. Empty pieces are dropped, so "Drama,,Crime,"
        // gives [Drama, Crime], while " Crime" would keep its leading space.
        Iterable genreParts = StringsKt.split(streamEntity.getGenres(), new String[]{","}, false, 0);
        ArrayList genres = new ArrayList();
        for (Object obj : genreParts) {
            if (((String) obj).length() > 0) {
                genres.add(obj);
            }
        }
        // The entity's type fills both type positions of Stream. The three null arguments are
        // constructor slots this mapping leaves empty.
        return new Stream(id, name, url, type, type, group, logo, backdropUrl, rating, epgChannelId, channelNumber, null, season, episode, seriesName, null, null, favorite, lastWatched, watchPosition, watchDuration, playlistId, catchupAvailable, catchupDays, catchupType, adult, tmdbId, releaseDate, overview, genres);
    }
}
