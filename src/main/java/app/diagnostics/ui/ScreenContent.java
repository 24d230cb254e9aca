/*
 * Adapts one of two screen composables to a two-argument function. Kind 0, set by the first
 * constructor, calls IptvComposables.StreamsContent, and kind 1, set by the second, calls
 * IptvComposables.LiveTvScreen. Both forward the stored values, take the composer from the first
 * argument and ignore the second.
 */
package app.diagnostics.ui;

import app.player2.StreamBrowseViewModel;
import app.ui.helpers.IptvComposables;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final String label;
    public final List items;
    /**
     * header, state and content are loosely typed because each constructor stores different types
     * in them. invoke casts them back by kind: String, Map and Function1 for kind 0, and t4.b_2,
     * StreamBrowseViewModel and Function2 for kind 1.
     */
    public final Object header;
    public final Object state;
    public final Function1 onSelect;
    public final Function content;
    public final Function0 action;
    public final Function0 secondaryAction;
    public final Function2 itemContent;
    public final int flags;

    /**
     * itemContent receives a d1.c_2 here, and kind 0 casts it back to d1.c_2 before passing it on.
     */
    public ScreenContent(String str, List list, String str2, Map map, Function1 onSelect, Function1 content, Function0 action, Function0 secondaryAction, d1.c_2 itemContent, int flags) {
        this.kind = 0;
        this.label = str;
        this.items = list;
        this.header = str2;
        this.state = map;
        this.onSelect = onSelect;
        this.content = content;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.itemContent = itemContent;
        this.flags = flags;
    }

    /**
     * The roles of header and label are swapped against the first constructor: label takes the
     * String and header takes the paging object.
     */
    public ScreenContent(t4.b_2 header, List list, String str, StreamBrowseViewModel streamBrowseViewModel, Function2 content, Function2 itemContent, Function1 onSelect, Function0 action, Function0 secondaryAction, int flags) {
        this.kind = 1;
        this.header = header;
        this.items = list;
        this.label = str;
        this.state = streamBrowseViewModel;
        this.content = content;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                String str = (String) this.header;
                Map map = (Map) this.state;
                Function1 function1 = (Function1) this.content;
                d1.c_2 composableLambda = (d1.c_2) this.itemContent;
                v0.o_2 composer = (v0.o_2) obj;
                // flags gets bit 0 set before going through v0.d_2.c0, so 6 becomes 7 and 7 stays
                // 7.
                int changed = v0.d_2.c0(this.flags | 1);
                IptvComposables.StreamsContent(this.label, this.items, str, map, this.onSelect, function1, this.action, this.secondaryAction, composableLambda, composer, changed);
                unit = Unit.INSTANCE;
                break;
            default:
                t4.b_2 pagingHeader = (t4.b_2) this.header;
                StreamBrowseViewModel streamBrowseViewModel = (StreamBrowseViewModel) this.state;
                Function2 function2 = (Function2) this.content;
                v0.o_2 composer2 = (v0.o_2) obj;
                int changed2 = v0.d_2.c0(this.flags | 1);
                IptvComposables.LiveTvScreen(pagingHeader, this.items, this.label, streamBrowseViewModel, function2, this.itemContent, this.onSelect, this.action, this.secondaryAction, composer2, changed2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
