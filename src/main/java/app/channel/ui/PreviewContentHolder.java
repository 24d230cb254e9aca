/*
 * Holds one d1.c_2 wrapping LoadingIndicatorContent.INSTANCE with key 772806482.
 */
package app.channel.ui;

public abstract class PreviewContentHolder {
    public static final d1.c_2 lambdaContent = new d1.c_2(772806482, LoadingIndicatorContent.INSTANCE, false);
}
