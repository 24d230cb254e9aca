package com.evrino.player.data.network;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonTransformingSerializer;

/**
 * Transformer JSON générique : toutes les primitives non-String d'un objet sont converties
 * en String, et les champs contenant un array JSON vide deviennent null.
 * Un array JSON vide à la racine est traité comme un objet vide.
 */
public class XtreamObjectTransformer<T> extends JsonTransformingSerializer<T> {
    public static final int $stable = 0;

    public XtreamObjectTransformer(KSerializer<T> serializer) {
        super(serializer);
    }

    @Override
    public JsonElement transformDeserialize(JsonElement element) {
        // Cas array vide => objet vide
        if (element instanceof JsonArray && ((JsonArray) element).isEmpty()) {
            return new JsonObject(MapsKt.emptyMap());
        }

        // Primitives and non-empty arrays at the root pass through untouched. Only the fields of
        // an object are rewritten, and only one level deep.
        if (!(element instanceof JsonObject)) {
            return element;
        }

        // Convert each primitive to stringified JsonPrimitive
        Map<String, JsonElement> map = (JsonObject) element;
        // LinkedHashMap keeps the original field order.
        Map<String, JsonElement> converted = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry<String, JsonElement> entry : map.entrySet()) {
            String key = entry.getKey();
            JsonElement v = entry.getValue();
            if (v instanceof JsonPrimitive) {
                JsonPrimitive primitive = (JsonPrimitive) v;
                // JsonNull is also a JsonPrimitive, hence the explicit check. Numbers and booleans
                // become their text, so 42 becomes "42" and true becomes "true".
                if (!primitive.isString() && !(v instanceof JsonNull)) {
                    v = JsonElementKt.JsonPrimitive(primitive.getContent());
                }
            } else if (v instanceof JsonArray && ((JsonArray) v).isEmpty()) {
                // This applies to every empty array field, so a field declared as a list receives
                // null rather than an empty list.
                v = JsonNull.INSTANCE;
            }
            converted.put(key, v);
        }

        return new JsonObject(converted);
    }
}
