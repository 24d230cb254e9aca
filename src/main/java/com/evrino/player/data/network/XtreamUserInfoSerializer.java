/*
 * Singleton serializer for XtreamUserInfo. It routes decoding through XtreamObjectTransformer,
 * which is wrapped around the generated serializer on first use.
 */
package com.evrino.player.data.network;

public final class XtreamUserInfoSerializer extends XtreamLazySerializer<XtreamUserInfo> {
    public static final int $stable = 0;
    public static final XtreamUserInfoSerializer INSTANCE = new XtreamUserInfoSerializer();

    private XtreamUserInfoSerializer() {
        super(() -> XtreamUserInfo.Companion.serializer());
    }
}
