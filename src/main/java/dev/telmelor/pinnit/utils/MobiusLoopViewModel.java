/*
 * Builds the loop once, in the constructor, and keeps it until the view model is cleared. Events
 * from dispatchEvent run through the update on the given work runner. Effects go to the handler,
 * which gets sendViewEffect as its output for one-shot view effects. Every model is posted to
 * models.
 */
package dev.telmelor.pinnit.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Init;
import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.Update;
import com.spotify.mobius.functions.Consumer;
import com.spotify.mobius.functions.Function;
import com.spotify.mobius.runners.WorkRunner;

/**
 * Runs a screen's MobiusLoop for as long as the screen's view model lives. Models reach the view
 * as LiveData; each view effect reaches the observers that are active when it is sent, once.
 */
public abstract class MobiusLoopViewModel<M, E, F, V> extends ViewModel {
  private final MutableLiveData<M> models = new MutableLiveData<>();

  private final MutableLiveData<V> viewEffects = new MutableLiveData<>();

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  private final MobiusLoop<M, E, F> loop;

  protected MobiusLoopViewModel(Update<M, E, F> update, Init<M, F> init,
      Function<Consumer<V>, Connectable<F, E>> effectHandler, WorkRunner workRunner,
      M startModel) {
    loop = Mobius.loop(update, effectHandler.apply(this::sendViewEffect))
        .init(init)
        .eventRunner(() -> workRunner)
        .startFrom(startModel);
    // Models arrive on the loop's threads, so postValue is used. Several posted before the main
    // thread runs reach observers as only the latest.
    loop.observe(models::postValue);
  }

  @NonNull
  public LiveData<M> models() {
    return models;
  }

  /** Emits null right after each effect, so a new observer is not handed an old one. */
  @NonNull
  public LiveData<V> viewEffects() {
    return viewEffects;
  }

  public void dispatchEvent(@NonNull E event) {
    loop.dispatchEvent(event);
  }

  private void sendViewEffect(V viewEffect) {
    // Posting keeps the two setValue calls together on the main thread. Observers active at that
    // moment see the effect and then null, so they must skip null.
    mainHandler.post(() -> {
      viewEffects.setValue(viewEffect);
      viewEffects.setValue(null);
    });
  }

  @Override
  protected void onCleared() {
    // Stops the loop together with its effect handler.
    loop.dispose();
  }
}
