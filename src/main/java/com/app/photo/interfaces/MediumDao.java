package com.app.photo.interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.app.photo.models.Medium;

import java.util.List;

/**
 * The media cache, one row per file path (reached as {@code mediaDB}); implemented by
 * {@link MediumDao_Impl}.
 */
@Dao
public interface MediumDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(Medium medium);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<Medium> media);

  /** Rows of the file at {@code path} (empty when it is not cached). */
  @Query("SELECT * FROM media WHERE full_path = :path COLLATE NOCASE")
  List<Medium> getMediaFromPath(String path);

  /** Media of one folder that are not in the recycle bin. */
  @Query("SELECT * FROM media WHERE parent_path = :parentPath COLLATE NOCASE AND deleted_ts = 0")
  List<Medium> getMediaInFolder(String parentPath);

  @Query("SELECT * FROM media WHERE is_favorite = 1 AND deleted_ts = 0")
  List<Medium> getFavorites();

  @Query("SELECT COUNT(id) FROM media WHERE is_favorite = 1 AND deleted_ts = 0")
  long getFavoritesCount();

  @Query("SELECT * FROM media WHERE deleted_ts != 0")
  List<Medium> getDeletedMedia();

  @Query("SELECT COUNT(id) FROM media WHERE deleted_ts != 0")
  long getDeletedMediaCount();

  @Query("UPDATE OR REPLACE media SET is_favorite = :isFavorite WHERE full_path = :path COLLATE NOCASE")
  void updateFavorite(String path, boolean isFavorite);

  /** Moves a row to a new path (rename, move, recycle bin) and sets its deleted time. */
  @Query("UPDATE OR REPLACE media SET filename = :newFilename, full_path = :newFullPath, parent_path = :newParentPath, deleted_ts = :deletedTS WHERE full_path = :oldPath COLLATE NOCASE")
  void updateMediumPath(String newFilename, String newFullPath, String newParentPath, long deletedTS, String oldPath);

  @Query("DELETE FROM media WHERE full_path = :path COLLATE NOCASE")
  void deleteMediumPath(String path);

  /** Deletes the rows of the given media by path (media read from MediaStore carry no row id). */
  @Transaction
  default void deleteMedia(Medium... media) {
    for (Medium medium : media) {
      deleteMediumPath(medium.getPath());
    }
  }
}
