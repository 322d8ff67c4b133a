/*
 * Builds the app's dependency graph as a tree of Hilt components: one root component made from the
 * application context, then an activity-retained component, activity and fragment components, and
 * one view-model component per view-model request. The root constructor wires every provider once.
 * Child components keep a reference to the root and read its provider fields directly, so bindings
 * wrapped in DoubleCheck are shared by every screen, receiver and worker. Each entry point's
 * inject method builds a members injector from those providers and fills the object's fields. The
 * view, view-with-fragment and service components carry no bindings.
 */
package dev.telmelor.pinnit;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import dev.telmelor.pinnit.activity.MainActivity;
import dev.telmelor.pinnit.activity.MainActivity_MembersInjector;
import dev.telmelor.pinnit.background.receivers.AppUpdateReceiver;
import dev.telmelor.pinnit.background.receivers.AppUpdateReceiver_MembersInjector;
import dev.telmelor.pinnit.background.receivers.BootCompletedReceiver;
import dev.telmelor.pinnit.background.receivers.BootCompletedReceiver_MembersInjector;
import dev.telmelor.pinnit.background.receivers.DeleteNotificationReceiver;
import dev.telmelor.pinnit.background.receivers.DeleteNotificationReceiver_MembersInjector;
import dev.telmelor.pinnit.background.receivers.UnpinNotificationReceiver;
import dev.telmelor.pinnit.background.receivers.UnpinNotificationReceiver_MembersInjector;
import dev.telmelor.pinnit.data.AppDatabase;
import dev.telmelor.pinnit.data.preferences.AppPreferences;
import dev.telmelor.pinnit.di.AppModule_ProvidesAppDatabaseFactory;
import dev.telmelor.pinnit.di.AppModule_ProvidesDispatcherProviderFactory;
import dev.telmelor.pinnit.di.AppModule_ProvidesSystemDefaultZoneFactory;
import dev.telmelor.pinnit.di.AppModule_ProvidesUserClockFactory;
import dev.telmelor.pinnit.di.AppModule_ProvidesUtcClockFactory;
import dev.telmelor.pinnit.di.AppModule_ProvidesWorkRunnerFactory;
import dev.telmelor.pinnit.di.DateTimeFormatterModule_ProvidesIsClock24HourFormatFactory;
import dev.telmelor.pinnit.di.DateTimeFormatterModule_ProvidesScheduleDateFormatFactory;
import dev.telmelor.pinnit.di.DateTimeFormatterModule_ProvidesScheduleTimeFormatFactory;
import dev.telmelor.pinnit.di.PreferencesModule_ProvidesAppPreferencesStoreFactory;
import dev.telmelor.pinnit.di.WorkManagerModule_ProvidesWorkManagerConfigurationFactory;
import dev.telmelor.pinnit.di.WorkManagerModule_ProvidesWorkManagerFactory;
import dev.telmelor.pinnit.editor.CurrentDateValidator_Factory;
import dev.telmelor.pinnit.editor.EditorScreen;
import dev.telmelor.pinnit.editor.EditorScreenEffectHandler;
import dev.telmelor.pinnit.editor.EditorScreenEffectHandler_Factory;
import dev.telmelor.pinnit.editor.EditorScreenEffectHandler_Factory_Impl;
import dev.telmelor.pinnit.editor.EditorScreenInit_Factory;
import dev.telmelor.pinnit.editor.EditorScreenUpdate_Factory;
import dev.telmelor.pinnit.editor.EditorScreenViewModel_Factory;
import dev.telmelor.pinnit.editor.EditorScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import dev.telmelor.pinnit.editor.EditorScreen_MembersInjector;
import dev.telmelor.pinnit.editor.ScheduleValidator_Factory;
import dev.telmelor.pinnit.notifications.NotificationModule_ProvidesNotificationDaoFactory;
import dev.telmelor.pinnit.notifications.NotificationRepository;
import dev.telmelor.pinnit.notifications.NotificationRepository_Factory;
import dev.telmelor.pinnit.notifications.NotificationsScreen;
import dev.telmelor.pinnit.notifications.NotificationsScreenEffectHandler;
import dev.telmelor.pinnit.notifications.NotificationsScreenEffectHandler_Factory;
import dev.telmelor.pinnit.notifications.NotificationsScreenEffectHandler_Factory_Impl;
import dev.telmelor.pinnit.notifications.NotificationsScreenInit_Factory;
import dev.telmelor.pinnit.notifications.NotificationsScreenUpdate_Factory;
import dev.telmelor.pinnit.notifications.NotificationsScreenViewModel_Factory;
import dev.telmelor.pinnit.notifications.NotificationsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import dev.telmelor.pinnit.notifications.NotificationsScreen_MembersInjector;
import dev.telmelor.pinnit.options.OptionsBottomSheet;
import dev.telmelor.pinnit.options.OptionsBottomSheet_MembersInjector;
import dev.telmelor.pinnit.scheduler.PinnitNotificationScheduler;
import dev.telmelor.pinnit.scheduler.PinnitNotificationScheduler_Factory;
import dev.telmelor.pinnit.utils.DispatcherProvider;
import dev.telmelor.pinnit.utils.UserClock;
import dev.telmelor.pinnit.utils.UtcClock;
import dev.telmelor.pinnit.utils.notification.NotificationUtil;
import dev.telmelor.pinnit.utils.notification.NotificationUtil_Factory;
import dev.telmelor.pinnit.worker.ScheduleWorker_AssistedFactory;
import dev.telmelor.pinnit.worker.ScheduleWorker_Factory;

