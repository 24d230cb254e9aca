/*
 * Component for views inside fragments that borrows its ViewModel factory from the owning activity
 * component and hands out view builders.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewWithFragmentCImpl extends FragmentComponentHolder {
  public final ActivityCImpl activityCImpl;

  public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
    this.activityCImpl = activityCImpl;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates to the activity, so the keys and builder come from ActivityCImpl, and a new
    // factory is made on each call.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // The builder starts with no view, and build() throws until view(...) sets one.
    return new ViewCBuilder();
  }
}
