/*
 * Declares the Dagger component tree that supplies objects to the app, its activity, fragments,
 * view models and broadcast receivers. SingletonC is the root, and each child is attached by a
 * small builder module listed in its parent's modules: SingletonC leads to ActivityRetainedC and
 * ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and
 * FragmentC to ViewWithFragmentC. A child sees every binding of its ancestors but none of its
 * siblings'. The app and four receivers are injected through SingletonC, MainActivity through
 * ActivityC, and the three screens through FragmentC.
 */
package dev.telmelor.pinnit;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dev.telmelor.pinnit.activity.MainActivity_GeneratedInjector;
import dev.telmelor.pinnit.background.receivers.AppUpdateReceiver_GeneratedInjector;
import dev.telmelor.pinnit.background.receivers.BootCompletedReceiver_GeneratedInjector;
import dev.telmelor.pinnit.background.receivers.DeleteNotificationReceiver_GeneratedInjector;
import dev.telmelor.pinnit.background.receivers.UnpinNotificationReceiver_GeneratedInjector;
import dev.telmelor.pinnit.di.AppModule;
import dev.telmelor.pinnit.di.DateTimeFormatterModule;
import dev.telmelor.pinnit.di.PreferencesModule;
import dev.telmelor.pinnit.di.WorkManagerModule;
import dev.telmelor.pinnit.editor.EditorScreenViewModel_HiltModules;
import dev.telmelor.pinnit.editor.EditorScreen_GeneratedInjector;
import dev.telmelor.pinnit.notifications.NotificationModule;
import dev.telmelor.pinnit.notifications.NotificationsScreenViewModel_HiltModules;
import dev.telmelor.pinnit.notifications.NotificationsScreen_GeneratedInjector;
import dev.telmelor.pinnit.options.OptionsBottomSheet_GeneratedInjector;
import dev.telmelor.pinnit.worker.ScheduleWorker_HiltModule;

import javax.inject.Singleton;

public final class PinnitApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private PinnitApp_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DateTimeFormatterModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NotificationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          PreferencesModule.class,
          ScheduleWorker_HiltModule.class,
          WorkManagerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SingletonComponent,
      GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      PinnitApp_GeneratedInjector,
      AppUpdateReceiver_GeneratedInjector,
      BootCompletedReceiver_GeneratedInjector,
      DeleteNotificationReceiver_GeneratedInjector,
      UnpinNotificationReceiver_GeneratedInjector {
  }

  /**
   * Listing ActivityRetainedC under subcomponents makes its Builder injectable inside SingletonC,
   * which the bind below relies on.
   */
  @dagger.Module(
      subcomponents = PinnitApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the subcomponent Builder as Hilt's ActivityRetainedComponentBuilder, so Hilt's
     * manager can fetch it through the entry point SingletonC implements; every builder module
     * below follows the same pattern.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Child of SingletonC holding the lifecycle and SavedStateHandle modules and the KeyModule
   * halves of the two screen view models, whose BindsModule halves sit in the child ViewModelC.
   * Keeping the keys here makes them visible to ActivityC and its descendants, which cannot see
   * ViewModelC's bindings.
   */
  @Subcomponent(
      modules = {
          EditorScreenViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          NotificationsScreenViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Adds no methods to the Hilt builder type it extends.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = PinnitApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Per-activity child of ActivityRetainedC; it injects MainActivity and implements the entry
   * points for default view model factories and for building FragmentC and ViewC, both attached
   * through the builder modules listed here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector {
    // Reached through ActivityRetainedC's ActivityComponentBuilderEntryPoint, because
    // ActivityCBuilderModule is installed there.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = PinnitApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Child of ActivityC that injects EditorScreen, NotificationsScreen and OptionsBottomSheet, so
   * those screens can use activity, retained and singleton bindings; its only module attaches
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = PinnitApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      EditorScreen_GeneratedInjector,
      NotificationsScreen_GeneratedInjector,
      OptionsBottomSheet_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = PinnitApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Leaf with no modules and no injector interface, so it only inherits FragmentC's bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = PinnitApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Leaf under ActivityC with no modules; unlike ViewWithFragmentC it cannot see FragmentC's
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = PinnitApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Child of ActivityRetainedC where the two screen view models are bound; HiltViewModelFactory
   * reaches these bindings through the ViewModelFactoriesEntryPoint implemented here.
   */
  @Subcomponent(
      modules = {
          EditorScreenViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          NotificationsScreenViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = PinnitApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Child of SingletonC with no modules; its builder is reached through SingletonC's
   * ServiceComponentBuilderEntryPoint.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
