/*
 * Base class for the per-model serializers. It holds a function that returns a model's generated
 * serializer, and it wraps that result in an XtreamObjectTransformer the first time any serializer
 * method runs. The descriptor, decoding and encoding all go to that one delegate.
 */
package com.evrino.player.data.network;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class XtreamLazySerializer<T> implements KSerializer<T> {
    public static final int $stable = 8;
    private final Function0<KSerializer<T>> provider;
    private final Lazy<XtreamObjectTransformer<T>> delegate;

    public XtreamLazySerializer(Function0<KSerializer<T>> provider) {
        this.provider = provider;
        // The value is lazy, so the companion serializer is fetched only when it is needed, and
        // only once per instance.
        delegate = LazyKt.lazy(() -> new XtreamObjectTransformer<>(this.provider.invoke()));
    }

    private XtreamObjectTransformer<T> getDelegate() {
        return delegate.getValue();
    }

    @Override
    public T deserialize(Decoder decoder) {
        return getDelegate().deserialize(decoder);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return getDelegate().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        getDelegate().serialize(encoder, value);
    }
}