import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The component tree declared in PinnitApp_HiltComponents, written by hand in the shape Dagger
 * generates: every object is built through the committed factories and members injectors, and
 * the @Singleton bindings (database, preferences store, dispatchers, notifications) are cached at
 * the root.
 */
public final class DaggerPinnitApp_HiltComponents_SingletonC {
  /**
   * Private so that builder() is the only way in.
   */
  private DaggerPinnitApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null here, so a missing context fails at this call rather than at the
     * first injection.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public PinnitApp_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule was never set, since every context-based provider in
      // the root derives from it.
      Preconditions.checkBuilderRequirement(applicationContextModule,
          ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root component, built once per application. Its fields are the providers that child components
   * and members injectors read; providers needed only while wiring stay local to the constructor.
   */
  private static final class SingletonCImpl extends PinnitApp_HiltComponents.SingletonC {
    /**
     * Wrapped in DoubleCheck, so the application, MainActivity and the options sheet all receive
     * the same store instance.
     */
    private final Provider<DataStore<AppPreferences>> appPreferencesStoreProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Not wrapped in DoubleCheck, so each get calls the module's factory again; the same holds for
     * the UTC clock, the repository and the formatter providers below.
     */
    private final Provider<UserClock> userClockProvider;

    private final Provider<UtcClock> utcClockProvider;

    private final Provider<NotificationRepository> repositoryProvider;

    private final Provider<NotificationUtil> notificationUtilProvider;

    /**
     * Unscoped, so the flag is asked for again on each injection rather than fixed once when the
     * root is built.
     */
    private final Provider<Boolean> clock24HourFormatProvider;

    private final Provider<DateTimeFormatter> scheduleDateFormatProvider;

    private final Provider<DateTimeFormatter> scheduleTimeFormatProvider;

    /**
     * Holds the handler's Factory interface rather than a handler, so each screen makes its own
     * handler while the injected dependencies come from the root.
     */
    private final Provider<NotificationsScreenEffectHandler.Factory>
        notificationsEffectHandlerProvider;

    private final Provider<EditorScreenEffectHandler.Factory> editorEffectHandlerProvider;

    /**
     * WorkManager configuration that PinnitApp hands to WorkManager, carrying the worker factory
     * built at the end of the constructor.
     */
    private final Provider<Configuration> configurationProvider;

    /**
     * Order matters: a provider must exist before any factory that takes it. For example,
     * contextProvider comes before the database, and the repository comes before the effect
     * handlers and the worker factory.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModule) {
      Provider<Context> contextProvider =
          ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      // Singleton database; only the DAO factory reads it, so a local variable is enough.
      Provider<AppDatabase> appDatabaseProvider =
          DoubleCheck.provider(AppModule_ProvidesAppDatabaseFactory.create(contextProvider));
      appPreferencesStoreProvider = DoubleCheck.provider(
          PreferencesModule_ProvidesAppPreferencesStoreFactory.create(contextProvider));
      dispatcherProvider =
          DoubleCheck.provider(AppModule_ProvidesDispatcherProviderFactory.create());
      userClockProvider = AppModule_ProvidesUserClockFactory.create(
          AppModule_ProvidesSystemDefaultZoneFactory.create());
      utcClockProvider = AppModule_ProvidesUtcClockFactory.create();
      // Unscoped, so each get builds a new repository, but every one reads from the single cached
      // database through the DAO factory.
      repositoryProvider = NotificationRepository_Factory.create(
          NotificationModule_ProvidesNotificationDaoFactory.create(appDatabaseProvider),
          utcClockProvider);
      notificationUtilProvider =
          DoubleCheck.provider(NotificationUtil_Factory.create(contextProvider));
      // Used only by the two effect-handler factories, so it stays local; the WorkManager provider
      // inside it is unscoped.
      Provider<PinnitNotificationScheduler> schedulerProvider =
          PinnitNotificationScheduler_Factory.create(
              WorkManagerModule_ProvidesWorkManagerFactory.create(contextProvider),
              userClockProvider);
      clock24HourFormatProvider =
          DateTimeFormatterModule_ProvidesIsClock24HourFormatFactory.create(contextProvider);
      scheduleDateFormatProvider =
          DateTimeFormatterModule_ProvidesScheduleDateFormatFactory.create();
      // The time format depends on the 24-hour flag, so it is built from that provider.
      scheduleTimeFormatProvider = DateTimeFormatterModule_ProvidesScheduleTimeFormatFactory
          .create(clock24HourFormatProvider);
      notificationsEffectHandlerProvider = NotificationsScreenEffectHandler_Factory_Impl.create(
          NotificationsScreenEffectHandler_Factory.create(repositoryProvider, dispatcherProvider,
              notificationUtilProvider, schedulerProvider));
      editorEffectHandlerProvider = EditorScreenEffectHandler_Factory_Impl.create(
          EditorScreenEffectHandler_Factory.create(repositoryProvider, dispatcherProvider,
              notificationUtilProvider, schedulerProvider,
              ScheduleValidator_Factory.create(userClockProvider)));
      // The worker takes the repository, the notification helper, the user clock and the
      // dispatchers from the root.
      ScheduleWorker_Factory scheduleWorkerFactory = ScheduleWorker_Factory.create(
          repositoryProvider, notificationUtilProvider, userClockProvider, dispatcherProvider);
      // The method reference turns the factory's get into the assisted factory that is called with
      // each worker's runtime arguments.
      ScheduleWorker_AssistedFactory scheduleWorkerAssistedFactory = scheduleWorkerFactory::get;
      // Keyed by the worker's fully qualified class name, which is matched against the class name
      // of the worker being created. Renaming the class without changing this string leaves that
      // worker with no entry here.
      Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories =
          Collections.singletonMap("dev.telmelor.pinnit.worker.ScheduleWorker",
              () -> scheduleWorkerAssistedFactory);
      // InstanceFactory wraps the fixed map, so every configuration built from this provider sees
      // the same worker factories.
      configurationProvider = WorkManagerModule_ProvidesWorkManagerConfigurationFactory.create(
          WorkerFactoryModule_ProvideFactoryFactory.create(
              InstanceFactory.create(workerFactories)));
    }

    /**
     * Nothing is bound into this set, so Hilt keeps its default behaviour for fragment getContext.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * Each call returns a new builder tied to this root, so every retained component shares the
     * root's singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
    }

    /**
     * The service component has no bindings, so its builder needs no root reference.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }

    /**
     * A new members injector is built per call; it fills PinnitApp's store, configuration and
     * dispatcher fields from the root's providers.
     */
    @Override
    public void injectPinnitApp(PinnitApp pinnitApp) {
      PinnitApp_MembersInjector.create(appPreferencesStoreProvider, configurationProvider,
          dispatcherProvider).injectMembers(pinnitApp);
    }

    /**
     * All four receivers get the same three providers, so they share one notification helper and
     * one dispatcher provider but a fresh repository per injection.
     */
    @Override
    public void injectAppUpdateReceiver(AppUpdateReceiver appUpdateReceiver) {
      AppUpdateReceiver_MembersInjector.create(repositoryProvider, notificationUtilProvider,
          dispatcherProvider).injectMembers(appUpdateReceiver);
    }

    @Override
    public void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver) {
      BootCompletedReceiver_MembersInjector.create(repositoryProvider, notificationUtilProvider,
          dispatcherProvider).injectMembers(bootCompletedReceiver);
    }

    @Override
    public void injectDeleteNotificationReceiver(
        DeleteNotificationReceiver deleteNotificationReceiver) {
      DeleteNotificationReceiver_MembersInjector.create(repositoryProvider,
          notificationUtilProvider, dispatcherProvider).injectMembers(deleteNotificationReceiver);
    }

    @Override
    public void injectUnpinNotificationReceiver(
        UnpinNotificationReceiver unpinNotificationReceiver) {
      UnpinNotificationReceiver_MembersInjector.create(repositoryProvider,
          notificationUtilProvider, dispatcherProvider).injectMembers(unpinNotificationReceiver);
    }
  }

