/*
 * Holds the editor's only view effect, CloseEditor, which the update sends when back is clicked.
 */
package dev.telmelor.pinnit.editor;

/**
 * What the editor's view does for its effect handler. Each is also an effect, which the handler
 * passes on to the view.
 */
public interface EditorScreenViewEffect {
  record CloseEditor() implements EditorScreenViewEffect, EditorScreenEffect {
  }
}
