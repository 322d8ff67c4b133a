/*
 * Fills five injected fields of NotificationsScreen: the UTC and user clocks, the effect-handler
 * factory, and two DateTimeFormatter instances for schedule dates and times. injectMembers
 * resolves each provider once per call and writes the value straight into the screen's field.
 * Those fields must therefore be reachable from this package, and they are only set after the
 * screen already exists. The two formatters share one type and are told apart only by their
 * DateTimeFormat qualifiers.
 */
package dev.telmelor.pinnit.notifications;

import dagger.MembersInjector;

import dev.telmelor.pinnit.di.DateTimeFormat;
import dev.telmelor.pinnit.utils.UserClock;
import dev.telmelor.pinnit.utils.UtcClock;

import java.time.format.DateTimeFormatter;

import javax.inject.Provider;

public final class NotificationsScreen_MembersInjector implements MembersInjector<NotificationsScreen> {
  private final Provider<UtcClock> utcClockProvider;

  private final Provider<UserClock> userClockProvider;

  private final Provider<NotificationsScreenEffectHandler.Factory> effectHandlerProvider;

  /**
   * Both formatter providers have the same type, so swapping them at construction would still
   * compile but would put the date formatter in the time field.
   */
  private final Provider<DateTimeFormatter> scheduleDateFormatterProvider;

  private final Provider<DateTimeFormatter> scheduleTimeFormatterProvider;

  public NotificationsScreen_MembersInjector(Provider<UtcClock> utcClockProvider,
      Provider<UserClock> userClockProvider,
      Provider<NotificationsScreenEffectHandler.Factory> effectHandlerProvider,
      Provider<DateTimeFormatter> scheduleDateFormatterProvider,
      Provider<DateTimeFormatter> scheduleTimeFormatterProvider) {
    this.utcClockProvider = utcClockProvider;
    this.userClockProvider = userClockProvider;
    this.effectHandlerProvider = effectHandlerProvider;
    this.scheduleDateFormatterProvider = scheduleDateFormatterProvider;
    this.scheduleTimeFormatterProvider = scheduleTimeFormatterProvider;
  }

  public static MembersInjector<NotificationsScreen> create(Provider<UtcClock> utcClockProvider,
      Provider<UserClock> userClockProvider,
      Provider<NotificationsScreenEffectHandler.Factory> effectHandlerProvider,
      Provider<DateTimeFormatter> scheduleDateFormatterProvider,
      Provider<DateTimeFormatter> scheduleTimeFormatterProvider) {
    return new NotificationsScreen_MembersInjector(utcClockProvider, userClockProvider, effectHandlerProvider, scheduleDateFormatterProvider, scheduleTimeFormatterProvider);
  }

  /**
   * Sets the fields in a fixed order: clocks, effect-handler factory, then the date and time
   * formatters. Each provider is asked again on every call, so injecting the same screen twice may
   * assign new objects.
   */
  @Override
  public void injectMembers(NotificationsScreen instance) {
    injectUtcClock(instance, utcClockProvider.get());
    injectUserClock(instance, userClockProvider.get());
    injectEffectHandler(instance, effectHandlerProvider.get());
    injectScheduleDateFormatter(instance, scheduleDateFormatterProvider.get());
    injectScheduleTimeFormatter(instance, scheduleTimeFormatterProvider.get());
  }

  public static void injectUtcClock(NotificationsScreen instance, UtcClock utcClock) {
    instance.utcClock = utcClock;
  }

  public static void injectUserClock(NotificationsScreen instance, UserClock userClock) {
    instance.userClock = userClock;
  }

  public static void injectEffectHandler(NotificationsScreen instance,
      NotificationsScreenEffectHandler.Factory effectHandler) {
    instance.effectHandler = effectHandler;
  }

  /**
   * The qualifier records which formatter binding feeds this field. The static setter can also be
   * called directly with any formatter, bypassing the provider.
   */
  @DateTimeFormat(DateTimeFormat.Type.ScheduleDateFormat)
  public static void injectScheduleDateFormatter(NotificationsScreen instance,
      DateTimeFormatter scheduleDateFormatter) {
    instance.scheduleDateFormatter = scheduleDateFormatter;
  }

  @DateTimeFormat(DateTimeFormat.Type.ScheduleTimeFormat)
  public static void injectScheduleTimeFormatter(NotificationsScreen instance,
      DateTimeFormatter scheduleTimeFormatter) {
    instance.scheduleTimeFormatter = scheduleTimeFormatter;
  }
}
