/*
 * Provides the app-wide objects: the Room database, executors for background and main-thread work,
 * the clocks and the Mobius work runner. The database and DispatcherProvider are singletons. The
 * zone and clocks are built anew for each injection, so they follow the device's zone at that
 * moment. UserClock ticks in the injected default zone, and UtcClock always in UTC.
 */
package dev.telmelor.pinnit.di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import com.spotify.mobius.android.runners.MainThreadWorkRunner;
import com.spotify.mobius.runners.WorkRunner;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import dev.telmelor.pinnit.data.AppDatabase;
import dev.telmelor.pinnit.utils.DispatcherProvider;
import dev.telmelor.pinnit.utils.UserClock;
import dev.telmelor.pinnit.utils.UtcClock;

import java.time.Clock;
import java.time.ZoneId;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
  public static final AppModule INSTANCE = new AppModule();

  private AppModule() {
  }

  @Provides
  @Singleton
  public AppDatabase providesAppDatabase(@ApplicationContext Context context) {
    // One database for the whole app, kept in the file pinnit.db in the app's database directory.
    return Room.databaseBuilder(context, AppDatabase.class, "pinnit.db").build();
  }

  @Provides
  @Singleton
  public DispatcherProvider providesDispatcherProvider() {
    Handler main = new Handler(Looper.getMainLooper());
    // The cached pool grows threads on demand and reuses idle ones; the second executor posts each
    // task onto the main looper.
    return new DispatcherProvider(Executors.newCachedThreadPool(), main::post);
  }

  @Provides
  public ZoneId providesSystemDefaultZone() {
    // Unscoped, so a change of the device zone shows up in the next injection.
    return ZoneId.systemDefault();
  }

  @Provides
  public UserClock providesUserClock(ZoneId userTimeZone) {
    return new UserClock(Clock.system(userTimeZone));
  }

  @Provides
  public UtcClock providesUtcClock() {
    return new UtcClock(Clock.systemUTC());
  }

  @Provides
  public WorkRunner providesWorkRunner() {
    // Mobius runs its work on the main thread through this runner.
    return MainThreadWorkRunner.create();
  }
}
