/*
 * Fills a row scope with one item per element of entry1. invoke builds a type helper, a key helper
 * and an EpisodeItem over the same list and hands them, with the list size, to the scope's k0
 * call. The remaining fields only pass through to EpisodeItem.
 */
package app.detail.ui;

import app.fonts2.MultiLambda;
import app.player.ui.ListCallbacks;
import app.ui2.IndexedItemLookup;
import com.evrino.player.domain.model.Stream;

import java.util.List;
import java.util.Map;

public final class StreamRowContent implements t9.c_2 {
    public final List actors;
    public final v0.t0_2 changedCallback;
    public final t9.c_2 containerStack;
    public final long detectMime;
    public final List dsl;
    public final Map entry0;
    public final List entry1;
    public final List jsonFiles;
    public final Integer loadAsset;
    public final Stream overlay;
    public final v0.t0_2 persistence;

    public StreamRowContent(List entry1, Map entry0, Stream overlay, long detectMime, List jsonFiles, List dsl, Integer loadAsset, List actors, v0.t0_2 changedCallback, v0.t0_2 persistence, t9.c_2 containerStack) {
        this.entry1 = entry1;
        this.entry0 = entry0;
        this.overlay = overlay;
        this.detectMime = detectMime;
        this.jsonFiles = jsonFiles;
        this.dsl = dsl;
        this.loadAsset = loadAsset;
        this.actors = actors;
        this.changedCallback = changedCallback;
        this.persistence = persistence;
        this.containerStack = containerStack;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope argument must be a j5.q_2, or the cast throws ClassCastException.
        j5.q_2 tvLazyRowScope = (j5.q_2) scope;
        u9.j_2.f(tvLazyRowScope, "$this$TvLazyRow");
        ListCallbacks listCallbacks = new ListCallbacks(17);
        List list = this.entry1;
        // The size is read once per invoke. The helpers below wrap this same list object, so they
        // index the list the size came from.
        int size = list.size();
        MultiLambda typeProvider = new MultiLambda(listCallbacks, list, 7);
        IndexedItemLookup keyProvider = new IndexedItemLookup(12, list);
        EpisodeItem itemContent = new EpisodeItem(list, this.entry0, this.overlay, this.detectMime, this.jsonFiles, this.dsl, this.loadAsset, this.actors, this.changedCallback, this.persistence, this.containerStack);
        // The EpisodeItem is wrapped in a d1.c_2 with the fixed key -906771355 before it reaches
        // k0.
        tvLazyRowScope.k0(size, typeProvider, keyProvider, new d1.c_2(-906771355, itemContent, true));
        return e9.b0_2.a;
    }
}
