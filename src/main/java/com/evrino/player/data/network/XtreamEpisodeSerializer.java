/*
 * Single shared serializer for XtreamEpisode. It delegates lazily to the normalizing transformer
 * built around the class's generated serializer.
 */
package com.evrino.player.data.network;

public final class XtreamEpisodeSerializer extends XtreamLazySerializer<XtreamEpisode> {
    public static final int $stable = 0;
    public static final XtreamEpisodeSerializer INSTANCE = new XtreamEpisodeSerializer();

    private XtreamEpisodeSerializer() {
        super(() -> XtreamEpisode.Companion.serializer());
    }
}
