/*
 * Content lambda that forwards its eleven captured values, title through onFavorite, to
 * SidebarGroupsKt.StreamCard together with the composer it receives. It has no kind switch, so
 * every invoke makes this one call with the same values.
 */
package app.channel.ui;

import com.evrino.player.domain.model.StreamType;

import app.catchup.Category2;

public final class StreamCardContent implements t9.e_2 {
    public final String title;
    public final Integer badge;
    public final boolean selected;
    public final boolean enabled;
    /**
     * Received as sortMenuContent and forwarded as StreamCard's fifth argument.
     */
    public final Category2 style;
    public final StreamType streamType;
    /**
     * leadingState and trailingState are passed to StreamCard in that order, right after
     * streamType; swapping them swaps their roles in the card.
     */
    public final m1.n_2 leadingState;
    public final m1.n_2 trailingState;
    /**
     * The three t9.a_2 values are forwarded in the order onClick, onLongClick, onFavorite, and
     * StreamCard matches them by position.
     */
    public final t9.a_2 onClick;
    public final t9.a_2 onLongClick;
    public final t9.a_2 onFavorite;

    public StreamCardContent(
            String title,
            Integer badge,
            boolean selected,
            boolean enabled,
            Category2 sortMenuContent,
            StreamType streamType,
            m1.n_2 leadingState,
            m1.n_2 trailingState,
            t9.a_2 onClick,
            t9.a_2 onLongClick,
            t9.a_2 onFavorite,
            int defaultBits) {
        this.title = title;
        this.badge = badge;
        this.selected = selected;
        this.enabled = enabled;
        this.style = sortMenuContent;
        this.streamType = streamType;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFavorite = onFavorite;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a v0.o_2 composer.
        v0.o_2 composer = (v0.o_2) obj;
        ((Number)obj2).intValue();

        String title = this.title;
        Integer badge = this.badge;
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        Category2 category2 = this.style;
        StreamType streamType = this.streamType;
        m1.n_2 leadingState = this.leadingState;
        m1.n_2 trailingState = this.trailingState;
        t9.a_2 onClick = this.onClick;
        t9.a_2 onLongClick = this.onLongClick;
        t9.a_2 onFavorite = this.onFavorite;
        // The flags passed as StreamCard's last argument come from v0.d_2.c0(1), not from the
        // second invoke argument.
        int defaultBits = v0.d_2.c0(1);
        SidebarGroupsKt.StreamCard(title, badge, selected, enabled, category2, streamType, leadingState, trailingState, onClick, onLongClick, onFavorite, composer, defaultBits);
        return e9.b0_2.a;
    }
}
