/*
 * Content lambda that renders either a stream-type row or a sort option item. Kinds 0 and 1 pass
 * the two texts, the StreamType and the selected and focused flags to
 * SidebarGroupsKt.StreamTypeRow. The second constructor always sets kind 2, and that branch passes
 * the same texts and flags plus a t9.a_2 to SettingsScreenKt.SortOptionItem. The streamType field
 * is shared: it holds a StreamType for the first shape and the t9.a_2 for the second.
 */
package app.channel.ui;

import com.evrino.player.domain.model.StreamType;

import app.settings.SettingsScreenKt;

public final class StreamTypeContent implements t9.e_2 {
    public final int kind;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Typed Object because it holds either shape's value. Each branch casts it, so a kind that
     * does not match the stored value throws ClassCastException.
     */
    public final Object streamType;
    public final boolean selected;
    public final boolean focused;

    public StreamTypeContent(String primaryText, String secondaryText, StreamType streamType, boolean selected, boolean focused, int defaultBits, int dataType) {
        this.kind = dataType;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.streamType = streamType;
        this.selected = selected;
        this.focused = focused;
    }

    /**
     * Always sets kind 2, whatever dataType is, so invoke takes the SortOptionItem branch.
     */
    public StreamTypeContent(String sortTitle, String sortDesc, boolean isSelected, boolean isFocused, t9.a_2 onClick, int dataType) {
        this.kind = 2;
        this.primaryText = sortTitle;
        this.secondaryText = sortDesc;
        this.selected = isSelected;
        this.focused = isFocused;
        this.streamType = onClick; // Dans le type 2, l'objet stocke l'action de clic
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a v0.o_2 composer; it is passed through as the composer of
        // whichever row or item is drawn.
        v0.o_2 composer = (v0.o_2) obj;
        ((Number)obj2).intValue();

        switch (this.kind) {

            case 0:
                StreamType streamType = (StreamType) this.streamType;
                String text = this.primaryText;
                String subText = this.secondaryText;
                boolean isSelected = this.selected;
                boolean isFocused = this.focused;
                // The row's flags come from v0.d_2.c0(1) and the sort item's from c0(3073);
                // neither reads the second invoke argument.
                int defaultBits = v0.d_2.c0(1);
                SidebarGroupsKt.StreamTypeRow(text, subText, streamType, isSelected, isFocused, composer, defaultBits);
                break;
            case 1:
                StreamType streamType2 = (StreamType) this.streamType;
                String text2 = this.primaryText;
                String subText2 = this.secondaryText;
                boolean isSelected2 = this.selected;
                boolean isFocused2 = this.focused;
                int defaultBits2 = v0.d_2.c0(1);
                SidebarGroupsKt.StreamTypeRow(text2, subText2, streamType2, isSelected2, isFocused2, composer, defaultBits2);
                break;
            default:
                String primaryText = this.primaryText;
                String secondaryText = this.secondaryText;
                boolean isSelected3 = this.selected;
                boolean isFocused3 = this.focused;
                t9.a_2 action = (t9.a_2) this.streamType;
                int defaultBits3 = v0.d_2.c0(3073);
                // Arguments go to SortOptionItem in the order primary text, secondary text,
                // selected, focused, action, so the action stored in the streamType slot becomes
                // its fifth argument.
                SettingsScreenKt.SortOptionItem(primaryText, secondaryText, isSelected3, isFocused3, action, composer, defaultBits3);
                break;
        }
        return e9.b0_2.a;
    }
}
