/*
 * Holds the values for one of two actions, chosen by which constructor built it, and runs that
 * action each time invoke is called with the argument from its caller.
 */
package com.evrino.player.data.database;

import app.ui2.IndexedItemLookup;

import e9.b0_2;

import app.player.ui.ListCallbacks;

import app.lazy.items.q_2;

import app.fonts2.MultiLambda;

import app.detail.ui.StreamListItem;

import t9.c_2;

import java.util.List;

/**
 * Function shared by two call sites: kind 0 runs a stream transaction of the DAO,
 * kind 1 fills a TV row with the items of a list.
 */
public final class StreamRowLambda implements c_2 {
    /**
     * 0 from the DAO constructor, 1 from the list constructor; invoke takes any value other than 0
     * as the list case.
     */
    public final int kind;
    public final List items;
    /**
     * A StreamDao_Impl when kind is 0, otherwise the callback; invoke casts it back according to
     * kind.
     */
    public final Object target;
    public final long id;

    public StreamRowLambda(StreamDao_Impl streamDao, List items, long id) {
        this.kind = 0;
        this.target = streamDao;
        this.id = id;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return StreamDao_Impl.runInTransaction((StreamDao_Impl) this.target, this.id, this.items, (i9.c_2) obj);
            default:
                c_2 callback = (c_2) this.target;
                q_2 scope = (q_2) obj;
                ListCallbacks cb = new ListCallbacks(16);
                List list = this.items;
                // The item count and every builder passed here share the one list, so the count
                // and the per-index lookups stay in step.
                scope.k0(list.size(), new MultiLambda(cb, list, 8), new IndexedItemLookup(13, list), new d1.c_2(-906771355, new StreamListItem(list, this.id, callback), true));
                return b0_2.a;
        }
    }

    public StreamRowLambda(List items, long id, c_2 callback) {
        this.kind = 1;
        this.items = items;
        this.id = id;
        this.target = callback;
    }
}
