/*
 * Holds eight shared ComposableLambda singletons, each wrapping a content object from
 * AnimatedImageContent, CityDialogContent or PlaylistDialogContent with a fixed integer key and
 * false as the third argument. They are built once when the class initializes, so callers reuse
 * the same instance instead of making a new lambda.
 */
package app.ui.home;

import composable.ComposableLambda;

public abstract class HomeComposables {
    public static final ComposableLambda homeContent = new ComposableLambda(1586989177, AnimatedImageContent.INSTANCE, false);
    /**
     * weatherContent is the entry HomeFeedAltContent places last in its list, with a null key.
     */
    public static final ComposableLambda weatherContent = new ComposableLambda(-576728639, CityDialogContent.DISCLAIMER_ITEM, false);
    public static final ComposableLambda addPlaylistContent = new ComposableLambda(-379789097, PlaylistDialogContent.addPlaylistContent, false);
    public static final ComposableLambda cancelSwitchContent = new ComposableLambda(-783626397, PlaylistDialogContent.cancelSwitchContent, false);
    public static final ComposableLambda confirmSwitchContent = new ComposableLambda(-1759654758, PlaylistDialogContent.confirmSwitchContent, false);
    public static final ComposableLambda cityHintContent = new ComposableLambda(-1865564188, PlaylistDialogContent.cityHintContent, false);
    public static final ComposableLambda statusBannerContent = new ComposableLambda(428856787, CityDialogContent.CONFIRM_BUTTON, false);
    public static final ComposableLambda pipedContent = new ComposableLambda(1974502929, CityDialogContent.CANCEL_BUTTON, false);
}
