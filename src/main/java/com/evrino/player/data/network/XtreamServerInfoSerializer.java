/*
 * Shared serializer for XtreamServerInfo. The lazily built transformer converts non-string
 * primitives to strings and empty arrays to null.
 */
package com.evrino.player.data.network;

public final class XtreamServerInfoSerializer extends XtreamLazySerializer<XtreamServerInfo> {
    public static final int $stable = 0;
    public static final XtreamServerInfoSerializer INSTANCE = new XtreamServerInfoSerializer();

    private XtreamServerInfoSerializer() {
        super(() -> XtreamServerInfo.Companion.serializer());
    }
}
