/*
 * RecyclerView adapter over a list of notes that submit replaces as a whole. Binding a card fills
 * its texts, the pin toggle, and a last-changed stamp: a time when the change falls on today in
 * the user's zone, a date otherwise. The schedule button is shown only for a scheduled note. Taps
 * go back out through the two consumers the screen passes in.
 */
package dev.telmelor.pinnit.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.data.PinnitNotification;
import dev.telmelor.pinnit.data.Schedule;
import dev.telmelor.pinnit.databinding.NotificationsListItemBinding;
import dev.telmelor.pinnit.utils.UserClock;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * The notes as cards: title, content, when they last changed and, for a scheduled note, when it
 * is due.
 */
class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {
  private final UserClock userClock;

  private final DateTimeFormatter dateFormatter;

  private final DateTimeFormatter timeFormatter;

  private final Consumer<PinnitNotification> onClick;

  private final Consumer<PinnitNotification> onTogglePin;

  /**
   * Empty until the first submit, so the list shows no cards before any data arrives.
   */
  private List<PinnitNotification> notifications = Collections.emptyList();

  NotificationsAdapter(UserClock userClock, DateTimeFormatter dateFormatter,
      DateTimeFormatter timeFormatter, Consumer<PinnitNotification> onClick,
      Consumer<PinnitNotification> onTogglePin) {
    this.userClock = userClock;
    this.dateFormatter = dateFormatter;
    this.timeFormatter = timeFormatter;
    this.onClick = onClick;
    this.onTogglePin = onTogglePin;
  }

  /**
   * The given list is stored as is, not copied; notifyDataSetChanged rebinds every visible card.
   */
  void submit(List<PinnitNotification> notifications) {
    this.notifications = notifications;
    notifyDataSetChanged();
  }

  /**
   * Used by the swipe callback to turn an adapter position back into its note.
   */
  PinnitNotification get(int position) {
    return notifications.get(position);
  }

  @Override
  public int getItemCount() {
    return notifications.size();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ViewHolder(NotificationsListItemBinding.inflate(inflater, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    PinnitNotification notification = notifications.get(position);
    NotificationsListItemBinding binding = holder.binding;
    binding.titleTextView.setText(notification.title);
    binding.contentTextView.setText(notification.content);
    // Converted to the user's zone before it is compared with the user's today. Example: a note
    // changed this morning shows only its time, and one changed yesterday shows its date.
    ZonedDateTime updatedAt = notification.updatedAt.atZone(userClock.getZone());
    binding.timeStamp.setText(updatedAt.toLocalDate().equals(LocalDate.now(userClock))
        ? timeFormatter.format(updatedAt) : dateFormatter.format(updatedAt));
    binding.togglePinIcon.setChecked(notification.isPinned);
    // Listeners are set again on every bind because holders are recycled, and each listener must
    // capture the note bound now.
    binding.togglePinIcon.setOnClickListener(view -> onTogglePin.accept(notification));
    binding.notificationCard.setOnClickListener(view -> onClick.accept(notification));
    Schedule schedule = notification.schedule;
    int scheduleVisibility = schedule == null ? View.GONE : View.VISIBLE;
    binding.divider.setVisibility(scheduleVisibility);
    // The divider and button are hidden together for an unscheduled note, and GONE also frees
    // their space.
    binding.scheduleButton.setVisibility(scheduleVisibility);
    if (schedule != null) {
      // Text and listener are set only for a scheduled note. Otherwise the button is GONE and
      // cannot be tapped, so anything left from a recycled bind is never seen.
      binding.scheduleButton.setText(scheduleText(binding.getRoot().getContext(), schedule));
      binding.scheduleButton.setOnClickListener(view -> onClick.accept(notification));
    }
  }

  private String scheduleText(Context context, Schedule schedule) {
    String date = dateFormatter.format(schedule.date);
    String time = timeFormatter.format(schedule.time);
    // A null repeat is a one-time schedule.
    if (schedule.repeat == null) {
      return context.getString(R.string.schedule_once, date, time);
    }
    // A switch expression over an enum with no default must cover every Repeat constant, so adding
    // a constant will not compile until it is mapped to a label here.
    int repeat = switch (schedule.repeat) {
      case DAILY -> R.string.daily;
      case WEEKLY -> R.string.weekly;
      case MONTHLY -> R.string.monthly;
    };
    // The repeating format receives the date, the time and the repeat's label as its arguments.
    return context.getString(R.string.schedule_repeating, date, time, context.getString(repeat));
  }

  static final class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * The binding is kept so that onBindViewHolder can reach the card's views directly.
     */
    final NotificationsListItemBinding binding;

    ViewHolder(NotificationsListItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
