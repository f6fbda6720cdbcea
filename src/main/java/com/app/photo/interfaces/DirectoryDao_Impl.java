/*
 * Implements DirectoryDao on a RoomDatabase. The constructor builds one insertion adapter for
 * Directory rows and two shared statements for updating and deleting by path. Each write asserts
 * it is not inside a suspending transaction, binds its arguments and runs inside a transaction
 * that commits only after the statement succeeds. getAll reads the whole table and maps each row
 * by column name into a Directory.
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

import com.app.photo.models.Directory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Hand-written in the style of Room 2.6 generated code for {@link DirectoryDao}. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DirectoryDao_Impl implements DirectoryDao {
  // The database every statement runs on and whose transactions wrap the writes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Directory> __insertionAdapterOfDirectory;

  // Shared statements are compiled once and reused: each call acquires one and releases it in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDirectory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDirPath;

  public DirectoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDirectory = new EntityInsertionAdapter<Directory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row clashing on the primary key or a unique column is deleted and
        // this one inserted, so inserting a cached folder again overwrites it.
        return "INSERT OR REPLACE INTO `directories` (`id`,`path`,`thumbnail`,`filename`,`media_count`,`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Directory entity) {
        // A Directory without an id binds NULL and leaves the id to the database; a set id makes
        // the insert address that row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // bindString does not accept null, so path, thumbnail, name and sort value must be set on
        // any Directory inserted here.
        statement.bindString(2, entity.getPath());
        statement.bindString(3, entity.getTmb());
        statement.bindString(4, entity.getName());
        statement.bindLong(5, entity.getMediaCnt());
        statement.bindLong(6, entity.getModified());
        statement.bindLong(7, entity.getTaken());
        statement.bindLong(8, entity.getSize());
        statement.bindLong(9, entity.getLocation());
        statement.bindLong(10, entity.getTypes());
        statement.bindString(11, entity.getSortValue());
      }
    };
    this.__preparedStmtOfUpdateDirectory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The path placeholder comes last, after the seven SET values, so updateDirectory binds it
        // at index 8.
        return "UPDATE directories SET thumbnail = ?, media_count = ?, last_modified = ?, date_taken = ?, size = ?, media_types = ?, sort_value = ? WHERE path = ? COLLATE NOCASE";
      }
    };
    this.__preparedStmtOfDeleteDirPath = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM directories WHERE path = ? COLLATE NOCASE";
      }
    };
  }

  @Override
  public void insert(final Directory directory) {
    // Refuses to run while a suspending transaction is open, since this blocking call could not
    // join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDirectory.insert(directory);
      // Marks the insert to commit; if the adapter throws first, endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDirectory(final String path, final String thumbnail, final int mediaCnt,
      final long lastModified, final long dateTaken, final long size, final int mediaTypes,
      final String sortValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDirectory.acquire();
    // Nullable strings go through bindStringOrNull: a null thumbnail or sort value is stored as
    // NULL, and a null path matches no row because path = NULL is never true.
    bindStringOrNull(_stmt, 1, thumbnail);
    _stmt.bindLong(2, mediaCnt);
    _stmt.bindLong(3, lastModified);
    _stmt.bindLong(4, dateTaken);
    _stmt.bindLong(5, size);
    _stmt.bindLong(6, mediaTypes);
    bindStringOrNull(_stmt, 7, sortValue);
    bindStringOrNull(_stmt, 8, path);
    try {
      __db.beginTransaction();
      try {
        // The changed-row count is discarded, so a path with no cached row is a silent no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDirectory.release(_stmt);
    }
  }

  @Override
  public void deleteDirPath(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDirPath.acquire();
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
      __preparedStmtOfDeleteDirPath.release(_stmt);
    }
  }

  @Override
  public List<Directory> getAll() {
    final String _sql = "SELECT * FROM directories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor; it stays open until the finally closes
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than position, so the table's column order does not
      // matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTmb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfMediaCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "media_count");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "date_taken");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "media_types");
      final int _cursorIndexOfSortValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_value");
      final List<Directory> _result = new ArrayList<Directory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The two trailing constructor arguments are always 0, since no selected column supplies
        // them.
        final Directory _item = new Directory(
            _cursor.getString(_cursorIndexOfPath),
            _cursor.getString(_cursorIndexOfTmb),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getInt(_cursorIndexOfMediaCnt),
            _cursor.getLong(_cursorIndexOfModified),
            _cursor.getLong(_cursorIndexOfTaken),
            _cursor.getLong(_cursorIndexOfSize),
            _cursor.getInt(_cursorIndexOfLocation),
            _cursor.getInt(_cursorIndexOfTypes),
            _cursor.getString(_cursorIndexOfSortValue),
            0,
            0);
        // A NULL id column stays null on the item instead of becoming 0.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds SQL NULL for a null value, which bindString alone would reject.
  private static void bindStringOrNull(final SupportSQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Empty: every column maps straight to a String, int, long or Long, so no type converter is
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
