/*
 * Serializer object for XtreamLiveStream. The first call builds the transformer that turns numbers
 * and booleans into strings before decoding.
 */
package com.evrino.player.data.network;

public final class XtreamLiveStreamSerializer extends XtreamLazySerializer<XtreamLiveStream> {
    public static final int $stable = 0;
    public static final XtreamLiveStreamSerializer INSTANCE = new XtreamLiveStreamSerializer();

    private XtreamLiveStreamSerializer() {
        super(() -> XtreamLiveStream.Companion.serializer());
    }
}
