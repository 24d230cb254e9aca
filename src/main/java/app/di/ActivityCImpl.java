/*
 * Activity-level Hilt component that hands out fragment, view and ViewModel builders plus the
 * ViewModel factory for one activity. It keeps the singleton and retained components it was built
 * from and passes them to each builder it creates; fragment builders also receive this component.
 * Every builder method returns a new object on each call, so a caller that needs the same builder
 * must keep the result. The ViewModel key set built here is matched by class name against the
 * provider map in ViewModelCImpl.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.internal.LazyClassKeyMap;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import app.builders.FragmentCBuilder;

public final class ActivityCImpl extends MainActivityComponentHolder {
  /**
   * Self reference, set before the constructor body runs, so fragment builders receive this
   * component as a typed argument.
   */
  public final ActivityCImpl activityCImpl = this;

  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ActivityCImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The factory pairs the set of injectable ViewModel names with a new ViewModelCBuilder, and
    // both are rebuilt on every call.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public final Map getViewModelKeys() {
    // The expected size of 15 only presizes the builder; it matches the 15 entries below but does
    // not limit them.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(15);
    Boolean present = Boolean.TRUE;
    builder.put("com.evrino.player.ui.screen.account.AccountViewModel", present);
    builder.put("com.evrino.player.ui.screen.activation.ActivationViewModel", present);
    builder.put("com.evrino.player.ui.viewmodel.CatalogLoadingViewModel", present);
    builder.put("com.evrino.player.ui.viewmodel.CategoryViewModel", present);
    builder.put("com.evrino.player.ui.screen.account.CompteGlobalViewModel", present);
    builder.put("com.evrino.player.ui.viewmodel.DetailViewModel", present);
    builder.put("com.evrino.player.ui.viewmodel.EpgViewModel", present);
    builder.put("com.evrino.player.ui.viewmodel.HomeFeedViewModel", present);
    builder.put("com.evrino.player.ui.viewmodel.HomeViewModel", present);
    builder.put("com.evrino.player.ui.viewmodel.ParentalViewModel", present);
    builder.put("com.evrino.player.ui.viewmodel.PlayerViewModel", present);
    builder.put("com.evrino.player.ui.viewmodel.SearchViewModel", present);
    builder.put("com.evrino.player.ui.screen.settings.SettingsViewModel", present);
    builder.put("com.evrino.player.ui.viewmodel.UpdateViewModel", present);
    builder.put("com.evrino.player.ui.screen.welcome.WelcomeViewModel", present);
    // buildOrThrow throws IllegalArgumentException if a class name appears twice, so each name
    // must be listed once.
    ImmutableMap keys = builder.buildOrThrow();
    // The map stores names as strings, and LazyClassKeyMap lets callers look entries up by class.
    // These names must stay the same as those in ViewModelCImpl.getHiltViewModelMap.
    return LazyClassKeyMap.of(keys);
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    // The returned builder has no view yet, and its build() fails until view(...) is called.
    return new ViewCBuilder();
  }
}
