/*
 * Supplies items to a lazy layout scope in one of two modes: mode 0 uses a captured List, and mode
 * 1 reads the current List out of a MutableState. Each branch counts the items, wraps them with
 * ProgressState and UnitMarker helpers built from the captured content, selection, padding and
 * state, and hands the count plus these helpers to the scope passed to invoke.
 */
package app.ui2;

import app.player.ui.ListCallbacks;
import app.player2.SearchViewModel;
import t9.Function1;
import u9.Intrinsics;
import app.store.MutableState;

import java.util.List;

 public final class LazyContentBuilder implements Function1 {
        public final Object items;
        public final Object selection;
        public final Function1 content;
        public final int padding;
        public final Object state;
	    /**
	     * Fixed at 0 or 1 by the constructor used; it decides which scope type invoke casts its
	     * argument to.
	     */
	    public final int mode;

        public LazyContentBuilder(List items, Object selection, Function1 content, int annotation, Function1 state) {
	        mode = 0;
            this.items = items;
            this.selection = selection;
            this.content = content;
            this.padding = annotation;
            this.state = state;
        }

        /**
         * Takes content before selection, unlike the first constructor, but stores each one in the
         * field of the same name.
         */
        public LazyContentBuilder(MutableState items, Function1 content, SearchViewModel selection, int annotation, m1.n_2 state) {
	        mode = 1;
            this.items = items;
            this.content = content;
            this.selection = selection;
            this.padding = annotation;
            this.state = state;
        }
        @Override public Object invoke(Object o) {
	        switch (mode) {
		        case 0 -> {
			        
	       List items = (List)this.items;
	       Function1 state = (Function1)this.state;
            d0.j_2 $this$LazyRow = (d0.j_2)o;
            Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
            final int count = items.size();
            final ProgressState lambda = new ProgressState(0, items);
            final UnitMarker itemContent = new UnitMarker(items, selection, content, padding, state);
            $this$LazyRow.k0(count, null, lambda, new d1.c_2(-632812321, itemContent, true));
		        }
		        case 1 -> {
	       MutableState items = (MutableState)this.items;
	       SearchViewModel selection = (SearchViewModel)this.selection;
	       m1.n_2 state = (m1.n_2)this.state;
	        e0.i_2 $this$LazyVerticalGrid = (e0.i_2)o;
	        Intrinsics.checkNotNullParameter(
		        $this$LazyVerticalGrid, "$this$LazyVerticalGrid");
	        // Reads the state once, so the count and every helper below are built from the same
	        // List even if the state is replaced afterwards.
	        final List snapshot = (List)items.getValue();
	        final ListCallbacks callbacks = new ListCallbacks(24);
	        final int count = snapshot.size();
	        final v0.l0_2 lambda = new v0.l0_2(callbacks, snapshot, 3);
	        final ProgressState contentType = new ProgressState(22, snapshot);
	        final UnitMarker itemContent = new UnitMarker(snapshot, content, selection, padding, state);
	        final d1.c_2 itemContent2 = new d1.c_2(1229287273, itemContent, true);
	        $this$LazyVerticalGrid.k.b(count, new e0.g_2(lambda, e0.h_2.e, contentType, itemContent2));
			        }
	        }
            return e9.Unit.INSTANCE;
        }
    }
