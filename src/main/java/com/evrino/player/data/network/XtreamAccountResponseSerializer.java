/*
 * Singleton serializer for XtreamAccountResponse that defers to the generated serializer, wrapped
 * lazily in the shared transformer that stringifies primitives on decode.
 */
package com.evrino.player.data.network;

public final class XtreamAccountResponseSerializer extends XtreamLazySerializer<XtreamAccountResponse> {
    public static final int $stable = 0;
    public static final XtreamAccountResponseSerializer INSTANCE = new XtreamAccountResponseSerializer();

    private XtreamAccountResponseSerializer() {
        super(() -> XtreamAccountResponse.Companion.serializer());
    }
}
