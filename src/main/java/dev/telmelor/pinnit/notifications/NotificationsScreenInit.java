/*
 * Starts the notes list loop by keeping the model it is given, whose list is still null, and
 * asking for a LoadNotifications effect so the notes are read straight away.
 */
package dev.telmelor.pinnit.notifications;

import static com.spotify.mobius.Effects.effects;
import static com.spotify.mobius.First.first;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;

import javax.inject.Inject;

public class NotificationsScreenInit
    implements Init<NotificationsScreenModel, NotificationsScreenEffect> {
  @Inject
  public NotificationsScreenInit() {
  }

  @Override
  public First<NotificationsScreenModel, NotificationsScreenEffect> init(
      NotificationsScreenModel model) {
    return first(model, effects(new NotificationsScreenEffect.LoadNotifications()));
  }
}
