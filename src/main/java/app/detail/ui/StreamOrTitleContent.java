/*
 * Replays one of two composable calls chosen by variant: 0 calls DetailComposablesKt.MetadataRow,
 * and any other value calls AccountScreens.SectionHeader. The two Object fields are cast to
 * different types depending on the variant.
 */
package app.detail.ui;

import app.home.ui.AccountScreens;
import com.evrino.player.domain.model.Stream;

public final class StreamOrTitleContent implements t9.e_2 {
    public final int variant;
    public final int $$changed;
    public final int $$default;
    public final Object parentModifiers;
    public final Object tags;

    public StreamOrTitleContent(int changed, int defaults, int variant, Object parentModifiers, Object tags) {
        this.variant = variant;
        this.parentModifiers = parentModifiers;
        this.tags = tags;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // Here parentModifiers must be a Stream and tags a TitleInfo, or the casts throw.
                // $$changed passes unchanged, while $$default gets its lowest bit set.
                DetailComposablesKt.MetadataRow((Stream) this.parentModifiers, (TitleInfo) this.tags, this.$$changed, (v0.o_2) composer, v0.d_2.c0(this.$$default | 1));
                break;
            default:
                String title = (String) this.parentModifiers;
                h1.o_2 modifierOrDefault = (h1.o_2) this.tags;
                // The roles flip in this branch: $$changed gets the lowest bit and $$default
                // passes as stored. parentModifiers is cast to String and tags to h1.o_2.
                AccountScreens.SectionHeader(v0.d_2.c0(this.$$changed | 1), this.$$default, modifierOrDefault, title, (v0.o_2) composer);
                break;
        }
        return e9.b0_2.a;
    }
}
