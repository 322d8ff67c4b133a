/*
 * Binds the bottom bar layout, but unlike a standalone layout, the root of this binding is the
 * caller's container. inflate() adds the inflated views to parent and then binds parent itself.
 * bind() expects a view whose descendants already include the required children, finds each one by
 * id and keeps that view as the root. It performs no cast on the root. If any child is missing,
 * bind() throws a NullPointerException naming the first absent id.
 */
package dev.telmelor.pinnit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dev.telmelor.pinnit.R;

public final class PinnitBottomBarBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton contentActionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final Guideline topGuideline;

  private PinnitBottomBarBinding(@NonNull View rootView, @NonNull ImageView actionIcon,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton contentActionButton,
      @NonNull View divider, @NonNull ImageView navigationIcon, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.bottomGuideline = bottomGuideline;
    this.contentActionButton = contentActionButton;
    this.divider = divider;
    this.navigationIcon = navigationIcon;
    this.topGuideline = topGuideline;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnitBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate() both attaches to and binds parent, so a null parent would leave nothing to search.
    // The check fails fast with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument LayoutInflater.inflate attaches the inflated views
    // to it. Its return value is ignored because the lookups run on parent.
    inflater.inflate(R.layout.pinnit_bottom_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static PinnitBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Stops at the first lookup that returns null, leaving that lookup's id in id for the error
    // below. Only the first missing view is reported.
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.contentActionButton;
      MaterialButton contentActionButton = ViewBindings.findChildViewById(rootView, id);
      if (contentActionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.navigationIcon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      return new PinnitBottomBarBinding(rootView, actionIcon, bottomGuideline, contentActionButton,
          divider, navigationIcon, topGuideline);
    }
    // Resolves the int id to its package:type/entry name, so the error names the view instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
