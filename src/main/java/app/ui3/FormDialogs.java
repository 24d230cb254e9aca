/*
 * Holds eleven shared c_2 instances for the form screens. Each is built once at class load from a
 * distinct integer key, one ScreenLambda block and false. Reading a ScreenLambda static field
 * first initializes that class, so all of its blocks exist before these are built.
 */
package app.ui3;

import d1.c_2;

public abstract class FormDialogs {
    public static final c_2 backButtonDialog = new c_2(-2042720898, ScreenLambda.backButtonScreen, false);
    public static final c_2 playlistNameDialog = new c_2(1089714269, ScreenLambda.playlistNameScreen, false);
    public static final c_2 myPlaylistDialog = new c_2(1617954718, ScreenLambda.myPlaylistScreen, false);
    public static final c_2 portDialog = new c_2(2146195167, ScreenLambda.portScreen, false);
    public static final c_2 hostDialog = new c_2(-1464900986, ScreenLambda.exampleUrlScreen, false);
    public static final c_2 exampleUrlDialog = new c_2(-631970425, ScreenLambda.hostScreen, false);
    public static final c_2 serviceDialog = new c_2(200960136, ScreenLambda.serviceScreen, false);
    public static final c_2 usernameDialog = new c_2(1437132901, ScreenLambda.usernameScreen, false);
    public static final c_2 defaultDialog = new c_2(-1191973273, ScreenLambda.defaultScreen, false);
    public static final c_2 passwordDialog = new c_2(44199492, ScreenLambda.passwordScreen, false);
    public static final c_2 emptyStateDialog = new c_2(1710060614, ScreenLambda.emptyStateScreen, false);
}
