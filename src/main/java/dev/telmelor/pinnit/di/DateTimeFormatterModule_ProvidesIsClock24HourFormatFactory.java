/*
 * Works out the clock-format flag by passing a Context from the injected provider to
 * DateTimeFormatterModule, reading it again on every get().
 */
package dev.telmelor.pinnit.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeFormatterModule_ProvidesIsClock24HourFormatFactory implements Factory<Boolean> {
  private final Provider<Context> contextProvider;

  public DateTimeFormatterModule_ProvidesIsClock24HourFormatFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed here to satisfy Factory<Boolean>.
    return providesIsClock24HourFormat(contextProvider.get());
  }

  public static DateTimeFormatterModule_ProvidesIsClock24HourFormatFactory create(
      Provider<Context> contextProvider) {
    return new DateTimeFormatterModule_ProvidesIsClock24HourFormatFactory(contextProvider);
  }

  /**
   * No null check is needed because the module method returns a primitive boolean.
   */
  public static boolean providesIsClock24HourFormat(Context context) {
    return DateTimeFormatterModule.INSTANCE.providesIsClock24HourFormat(context);
  }
}
