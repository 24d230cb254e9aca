/*
 * Serializer object for XtreamVodStream. The first use builds the transformer that stringifies
 * numbers and booleans before the generated serializer decodes.
 */
package com.evrino.player.data.network;

public final class XtreamVodStreamSerializer extends XtreamLazySerializer<XtreamVodStream> {
    public static final int $stable = 0;
    public static final XtreamVodStreamSerializer INSTANCE = new XtreamVodStreamSerializer();

    private XtreamVodStreamSerializer() {
        super(() -> XtreamVodStream.Companion.serializer());
    }
}
