/*
 * Fragment that shows the notes and turns user gestures into events for its view model: card and
 * schedule taps, pin toggles, swipes and the create button. It renders each model's notification
 * list. It reacts to the OpenEditor view effect by replacing itself with the editor on the back
 * stack. The options and about sheets are opened directly, without going through the loop.
 */
package dev.telmelor.pinnit.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.AndroidEntryPoint;

import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.databinding.FragmentNotificationsBinding;
import dev.telmelor.pinnit.di.DateTimeFormat;
import dev.telmelor.pinnit.editor.EditorScreen;
import dev.telmelor.pinnit.notifications.NotificationScreenViewEffect.OpenEditor;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.CreateNotificationClicked;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.NotificationClicked;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.NotificationSwiped;
import dev.telmelor.pinnit.notifications.NotificationsScreenEvent.TogglePinStatusClicked;
import dev.telmelor.pinnit.options.AboutBottomSheet;
import dev.telmelor.pinnit.options.OptionsBottomSheet;
import dev.telmelor.pinnit.utils.UserClock;
import dev.telmelor.pinnit.utils.UtcClock;

import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.inject.Inject;

/**
 * The list of notes, and the way to every other screen.
 */
@AndroidEntryPoint(Fragment.class)
public class NotificationsScreen extends Hilt_NotificationsScreen {
  @Inject
  UtcClock utcClock;

  @Inject
  UserClock userClock;

  @Inject
  NotificationsScreenEffectHandler.Factory effectHandler;

  /**
   * Shared with the adapter for both the last-changed stamp and the schedule text.
   */
  @Inject
  @DateTimeFormat(DateTimeFormat.Type.ScheduleDateFormat)
  DateTimeFormatter scheduleDateFormatter;

  @Inject
  @DateTimeFormat(DateTimeFormat.Type.ScheduleTimeFormat)
  DateTimeFormatter scheduleTimeFormatter;

  /**
   * Set in onViewCreated; the swipe callback and the click lambdas read it, so they rely on that
   * method having run first.
   */
  private NotificationsScreenViewModel viewModel;

  private NotificationsAdapter adapter;

  /** Swiping a card either way deletes its note. */
  final ItemTouchHelper.SimpleCallback swipeToDelete =
      new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START | ItemTouchHelper.END) {
        // Drag flags are 0, so no drag ever starts, and returning false declines any move.
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
          return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
          // The adapter is not changed here; the note leaves the list only when the next list from
          // the model is submitted.
          PinnitNotification notification = adapter.get(viewHolder.getAdapterPosition());
          viewModel.dispatchEvent(new NotificationSwiped(notification));
        }
      };

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Only inflates the layout; all wiring happens in onViewCreated.
    return FragmentNotificationsBinding.inflate(inflater, container, false).getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // bind attaches to the view already inflated instead of inflating a second one.
    FragmentNotificationsBinding binding = FragmentNotificationsBinding.bind(view);
    // Scoped to this fragment, so the view model and its loop outlive view recreation, such as
    // after a rotation.
    viewModel = new ViewModelProvider(this).get(NotificationsScreenViewModel.class);
    adapter = new NotificationsAdapter(userClock, scheduleDateFormatter, scheduleTimeFormatter,
        notification -> viewModel.dispatchEvent(new NotificationClicked(notification)),
        notification -> viewModel.dispatchEvent(new TogglePinStatusClicked(notification)));
    binding.notificationsRecyclerView.setAdapter(adapter);
    new ItemTouchHelper(swipeToDelete).attachToRecyclerView(binding.notificationsRecyclerView);
    binding.bottomBar.setNavigationIcon(R.drawable.ic_menu,
        v -> new OptionsBottomSheet().show(getChildFragmentManager(), null));
    binding.bottomBar.setActionIcon(R.drawable.ic_about,
        v -> new AboutBottomSheet().show(getChildFragmentManager(), null));
    binding.bottomBar.setContentAction(R.string.create,
        v -> viewModel.dispatchEvent(new CreateNotificationClicked()));
    // Observed with the view's lifecycle, so callbacks stop when the view is destroyed, and a
    // recreated view subscribes again.
    viewModel.models().observe(getViewLifecycleOwner(),
        model -> render(binding, model.notifications()));
    viewModel.viewEffects().observe(getViewLifecycleOwner(), viewEffect -> {
      if (viewEffect instanceof OpenEditor openEditor) {
        // Replaces this fragment in its own container, and addToBackStack lets back return to the
        // list. A null uuid opens a new note.
        getParentFragmentManager().beginTransaction()
            .replace(getId(), EditorScreen.newInstance(openEditor.uuid()))
            .addToBackStack(null)
            .commit();
      }
    });
  }

  private void render(FragmentNotificationsBinding binding,
      @Nullable List<PinnitNotification> notifications) {
    // Null until the first load arrives; returning early leaves both the list and the empty-state
    // views as they are.
    if (notifications == null) {
      return;
    }
    // The empty image and text show only when a loaded list is empty.
    int empty = notifications.isEmpty() ? View.VISIBLE : View.GONE;
    binding.noNotificationsImageView.setVisibility(empty);
    binding.noNotificationsTextView.setVisibility(empty);
    adapter.submit(notifications);
  }
}
