/*
 * Adds a checked state to an image view. setChecked and toggle store the flag and refresh the
 * drawable state only on a real change, and while checked the drawable state includes
 * state_checked.
 */
package dev.telmelor.pinnit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that can be checked: its drawable shows the checked state through state_checked.
 */
public class CheckableImageView extends AppCompatImageView implements Checkable {
  private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

  private boolean checked;

  public CheckableImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is asked for so mergeDrawableStates has room to append state_checked.
    int[] state = super.onCreateDrawableState(extraSpace + 1);
    return checked ? mergeDrawableStates(state, CHECKED_STATE) : state;
  }

  @Override
  public void setChecked(boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;
      refreshDrawableState();
    }
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }
}
