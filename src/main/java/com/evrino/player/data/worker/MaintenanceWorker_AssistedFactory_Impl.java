package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import c9.b_2;
import c9.d_2;

import d9.a_2;

public final class MaintenanceWorker_AssistedFactory_Impl implements MaintenanceWorker_AssistedFactory {
    private final MaintenanceWorker_Factory delegateFactory;

    public MaintenanceWorker_AssistedFactory_Impl(MaintenanceWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Each call asks the delegate for a new worker instance.
     */
    @Override
    public MaintenanceWorker create(Context context, WorkerParameters parameters) {
        return delegateFactory.get(context, parameters);
    }

    /**
     * Both static methods build the same b_2 wrapper around a new Impl. They differ only in
     * declared return type.
     */
    public static d_2 createFactoryProvider(
            MaintenanceWorker_Factory delegateFactory) {
        return new b_2(new MaintenanceWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static a_2 create(
            MaintenanceWorker_Factory delegateFactory) {
        return new b_2(new MaintenanceWorker_AssistedFactory_Impl(delegateFactory));
    }
}
