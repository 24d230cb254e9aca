/*
 * Holds three static d1.c_2 wrappers, one each around the update, later and close
 * StringButtonRenderer entries, each with its own fixed key.
 */
package app.player.ui;

public abstract class ComposableSingletons {
    public static final d1.c_2 activeLabelLambda = new d1.c_2(-194105259, StringButtonRenderer.UpdateButton, false);
    public static final d1.c_2 inactiveLabelLambda = new d1.c_2(354282584, StringButtonRenderer.LaterButton, false);
    public static final d1.c_2 selectedIconLambda = new d1.c_2(-197564847, StringButtonRenderer.CloseButton, false);
}
