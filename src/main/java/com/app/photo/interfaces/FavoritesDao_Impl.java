/*
 * Implements FavoritesDao on a RoomDatabase: an insertion adapter for Favorite rows, two shared
 * statements for renaming and deleting by path, and a transaction around every write. getAll and
 * getFavoriteId read through cursors that are closed, and queries released, in finally blocks. The
 * lookup, rename and delete all match the path ignoring letter case.
 */
package com.app.photo.interfaces;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.photo.models.Favorite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Hand-written in the style of Room 2.6 generated code for {@link FavoritesDao}. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDao_Impl implements FavoritesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  // Compiled once and shared: each call acquires the statement and releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoritePath;

  public FavoritesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a favourite clashing on the primary key or a unique column replaces the old
        // row, so marking a file twice does not fail.
        return "INSERT OR REPLACE INTO `favorites` (`id`,`full_path`,`filename`,`parent_path`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Favorite entity) {
        // A null id binds NULL and leaves the id to the database.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // bindString rejects null, so full path, filename and parent path must all be set.
        statement.bindString(2, entity.getFullPath());
        statement.bindString(3, entity.getFilename());
        statement.bindString(4, entity.getParentPath());
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE: if the renamed values clash with a unique constraint, the clashing
        // row is deleted rather than the update failing.
        return "UPDATE OR REPLACE favorites SET filename = ?, full_path = ?, parent_path = ? WHERE full_path = ? COLLATE NOCASE";
      }
    };
    this.__preparedStmtOfDeleteFavoritePath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM favorites WHERE full_path = ? COLLATE NOCASE";
      }
    };
  }

  @Override
  public void insert(final Favorite favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Commits only when the adapter returns; on an exception endTransaction rolls back.
      __insertionAdapterOfFavorite.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Favorite> favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure part way leaves none of it
      // written.
      __insertionAdapterOfFavorite.insert(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Favorite> getAll() {
    final String _sql = "SELECT * FROM favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "full_path");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path");
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL id column becomes a null Long rather than 0.
        final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        _result.add(new Favorite(_tmpId,
            _cursor.getString(_cursorIndexOfFullPath),
            _cursor.getString(_cursorIndexOfFilename),
            _cursor.getString(_cursorIndexOfParentPath)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getFavoriteId(final String path) {
    final String _sql = "SELECT id FROM favorites WHERE full_path = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null path binds NULL, which equals nothing, so the lookup returns null.
    if (path == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row makes moveToFirst false and the result null, which isFavorite reads as not
      // a favourite; with several case-variant matches the first row's id is returned.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateFavorite(final String newFilename, final String newFullPath,
      final String newParentPath, final String oldPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
    // Binding order follows the SQL: the three new values, then the old path at index 4 for the
    // WHERE clause.
    bindStringOrNull(_stmt, 1, newFilename);
    bindStringOrNull(_stmt, 2, newFullPath);
    bindStringOrNull(_stmt, 3, newParentPath);
    bindStringOrNull(_stmt, 4, oldPath);
    try {
      __db.beginTransaction();
      try {
        // The changed-row count is ignored, so renaming a path that is not a favourite does
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFavorite.release(_stmt);
    }
  }

  @Override
  public void deleteFavoritePath(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoritePath.acquire();
    // A null path binds NULL and deletes nothing; otherwise every row matching the path in any
    // case is removed.
    bindStringOrNull(_stmt, 1, path);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFavoritePath.release(_stmt);
    }
  }

  // Binds SQL NULL for a null string, which bindString alone would reject.
  private static void bindStringOrNull(final SupportSQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Empty: the id, paths and filename map straight to Long and String, so no type converter is
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
