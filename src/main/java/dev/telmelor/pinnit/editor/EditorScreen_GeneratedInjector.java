/*
 * Declares the hook a Hilt component uses to inject an EditorScreen.
 */
package dev.telmelor.pinnit.editor;

public interface EditorScreen_GeneratedInjector {
  void injectEditorScreen(EditorScreen editorScreen);
}
