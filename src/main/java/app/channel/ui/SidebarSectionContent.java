/*
 * Re-invokes a composable with the arguments captured at construction. The String constructor sets
 * kind 0 and leads to DialogComposables.SectionItem. The ZapperChannel constructor sets kind 1 and
 * leads to SettingsScreenKt.streamCard. header and action are typed Object so both shapes can
 * share the fields, and invoke casts them back.
 */
package app.channel.ui;

import e9.Unit;
import n5.DialogComposables;
import app.settings.SettingsScreenKt;
import t9.Function0;
import t9.Function1;
import t9.Function2;
import app.player2.ZapperChannel;

/* Recompose callback shared by two composables; kind selects which one is re-invoked. */
public final class SidebarSectionContent implements Function2 {
    public final boolean $dimmedCurtainVisible;
    public final Function0 onClick;
    public final int flags;
    public final int kind;
    /**
     * A String for kind 0 and a ZapperChannel for kind 1; a mismatch throws ClassCastException in
     * invoke.
     */
    public final Object header;
    public final Object action;

    public SidebarSectionContent(String header, boolean dimmedCurtainVisible, h1.o_2 action, Function0 onClick, int i, int flags) {
        this.header = header;
        this.$dimmedCurtainVisible = dimmedCurtainVisible;
        this.action = action;
        this.onClick = onClick;
        this.flags = flags;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String headerText = (String) this.header;
                h1.o_2 settingsContent = (h1.o_2) this.action;
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                // obj2 is only cast to Integer and its value is not used. flags goes through
                // unchanged as the last argument, with v0.d_2.c0(1) before it.
                DialogComposables.SectionItem(headerText, this.$dimmedCurtainVisible, settingsContent, this.onClick, composer, v0.d_2.c0(1), this.flags);
                break;
            }
            default: {
                ZapperChannel item = (ZapperChannel) this.header;
                Function1 onSelect = (Function1) this.action;
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                // Here flags is ORed with 1 before c0 and no separate flags argument follows; for
                // example, flags 4 passes c0(5).
                SettingsScreenKt.streamCard(item, this.$dimmedCurtainVisible, onSelect, this.onClick, composer, v0.d_2.c0(this.flags | 1));
                break;
            }
        }
        return Unit.a;
    }

    public SidebarSectionContent(ZapperChannel item, boolean dimmedCurtainVisible, Function1 function1, Function0 onClick, int flags) {
        this.header = item;
        this.$dimmedCurtainVisible = dimmedCurtainVisible;
        this.action = function1;
        this.onClick = onClick;
        this.flags = flags;
        this.kind = 1;
    }
}
