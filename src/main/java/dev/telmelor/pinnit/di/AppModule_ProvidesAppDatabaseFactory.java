/*
 * Supplies an AppDatabase by pulling a Context from the injected provider and passing it to
 * AppModule's providesAppDatabase; get() repeats both steps on every call, so this factory keeps
 * no instance of its own.
 */
package dev.telmelor.pinnit.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.telmelor.pinnit.data.AppDatabase;

import javax.inject.Provider;

public final class AppModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return providesAppDatabase(contextProvider.get());
  }

  public static AppModule_ProvidesAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase providesAppDatabase(Context context) {
    // A null result from the module becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppDatabase(context));
  }
}
