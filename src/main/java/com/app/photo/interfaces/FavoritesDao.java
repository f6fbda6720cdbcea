package com.app.photo.interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.photo.models.Favorite;

import java.util.List;

/**
 * The favourite files, one row per path (reached as {@code favoritesDB}); implemented by
 * {@link FavoritesDao_Impl}.
 */
@Dao
public interface FavoritesDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insert(Favorite favorite);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertAll(List<Favorite> favorites);

  @Query("SELECT * FROM favorites")
  List<Favorite> getAll();

  @Query("SELECT id FROM favorites WHERE full_path = :path COLLATE NOCASE")
  Long getFavoriteId(String path);

  /** True when the file at {@code path} is a favourite. */
  default boolean isFavorite(String path) {
    return getFavoriteId(path) != null;
  }

  @Query("UPDATE OR REPLACE favorites SET filename = :newFilename, full_path = :newFullPath, parent_path = :newParentPath WHERE full_path = :oldPath COLLATE NOCASE")
  void updateFavorite(String newFilename, String newFullPath, String newParentPath, String oldPath);

  @Query("DELETE FROM favorites WHERE full_path = :path COLLATE NOCASE")
  void deleteFavoritePath(String path);
}
