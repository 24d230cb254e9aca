/*
 * Serializer for XtreamSeason. It reuses the lazy transformer wrapper, so an empty array sent in
 * place of an object decodes as an empty object.
 */
package com.evrino.player.data.network;

public final class XtreamSeasonSerializer extends XtreamLazySerializer<XtreamSeason> {
    public static final int $stable = 0;
    public static final XtreamSeasonSerializer INSTANCE = new XtreamSeasonSerializer();

    private XtreamSeasonSerializer() {
        super(() -> XtreamSeason.Companion.serializer());
    }
}
