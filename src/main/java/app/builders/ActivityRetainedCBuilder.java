/*
 * Collects a SavedStateHandleHolder for a Hilt retained component, then builds an
 * ActivityRetainedCImpl from the singleton component alone. The holder must be supplied through
 * savedStateHandleHolder() before build(), and each build() call returns a fresh component.
 */
package app.builders;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/** Builds the retained component of an activity; SingletonCImpl hands out a new one per call. */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // A null holder fails here rather than at build().
    this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Fails while no holder has been set.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedCImpl(singletonCImpl);
  }
}
