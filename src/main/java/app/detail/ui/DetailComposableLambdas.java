/*
 * Holds three shared d1.c_2 instances, each pairing one DetailComposables singleton with its own
 * fixed integer key and a false flag.
 */
package app.detail.ui;

public abstract class DetailComposableLambdas {
    public static final d1.c_2 episodesTitleLambda = new d1.c_2(1516049705,DetailComposables.episodesTitle, false);
    public static final d1.c_2 playButtonLambda = new d1.c_2(-1488207602, DetailComposables.playButton, false);
    public static final d1.c_2 backButtonLambda = new d1.c_2(-1420663404, DetailComposables.backButton, false);

}
