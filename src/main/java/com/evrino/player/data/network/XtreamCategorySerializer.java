/*
 * Singleton serializer for XtreamCategory. Decoding goes through an XtreamObjectTransformer, which
 * is created from the generated serializer on first use.
 */
package com.evrino.player.data.network;

public final class XtreamCategorySerializer extends XtreamLazySerializer<XtreamCategory> {
    public static final int $stable = 0;
    public static final XtreamCategorySerializer INSTANCE = new XtreamCategorySerializer();

    private XtreamCategorySerializer() {
        super(() -> XtreamCategory.Companion.serializer());
    }
}
