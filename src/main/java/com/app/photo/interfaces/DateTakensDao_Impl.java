/*
 * Implements DateTakensDao on a shared RoomDatabase. Writes go through DateTakenInsertionAdapter
 * inside one transaction. Each read runs a fixed SELECT, borrows a pooled query object, and maps
 * every cursor row into a new DateTaken. Because id is never selected, every loaded object carries
 * a null id. Each method first asserts that no suspending transaction is open on this thread.
 */
package com.app.photo.interfaces;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.app.photo.models.DateTaken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DateTakensDao_Impl implements DateTakensDao {
  // The same database handle backs the insertion adapter and both queries.
  public final RoomDatabase __db;

  public final DateTakenInsertionAdapter __insertionAdapterOfDateTaken;

  public DateTakensDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDateTaken = new DateTakenInsertionAdapter(__db);
  }

  @Override
  public void insertAll(final List<DateTaken> dates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls the batch back, so no partial batch is kept. An empty
      // list commits a transaction that changes nothing.
      __insertionAdapterOfDateTaken.insert(dates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DateTaken> getAllDateTakens() {
    final String _sql = "SELECT full_path, filename, parent_path, date_taken, last_fixed, last_modified FROM date_takens";
    // The query object comes from Room's pool with zero bind arguments and must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false and null means the cursor is neither copied nor cancellable.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by fixed position rather than looked up by name, so these indexes must
      // follow the SELECT list order. Reordering the SELECT without updating them would read the
      // wrong columns.
      final int _cursorIndexOfFullPath = 0;
      final int _cursorIndexOfFilename = 1;
      final int _cursorIndexOfParentPath = 2;
      final int _cursorIndexOfTaken = 3;
      final int _cursorIndexOfLastFixed = 4;
      final int _cursorIndexOfLastModified = 5;
      // The cursor's row count presizes the list. With no rows, an empty list is returned.
      final List<DateTaken> _result = new ArrayList<DateTaken>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DateTaken _item;
        final String _tmpFullPath;
        // Only the three text columns are null-checked. The numeric columns are read directly.
        if (_cursor.isNull(_cursorIndexOfFullPath)) {
          _tmpFullPath = null;
        } else {
          _tmpFullPath = _cursor.getString(_cursorIndexOfFullPath);
        }
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpParentPath;
        if (_cursor.isNull(_cursorIndexOfParentPath)) {
          _tmpParentPath = null;
        } else {
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        }
        final long _tmpTaken;
        _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
        final int _tmpLastFixed;
        // last_fixed is read with getInt, although the insert binds it with bindLong.
        _tmpLastFixed = _cursor.getInt(_cursorIndexOfLastFixed);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        // Passing null for id reflects that the id column is not part of the SELECT.
        _item = new DateTaken(null,_tmpFullPath,_tmpFilename,_tmpParentPath,_tmpTaken,_tmpLastFixed,_tmpLastModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both happen even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DateTaken> getDateTakensFromPath(final String parentPath) {
    // COLLATE NOCASE compares paths without regard to ASCII case. For example, "/DCIM/Camera"
    // matches a stored "/dcim/camera".
    final String _sql = "SELECT full_path, filename, parent_path, date_taken, last_fixed, last_modified FROM date_takens WHERE parent_path = ? COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentPath is bound as NULL. Since "parent_path = NULL" is never true in SQL, the
    // query then returns an empty list.
    if (parentPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFullPath = 0;
      final int _cursorIndexOfFilename = 1;
      final int _cursorIndexOfParentPath = 2;
      final int _cursorIndexOfTaken = 3;
      final int _cursorIndexOfLastFixed = 4;
      final int _cursorIndexOfLastModified = 5;
      // Rows are mapped exactly as in getAllDateTakens, with the same fixed column positions and
      // the same null id.
      final List<DateTaken> _result = new ArrayList<DateTaken>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DateTaken _item;
        final String _tmpFullPath;
        if (_cursor.isNull(_cursorIndexOfFullPath)) {
          _tmpFullPath = null;
        } else {
          _tmpFullPath = _cursor.getString(_cursorIndexOfFullPath);
        }
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpParentPath;
        if (_cursor.isNull(_cursorIndexOfParentPath)) {
          _tmpParentPath = null;
        } else {
          _tmpParentPath = _cursor.getString(_cursorIndexOfParentPath);
        }
        final long _tmpTaken;
        _tmpTaken = _cursor.getLong(_cursorIndexOfTaken);
        final int _tmpLastFixed;
        _tmpLastFixed = _cursor.getInt(_cursorIndexOfLastFixed);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        _item = new DateTaken(null,_tmpFullPath,_tmpFilename,_tmpParentPath,_tmpTaken,_tmpLastFixed,_tmpLastModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters, so an empty list is reported.
    return Collections.emptyList();
  }
}
