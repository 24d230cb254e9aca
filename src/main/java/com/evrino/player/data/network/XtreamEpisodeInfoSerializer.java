/*
 * Serializer for XtreamEpisodeInfo whose generated base is wrapped on first use, so non-string
 * primitives arrive as strings and empty arrays as null.
 */
package com.evrino.player.data.network;

public final class XtreamEpisodeInfoSerializer extends XtreamLazySerializer<XtreamEpisodeInfo> {
    public static final int $stable = 0;
    public static final XtreamEpisodeInfoSerializer INSTANCE = new XtreamEpisodeInfoSerializer();

    private XtreamEpisodeInfoSerializer() {
        super(() -> XtreamEpisodeInfo.Companion.serializer());
    }
}
