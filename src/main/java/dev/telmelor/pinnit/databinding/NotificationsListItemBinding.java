/*
 * Binds one row of the notifications list. inflate() builds R.layout.notifications_list_item and
 * passes its root to bind(). bind() finds each named child by id and, together with the root card,
 * stores them in final public fields. Layout helpers such as the Guideline and Barrier objects are
 * required just like the visible children. The root must be a MaterialCardView, and it appears
 * both as getRoot() and as notificationCard. If any lookup fails, bind() stops and throws a
 * NullPointerException naming the first id it could not find.
 */
package dev.telmelor.pinnit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.widgets.CheckableImageView;

public final class NotificationsListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final MaterialTextView appName;

  /**
   * Guidelines and the Barrier are layout helper views, but bind() still requires them. A row
   * layout that lacks any of them makes binding throw just as a missing text view would.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialTextView contentTextView;

  /**
   * Typed as plain View, so whatever view class carries this id satisfies the lookup. The typed
   * fields instead fail with ClassCastException if the view found has a different class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Barrier infoBarrier;

  @NonNull
  public final MaterialTextView infoSeparator;

  /**
   * Same object as rootView. bind() casts the root instead of looking it up, so this field and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final MaterialCardView notificationCard;

  @NonNull
  public final ConstraintLayout notificationContentLayout;

  @NonNull
  public final CircularRevealFrameLayout notificationRevealLayout;

  @NonNull
  public final CircleImageView personImageView;

  @NonNull
  public final MaterialButton scheduleButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView timeStamp;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final CheckableImageView togglePinIcon;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Reached only from bind(), which returns early by throwing unless every argument has been
   * found. Each field is therefore non-null once construction finishes.
   */
  private NotificationsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView appIcon, @NonNull MaterialTextView appName,
      @NonNull Guideline bottomGuideline, @NonNull MaterialTextView contentTextView,
      @NonNull View divider, @NonNull Guideline endGuideline, @NonNull Barrier infoBarrier,
      @NonNull MaterialTextView infoSeparator, @NonNull MaterialCardView notificationCard,
      @NonNull ConstraintLayout notificationContentLayout,
      @NonNull CircularRevealFrameLayout notificationRevealLayout,
      @NonNull CircleImageView personImageView, @NonNull MaterialButton scheduleButton,
      @NonNull Guideline startGuideline, @NonNull MaterialTextView timeStamp,
      @NonNull MaterialTextView titleTextView, @NonNull CheckableImageView togglePinIcon,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.bottomGuideline = bottomGuideline;
    this.contentTextView = contentTextView;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.infoBarrier = infoBarrier;
    this.infoSeparator = infoSeparator;
    this.notificationCard = notificationCard;
    this.notificationContentLayout = notificationContentLayout;
    this.notificationRevealLayout = notificationRevealLayout;
    this.personImageView = personImageView;
    this.scheduleButton = scheduleButton;
    this.startGuideline = startGuideline;
    this.timeStamp = timeStamp;
    this.titleTextView = titleTextView;
    this.togglePinIcon = togglePinIcon;
    this.topGuideline = topGuideline;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent. Only the three-argument form lets the inflater
    // derive layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false produces layout params for parent without adding the
    // row. The explicit addView below then attaches it only on request, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.notifications_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block. The code
    // after the block therefore knows exactly which id was missing. Lookups run in a fixed order,
    // so only the first absent view is named, even if later ones are missing too.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      MaterialTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      MaterialTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.infoBarrier;
      Barrier infoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoBarrier == null) {
        break missingId;
      }

      id = R.id.infoSeparator;
      MaterialTextView infoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoSeparator == null) {
        break missingId;
      }

      // The root card is this view itself, so a cast replaces the lookup. A root of any other
      // class fails here with ClassCastException.
      MaterialCardView notificationCard = (MaterialCardView) rootView;

      id = R.id.notificationContentLayout;
      ConstraintLayout notificationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentLayout == null) {
        break missingId;
      }

      id = R.id.notificationRevealLayout;
      // The result is cast to the declared class at assignment. A view of another class carrying
      // this id fails here rather than being reported as missing.
      CircularRevealFrameLayout notificationRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationRevealLayout == null) {
        break missingId;
      }

      id = R.id.personImageView;
      CircleImageView personImageView = ViewBindings.findChildViewById(rootView, id);
      if (personImageView == null) {
        break missingId;
      }

      id = R.id.scheduleButton;
      MaterialButton scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.timeStamp;
      MaterialTextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.togglePinIcon;
      CheckableImageView togglePinIcon = ViewBindings.findChildViewById(rootView, id);
      if (togglePinIcon == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as notificationCard, so both fields
      // end up holding the same card.
      return new NotificationsListItemBinding((MaterialCardView) rootView, appIcon, appName,
          bottomGuideline, contentTextView, divider, endGuideline, infoBarrier, infoSeparator,
          notificationCard, notificationContentLayout, notificationRevealLayout, personImageView,
          scheduleButton, startGuideline, timeStamp, titleTextView, togglePinIcon, topGuideline);
    }
    // The message carries the full resource name of the first missing id, in package:type/entry
    // form, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
