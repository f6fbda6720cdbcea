/*
 * Implements the media cache DAO on a RoomDatabase. Writes go through one insertion adapter or
 * three reusable prepared statements, each wrapped in its own transaction, and reads build a
 * pooled query whose cursor rows are mapped into Medium objects. All write statements are built
 * once in the constructor and run on the database held in __db. deleteMedia opens an outer
 * transaction and then calls the interface's default method, so every per-path delete runs inside
 * it. Each acquired statement and cursor is released or closed in a finally block, even when the
 * SQL throws.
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

import com.app.photo.models.Medium;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Hand-written in the style of Room 2.6 generated code for {@link MediumDao}. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediumDao_Impl implements MediumDao {
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds each Medium into it. Because of OR REPLACE and the unique
  // full_path index, inserting a path that is already cached replaces that row instead of failing.
  private final EntityInsertionAdapter<Medium> __insertionAdapterOfMedium;

  // A shared statement hands out one compiled statement while it is free, and it must be released
  // after each use; the update and delete methods do this in finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediumPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMediumPath;

  public MediumDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedium = new EntityInsertionAdapter<Medium>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `media` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`media_store_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Medium entity) {
        // A null id binds NULL, which lets SQLite assign the key for a new row; a set id
        // overwrites the row with that id.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Bind indices 1 to 12 follow the column order of the INSERT above, so adding or moving a
        // column means changing both.
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getPath());
        statement.bindString(4, entity.getParentPath());
        statement.bindLong(5, entity.getModified());
        statement.bindLong(6, entity.getTaken());
        statement.bindLong(7, entity.getSize());
        statement.bindLong(8, entity.getType());
        statement.bindLong(9, entity.getVideoDuration());
        // Booleans are stored as 1 or 0, which matches the is_favorite = 1 filters in the queries.
        statement.bindLong(10, entity.isFavorite() ? 1 : 0);
        statement.bindLong(11, entity.getDeletedTS());
        statement.bindLong(12, entity.getMediaStoreId());
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE media SET is_favorite = ? WHERE full_path = ? COLLATE NOCASE";
      }
    };
    this.__preparedStmtOfUpdateMediumPath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE matters here: moving a row to a full_path that another row already holds
        // deletes that other row instead of failing on the unique index.
        return "UPDATE OR REPLACE media SET filename = ?, full_path = ?, parent_path = ?, deleted_ts = ? WHERE full_path = ? COLLATE NOCASE";
      }
    };
    this.__preparedStmtOfDeleteMediumPath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM media WHERE full_path = ? COLLATE NOCASE";
      }
    };
  }

  @Override
  public void insert(final Medium medium) {
    // Room's guard against blocking calls inside a coroutine transaction. The insert commits only
    // if setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedium.insert(medium);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Medium> media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure part way through rolls back the whole list;
      // an empty list commits nothing.
      __insertionAdapterOfMedium.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedia(final Medium... media) {
    __db.beginTransaction();
    try {
      // Each deleteMediumPath call begins its own transaction, which nests inside this one, so the
      // deletes commit together or not at all; empty input deletes nothing.
      MediumDao.super.deleteMedia(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavorite(final String path, final boolean isFavorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
    _stmt.bindLong(1, isFavorite ? 1 : 0);
    // A null path binds NULL, and full_path = NULL is never true in SQL, so no row changes.
    bindStringOrNull(_stmt, 2, path);
    try {
      __db.beginTransaction();
      try {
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
  public void updateMediumPath(final String newFilename, final String newFullPath,
      final String newParentPath, final long deletedTS, final String oldPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediumPath.acquire();
    bindStringOrNull(_stmt, 1, newFilename);
    bindStringOrNull(_stmt, 2, newFullPath);
    bindStringOrNull(_stmt, 3, newParentPath);
    _stmt.bindLong(4, deletedTS);
    // oldPath is compared with COLLATE NOCASE. For example, an oldPath of /a/IMG.jpg also moves
    // the row stored as /a/img.jpg.
    bindStringOrNull(_stmt, 5, oldPath);
    try {
      __db.beginTransaction();
      try {
        // When no row matches, the UPDATE changes nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMediumPath.release(_stmt);
    }
  }

  @Override
  public void deleteMediumPath(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMediumPath.acquire();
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
      __preparedStmtOfDeleteMediumPath.release(_stmt);
    }
  }

  @Override
  public List<Medium> getMediaFromPath(final String path) {
    return queryMedia("SELECT * FROM media WHERE full_path = ? COLLATE NOCASE", path);
  }

  @Override
  public List<Medium> getMediaInFolder(final String parentPath) {
    // deleted_ts = 0 leaves out files in the recycle bin, so a folder lists only media outside it.
    return queryMedia("SELECT * FROM media WHERE parent_path = ? COLLATE NOCASE AND deleted_ts = 0", parentPath);
  }

  @Override
  public List<Medium> getFavorites() {
    return queryMedia("SELECT * FROM media WHERE is_favorite = 1 AND deleted_ts = 0", null);
  }

  @Override
  public long getFavoritesCount() {
    return queryCount("SELECT COUNT(id) FROM media WHERE is_favorite = 1 AND deleted_ts = 0");
  }

  @Override
  public List<Medium> getDeletedMedia() {
    // Any non-zero deleted_ts counts as being in the bin, the same test Medium.getIsInRecycleBin
    // uses.
    return queryMedia("SELECT * FROM media WHERE deleted_ts != 0", null);
  }

  @Override
  public long getDeletedMediaCount() {
    return queryCount("SELECT COUNT(id) FROM media WHERE deleted_ts != 0");
  }

  /** Runs a SELECT * on media with at most one string argument ({@code null}: none). */
  private List<Medium> queryMedia(final String _sql, final String arg) {
    // The argument count must equal the number of placeholders. A null arg binds nothing, SQLite
    // reads an unbound placeholder as NULL, and so such a query returns no rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, arg == null ? 0 : 1);
    if (arg != null) {
      _statement.bindString(1, arg);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory; no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, and a missing column throws before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "full_path");
      final int _cursorIndexOfParentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_path");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
      final int _cursorIndexOfDeletedTS = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_ts");
      final int _cursorIndexOfMediaStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_store_id");
      // Sized from the row count, so the list never has to grow.
      final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Only id is checked for NULL; the other columns are read directly.
        final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        // Values are passed in the constructor's order, and is_favorite reads as true for any
        // non-zero value.
        _result.add(new Medium(_tmpId,
            _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfPath),
            _cursor.getString(_cursorIndexOfParentPath),
            _cursor.getLong(_cursorIndexOfModified),
            _cursor.getLong(_cursorIndexOfTaken),
            _cursor.getLong(_cursorIndexOfSize),
            _cursor.getInt(_cursorIndexOfType),
            _cursor.getInt(_cursorIndexOfVideoDuration),
            _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
            _cursor.getLong(_cursorIndexOfDeletedTS),
            _cursor.getLong(_cursorIndexOfMediaStoreId)));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when mapping a row throws, which
      // returns the query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  private long queryCount(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT yields exactly one row, so the 0 fallback applies only to an empty cursor. COUNT(id)
      // skips rows whose id is NULL.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static void bindStringOrNull(final SupportSQLiteStatement statement, final int index,
      final String value) {
    // Android's bindString refuses null, so null values go through bindNull.
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a string, a number or a boolean
    // stored as a number.
    return Collections.emptyList();
  }
}
