/*
 * Gives typed access to the fifteen required child views of the view_schedule layout. The inflate
 * overloads create the view tree and pass its root to bind, which looks up every child by id and
 * only then builds the binding. The children include schedule date and time buttons, a repeat
 * check box with daily, weekly and monthly buttons in a toggle group, dividers, a barrier, and a
 * warning card with icon and text. All references are set once in the private constructor and stay
 * fixed.
 */
package dev.telmelor.pinnit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.widgets.CheckableImageView;

/**
 * Because the constructor is private and bind throws on any absent id, a binding object never
 * exists with a missing view.
 */
public final class ViewScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the root it receives, so a layout whose root is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field below, this is located by id, not by class, so a view with this id but of
   * another type fails the checked cast in bind.
   */
  @NonNull
  public final CheckableImageView addRemoveScheduleButton;

  @NonNull
  public final MaterialButton repeatDailyButton;

  @NonNull
  public final MaterialButtonToggleGroup repeatEveryButtonGroup;

  @NonNull
  public final MaterialCheckBox repeatEveryCheckBox;

  @NonNull
  public final MaterialButton repeatMonthlyButton;

  @NonNull
  public final MaterialButton repeatWeeklyButton;

  /**
   * A ConstraintLayout helper rather than a drawn view, yet it is looked up and required just like
   * the visible children.
   */
  @NonNull
  public final Barrier scheduleBottomBarrier;

  @NonNull
  public final ImageView scheduleBottomDivider;

  @NonNull
  public final MaterialButton scheduleDateButton;

  @NonNull
  public final TextView scheduleHeadingTextView;

  @NonNull
  public final MaterialButton scheduleTimeButton;

  @NonNull
  public final ImageView scheduleTopDivider;

  /**
   * The warning card, icon and text are required even when the screen hides them, since lookup
   * goes by id and a hidden view is still found.
   */
  @NonNull
  public final MaterialCardView scheduleWarningContainer;

  @NonNull
  public final ImageView scheduleWarningIcon;

  @NonNull
  public final MaterialTextView scheduleWarningTextView;

  private ViewScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableImageView addRemoveScheduleButton,
      @NonNull MaterialButton repeatDailyButton,
      @NonNull MaterialButtonToggleGroup repeatEveryButtonGroup,
      @NonNull MaterialCheckBox repeatEveryCheckBox, @NonNull MaterialButton repeatMonthlyButton,
      @NonNull MaterialButton repeatWeeklyButton, @NonNull Barrier scheduleBottomBarrier,
      @NonNull ImageView scheduleBottomDivider, @NonNull MaterialButton scheduleDateButton,
      @NonNull TextView scheduleHeadingTextView, @NonNull MaterialButton scheduleTimeButton,
      @NonNull ImageView scheduleTopDivider, @NonNull MaterialCardView scheduleWarningContainer,
      @NonNull ImageView scheduleWarningIcon, @NonNull MaterialTextView scheduleWarningTextView) {
    this.rootView = rootView;
    this.addRemoveScheduleButton = addRemoveScheduleButton;
    this.repeatDailyButton = repeatDailyButton;
    this.repeatEveryButtonGroup = repeatEveryButtonGroup;
    this.repeatEveryCheckBox = repeatEveryCheckBox;
    this.repeatMonthlyButton = repeatMonthlyButton;
    this.repeatWeeklyButton = repeatWeeklyButton;
    this.scheduleBottomBarrier = scheduleBottomBarrier;
    this.scheduleBottomDivider = scheduleBottomDivider;
    this.scheduleDateButton = scheduleDateButton;
    this.scheduleHeadingTextView = scheduleHeadingTextView;
    this.scheduleTimeButton = scheduleTimeButton;
    this.scheduleTopDivider = scheduleTopDivider;
    this.scheduleWarningContainer = scheduleWarningContainer;
    this.scheduleWarningIcon = scheduleWarningIcon;
    this.scheduleWarningTextView = scheduleWarningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater cannot apply a container's layout params to the new root.
   */
  @NonNull
  public static ViewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root instead of the parent, while
    // a non-null parent still shapes the root's layout params; the root is attached afterward by
    // hand. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view inflated elsewhere, provided its root is a ConstraintLayout
   * and all fifteen ids lie under it.
   */
  @NonNull
  public static ViewScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of the id names, not layout order, and stop at the first
    // absence: if repeatEveryCheckBox and scheduleTopDivider are both missing, the block breaks at
    // the fourth lookup and only repeatEveryCheckBox is reported.
    missingId: {
      id = R.id.addRemoveScheduleButton;
      CheckableImageView addRemoveScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveScheduleButton == null) {
        break missingId;
      }

      id = R.id.repeatDailyButton;
      MaterialButton repeatDailyButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatDailyButton == null) {
        break missingId;
      }

      id = R.id.repeatEveryButtonGroup;
      MaterialButtonToggleGroup repeatEveryButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatEveryButtonGroup == null) {
        break missingId;
      }

      id = R.id.repeatEveryCheckBox;
      MaterialCheckBox repeatEveryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (repeatEveryCheckBox == null) {
        break missingId;
      }

      id = R.id.repeatMonthlyButton;
      MaterialButton repeatMonthlyButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatMonthlyButton == null) {
        break missingId;
      }

      id = R.id.repeatWeeklyButton;
      MaterialButton repeatWeeklyButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatWeeklyButton == null) {
        break missingId;
      }

      id = R.id.scheduleBottomBarrier;
      Barrier scheduleBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBottomBarrier == null) {
        break missingId;
      }

      id = R.id.scheduleBottomDivider;
      ImageView scheduleBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBottomDivider == null) {
        break missingId;
      }

      id = R.id.scheduleDateButton;
      MaterialButton scheduleDateButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDateButton == null) {
        break missingId;
      }

      id = R.id.scheduleHeadingTextView;
      TextView scheduleHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeadingTextView == null) {
        break missingId;
      }

      id = R.id.scheduleTimeButton;
      MaterialButton scheduleTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeButton == null) {
        break missingId;
      }

      id = R.id.scheduleTopDivider;
      ImageView scheduleTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTopDivider == null) {
        break missingId;
      }

      id = R.id.scheduleWarningContainer;
      MaterialCardView scheduleWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleWarningContainer == null) {
        break missingId;
      }

      id = R.id.scheduleWarningIcon;
      ImageView scheduleWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleWarningIcon == null) {
        break missingId;
      }

      id = R.id.scheduleWarningTextView;
      MaterialTextView scheduleWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleWarningTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ViewScheduleBinding((ConstraintLayout) rootView, addRemoveScheduleButton,
          repeatDailyButton, repeatEveryButtonGroup, repeatEveryCheckBox, repeatMonthlyButton,
          repeatWeeklyButton, scheduleBottomBarrier, scheduleBottomDivider, scheduleDateButton,
          scheduleHeadingTextView, scheduleTimeButton, scheduleTopDivider, scheduleWarningContainer,
          scheduleWarningIcon, scheduleWarningTextView);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
