/*
 * Collects the service for a Hilt service component and builds a ServiceCImpl under the singleton
 * component.
 */
package app.builders;

import android.app.Service;

import app.di.ServiceCImpl;
import app.di.SingletonCImpl;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the service component; SingletonCImpl sets singletonCImpl before handing it out. */
public final class ServiceCBuilder implements ServiceComponentBuilder {
  public SingletonCImpl singletonCImpl;

  public Service service;

  /**
   * The int argument is ignored, and singletonCImpl is left null here.
   */
  public ServiceCBuilder(int unused) {
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    // Uses whatever singletonCImpl holds at this moment, so it must be assigned before build().
    return new ServiceCImpl(singletonCImpl);
  }
}
