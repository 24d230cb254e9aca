package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import app.search.ComponentFactory;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentHolder {
  public final ActivityRetainedCImpl activityRetainedCImpl = this;

  public final SingletonCImpl singletonCImpl;

  public final c9.d_2 lifecycleProvider;

  public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // The lifecycle is only ever read through this one wrapped field.
    this.lifecycleProvider = c9.a_2.a(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ComponentFactory(singletonCImpl, activityRetainedCImpl, 8);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // This cast holds because the wrapped provider is ActivityRetainedLifecycleProvider, which
    // yields Hilt's ActivityRetainedLifecycle.
    return (ActivityRetainedLifecycle) lifecycleProvider.get();
  }
}
