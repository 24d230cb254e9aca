/*
 * Implements the assisted factory by forwarding each create call, with the caller's context and
 * parameters, to a CatalogSyncWorker_Factory that adds the injected dependencies. The static
 * helpers wrap one new instance in an InstanceFactory, so the dependency graph can hand out that
 * same instance as a provider.
 */
package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class CatalogSyncWorker_AssistedFactory_Impl implements CatalogSyncWorker_AssistedFactory {
    private final CatalogSyncWorker_Factory delegateFactory;

    public CatalogSyncWorker_AssistedFactory_Impl(CatalogSyncWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CatalogSyncWorker create(Context context, WorkerParameters parameters) {
        // Nothing is cached here, and each call builds a new worker through the delegate.
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods build the same InstanceFactory wrapper around a new Impl. They differ only in
     * declared return type.
     */
    public static Provider<?> createFactoryProvider(
            CatalogSyncWorker_Factory delegateFactory) {
        return InstanceFactory.create(new CatalogSyncWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static javax.inject.Provider<?> create(
            CatalogSyncWorker_Factory delegateFactory) {
        return InstanceFactory.create(new CatalogSyncWorker_AssistedFactory_Impl(delegateFactory));
    }
}
