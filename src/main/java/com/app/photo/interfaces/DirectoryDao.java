/*
 * Room DAO for the directories table: each folder's cached thumbnail, media count, dates, size,
 * media types and sort value, read as a whole and changed one path at a time.
 */
package com.app.photo.interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.photo.models.Directory;

import java.util.List;

/**
 * The folder cache, one row per folder path (reached as {@code directoryDB}); implemented by
 * {@link DirectoryDao_Impl}.
 */
@Dao
public interface DirectoryDao {
  @Query("SELECT * FROM directories")
  List<Directory> getAll();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(Directory directory);

  /**
   * Overwrites only the cached statistics; the row's id, filename and location keep their values.
   */
  @Query("UPDATE directories SET thumbnail = :thumbnail, media_count = :mediaCnt, last_modified = :lastModified, date_taken = :dateTaken, size = :size, media_types = :mediaTypes, sort_value = :sortValue WHERE path = :path COLLATE NOCASE")
  void updateDirectory(String path, String thumbnail, int mediaCnt, long lastModified, long dateTaken, long size, int mediaTypes, String sortValue);

  @Query("DELETE FROM directories WHERE path = :path COLLATE NOCASE")
  void deleteDirPath(String path);
}
