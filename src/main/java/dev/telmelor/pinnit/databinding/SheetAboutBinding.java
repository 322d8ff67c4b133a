/*
 * Binds the content of the about sheet. inflate() builds R.layout.sheet_about and passes the root
 * to bind(). bind() needs a LinearLayout root containing two text views, an image and two
 * LinearLayout rows, each found by id. The binding is created only after every lookup succeeds;
 * otherwise bind() throws a NullPointerException naming the first id it could not find. The
 * one-argument inflate leaves the root detached, and the three-argument form attaches it to parent
 * on request.
 */
package dev.telmelor.pinnit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import dev.telmelor.pinnit.R;

public final class SheetAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView appNameTextView;

  @NonNull
  public final MaterialTextView appVersionTextView;

  @NonNull
  public final ImageView dividerView;

  /**
   * Exposed as a LinearLayout container rather than a button class. Any listener or state set
   * through this field applies to that layout.
   */
  @NonNull
  public final LinearLayout oemWarningButton;

  @NonNull
  public final LinearLayout sourceCodeButton;

  private SheetAboutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView appNameTextView, @NonNull MaterialTextView appVersionTextView,
      @NonNull ImageView dividerView, @NonNull LinearLayout oemWarningButton,
      @NonNull LinearLayout sourceCodeButton) {
    this.rootView = rootView;
    this.appNameTextView = appNameTextView;
    this.appVersionTextView = appVersionTextView;
    this.dividerView = dividerView;
    this.oemWarningButton = oemWarningButton;
    this.sourceCodeButton = sourceCodeButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false gives the root layout params suited to parent. The
    // explicit addView below attaches it only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The first lookup that returns null breaks out of this block, and id keeps the value for that
    // lookup. Later ids are not checked, so a layout missing several views reports only the
    // earliest one in this order.
    missingId: {
      id = R.id.appNameTextView;
      MaterialTextView appNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextView == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      MaterialTextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      ImageView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.oemWarningButton;
      LinearLayout oemWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (oemWarningButton == null) {
        break missingId;
      }

      id = R.id.sourceCodeButton;
      LinearLayout sourceCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sourceCodeButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found. A root of another
      // class fails here with ClassCastException.
      return new SheetAboutBinding((LinearLayout) rootView, appNameTextView, appVersionTextView,
          dividerView, oemWarningButton, sourceCodeButton);
    }
    // getResourceName maps the int id to its package:type/entry name. A missing divider, for
    // example, yields a message that ends in id/dividerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
