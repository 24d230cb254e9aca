/*
 * Serializer for XtreamSeries built on XtreamLazySerializer. The generated serializer is obtained
 * and wrapped only when it is first needed.
 */
package com.evrino.player.data.network;

public final class XtreamSeriesSerializer extends XtreamLazySerializer<XtreamSeries> {
    public static final int $stable = 0;
    public static final XtreamSeriesSerializer INSTANCE = new XtreamSeriesSerializer();

    private XtreamSeriesSerializer() {
        super(() -> XtreamSeries.Companion.serializer());
    }
}
