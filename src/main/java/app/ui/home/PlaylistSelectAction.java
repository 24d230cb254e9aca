/*
 * Runs one of two no-argument actions chosen by the constructor used. Variant 0 handles picking a
 * playlist entry: picking the already selected one dismisses, while any other is stored as the
 * pending selection. Variant 1 asks the repository for a paged episode list of one season and
 * returns that result instead of Unit.
 */
package app.ui.home;

import app.playlist3.PlaylistRepository;

import com.evrino.player.data.database.PlaylistEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaylistSelectAction implements Function0 {
    public final int variant;
    public final Object target;
    public final long key;
    public final Object argument;
    public final Object extra;

    public PlaylistSelectAction(PlaylistEntity entity, long selectedId, Function0 onDismiss, v0.t0_2 pendingSelection) {
        variant = 0;
        this.target = entity;
        this.key = selectedId;
        this.argument = onDismiss;
        this.extra = pendingSelection;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        long key = this.key;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    PlaylistEntity entity = (PlaylistEntity) target;
                    // Example: with selectedId 5, an entity with id 5 invokes onDismiss and leaves
                    // the selection unchanged, while an entity with id 7 is written to
                    // pendingSelection and nothing is dismissed.
                    if (entity.getId() == key) {
                        ((Function0) argument).invoke();
                    } else {
                        v0.t0_2 selection = (v0.t0_2) extra;
                        float rowSpacing = HomeScreenKt.rowSpacing;
                        selection.setValue(entity);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Arguments reach the repository as series id, season and playlist id, taken from
                // argument, extra and key.
                return ((PlaylistRepository) target).repository.getEpisodesForSeasonPaged((String) argument, (Integer) extra, key);
        }
    }

    /**
     * Builds variant 1, reusing key for the playlist id and argument and extra for the series id
     * and season.
     */
    public PlaylistSelectAction(PlaylistRepository repository, String seriesId, Integer season, long playlistId) {
        variant = 1;
        this.target = repository;
        this.argument = seriesId;
        this.extra = season;
        this.key = playlistId;
    }
}
