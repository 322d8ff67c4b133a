/*
 * Holds the user's theme and the oemWarningShown flag as an immutable record kept in a DataStore.
 * Changes go through the with methods, which return new copies, and update applies such a change
 * inside DataStore's own update. read and update block the calling thread on a coroutine until
 * DataStore answers. Serializer stores the two fields as a UTF theme name followed by a boolean.
 */
package dev.telmelor.pinnit.data.preferences;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.core.DataStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.function.UnaryOperator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The user's settings, kept in a DataStore. Read and write them off the main thread.
 */
public record AppPreferences(@NonNull Theme theme, boolean oemWarningShown) {
  /**
   * Each theme carries the AppCompatDelegate night mode it stands for.
   */
  public enum Theme {
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES),
    AUTO(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    public final int nightMode;

    Theme(int nightMode) {
      this.nightMode = nightMode;
    }
  }

  @NonNull
  public AppPreferences withTheme(@NonNull Theme theme) {
    return new AppPreferences(theme, oemWarningShown);
  }

  @NonNull
  public AppPreferences withOemWarningShown() {
    return new AppPreferences(theme, true);
  }

  @NonNull
  public static AppPreferences read(@NonNull DataStore<AppPreferences> store) {
    try {
      // Waits for the data flow's first value: the stored preferences, or the serializer's default
      // when nothing is stored yet.
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> FlowKt.first(store.getData(), continuation));
    } catch (InterruptedException e) {
      // runBlocking throws InterruptedException when the waiting thread is interrupted; it is
      // rethrown unchecked.
      throw new IllegalStateException(e);
    }
  }

  public static void update(@NonNull DataStore<AppPreferences> store,
      @NonNull UnaryOperator<AppPreferences> change) {
    try {
      // DataStore applies change to the current value and writes its result. The inner
      // continuation goes unused because change returns at once.
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
          store.updateData((preferences, inner) -> change.apply(preferences), continuation));
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }

  public static final class Serializer
      implements androidx.datastore.core.Serializer<AppPreferences> {
    @Override
    public AppPreferences getDefaultValue() {
      // Used when no file exists yet: follow the system theme, and the flag is not yet set.
      return new AppPreferences(Theme.AUTO, false);
    }

    @Override
    public Object readFrom(@NonNull InputStream input,
        @NonNull Continuation<? super AppPreferences> continuation) {
      DataInputStream data = new DataInputStream(input);
      try {
        // Fields must be read in the order writeTo writes them. valueOf throws for a name that no
        // constant has, so renaming a Theme constant makes older files unreadable.
        return new AppPreferences(Theme.valueOf(data.readUTF()), data.readBoolean());
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }

    @Override
    public Object writeTo(AppPreferences preferences, @NonNull OutputStream output,
        @NonNull Continuation<? super Unit> continuation) {
      DataOutputStream data = new DataOutputStream(output);
      try {
        // The constant's name is stored, not its night mode.
        data.writeUTF(preferences.theme().name());
        data.writeBoolean(preferences.oemWarningShown());
        // Pushes the written bytes on to the stream DataStore supplied before returning.
        data.flush();
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      return Unit.INSTANCE;
    }
  }
}
