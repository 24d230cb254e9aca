/*
 * ClickableSpan that carries a LinkAnnotation for the text it covers; a click starts no navigation
 * or handler here.
 */
package app.text.paint;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;

public final class LinkSpan extends ClickableSpan {
    public final LinkAnnotation linkAnnotation;

    public LinkSpan(LinkAnnotation linkAnnotation) {
        this.linkAnnotation = linkAnnotation;
    }

    @Override
    public final void onClick(View widget) {
        // only checks that the annotation is set
        linkAnnotation.getClass();
    }
}
