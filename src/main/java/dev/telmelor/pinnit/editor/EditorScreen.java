/*
 * Shows the note editor and sends every user action to EditorScreenViewModel as an event, then
 * redraws from each model it publishes. Typed text, picker results, schedule toggles and
 * bottom-bar buttons all become events. The view model's models drive the schedule controls, and
 * its view effects close the screen. Title and content are copied into the fields only once, from
 * the first model that carries a stored note, so later models don't overwrite what the user types.
 */
package dev.telmelor.pinnit.editor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import dagger.hilt.android.AndroidEntryPoint;

import dev.telmelor.pinnit.R;
import dev.telmelor.pinnit.data.Schedule;
import dev.telmelor.pinnit.databinding.ViewScheduleBinding;
import dev.telmelor.pinnit.di.DateTimeFormat;
import dev.telmelor.pinnit.editor.EditorScreenEvent.AddScheduleClicked;
import dev.telmelor.pinnit.editor.EditorScreenEvent.BackClicked;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ContentChanged;
import dev.telmelor.pinnit.editor.EditorScreenEvent.RemoveScheduleClicked;
import dev.telmelor.pinnit.editor.EditorScreenEvent.SaveClicked;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ScheduleDateChanged;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ScheduleRepeatChanged;
import dev.telmelor.pinnit.editor.EditorScreenEvent.ScheduleTimeChanged;
import dev.telmelor.pinnit.editor.EditorScreenEvent.TitleChanged;
import dev.telmelor.pinnit.utils.UserClock;
import dev.telmelor.pinnit.utils.UtcClock;
import dev.telmelor.pinnit.widgets.PinnitBottomBar;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.UUID;
import java.util.function.Function;

import javax.inject.Inject;

/**
 * Writes a new note or edits a stored one, with an optional schedule.
 */
@AndroidEntryPoint(Fragment.class)
public class EditorScreen extends Hilt_EditorScreen {
  @Inject
  EditorScreenEffectHandler.Factory effectHandler;

  @Inject
  UserClock userClock;

  @Inject
  UtcClock utcClock;

  /**
   * Handed to the date picker so that days before the user's today can't be chosen.
   */
  @Inject
  CurrentDateValidator currentDateValidator;

  /**
   * Formats the date button's label.
   */
  @Inject
  @DateTimeFormat(DateTimeFormat.Type.ScheduleDateFormat)
  DateTimeFormatter scheduleDateFormatter;

  /**
   * Formats the time button's label; built from the same 12/24-hour setting as clock24HourFormat.
   */
  @Inject
  @DateTimeFormat(DateTimeFormat.Type.ScheduleTimeFormat)
  DateTimeFormatter scheduleTimeFormatter;

  /**
   * Set through the injected setter below; picks the time picker's 12- or 24-hour face.
   */
  private boolean clock24HourFormat;

  /**
   * Assigned in onViewCreated. Every listener and model() read it, so none may run before the view
   * exists.
   */
  private EditorScreenViewModel viewModel;

  /** Whether the fields show the stored note; the view keeps what is typed after that. */
  private boolean filled;

  /**
   * The uuid travels as a string under EditorScreenViewModel.ARG_UUID; a null uuid is stored as a
   * null string rather than left out.
   */
  @NonNull
  public static EditorScreen newInstance(@Nullable UUID uuid) {
    EditorScreen editorScreen = new EditorScreen();
    Bundle arguments = new Bundle();
    arguments.putString(EditorScreenViewModel.ARG_UUID, uuid == null ? null : uuid.toString());
    editorScreen.setArguments(arguments);
    return editorScreen;
  }

  /**
   * Method injection: Hilt calls this with the boolean from providesIsClock24HourFormat.
   */
  @Inject
  public void setClock24HourFormat(boolean clock24HourFormat) {
    this.clock24HourFormat = clock24HourFormat;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_editor, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    viewModel = new ViewModelProvider(this).get(EditorScreenViewModel.class);
    // Reset for each new view, so a recreated view is filled once more from the model, while the
    // view model outlives the view.
    filled = false;
    EditText title = view.findViewById(R.id.titleEditText);
    EditText content = view.findViewById(R.id.contentEditText);
    ViewScheduleBinding schedule = ViewScheduleBinding.bind(view.findViewById(R.id.scheduleView));
    PinnitBottomBar bottomBar = view.findViewById(R.id.bottomBar);
    bottomBar.setNavigationIcon(R.drawable.ic_back,
        v -> viewModel.dispatchEvent(new BackClicked()));
    bottomBar.setContentAction(R.string.save, v -> viewModel.dispatchEvent(new SaveClicked()));
    // Every edit, including the setText calls in the fill below, sends TitleChanged or
    // ContentChanged with the whole text.
    dispatchOnChange(title, TitleChanged::new);
    dispatchOnChange(content, ContentChanged::new);
    // Toggles the schedule: with one it is removed; without one it adds a schedule one hour from
    // now, cut to the whole minute, e.g. 10:37:45 becomes 11:37.
    schedule.addRemoveScheduleButton.setOnClickListener(v -> viewModel.dispatchEvent(
        model().schedule() != null ? new RemoveScheduleClicked() : new AddScheduleClicked(
            LocalDateTime.now(userClock).plusHours(1).truncatedTo(ChronoUnit.MINUTES))));
    schedule.scheduleDateButton.setOnClickListener(v -> showDatePicker());
    schedule.scheduleTimeButton.setOnClickListener(v -> showTimePicker());
    // Ticking the box starts the repeat at DAILY; unticking sends null, which render then shows by
    // hiding the period buttons.
    schedule.repeatEveryCheckBox.setOnClickListener(v -> viewModel.dispatchEvent(
        new ScheduleRepeatChanged(schedule.repeatEveryCheckBox.isChecked()
            ? Schedule.Repeat.DAILY : null)));
    // Only checked events count, since a toggle group also reports the button being unchecked. The
    // listener also fires when render calls check, sending back the repeat the model already
    // holds. The repeat guard keeps the group from giving a repeat to a schedule that has none.
    schedule.repeatEveryButtonGroup.addOnButtonCheckedListener((group, id, checked) -> {
      if (checked && model().schedule() != null && model().schedule().repeat != null) {
        viewModel.dispatchEvent(new ScheduleRepeatChanged(id == R.id.repeatMonthlyButton
            ? Schedule.Repeat.MONTHLY : id == R.id.repeatWeeklyButton
            ? Schedule.Repeat.WEEKLY : Schedule.Repeat.DAILY));
      }
    });
    viewModel.models().observe(getViewLifecycleOwner(), model -> {
      // Fills from the first model that has a stored note; for a new note, notification stays null
      // and the fields are left as typed.
      if (!filled && model.notification() != null) {
        filled = true;
        title.setText(model.title());
        content.setText(model.content());
      }
      render(schedule, model);
    });
    // CloseEditor pops this screen off the parent's back stack.
    viewModel.viewEffects().observe(getViewLifecycleOwner(), viewEffect -> {
      if (viewEffect instanceof EditorScreenViewEffect.CloseEditor) {
        getParentFragmentManager().popBackStack();
      }
    });
  }

