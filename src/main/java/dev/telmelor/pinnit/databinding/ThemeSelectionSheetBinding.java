/*
 * Holds typed references to the views of the theme_selection_sheet layout. Either inflate overload
 * creates the view tree and passes its root to bind, which looks up each required child by id
 * before building the binding. bind can also be called directly on a view tree inflated elsewhere.
 * All fields are set once in the private constructor and never change.
 */
package dev.telmelor.pinnit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import dev.telmelor.pinnit.R;

/**
 * Instances come only from bind, so each public field points at a view found under the root.
 */
public final class ThemeSelectionSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the root it is given to ConstraintLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton darkModeAuto;

  @NonNull
  public final MaterialButton darkModeOff;

  @NonNull
  public final MaterialButton darkModeOn;

  @NonNull
  public final LinearLayout darkModeOption;

  @NonNull
  public final MaterialButtonToggleGroup themeButtonGroup;

  private ThemeSelectionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton darkModeAuto, @NonNull MaterialButton darkModeOff,
      @NonNull MaterialButton darkModeOn, @NonNull LinearLayout darkModeOption,
      @NonNull MaterialButtonToggleGroup themeButtonGroup) {
    this.rootView = rootView;
    this.darkModeAuto = darkModeAuto;
    this.darkModeOff = darkModeOff;
    this.darkModeOn = darkModeOn;
    this.darkModeOption = darkModeOption;
    this.themeButtonGroup = themeButtonGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to derive the root's layout params from.
   */
  @NonNull
  public static ThemeSelectionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeSelectionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // while a given parent still supplies layout params; the view is attached afterward by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_selection_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeSelectionSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.darkModeAuto;
      MaterialButton darkModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (darkModeAuto == null) {
        break missingId;
      }

      id = R.id.darkModeOff;
      MaterialButton darkModeOff = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOff == null) {
        break missingId;
      }

      id = R.id.darkModeOn;
      MaterialButton darkModeOn = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOn == null) {
        break missingId;
      }

      id = R.id.darkModeOption;
      LinearLayout darkModeOption = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOption == null) {
        break missingId;
      }

      id = R.id.themeButtonGroup;
      MaterialButtonToggleGroup themeButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (themeButtonGroup == null) {
        break missingId;
      }

      return new ThemeSelectionSheetBinding((ConstraintLayout) rootView, darkModeAuto, darkModeOff,
          darkModeOn, darkModeOption, themeButtonGroup);
    }
    // Reached only through a break, with id still holding the first absent view in lookup order;
    // e.g. if darkModeOff is absent, darkModeOn and later ids are never searched and the message
    // ends with darkModeOff's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
