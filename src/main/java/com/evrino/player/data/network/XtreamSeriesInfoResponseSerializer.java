/*
 * Serializer for XtreamSeriesInfoResponse with a response-specific transformer: before the shared
 * normalization runs, an empty "episodes" array is dropped from the object. The transformer is
 * held in one static lazy value, created on first use and shared by the singleton. The descriptor,
 * decoding and encoding all delegate to it.
 */
package com.evrino.player.data.network;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class XtreamSeriesInfoResponseSerializer implements KSerializer<XtreamSeriesInfoResponse> {
    public static final XtreamSeriesInfoResponseSerializer INSTANCE = new XtreamSeriesInfoResponseSerializer();
    private static final Lazy<XtreamObjectTransformer<XtreamSeriesInfoResponse>> delegate =
            LazyKt.lazy(XtreamSeriesInfoResponseSerializer::createDelegate);
    public static final int $stable = 8;

    private XtreamSeriesInfoResponseSerializer() {}

    private static XtreamObjectTransformer<XtreamSeriesInfoResponse> createDelegate() {
        KSerializer<XtreamSeriesInfoResponse> baseSer = XtreamSeriesInfoResponse.Companion.serializer();

        // Anonymous transformer whose override runs first, then hands the result to the parent's
        // transformDeserialize for the usual stringify-and-nullify pass.
        return new XtreamObjectTransformer<XtreamSeriesInfoResponse>(baseSer) {
            @Override
            public JsonElement transformDeserialize(JsonElement element) {
                // Cas array vide => objet vide
                if (element instanceof JsonArray && ((JsonArray) element).isEmpty()) {
                    // This case is handled here as well as in the parent because the cast below
                    // needs an object.
                    return new JsonObject(MapsKt.emptyMap());
                }

                if (!(element instanceof JsonObject)) {
                    return element;
                }

                Map<String, JsonElement> updated = MapsKt.toMutableMap((JsonObject) element);
                JsonElement episodesElement = updated.get("episodes");

                // Si episodes est un array vide → on l'enlève du JSON
                if (episodesElement instanceof JsonArray && ((JsonArray) episodesElement).isEmpty()) {
                    // The key is removed rather than left to the parent, which would turn it into
                    // JsonNull, so the base serializer sees it as absent. Example:
                    // {"episodes":[],"num":5} leaves this step as {"num":5}, and the parent then
                    // yields {"num":"5"}.
                    updated.remove("episodes");
                }

                return super.transformDeserialize(new JsonObject(updated));
            }
        };
    }

    private XtreamObjectTransformer<XtreamSeriesInfoResponse> getDelegate() {
        return delegate.getValue();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return getDelegate().getDescriptor();
    }

    @Override
    public XtreamSeriesInfoResponse deserialize(Decoder decoder) {
        return getDelegate().deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, XtreamSeriesInfoResponse value) {
        getDelegate().serialize(encoder, value);
    }
}
