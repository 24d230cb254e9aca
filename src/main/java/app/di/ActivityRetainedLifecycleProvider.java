/*
 * Provider that asks Hilt's lifecycle module factory for a retained lifecycle on each get(); the
 * DoubleCheck wrapper in ActivityRetainedCImpl does the caching.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class ActivityRetainedLifecycleProvider implements javax.inject.Provider {
  @Override
  public final Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
