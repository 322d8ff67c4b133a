/*
 * Fills in an EditorScreen's injected members after the screen already exists. Seven providers are
 * held from construction. injectMembers asks each one once and hands the value to a static helper
 * that either writes one field or calls one setter. The two DateTimeFormatter providers share a
 * type and are told apart only by the @DateTimeFormat qualifier, date first and time second, so
 * swapping them in create would still compile but mix up the formatters. The static helpers can
 * also be called alone to set a single member.
 */
package dev.telmelor.pinnit.editor;

import dagger.MembersInjector;

import dev.telmelor.pinnit.di.DateTimeFormat;
import dev.telmelor.pinnit.utils.UserClock;
import dev.telmelor.pinnit.utils.UtcClock;

import java.time.format.DateTimeFormatter;

import javax.inject.Provider;

public final class EditorScreen_MembersInjector implements MembersInjector<EditorScreen> {
  /**
   * Despite its name, this supplies the effect handler factory, not a handler; EditorScreen stores
   * that factory in its effectHandler field.
   */
  private final Provider<EditorScreenEffectHandler.Factory> effectHandlerProvider;

  private final Provider<UserClock> userClockProvider;

  private final Provider<UtcClock> utcClockProvider;

  private final Provider<CurrentDateValidator> currentDateValidatorProvider;

  private final Provider<DateTimeFormatter> scheduleDateFormatterProvider;

  private final Provider<DateTimeFormatter> scheduleTimeFormatterProvider;

  /**
   * This is a boxed Boolean provider. Its value is unboxed when passed to
   * injectSetClock24HourFormat, so a null value would throw NullPointerException.
   */
  private final Provider<Boolean> clock24HourFormatProvider;

  public EditorScreen_MembersInjector(Provider<EditorScreenEffectHandler.Factory> effectHandlerProvider,
      Provider<UserClock> userClockProvider, Provider<UtcClock> utcClockProvider,
      Provider<CurrentDateValidator> currentDateValidatorProvider,
      Provider<DateTimeFormatter> scheduleDateFormatterProvider,
      Provider<DateTimeFormatter> scheduleTimeFormatterProvider,
      Provider<Boolean> clock24HourFormatProvider) {
    this.effectHandlerProvider = effectHandlerProvider;
    this.userClockProvider = userClockProvider;
    this.utcClockProvider = utcClockProvider;
    this.currentDateValidatorProvider = currentDateValidatorProvider;
    this.scheduleDateFormatterProvider = scheduleDateFormatterProvider;
    this.scheduleTimeFormatterProvider = scheduleTimeFormatterProvider;
    this.clock24HourFormatProvider = clock24HourFormatProvider;
  }

  public static MembersInjector<EditorScreen> create(
      Provider<EditorScreenEffectHandler.Factory> effectHandlerProvider,
      Provider<UserClock> userClockProvider, Provider<UtcClock> utcClockProvider,
      Provider<CurrentDateValidator> currentDateValidatorProvider,
      Provider<DateTimeFormatter> scheduleDateFormatterProvider,
      Provider<DateTimeFormatter> scheduleTimeFormatterProvider,
      Provider<Boolean> clock24HourFormatProvider) {
    return new EditorScreen_MembersInjector(effectHandlerProvider, userClockProvider, utcClockProvider, currentDateValidatorProvider, scheduleDateFormatterProvider, scheduleTimeFormatterProvider, clock24HourFormatProvider);
  }

  @Override
  public void injectMembers(EditorScreen instance) {
    // Members are set in declaration order, so the one setter call runs after the clocks,
    // validator and formatters are already assigned.
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectUserClock(instance, userClockProvider.get());
    injectUtcClock(instance, utcClockProvider.get());
    injectCurrentDateValidator(instance, currentDateValidatorProvider.get());
    injectScheduleDateFormatter(instance, scheduleDateFormatterProvider.get());
    injectScheduleTimeFormatter(instance, scheduleTimeFormatterProvider.get());
    injectSetClock24HourFormat(instance, clock24HourFormatProvider.get());
  }

  public static void injectEffectHandler(EditorScreen instance,
      EditorScreenEffectHandler.Factory effectHandler) {
    // Direct assignment requires effectHandler to be visible to this package, so that field cannot
    // be private.
    instance.effectHandler = effectHandler;
  }

  public static void injectUserClock(EditorScreen instance, UserClock userClock) {
    instance.userClock = userClock;
  }

  public static void injectUtcClock(EditorScreen instance, UtcClock utcClock) {
    instance.utcClock = utcClock;
  }

  public static void injectCurrentDateValidator(EditorScreen instance,
      CurrentDateValidator currentDateValidator) {
    instance.currentDateValidator = currentDateValidator;
  }

  @DateTimeFormat(DateTimeFormat.Type.ScheduleDateFormat)
  public static void injectScheduleDateFormatter(EditorScreen instance,
      DateTimeFormatter scheduleDateFormatter) {
    instance.scheduleDateFormatter = scheduleDateFormatter;
  }

  @DateTimeFormat(DateTimeFormat.Type.ScheduleTimeFormat)
  public static void injectScheduleTimeFormatter(EditorScreen instance,
      DateTimeFormatter scheduleTimeFormatter) {
    instance.scheduleTimeFormatter = scheduleTimeFormatter;
  }

  /**
   * Goes through the setter instead of assigning a field, so whatever setClock24HourFormat does
   * runs at injection time.
   */
  public static void injectSetClock24HourFormat(EditorScreen instance, boolean clock24HourFormat) {
    instance.setClock24HourFormat(clock24HourFormat);
  }
}
