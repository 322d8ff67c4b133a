package dev.telmelor.pinnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import dev.telmelor.pinnit.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void startShowsTheEmptyList() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof PinnitApp);
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    View empty = activity.findViewById(R.id.noNotificationsTextView);
    Await.until(() -> empty.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.noNotificationsImageView).getVisibility());
  }

  @Test
  public void startAgainInTheSameJvm() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    View empty = activity.findViewById(R.id.noNotificationsTextView);
    Await.until(() -> empty.getVisibility() == View.VISIBLE);
  }
}
