/*
 * Writes DateTaken objects into the date_takens table through Room's EntityInsertionAdapter.
 * createQuery supplies the SQL, and bind fills its seven placeholders from one entity per call.
 */
package com.app.photo.interfaces;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.photo.models.DateTaken;

public final class DateTakenInsertionAdapter extends EntityInsertionAdapter<DateTaken> {
  public DateTakenInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // INSERT OR REPLACE makes a row that clashes with an existing key replace it rather than fail.
    // The seven placeholders follow the column order shown, which bind's 1-based indexes must
    // match.
    return "INSERT OR REPLACE INTO `date_takens` (`id`,`full_path`,`filename`,`parent_path`,`date_taken`,`last_fixed`,`last_modified`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final DateTaken value) {
    // Each nullable field is checked so that a missing value is written as SQL NULL instead of
    // calling the typed binder.
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.getId());
    }
    if (value.getFullPath() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getFullPath());
    }
    if (value.getFilename() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getFilename());
    }
    if (value.getParentPath() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getParentPath());
    }
    // These three values are bound with bindLong and have no null check.
    statement.bindLong(5, value.getTaken());
    statement.bindLong(6, value.getLastFixed());
    statement.bindLong(7, value.getLastModified());
  }
}
