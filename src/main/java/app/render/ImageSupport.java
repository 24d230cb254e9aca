/*
 * Compose helpers for image content: rememberImagePainter chooses a SizeResolver by whether the
 * given source equals j_2.d and keeps it in the composer, and throwUnsupportedType raises the
 * error for a content type that has to be shown with androidx.compose.foundation.Image.
 */
package app.render;

import app.activation.LayoutConstraintsModifier;

import app.search.MessageBuilder;

import app.size.SizeResolver;

import app.store.Composer;
import app.store.ComposerDefaults;

import app.ui.common.TypefaceCompatBase;

import e2.j_2;
import e2.k;

import u9.Intrinsics;

public abstract class ImageSupport
{
    public static final int ZERO = 0;
    /**
     * Constraints value packed into a long by constraintsWithDefaults from the arguments 0, 0 and
     * 5, and given to each new LayoutConstraintsModifier.
     */
    public static final long ZERO_SIZE;
    
    static {
        ZERO_SIZE = TypefaceCompatBase.constraintsWithDefaults(0, 0, 5);
    }
    
    public static final SizeResolver rememberImagePainter(final k imageSource, final Composer composer) {
        final boolean a = Intrinsics.a(imageSource, j_2.d);
        final int n = composer.g(a) ? 1 : 0;
        Object m = composer.M();
        // A new resolver is built when composer.g(a) returns true or when M yields the
        // ComposerDefaults.a marker; otherwise the object already stored is returned.
        if (n != 0 || m == ComposerDefaults.a) {
            Object default1;
            // The j_2.d source shares SizeResolver.DEFAULT, while any other source gets its own
            // LayoutConstraintsModifier starting at ZERO_SIZE.
            if (a) {
                default1 = SizeResolver.DEFAULT;
            }
            else {
                default1 = new LayoutConstraintsModifier();
                ((LayoutConstraintsModifier)default1).constraintsBits = ImageSupport.ZERO_SIZE;
            }
            m = default1;
            // The new object is stored through g0 and returned; later calls that skip the rebuild
            // return what M reads, cast to SizeResolver.
            composer.g0(default1);
        }
        return (SizeResolver)m;
    }
    
    public static void throwUnsupportedType(final String str) {
        // Always throws, never returning, so callers can treat the call as a dead end for
        // unsupported types.
        final String string = MessageBuilder.B("If you wish to display this ", str, ", use androidx.compose.foundation.Image.");
        throw new IllegalArgumentException("Unsupported type: " + str + ". " + string);
    }
}
