/*
 * Handles key events for a list of channels and a timeline of the selected channel's programs, and
 * returns a Boolean that says whether the event was consumed. For navigation keys, up, down and
 * the page or channel keys move the shared selectedIndex. Left and right move focusedTime between
 * the programs of the current channel and realign timelineStart, and menu and back call their
 * callbacks or close the range dialog. When the center or enter key is released, it plays the live
 * stream, starts catch-up for an ended program, or adds or removes a reminder for a future one
 * through ScheduleStore. All mutable state lives in the holders passed in.
 */
package app.player.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.Toast;

import com.evrino.player.domain.model.ChannelWithPrograms;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.catchup.Reminder;
import app.home.ui.KeyCodes;
import app.home.ui.KeyEventTypes;
import app.home.ui.KeyEventWrapper;
import app.schedule.ScheduleStore;
import app.settings.KeyCodeMapper;
import app.store.IntHolder;
import app.store.LongHolder;
import app.store.StateHolder;
import app.support.CollectionOps;
import app.support.EmptyResult;
import app.support.ListUtils;
import core.ValuePair;
import flow.ValueFlow;
import functions.ActionCallback;
import functions.PairCallback;
import functions.ValueCallback;
import intrinsics.Checks;

public final class ChannelKeyHandler implements ValueCallback {
    public final List channels;
    public final ChannelWithPrograms channel;
    /**
     * The program the confirm key acts on. A null program, or one airing at currentTime, plays the
     * live stream instead.
     */
    public final EpgProgram focusedProgram;
    public final ValueCallback onPlayStream;
    public final PairCallback onPlayCatchup;
    public final Context context;
    public final ActionCallback onBack;
    /**
     * Only checked for emptiness: an empty archive never opens the range dialog, so moving left is
     * never blocked.
     */
    public final List archive;
    public final ActionCallback onMenu;
    /**
     * Reference instant for deciding whether focusedProgram has ended, is airing or lies ahead,
     * and for the one-week limit when moving left.
     */
    public final LongHolder currentTime;
    /**
     * Row index into channels. The vertical keys keep it between 0 and
     * ListUtils.lastIndex(channels).
     */
    public final IntHolder selectedIndex;
    /**
     * Instant, in milliseconds, that the timeline focuses. Left and right set it to a program
     * start, or shift it by 1800000 ms (30 minutes) when no program qualifies.
     */
    public final LongHolder focusedTime;
    public final LongHolder timelineStart;
    /**
     * Holds a Boolean. True asks for the range dialog instead of moving left, and back clears it
     * before anything else.
     */
    public final StateHolder showRangeDialog;

    public ChannelKeyHandler(List channels, ChannelWithPrograms channel, EpgProgram focusedProgram,
            ValueCallback onPlayStream, PairCallback onPlayCatchup, Context context, ActionCallback onBack,
            List archive, ActionCallback onMenu, LongHolder currentTime, IntHolder selectedIndex,
            LongHolder focusedTime, LongHolder timelineStart, StateHolder showRangeDialog) {
        this.channels = channels;
        this.channel = channel;
        this.focusedProgram = focusedProgram;
        this.onPlayStream = onPlayStream;
        this.onPlayCatchup = onPlayCatchup;
        this.context = context;
        this.onBack = onBack;
        this.archive = archive;
        this.onMenu = onMenu;
        this.currentTime = currentTime;
        this.selectedIndex = selectedIndex;
        this.focusedTime = focusedTime;
        this.timelineStart = timelineStart;
        this.showRangeDialog = showRangeDialog;
    }

