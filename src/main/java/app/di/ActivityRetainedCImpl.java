/*
 * Retained component that sits between the singleton component and activity components: it creates
 * activity builders and owns one shared retained lifecycle object.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import app.builders.ActivityCBuilder;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentHolder {
  public final ActivityRetainedCImpl activityRetainedCImpl = this;

  public final SingletonCImpl singletonCImpl;

  public final Provider lifecycleProvider;

  public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // DoubleCheck caches the first lifecycle, so every call to getActivityRetainedLifecycle on
    // this component returns the same object.
    this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast is needed because lifecycleProvider is a raw Provider.
    return (ActivityRetainedLifecycle) lifecycleProvider.get();
  }
}
