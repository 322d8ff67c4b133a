/*
 * Wires the notes list screen's init, update and effect handler into a MobiusLoopViewModel that
 * Hilt creates. The loop starts from a model with a null list, meaning nothing is loaded yet.
 */
package dev.telmelor.pinnit.notifications;

import androidx.lifecycle.SavedStateHandle;

import com.spotify.mobius.runners.WorkRunner;

import dagger.hilt.android.lifecycle.HiltViewModel;

import dev.telmelor.pinnit.utils.MobiusLoopViewModel;

import javax.inject.Inject;

@HiltViewModel
public class NotificationsScreenViewModel extends MobiusLoopViewModel<NotificationsScreenModel,
    NotificationsScreenEvent, NotificationsScreenEffect, NotificationScreenViewEffect> {
  @Inject
  public NotificationsScreenViewModel(SavedStateHandle savedStateHandle,
      NotificationsScreenUpdate update, NotificationsScreenInit init,
      NotificationsScreenEffectHandler.Factory effectHandlerFactory, WorkRunner workRunner) {
    // The factory's create takes the consumer through which the handler's view effects reach the
    // screen.
    super(update, init, effectHandlerFactory::create, workRunner,
        new NotificationsScreenModel(null));
  }
}
