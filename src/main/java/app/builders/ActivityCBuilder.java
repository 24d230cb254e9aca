/*
 * Collects the activity for a Hilt activity component, then builds an ActivityCImpl under the
 * singleton and retained components given at construction. activity() returns the builder itself,
 * so callers chain activity(...).build().
 */
package app.builders;

import android.app.Activity;

import app.di.ActivityCImpl;
import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one activity under its retained component. */
public final class ActivityCBuilder implements ActivityComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public Activity activity;

  public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // A null activity fails here at once, not later in build().
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // build() fails unless activity() was called first, since the field starts null.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
