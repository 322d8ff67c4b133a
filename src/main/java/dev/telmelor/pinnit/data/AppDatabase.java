/*
 * Declares the Room database that holds the notifications table and teaches Room to store UUID,
 * Instant, LocalDate and LocalTime values. Each converter pair maps a value to a column type and
 * back, passing null through in both directions.
 */
package dev.telmelor.pinnit.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.UUID;

/**
 * The version must be raised whenever the entity's columns change.
 */
@Database(entities = PinnitNotification.class, version = 1, exportSchema = false)
@TypeConverters(AppDatabase.Converters.class)
public abstract class AppDatabase extends RoomDatabase {
  public abstract PinnitNotification.RoomDao notificationDao();

  /**
   * Room picks these by parameter and return type whenever an entity field has one of these types.
   */
  public static final class Converters {
    @TypeConverter
    public static String fromUuid(UUID value) {
      return value == null ? null : value.toString();
    }

    @TypeConverter
    public static UUID toUuid(String value) {
      return value == null ? null : UUID.fromString(value);
    }

    @TypeConverter
    public static Long fromInstant(Instant value) {
      // Stored as milliseconds since the epoch; finer parts of an Instant are dropped, so a
      // read-back value can differ from the one saved.
      return value == null ? null : value.toEpochMilli();
    }

    @TypeConverter
    public static Instant toInstant(Long value) {
      return value == null ? null : Instant.ofEpochMilli(value);
    }

    @TypeConverter
    public static String fromLocalDate(LocalDate value) {
      // Stored as ISO text, which LocalDate.parse reads back to the same date.
      return value == null ? null : value.toString();
    }

    @TypeConverter
    public static LocalDate toLocalDate(String value) {
      return value == null ? null : LocalDate.parse(value);
    }

    @TypeConverter
    public static String fromLocalTime(LocalTime value) {
      // ISO text that leaves out zero seconds, e.g. 09:05 rather than 09:05:00; LocalTime.parse
      // accepts both forms.
      return value == null ? null : value.toString();
    }

    @TypeConverter
    public static LocalTime toLocalTime(String value) {
      return value == null ? null : LocalTime.parse(value);
    }
  }
}
