/*
 * Draws one of the activation field labels. Each of the three shared instances carries a kind that
 * picks a string resource, and invoke either draws that text with SettingsText.draw or skips the
 * group.
 */
package app.city;

import app.store.Composer;
import app.ui.ComposeScreens;
import com.evrino.pro.player.R;
import functions.Function2;
import lang.Unit;
import widgets.SettingsText;

public final class LabelContent implements Function2 {
    /**
     * Shared instances that LabelSlots wraps in ComposableLambda values; adding a kind also needs
     * a case in invoke.
     */
    public static final LabelContent labelEmail = new LabelContent(0);
    public static final LabelContent labelCode = new LabelContent(1);
    public static final LabelContent labelCodeHint = new LabelContent(2);
    public final int kind;

    public LabelContent(int i) {
        this.kind = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 1 and the default case both draw cpt_code_champ, so the code label and the code
        // hint show the same text.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. Flags 2 while skipping call skipToGroupEnd; flags 3,
                // or a composer that is not skipping, draw the label.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    SettingsText.draw(ComposeScreens.getString2(R.string.cpt_email_champ, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    SettingsText.draw(ComposeScreens.getString2(R.string.cpt_code_champ, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    SettingsText.draw(ComposeScreens.getString2(R.string.cpt_code_champ, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
