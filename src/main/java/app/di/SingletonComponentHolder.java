package app.di;

import app.background.BootReceiverEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-wide component. It implements RstvAppEntryPoint and BootReceiverEntryPoint so that
 * RSTVApp and DemarrageAppareilReceiver can cast the application's component to their entry point
 * (the receiver then reads the settings store from it), beside the service and retained-component
 * builders.
 */
public abstract class SingletonComponentHolder implements RstvAppEntryPoint, BootReceiverEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
