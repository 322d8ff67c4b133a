/*
 * Binds the content of the warning dialog. inflate() builds R.layout.pinnit_oem_warning_dialog and
 * passes the root to bind(). bind() needs a ConstraintLayout root that holds a button, an image
 * and two text views, each found by id. Every lookup must succeed before the binding is
 * constructed, and the first one that fails aborts with a NullPointerException naming its id. The
 * one-argument inflate leaves the new root detached, while the three-argument form can attach it
 * to a container.
 */
package dev.telmelor.pinnit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.telmelor.pinnit.R;

public final class PinnitOemWarningDialogBinding implements ViewBinding {
  /**
   * Holds the same view that inflate() produced or the caller passed to bind(), cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton showInstructionsButton;

  @NonNull
  public final ImageView warningImageView;

  @NonNull
  public final MaterialTextView warningSubtitleTextView;

  @NonNull
  public final MaterialTextView warningTitleTextView;

  private PinnitOemWarningDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton showInstructionsButton, @NonNull ImageView warningImageView,
      @NonNull MaterialTextView warningSubtitleTextView,
      @NonNull MaterialTextView warningTitleTextView) {
    this.rootView = rootView;
    this.showInstructionsButton = showInstructionsButton;
    this.warningImageView = warningImageView;
    this.warningSubtitleTextView = warningSubtitleTextView;
    this.warningTitleTextView = warningTitleTextView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnitOemWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no layout params are taken from a container. The
    // caller decides where the view goes, for example into a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnitOemWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // without adding the view. The addView below attaches it only when attachToParent is true, and
    // it needs a non-null parent then.
    View root = inflater.inflate(R.layout.pinnit_oem_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnitOemWarningDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A null from any lookup breaks out with id still set to that lookup's id. The four views are
    // searched in a fixed order, so if several are missing, only the first in that order is
    // reported.
    missingId: {
      id = R.id.showInstructionsButton;
      MaterialButton showInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (showInstructionsButton == null) {
        break missingId;
      }

      id = R.id.warningImageView;
      ImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = R.id.warningSubtitleTextView;
      MaterialTextView warningSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.warningTitleTextView;
      MaterialTextView warningTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException here, not as a missing view.
      return new PinnitOemWarningDialogBinding((ConstraintLayout) rootView, showInstructionsButton,
          warningImageView, warningSubtitleTextView, warningTitleTextView);
    }
    // Converts the int id to its package:type/entry name for the exception message. For example, a
    // missing button produces a message that ends in id/showInstructionsButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
