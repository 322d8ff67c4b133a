/*
 * Room entity for a stored note, plus the DAO that reads and writes its notifications table. Every
 * field is final, so a change means building a new instance and saving it. Because save uses
 * REPLACE, that overwrites the row with the same uuid. The optional schedule lives in extra
 * columns of the same row rather than in a table of its own.
 */
package dev.telmelor.pinnit.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import java.time.Instant;
import java.util.List;
import java.util.UUID;

/**
 * A note the user pins to the notification shade, now or on its schedule.
 */
@Entity(tableName = "notifications")
public final class PinnitNotification {
  /**
   * Stored as text through AppDatabase.Converters.
   */
  @PrimaryKey
  @NonNull
  public final UUID uuid;

  @NonNull
  public final String title;

  @NonNull
  public final String content;

  public final boolean isPinned;

  @NonNull
  public final Instant createdAt;

  @NonNull
  public final Instant updatedAt;

  /**
   * Room reads a null schedule back when all schedule_ columns are null.
   */
  @Nullable
  @Embedded(prefix = "schedule_")
  public final Schedule schedule;

  public PinnitNotification(@NonNull UUID uuid, @NonNull String title, @NonNull String content,
      boolean isPinned, @NonNull Instant createdAt, @NonNull Instant updatedAt,
      @Nullable Schedule schedule) {
    this.uuid = uuid;
    this.title = title;
    this.content = content;
    this.isPinned = isPinned;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.schedule = schedule;
  }

  @Dao
  public interface RoomDao {
    /**
     * The LiveData re-runs the query whenever the table changes and lists the newest notes first.
     */
    @Query("SELECT * FROM notifications ORDER BY createdAt DESC")
    LiveData<List<PinnitNotification>> notifications();

    /**
     * Null when no row has this uuid; the call blocks, so it runs off the main thread.
     */
    @Query("SELECT * FROM notifications WHERE uuid = :uuid")
    PinnitNotification notification(UUID uuid);

    /**
     * isPinned is stored as 0 or 1, hence the comparison with 1.
     */
    @Query("SELECT * FROM notifications WHERE isPinned = 1")
    List<PinnitNotification> pinnedNotifications();

    /**
     * The same method inserts a new note and overwrites a stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(PinnitNotification notification);

    /**
     * Matches the row by its uuid primary key.
     */
    @Delete
    void delete(PinnitNotification notification);
  }
}
