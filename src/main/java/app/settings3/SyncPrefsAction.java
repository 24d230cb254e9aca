/*
 * Runs one of three suspend bodies, fixed by which constructor built the instance: mode 0 rewrites
 * the id-to-Codec map stored under formatParChaineKey, mode 1 stores a timestamp under a key built
 * from a type string, and mode 2 asks an EpisodeRepository for a season's episodes. selectedCodec
 * holds a Codec in mode 0 and a String in modes 1 and 2, and seasonId holds whichever long the
 * constructor got. create copies these into a fresh instance for each run. invoke runs that copy
 * at once, returning Unit in modes 0 and 1 but the lookup result in mode 2.
 */
package app.settings3;

import app.activation.HexFormatter;
import app.catchup.Codec;
import app.episodes.EpisodeRepository;
import app.mapper.ErrorMapper;
import app.ui.screens.PlayerUiUtils;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncPrefsAction extends SuspendLambda implements Function2 {
    /**
     * Holds the d4.b_2 receiver in modes 0 and 1 once create sets it, but in mode 2 the
     * EpisodeRepository given to the constructor.
     */
    public Object receiver;
    // Selects which body runs: 0 per-channel codec, 1 last sync time, 2 episode lookup.
    public final int mode;
    public final long seasonId;
    public final Object selectedCodec;

    public SyncPrefsAction(long seasonId, Codec selectedCodec, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.seasonId = seasonId;
        this.selectedCodec = selectedCodec;
    }

    @Override
    public Continuation create(Object receiver, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                SyncPrefsAction function = new SyncPrefsAction(this.seasonId, (Codec) this.selectedCodec, continuation);
                function.receiver = receiver;
                return function;
            }
            case 1: {
                SyncPrefsAction function = new SyncPrefsAction((String) this.selectedCodec, this.seasonId, continuation);
                function.receiver = receiver;
                return function;
            }
            default:
                // Mode 2 reuses this.receiver, the repository, and ignores the receiver argument.
                return new SyncPrefsAction((EpisodeRepository) this.receiver, (String) this.selectedCodec,
                        this.seasonId, continuation);
        }
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        switch (this.mode) {
            case 0: {
                SyncPrefsAction function = (SyncPrefsAction) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SyncPrefsAction function = (SyncPrefsAction) create(receiver, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                function.invokeSuspend(unit);
                return unit;
            }
            default:
                // Only this branch returns invokeSuspend's result, which is the value from
                // getEpisodesForSeasonSync.
                return ((SyncPrefsAction) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object parameter) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.receiver;
                // The Codec parsed from videoScaleModeKey is the default that the selected Codec
                // is compared with.
                Codec other = ErrorMapper.parseCodec((String) editDatastore.c(SettingsStore.videoScaleModeKey));
                LinkedHashMap<Long, Codec> earlyMap = PlayerUiUtils.parseCategoryMap(
                        (String) editDatastore.c(SettingsStore.formatParChaineKey));
                Codec selected = (Codec) this.selectedCodec;
                // Removing first and then re-adding moves the id to the end of insertion order:
                // {7=B, 3=A} with selected B and default A becomes {3=A, 7=B}; with selected A the
                // id is dropped, leaving {3=A}.
                earlyMap.remove(Long.valueOf(this.seasonId));
                // The comparison is by reference, so an entry is kept only when the selected Codec
                // is a different object from the default.
                if (selected != other) {
                    earlyMap.put(Long.valueOf(this.seasonId), selected);
                }
                // The entry set passes through f9.q_2.a1, then W0 with 200, then H0 with ";", a
                // HexFormatter(9) and 30, and the result goes back to f under formatParChaineKey.
                editDatastore.f(SettingsStore.formatParChaineKey,
                        f9.q_2.H0(
                                f9.q_2.W0(200, f9.q_2.a1(earlyMap.entrySet())),
                                ";",
                                null,
                                null,
                                new HexFormatter(9),
                                30));
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                d4.b_2 editDatastore = (d4.b_2) this.receiver;
                d4.d_2 _this = SettingsStore.languageKey;
                String type = (String) this.selectedCodec;
                // The key name is "last_sync_" followed by type, so type "movies" gives
                // "last_sync_movies", and different types give different names.
                d4.d_2 lastSyncKey = l5.a_2.N("last_sync_".concat(type));
                // In this mode the seasonId field carries the timestamp the constructor received.
                Long timestamp = Long.valueOf(this.seasonId);
                editDatastore.f(lastSyncKey, timestamp);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(parameter);
                // Passes seasonKey, null and the season id in that order and returns the call's
                // result unchanged.
                return ((EpisodeRepository) this.receiver).episodeSource.getEpisodesForSeasonSync(
                        (String) this.selectedCodec, null, this.seasonId);
            }
        }
    }

    public SyncPrefsAction(String type, long seasonId, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.selectedCodec = type;
        this.seasonId = seasonId;
    }

    public SyncPrefsAction(EpisodeRepository repository, String seasonKey, long seasonId, Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.receiver = repository;
        this.selectedCodec = seasonKey;
        this.seasonId = seasonId;
    }
}
