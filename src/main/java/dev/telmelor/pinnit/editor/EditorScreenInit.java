/*
 * Picks the editor's first effects: a note named by uuid but not yet held in the model is fetched
 * with LoadNotification, while a new note starts with no effects.
 */
package dev.telmelor.pinnit.editor;

import static com.spotify.mobius.Effects.effects;
import static com.spotify.mobius.First.first;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;

import javax.inject.Inject;

public class EditorScreenInit implements Init<EditorScreenModel, EditorScreenEffect> {
  @Inject
  public EditorScreenInit() {
  }

  @Override
  public First<EditorScreenModel, EditorScreenEffect> init(EditorScreenModel model) {
    // A model that already holds its note must not load it again, because loading copies the
    // stored text over what was typed.
    if (model.uuid() == null || model.notification() != null) {
      return first(model);
    }
    return first(model, effects(new EditorScreenEffect.LoadNotification(model.uuid())));
  }
}
