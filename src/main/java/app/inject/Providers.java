package app.inject;

import app.di.SingletonCImpl;
import app.di.SwitchProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Singleton bindings of SingletonCImpl: one cached SwitchProvider per id. */
public final class Providers {
  private Providers() {
  }

  public static Provider create(SingletonCImpl component, int id) {
    return DoubleCheck.provider(new SwitchProvider<Object>(component, id));
  }
}
