/*
 * Collects the fragment for a Hilt fragment component and builds it under the singleton, retained
 * and activity components given at construction. The object built is a ViewWithFragmentCImpl,
 * handed back through the FragmentComponent type. fragment() must come before build() and returns
 * the builder for chaining.
 */
package app.builders;

import androidx.fragment.app.Fragment;

import app.di.ActivityCImpl;
import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;
import app.di.ViewWithFragmentCImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one fragment under its activity's component. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public final ActivityCImpl activityCImpl;

  public Fragment fragment;

  public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // A null fragment is refused here.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Fails if fragment() was never called, since the field starts null.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
