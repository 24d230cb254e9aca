/*
 * Holds every argument of a call to SidebarGroupsKt.renderGroupSidebar and makes that call when
 * invoked as a two-argument content lambda. The stored list, callbacks, state objects and styling
 * values are passed through unchanged with the supplied composer; only the three flag words are
 * adjusted.
 */
package app.channel.ui;

import app.catchup.Category2;

import com.evrino.player.domain.model.StreamType;

import java.util.List;
import java.util.Map;

public final class StreamScreenContent implements t9.e_2
{
    public final List streams;
    public final String title;
    public final t9.c_2 onPlay;
    public final t9.a_2 onSelect;
    public final t9.c_2 onRetry;
    public final boolean isLoading;
    public final StreamType streamType;
    public final Category2 listState;
    public final m1.n_2 modifier;
    public final Map counts;
    public final t9.c_2 onScroll;
    public final t9.c_2 onDismiss;
    public final h1.o_2 contentModifier;
    public final b3.e_2 spacing;
    public final String subtitle;
    public final float elevation;
    public final boolean selected;
    /**
     * startFlags and endFlags each go through v0.d_2.c0 before the call, while flags is passed as
     * stored.
     */
    public final int startFlags;
    public final int endFlags;
    public final int flags;

    public StreamScreenContent(List streams, String title, t9.c_2 onPlay, t9.a_2 onSelect, t9.c_2 onRetry, boolean isLoading, StreamType streamType, Category2 listState, m1.n_2 modifier, Map counts, t9.c_2 onScroll, t9.c_2 onDismiss, h1.o_2 contentModifier, b3.e_2 spacing, String subtitle, float elevation, boolean selected, int startFlags, int endFlags, int flags)
    {
        this.streams = streams;
        this.title = title;
        this.onPlay = onPlay;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.isLoading = isLoading;
        this.streamType = streamType;
        this.listState = listState;
        this.modifier = modifier;
        this.counts = counts;
        this.onScroll = onScroll;
        this.onDismiss = onDismiss;
        this.contentModifier = contentModifier;
        this.spacing = spacing;
        this.subtitle = subtitle;
        this.elevation = elevation;
        this.selected = selected;
        this.startFlags = startFlags;
        this.endFlags = endFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        final v0.o_2 composer = (v0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument above is dropped, and only startFlags has bit 0 forced on; for
        // example, a stored 4 becomes 5, while endFlags goes to c0 without that bit added.
        final int changedValue = v0.d_2.c0(this.startFlags | 1);
        final int changedValue2 = v0.d_2.c0(this.endFlags);
        SidebarGroupsKt.renderGroupSidebar(this.streams, this.title, this.onPlay, this.onSelect, this.onRetry, this.isLoading, this.streamType, this.listState, this.modifier, this.counts, this.onScroll, this.onDismiss, this.contentModifier, this.spacing, this.subtitle, this.elevation, this.selected, composer, changedValue, changedValue2, this.flags);
        return e9.b0_2.a;
    }
}