    @Override
    public final Object invoke(Object o) {
        KeyEvent event = ((KeyEventWrapper) o).nativeEvent;
        Checks.checkParameter(event, "e");
        // Center and enter both count as confirm keys. Events for them, of any type, skip the
        // navigation block and end at the final return of true, so they are always reported
        // consumed.
        boolean centerKey = KeyCodes.matches(KeyCodeMapper.toKey(event.getKeyCode()), KeyCodes.directionCenter);
        ChannelWithPrograms channel = this.channel;
        List channels = this.channels;
        LongHolder currentTime = this.currentTime;
        Stream stream = null;
        // found is reused: it holds the search result for left and right, and the stream in the
        // confirm branch.
        Object found = null;
        if (!centerKey && !KeyCodes.matches(KeyCodeMapper.toKey(event.getKeyCode()), KeyCodes.enter)) {
            // Non-confirm keys act only on type 2. If the channel list is empty, only back is
            // still handled, by the check after this block.
            int type = KeyEventTypes.type(event);
            ActionCallback onBack = this.onBack;
            // Navigation keys are handled on key down
            if (type == 2 && !channels.isEmpty()) {
                Iterable programs;
                if (channel != null) {
                    programs = channel.getPrograms();
                } else {
                    programs = null;
                }
                // A null channel or null program list becomes EmptyResult.instance. The left and
                // right searches then find nothing and fall back to the 30-minute steps.
                if (programs == null) {
                    programs = EmptyResult.instance;
                }
                long key = KeyCodeMapper.toKey(event.getKeyCode());
                boolean downKey = KeyCodes.matches(key, KeyCodes.directionDown);
                IntHolder selectedIndex = this.selectedIndex;
                boolean handled;
                if (downKey) {
                    int index = selectedIndex.getIntValue() + 1;
                    int lastIndex = ListUtils.lastIndex(channels);
                    // Down moves one row and stops at the last index. From 6 with lastIndex 6, the
                    // candidate 7 is clamped back to 6.
                    EpgOverlayKt.scrollToIndex(selectedIndex, index > lastIndex ? lastIndex : index);
                } else if (KeyCodes.matches(key, KeyCodes.directionUp)) {
                    int index = selectedIndex.getIntValue() - 1;
                    // Up moves one row and stops at row 0. From 0, the candidate -1 becomes 0.
                    EpgOverlayKt.scrollToIndex(selectedIndex, index < 0 ? 0 : index);
                } else if (!KeyCodes.matches(key, KeyCodes.pageDown) && !KeyCodes.matches(key, KeyCodes.channelDown)
                        && !KeyCodes.matches(key, KeyCodes.mediaNext)) {
                    if (!KeyCodes.matches(key, KeyCodes.pageUp) && !KeyCodes.matches(key, KeyCodes.channelUp)
                            && !KeyCodes.matches(key, KeyCodes.mediaPrevious)) {
                        boolean rightKey = KeyCodes.matches(key, KeyCodes.directionRight);
                        LongHolder timelineStart = this.timelineStart;
                        LongHolder focusedTime = this.focusedTime;
                        if (rightKey) {
                            // Jump to the earliest program starting after the focused time
                            ArrayList later = new ArrayList<>();
                            // Right collects the programs that start strictly after focusedTime.
                            // The loop below keeps the one with the smallest start; on equal
                            // starts the first in list order wins, because the comparison is
                            // strict.
                            for (Object item : programs) {
                                if (((EpgProgram) item).getStartTime() > focusedTime.getLongValue()) {
                                    later.add(item);
                                }
                            }
                            Iterator iterator = later.iterator();
                            if (iterator.hasNext()) {
                                found = iterator.next();
                                if (iterator.hasNext()) {
                                    long startTime = ((EpgProgram) found).getStartTime();
                                    do {
                                        Object next = iterator.next();
                                        long nextStart = ((EpgProgram) next).getStartTime();
                                        if (startTime > nextStart) {
                                            found = next;
                                            startTime = nextStart;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            EpgProgram nextProgram = (EpgProgram) found;
                            // Example: with focusedTime 1000 and starts 900, 1500 and 1200, the
                            // focus moves to 1200. With no later program, it steps 1800000 ms
                            // ahead.
                            focusedTime.setLongValue(nextProgram != null ? nextProgram.getStartTime()
                                    : focusedTime.getLongValue() + 1800000L);
                            // timelineStart is realigned against the new focusedTime every time
                            // the focus moves.
                            EpgOverlayKt.alignTimeline(timelineStart, focusedTime);
                        } else {
                            boolean leftKey = KeyCodes.matches(key, KeyCodes.directionLeft);
                            StateHolder showRangeDialog = this.showRangeDialog;
                            if (leftKey) {
                                // Program running at the focused time
                                Iterator iterator = programs.iterator();
                                Object current;
                                EpgProgram program;
                                // Finds the first program with start <= focusedTime < end. current
                                // stays null when no program covers the focus.
                                do {
                                    if (!iterator.hasNext()) {
                                        current = null;
                                        break;
                                    }
                                    current = iterator.next();
                                    program = (EpgProgram) current;
                                } while (program.getStartTime() > focusedTime.getLongValue()
                                        || program.getEndTime() <= focusedTime.getLongValue());
                                EpgProgram currentProgram = (EpgProgram) current;
                                // Latest program that ends before it
                                ArrayList earlier = new ArrayList<>();
                                for (Object item : programs) {
                                    // Earlier programs are those ending at or before the current
                                    // program's start. When no program covers the focus, they are
                                    // those ending at or before focusedTime itself.
                                    if (((EpgProgram) item).getEndTime()
                                            <= (currentProgram != null ? currentProgram.getStartTime()
                                                    : focusedTime.getLongValue())) {
                                        earlier.add(item);
                                    }
                                }
                                // Keeps the latest start among the earlier programs. On equal
                                // starts the first in list order wins, because the comparison is
                                // strict.
                                Iterator earlierIterator = earlier.iterator();
                                if (earlierIterator.hasNext()) {
                                    found = earlierIterator.next();
                                    if (earlierIterator.hasNext()) {
                                        long startTime = ((EpgProgram) found).getStartTime();
                                        do {
                                            Object next = earlierIterator.next();
                                            long nextStart = ((EpgProgram) next).getStartTime();
                                            if (startTime < nextStart) {
                                                found = next;
                                                startTime = nextStart;
                                            }
                                        } while (earlierIterator.hasNext());
                                    }
                                }
                                // Example: with focusedTime 1000 and programs [800,1100),
                                // [500,800) and [300,500), current is [800,1100). Both others end
                                // by 800, and the focus moves to 500.
                                EpgProgram previousProgram = (EpgProgram) found;
                                long startTime;
                                if (previousProgram != null) {
                                    startTime = previousProgram.getStartTime();
                                } else {
                                    // With no earlier program, the target is 1800000 ms before the
                                    // focus.
                                    startTime = focusedTime.getLongValue() - 1800000L;
                                }
                                // Going further back than a week, or before the loaded range, asks first
                                if (!archive.isEmpty() && (startTime < currentTime.getLongValue() - 604800000L
                                        || previousProgram == null && currentProgram == null
                                                && startTime < timelineStart.getLongValue())) {
                                    // The dialog opens, and focusedTime stays put, only when
                                    // archive is non-empty and one of two cases holds. Either the
                                    // target lies more than 604800000 ms before currentTime, or no
                                    // program was found at all and the target falls before
                                    // timelineStart.
                                    showRangeDialog.setValue(Boolean.TRUE);
                                } else {
                                    focusedTime.setLongValue(startTime);
                                    EpgOverlayKt.alignTimeline(timelineStart, focusedTime);
                                }
                            } else if (KeyCodes.matches(key, KeyCodes.menu)) {
                                // Menu calls onMenu and counts as handled.
                                this.onMenu.invoke();
                            } else {
                                if (!KeyCodes.matches(key, KeyCodes.back)) {
                                    handled = false;
                                    // Keys that match no branch report the event as not consumed.
                                    return handled;
                                }
                                // Back first closes an open range dialog and calls onBack only
                                // when no dialog is shown. The cast needs the state to hold a
                                // non-null Boolean.
                                if ((Boolean) showRangeDialog.getValue()) {
                                    showRangeDialog.setValue(Boolean.FALSE);
                                } else {
                                    onBack.invoke();
                                }
                            }
                        }
                    } else {
                        // Page up, channel up and media previous jump eight rows back, floored at
                        // 0. From 3, the candidate -5 becomes 0.
                        int index = selectedIndex.getIntValue() - 8;
                        EpgOverlayKt.scrollToIndex(selectedIndex, index < 0 ? 0 : index);
                    }
                } else {
                    // Page down, channel down and media next jump eight rows forward, clamped to
                    // the last index. From 2 with lastIndex 6, the candidate 10 becomes 6.
                    int index = selectedIndex.getIntValue() + 8;
                    int lastIndex = ListUtils.lastIndex(channels);
                    EpgOverlayKt.scrollToIndex(selectedIndex, index > lastIndex ? lastIndex : index);
                }
                // Every matched navigation key, including menu and back, reports the event
                // consumed.
                handled = true;
                return handled;
            }
            // Reached when the event is not type 2, or when the channel list is empty. Back of
            // type 2 still calls onBack and returns true; anything else returns false.
            if (KeyEventTypes.type(event) == 2 && KeyCodes.matches(KeyCodeMapper.toKey(event.getKeyCode()), KeyCodes.back)) {
                onBack.invoke();
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        // Confirm key released: play, watch catch-up or toggle a reminder
        if (KeyEventTypes.type(event) == 1 && !channels.isEmpty()) {
            // Confirm acts only on type 1 with a non-empty channel list, and needs a channel whose
            // stream is non-null. Otherwise nothing happens, but true is still returned.
            if (channel != null) {
                stream = channel.getStream();
                found = stream;
            }
            if (found != null) {
                EpgProgram program = this.focusedProgram;
                // A program that has not started, or has already ended, at currentTime takes the
                // catch-up or reminder path. A null program, or one airing now, plays the live
                // stream in the else below.
                if (program != null && (program.getStartTime() > currentTime.getLongValue()
                        || program.getEndTime() <= currentTime.getLongValue())) {
                    PairCallback onPlayCatchup;
                    // An ended program plays as catch-up only when the stream reports catch-up and
                    // onPlayCatchup was supplied. An ended program without these falls through
                    // both branches and nothing happens.
                    if (program.getEndTime() <= currentTime.getLongValue() && stream.getHasCatchup()
                            && (onPlayCatchup = this.onPlayCatchup) != null) {
                        onPlayCatchup.invoke(found, program);
                    } else if (program.getStartTime() > currentTime.getLongValue()) {
                        ValueFlow entriesFlow = ScheduleStore.entriesFlow;
                        // A reminder for a future program is identified by stream id and program
                        // start. The saved entries are loaded from context first, so the toggle
                        // checks stored state, not a stale list.
                        long id = stream.getId();
                        long startTime = program.getStartTime();
                        Reminder reminder = new Reminder(id, startTime, program.getEndTime(), program.getTitle(),
                                stream.getName());
                        Context context = this.context;
                        Checks.checkParameter(context, "ctx");
                        ScheduleStore.loadEntries(context);
                        List entries = (List) ScheduleStore.entriesFlow.getValue();
                        // now is wall-clock time, separate from the currentTime holder used to
                        // choose this branch.
                        long now = System.currentTimeMillis();
                        Checks.checkParameter(entries, "l");
                        boolean scheduled = false;
                        if (!entries.isEmpty()) {
                            Iterator iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                Reminder entry = (Reminder) iterator.next();
                                // Any entry with the same stream id and start time counts as
                                // already scheduled, whatever its end time or title.
                                if (entry.streamId == id && entry.startTime == startTime) {
                                    scheduled = true;
                                    break;
                                }
                            }
                        }
                        ValuePair update;
                        if (scheduled) {
                            // Already scheduled: the list goes through b_2.O with the new
                            // reminder, then through b_2.N with now, and the pair reports not
                            // added.
                            List list = android.support.v4.media.session.b_2.N(android.support.v4.media.session.b_2.O(entries,
                                    reminder), now);
                            Boolean added = Boolean.FALSE;
                            update = new ValuePair(list, added);
                        } else if (startTime <= now) {
                            // If the wall clock has reached the start, even though currentTime
                            // placed the program in the future, nothing is added. The list only
                            // goes through b_2.N, and the pair reports not added.
                            List list = android.support.v4.media.session.b_2.N(entries, now);
                            Boolean added = Boolean.FALSE;
                            update = new ValuePair(list, added);
                        } else {
                            // Otherwise the reminder is joined to the list with
                            // CollectionOps.withElement before b_2.N, and the pair reports added.
                            List list = android.support.v4.media.session.b_2.N(CollectionOps.withElement(reminder, entries),
                                    now);
                            Boolean added = Boolean.TRUE;
                            update = new ValuePair(list, added);
                        }
                        List updated = (List) update.first;
                        boolean added = (Boolean) update.second;
                        // The chosen list is saved in every case, even when nothing matched or was
                        // added.
                        ScheduleStore.saveEntries(context, updated);
                        // Duration 0 is Toast.LENGTH_SHORT. The message is formatted with the
                        // program title, using the first string when the reminder was added and
                        // the second in the other two cases.
                        Toast.makeText(context,
                                context.getString(added ? R.string.d1265_rappel_pose : R.string.d1265_rappel_retire,
                                program.getTitle()), 0).show();
                    }
                } else {
                    // No program, or one airing at currentTime, plays the channel's live stream.
                    onPlayStream.invoke(found);
                }
            }
        }
        // Confirm keys end here and always report the event consumed, whatever was done.
        return Boolean.TRUE;
    }
}
