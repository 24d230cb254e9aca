/*
 * Implements the assisted factory by handing each create call, with the caller's context and
 * parameters, to an EpgUpdateWorker_Factory that adds the six injected dependencies. The static
 * helpers wrap one new instance in an InstanceFactory, so the dependency graph can hand out that
 * same instance as a provider.
 */
package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class EpgUpdateWorker_AssistedFactory_Impl implements EpgUpdateWorker_AssistedFactory {
    private final EpgUpdateWorker_Factory delegateFactory;

    public EpgUpdateWorker_AssistedFactory_Impl(EpgUpdateWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public EpgUpdateWorker create(Context context, WorkerParameters parameters) {
        // Nothing is cached here, and each call builds a new worker through the delegate.
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods build the same InstanceFactory wrapper around a new Impl. They differ only in
     * declared return type.
     */
    public static Provider<?> createFactoryProvider(
            EpgUpdateWorker_Factory delegateFactory) {
        return InstanceFactory.create(new EpgUpdateWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static javax.inject.Provider<?> create(
            EpgUpdateWorker_Factory delegateFactory) {
        return InstanceFactory.create(new EpgUpdateWorker_AssistedFactory_Impl(delegateFactory));
    }
}
