/*
 * Service-level component that keeps only the singleton component it was built from and declares
 * no service-scoped bindings of its own.
 */
package app.di;

import app.player.PlaybackServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceCImpl implements PlaybackServiceInjector, ServiceComponent, GeneratedComponent {
  public final SingletonCImpl singletonCImpl;

  public ServiceCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