  /**
   * LiveData.getValue is null until a first model has been set.
   */
  private EditorScreenModel model() {
    return viewModel.models().getValue();
  }

  /**
   * Drives the schedule controls from the model alone. Visibility is set before the early return,
   * so clearing a schedule hides the date, time and repeat controls. The period group shows only
   * when there is a repeat, and the warning shows while scheduleValid is false.
   */
  private void render(ViewScheduleBinding binding, EditorScreenModel model) {
    Schedule schedule = model.schedule();
    binding.addRemoveScheduleButton.setChecked(schedule != null);
    int scheduled = schedule == null ? View.GONE : View.VISIBLE;
    binding.scheduleDateButton.setVisibility(scheduled);
    binding.scheduleTimeButton.setVisibility(scheduled);
    binding.repeatEveryCheckBox.setVisibility(scheduled);
    binding.repeatEveryButtonGroup.setVisibility(
        schedule == null || schedule.repeat == null ? View.GONE : View.VISIBLE);
    binding.scheduleWarningContainer.setVisibility(
        model.scheduleValid() ? View.GONE : View.VISIBLE);
    if (schedule == null) {
      return;
    }
    // Labels use the injected formats, e.g. 14:05 shows as 2:05 PM on a 12-hour device.
    binding.scheduleDateButton.setText(scheduleDateFormatter.format(schedule.date));
    binding.scheduleTimeButton.setText(scheduleTimeFormatter.format(schedule.time));
    // Setting the box here sends no event, because its listener reacts to clicks only.
    binding.repeatEveryCheckBox.setChecked(schedule.repeat != null);
    if (schedule.repeat != null) {
      // Checking the button fires the group's listener, which sends the same repeat again.
      binding.repeatEveryButtonGroup.check(switch (schedule.repeat) {
        case DAILY -> R.id.repeatDailyButton;
        case WEEKLY -> R.id.repeatWeeklyButton;
        case MONTHLY -> R.id.repeatMonthlyButton;
      });
    }
  }

  /**
   * Reads model().schedule().date, so it only works while a schedule exists; the button that opens
   * it is hidden otherwise. The picker works in UTC millis at the start of a day. The date goes in
   * as its UTC midnight and the selection is read back in UTC, which keeps the same calendar day
   * in every zone.
   */
  private void showDatePicker() {
    MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker()
        .setSelection(model().schedule().date.atStartOfDay(utcClock.getZone()).toInstant()
            .toEpochMilli())
        .setCalendarConstraints(
            new CalendarConstraints.Builder().setValidator(currentDateValidator).build())
        .build();
    picker.addOnPositiveButtonClickListener(selection -> viewModel.dispatchEvent(
        new ScheduleDateChanged(
            Instant.ofEpochMilli(selection).atZone(utcClock.getZone()).toLocalDate())));
    picker.show(getChildFragmentManager(), null);
  }

  private void showTimePicker() {
    // The picker opens at the schedule's current hour and minute.
    LocalTime time = model().schedule().time;
    MaterialTimePicker picker = new MaterialTimePicker.Builder()
        .setTimeFormat(clock24HourFormat ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
        .setHour(time.getHour())
        .setMinute(time.getMinute())
        .build();
    // The picked hour and minute become a LocalTime with zero seconds.
    picker.addOnPositiveButtonClickListener(v -> viewModel.dispatchEvent(
        new ScheduleTimeChanged(LocalTime.of(picker.getHour(), picker.getMinute()))));
    picker.show(getChildFragmentManager(), null);
  }

  /**
   * Only afterTextChanged acts; it sends the whole new text through the given event constructor.
   */
  private void dispatchOnChange(EditText editText, Function<String, EditorScreenEvent> event) {
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        viewModel.dispatchEvent(event.apply(s.toString()));
      }
    });
  }
}
