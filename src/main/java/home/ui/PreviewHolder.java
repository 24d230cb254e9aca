/*
 * Shares one d1.c_2 that wraps PreviewContent.INSTANCE under a fixed key.
 */
package home.ui;

public abstract class PreviewHolder {
    public static final d1.c_2 previewComposable = new d1.c_2(1933383367, PreviewContent.INSTANCE, false);
}
