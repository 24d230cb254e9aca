package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import c9.b_2;
import c9.d_2;

import d9.a_2;

public final class CatalogSyncWorker_AssistedFactory_Impl implements CatalogSyncWorker_AssistedFactory {
    private final CatalogSyncWorker_Factory delegateFactory;

    public CatalogSyncWorker_AssistedFactory_Impl(CatalogSyncWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Each call asks the delegate for a new worker instance.
     */
    @Override
    public CatalogSyncWorker create(Context context, WorkerParameters parameters) {
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods build the same b_2 wrapper around a new Impl. They differ only in
     * declared return type.
     */
    public static d_2 createFactoryProvider(
            CatalogSyncWorker_Factory delegateFactory) {
        return new b_2(new CatalogSyncWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static a_2 create(
            CatalogSyncWorker_Factory delegateFactory) {
        return new b_2(new CatalogSyncWorker_AssistedFactory_Impl(delegateFactory));
    }
}
