/*
 * Inflates the bar's layout straight into this ConstraintLayout and lets each screen set the
 * icons, text and click listeners it needs. The navigation icon and main button are set without
 * changing their visibility. The action icon is made visible by its setter, and nothing here hides
 * it again.
 */
package dev.telmelor.pinnit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.telmelor.pinnit.databinding.PinnitBottomBarBinding;

/**
 * The bar at the bottom of each screen: a navigation icon, an optional action icon and a button
 * for the screen's main action.
 */
public class PinnitBottomBar extends ConstraintLayout {
  private final PinnitBottomBarBinding binding;

  public PinnitBottomBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Passing this as parent attaches the inflated views to the bar itself.
    binding = PinnitBottomBarBinding.inflate(LayoutInflater.from(context), this);
  }

  public void setNavigationIcon(@DrawableRes int icon, View.OnClickListener listener) {
    binding.navigationIcon.setImageResource(icon);
    binding.navigationIcon.setOnClickListener(listener);
  }

  /** Shows the action icon; without a call it stays hidden. */
  public void setActionIcon(@DrawableRes int icon, View.OnClickListener listener) {
    binding.actionIcon.setImageResource(icon);
    binding.actionIcon.setOnClickListener(listener);
    binding.actionIcon.setVisibility(VISIBLE);
  }

  public void setContentAction(@StringRes int text, View.OnClickListener listener) {
    binding.contentActionButton.setText(text);
    binding.contentActionButton.setOnClickListener(listener);
  }
}
