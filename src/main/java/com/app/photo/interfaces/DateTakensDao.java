/*
 * Room DAO for the date_takens table, the cached dates taken per file, which are written in
 * batches and read whole or per folder.
 */
package com.app.photo.interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.photo.models.DateTaken;

import java.util.List;

/** The EXIF dates taken cached per file; implemented by {@link DateTakensDao_Impl}. */
@Dao
public interface DateTakensDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<DateTaken> dates);

  @Query("SELECT full_path, filename, parent_path, date_taken, last_fixed, last_modified FROM date_takens")
  List<DateTaken> getAllDateTakens();

  /**
   * COLLATE NOCASE lets a folder path match its rows in any letter case.
   */
  @Query("SELECT full_path, filename, parent_path, date_taken, last_fixed, last_modified FROM date_takens WHERE parent_path = :parentPath COLLATE NOCASE")
  List<DateTaken> getDateTakensFromPath(String parentPath);
}