  /**
   * Keeps only the root reference, because nothing at this level needs the holder it is given.
   */
  private static final class ActivityRetainedCBuilder
      implements PinnitApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonC;

    ActivityRetainedCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    // Only a SavedStateHandle bound at this level would read the holder, and nothing asks for one.
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      return this;
    }

    @Override
    public PinnitApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Lives as long as Hilt keeps it across activity recreation; the activity components it builds
   * read only the root.
   */
  private static final class ActivityRetainedCImpl
      extends PinnitApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonC;

    /**
     * DoubleCheck makes getActivityRetainedLifecycle return the same lifecycle object for the
     * whole life of this component.
     */
    private final Provider<ActivityRetainedLifecycle> lifecycleProvider = DoubleCheck.provider(
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
            .create());

    ActivityRetainedCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }
  }

  /**
   * Builds activity components from the root alone.
   */
  private static final class ActivityCBuilder
      implements PinnitApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonC;

    ActivityCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * The activity is dropped, because no binding here reads it.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      return this;
    }

    @Override
    public PinnitApp_HiltComponents.ActivityC build() {
      return new ActivityCImpl(singletonC);
    }
  }

  /**
   * One per activity. It serves view-model lookups and injects MainActivity, and it is handed to
   * fragment builders so that fragments can delegate to it.
   */
  private static final class ActivityCImpl extends PinnitApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonC;

    ActivityCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Pairs the set of view-model keys with a new view-model component builder; Hilt's factory
     * uses the keys to decide which view models it builds through that component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Sized for the two view models. Adding a view model means adding its key here and its entry
     * in getHiltViewModelMap.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(2)
          .add(EditorScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(NotificationsScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC);
    }

    /**
     * Passes this component along so that fragments reuse its view-model lookup.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    /**
     * MainActivity receives the shared preferences store and the dispatchers from the root.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      MainActivity_MembersInjector.create(singletonC.appPreferencesStoreProvider,
          singletonC.dispatcherProvider).injectMembers(mainActivity);
    }
  }

  /**
   * Carries both the root and the enclosing activity component into each fragment component.
   */
  private static final class FragmentCBuilder
      implements PinnitApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityCImpl activityC;

    FragmentCBuilder(SingletonCImpl singletonC, ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityC = activityC;
    }

    /**
     * The fragment is dropped, because no binding here reads it.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      return this;
    }

    @Override
    public PinnitApp_HiltComponents.FragmentC build() {
      return new FragmentCImpl(singletonC, activityC);
    }
  }

  private static final class FragmentCImpl extends PinnitApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonC;

    private final ActivityCImpl activityC;

    FragmentCImpl(SingletonCImpl singletonC, ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityC = activityC;
    }

    /**
     * Fragments use the same keys and view-model builder as their activity, so a fragment's view
     * models are built by the same path.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }

    /**
     * A new CurrentDateValidator factory is built from both clocks on each injection; the editor
     * also gets both formatters and the 24-hour flag.
     */
    @Override
    public void injectEditorScreen(EditorScreen editorScreen) {
      EditorScreen_MembersInjector.create(singletonC.editorEffectHandlerProvider,
          singletonC.userClockProvider, singletonC.utcClockProvider,
          CurrentDateValidator_Factory.create(singletonC.userClockProvider,
              singletonC.utcClockProvider),
          singletonC.scheduleDateFormatProvider, singletonC.scheduleTimeFormatProvider,
          singletonC.clock24HourFormatProvider).injectMembers(editorScreen);
    }

    @Override
    public void injectNotificationsScreen(NotificationsScreen notificationsScreen) {
      // The list screen gets both clocks, its effect-handler factory and both formatters, but no
      // validator and no 24-hour flag.
      NotificationsScreen_MembersInjector.create(singletonC.utcClockProvider,
          singletonC.userClockProvider, singletonC.notificationsEffectHandlerProvider,
          singletonC.scheduleDateFormatProvider, singletonC.scheduleTimeFormatProvider)
          .injectMembers(notificationsScreen);
    }

    @Override
    public void injectOptionsBottomSheet(OptionsBottomSheet optionsBottomSheet) {
      // The options sheet shares the same singleton store and dispatchers as the application and
      // MainActivity.
      OptionsBottomSheet_MembersInjector.create(singletonC.appPreferencesStoreProvider,
          singletonC.dispatcherProvider).injectMembers(optionsBottomSheet);
    }
  }

  /**
   * Requires a SavedStateHandle and drops the lifecycle.
   */
  private static final class ViewModelCBuilder
      implements PinnitApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonC;

    private SavedStateHandle savedStateHandle;

    ViewModelCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at the call, before build is reached.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public PinnitApp_HiltComponents.ViewModelC build() {
      // Throws if savedStateHandle was never set, since both view-model factories take it.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, savedStateHandle);
    }
  }

  /**
   * Made per view-model request; both factories are created in the constructor, but a view model
   * is built only when its map entry is called.
   */
  private static final class ViewModelCImpl extends PinnitApp_HiltComponents.ViewModelC {
    private final EditorScreenViewModel_Factory editorScreenViewModelProvider;

    private final NotificationsScreenViewModel_Factory notificationsScreenViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonC, SavedStateHandle savedStateHandle) {
      // InstanceFactory wraps the given handle, so either view model built from this component
      // receives this same handle.
      Provider<SavedStateHandle> savedStateHandleProvider =
          InstanceFactory.create(savedStateHandle);
      // The update, init and work-runner factories are unscoped, so each view model gets its own;
      // only the effect-handler factory comes from the root.
      editorScreenViewModelProvider = EditorScreenViewModel_Factory.create(savedStateHandleProvider,
          EditorScreenUpdate_Factory.create(), EditorScreenInit_Factory.create(),
          singletonC.editorEffectHandlerProvider, AppModule_ProvidesWorkRunnerFactory.create());
      notificationsScreenViewModelProvider = NotificationsScreenViewModel_Factory.create(
          savedStateHandleProvider, NotificationsScreenUpdate_Factory.create(),
          NotificationsScreenInit_Factory.create(), singletonC.notificationsEffectHandlerProvider,
          AppModule_ProvidesWorkRunnerFactory.create());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must match the names that getViewModelKeys
      // yields. The method references defer construction until Hilt asks for that one view model.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(2)
          .put("dev.telmelor.pinnit.editor.EditorScreenViewModel",
              editorScreenViewModelProvider::get)
          .put("dev.telmelor.pinnit.notifications.NotificationsScreenViewModel",
              notificationsScreenViewModelProvider::get)
          .build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // No view model here takes assisted arguments, so the map is empty.
      return Collections.emptyMap();
    }
  }

  /**
   * The view component has no bindings; the view is dropped and build returns an empty component.
   */
  private static final class ViewCBuilder implements PinnitApp_HiltComponents.ViewC.Builder {
    @Override
    public ViewCBuilder view(View view) {
      return this;
    }

    @Override
    public PinnitApp_HiltComponents.ViewC build() {
      return new PinnitApp_HiltComponents.ViewC() {
      };
    }
  }

  /**
   * Same as the view builder, for views inside fragments.
   */
  private static final class ViewWithFragmentCBuilder
      implements PinnitApp_HiltComponents.ViewWithFragmentC.Builder {
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      return this;
    }

    @Override
    public PinnitApp_HiltComponents.ViewWithFragmentC build() {
      return new PinnitApp_HiltComponents.ViewWithFragmentC() {
      };
    }
  }

  /**
   * Same empty shape for services.
   */
  private static final class ServiceCBuilder implements PinnitApp_HiltComponents.ServiceC.Builder {
    @Override
    public ServiceCBuilder service(Service service) {
      return this;
    }

    @Override
    public PinnitApp_HiltComponents.ServiceC build() {
      return new PinnitApp_HiltComponents.ServiceC() {
      };
    }
  }
}
