/*
 * Holds fifteen static d1.c_2 values. Each is built from a distinct integer key, a content object
 * taken from PlayerLambdaHolder or PlayerButtonContent, and false. The class is abstract and has
 * no other members, so it is used only through these fields. PlayerButtonContent reads
 * lambdaUnlockPanel from here when its default branch runs.
 */
package app.player.ui4;

public abstract class PlayerComposables {
    public static final d1.c_2 lambdaUnlockPanel = new d1.c_2(132374602, PlayerLambdaHolder.unlockPanel, false);
    /**
     * PlayerButtonContent.ControlsOverlay has kind 5, whose invoke reads lambdaUnlockPanel in
     * turn; that read happens when invoke runs, not while these fields are being initialised.
     */
    public static final d1.c_2 lambdaControlsOverlay = new d1.c_2(-2011487057, PlayerButtonContent.ControlsOverlay, false);
    public static final d1.c_2 lambdaSpeedPanel = new d1.c_2(-176348120, PlayerLambdaHolder.speedPanel, false);
    public static final d1.c_2 lambdaLiveBar = new d1.c_2(341522494, PlayerLambdaHolder.liveBar, false);
    public static final d1.c_2 lambdaEpgPanel = new d1.c_2(720339043, PlayerLambdaHolder.epgPanel, false);
    public static final d1.c_2 lambdaSeekLabel = new d1.c_2(2115070773, PlayerLambdaHolder.seekLabel, false);
    public static final d1.c_2 lambdaTitleRow = new d1.c_2(277588470, PlayerLambdaHolder.titleRow, false);
    public static final d1.c_2 lambdaVodBar = new d1.c_2(1085554202, PlayerLambdaHolder.vodBar, false);
    public static final d1.c_2 lambdaSettings = new d1.c_2(-1559893833, PlayerLambdaHolder.settings, false);
    public static final d1.c_2 lambdaMenu = new d1.c_2(-224257174, PlayerLambdaHolder.menu, false);
    public static final d1.c_2 lambdaUnlockButton = new d1.c_2(-879790215, PlayerButtonContent.UnlockButton, false);
    public static final d1.c_2 lambdaCancelButton = new d1.c_2(1554148342, PlayerButtonContent.CancelButton, false);
    public static final d1.c_2 lambdaSeekBackButton = new d1.c_2(-1329567591, PlayerButtonContent.SeekBackButton, false);
    public static final d1.c_2 lambdaSeekForwardButton = new d1.c_2(48648144, PlayerButtonContent.SeekForwardButton, false);
    public static final d1.c_2 lambdaCloseButton = new d1.c_2(-1374602589, PlayerButtonContent.CloseButton, false);

}
