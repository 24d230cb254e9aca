/*
 * Builds one ZapperChannel per stream, pairing it with the title of a program from its EPG channel
 * and with how far that program has run at $nowMillis. The class is a three-argument suspend
 * lambda. c makes a fresh instance with the same time, stores the two lists in its fields and runs
 * invokeSuspend, which reads them back. Programs pass through EpgProgramFilter, are grouped by
 * channel id, and each group is reduced to one program before the streams are mapped in their own
 * order.
 */
package app.playlist3;

import app.player2.ZapperChannel;
import app.settings.ListUtils;
import app.settings.StreamUiHelpers;

import com.evrino.player.data.database.EpgProgramEntity;
import com.evrino.player.data.database.StreamEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChannelEpgMatcher extends SuspendLambda implements t9.f_2 {
    public final long $nowMillis;
    public List<? extends StreamEntity> streams;
    public List<? extends EpgProgramEntity> programs;

    /**
     * The arity of 3 matches the two lists plus the continuation that c receives.
     */
    public ChannelEpgMatcher(long j, Continuation continuation) {
        super(3, continuation);
        this.$nowMillis = j;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps each call's lists apart from those of any other call on
        // this object.
        ChannelEpgMatcher channelEpgMatcher = new ChannelEpgMatcher(this.$nowMillis, (Continuation) obj3);
        channelEpgMatcher.streams = (List) obj;
        channelEpgMatcher.programs = (List) obj2;
        return channelEpgMatcher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ZapperChannel zapperChannel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        fb.d_2.f0(obj);
        List<? extends StreamEntity> list = this.streams;
        List<? extends EpgProgramEntity> programs = this.programs;
        Intrinsics.checkNotNullParameter(programs, "<this>");
        ba.n_2 programSequence = new ba.n_2(1, programs);
        ba.g_2 filteredPrograms = new ba.g_2(programSequence, true, EpgProgramFilter.INSTANCE);
        // Group the filtered programs by channel id
        LinkedHashMap programsByChannel = new LinkedHashMap();
        ba.f_2 iterator = new ba.f_2(filteredPrograms);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String channelId = ((EpgProgramEntity) next).getChannelId();
            // The LinkedHashMap keeps groups in the order their channel ids first appear; a null
            // channel id is a valid key and forms its own group.
            Object group = programsByChannel.get(channelId);
            if (group == null) {
                group = new ArrayList();
                programsByChannel.put(channelId, group);
            }
            ((List) group).add(next);
        }
        // Keep a single program per channel
        Map mapGroup = new LinkedHashMap(f9.x_2.Y(programsByChannel.size()));
        for (Map.Entry entry : (Set<Map.Entry>) programsByChannel.entrySet()) {
            mapGroup.put(entry.getKey(), (EpgProgramEntity) f9.q_2.A0((List) entry.getValue()));
        }
        ArrayList arrayList = new ArrayList(f9.n_2.s0(list, 10));
        for (StreamEntity streamEntity : list) {
            // A stream with no EPG channel id, or whose id has no group, gets no program: a null
            // title and progress 0.
            EpgProgramEntity epgProgramEntity = (EpgProgramEntity) (streamEntity.getEpgChannelId() != null ? mapGroup.get(streamEntity.getEpgChannelId()) : null);
            float fClamp = 0.0f;
            // An end that is not after the start would make the span zero or negative, so such
            // programs keep progress 0 but still supply their title.
            if (epgProgramEntity != null && epgProgramEntity.getEndTime() > epgProgramEntity.getStartTime()) {
                // For start 1000, end 3000 and now 2000 the share is 1000/2000 = 0.5; now 4000
                // gives 1.5, clamped to 1; now 500 gives a negative share, clamped to 0.
                long startTime = epgProgramEntity.getStartTime();
                // Elapsed share of the program, clamped to [0, 1]
                fClamp = ListUtils.clamp(((float) (this.$nowMillis - startTime)) / (epgProgramEntity.getEndTime() - epgProgramEntity.getStartTime()), 0.0f, 1.0f);
            }
            zapperChannel = new ZapperChannel(StreamUiHelpers.toStream(streamEntity), epgProgramEntity != null ? epgProgramEntity.getTitle() : null, fClamp);
            arrayList.add(zapperChannel);
        }
        return arrayList;
    }
}
