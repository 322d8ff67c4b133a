/*
 * Answers the date picker for each day it offers, allowing a day only if it is not before today in
 * the user's zone. Parceling writes nothing. The creator rebuilds the validator with clocks for
 * the system default zone and UTC, so a restored picker checks against the device's zone.
 */
package dev.telmelor.pinnit.editor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.CalendarConstraints;

import dev.telmelor.pinnit.utils.UserClock;
import dev.telmelor.pinnit.utils.UtcClock;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;

import javax.inject.Inject;

/**
 * Lets the date picker offer only the user's today and the days after it. The picker hands each
 * day over as its start in UTC.
 */
public class CurrentDateValidator implements CalendarConstraints.DateValidator {
  /**
   * Nothing is read from source; a new validator is built from fresh clocks.
   */
  public static final Parcelable.Creator<CurrentDateValidator> CREATOR = new Creator<>() {
    @Override
    public CurrentDateValidator createFromParcel(Parcel source) {
      return new CurrentDateValidator(new UserClock(Clock.systemDefaultZone()),
          new UtcClock(Clock.systemUTC()));
    }

    @Override
    public CurrentDateValidator[] newArray(int size) {
      return new CurrentDateValidator[size];
    }
  };

  private final UserClock userClock;

  private final UtcClock utcClock;

  @Inject
  public CurrentDateValidator(UserClock userClock, UtcClock utcClock) {
    this.userClock = userClock;
    this.utcClock = utcClock;
  }

  @Override
  public boolean isValid(long date) {
    // The millis are read in UTC, the zone the picker used, to get the day it shows. Read in a
    // zone west of UTC, the start of a day would land on the previous date.
    LocalDate day = Instant.ofEpochMilli(date).atZone(utcClock.getZone()).toLocalDate();
    // Today itself passes, since only earlier days fail.
    return !day.isBefore(LocalDate.now(userClock));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
  }
}
