/*
 * Bridges SQLite corruption reports to the support-library callback: the framework database is
 * wrapped through the shared reference holder, then handed to the wrapped callback's onCorruption.
 */
package app.database

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

class CorruptionHandler(
    val wrappedCallback: SupportSQLiteOpenHelper.Callback,
    val dbRef: FrameworkSQLiteOpenHelper.DBRefHolder
) : DatabaseErrorHandler {
    override fun onCorruption(dbObj: SQLiteDatabase) {
        wrappedCallback.onCorruption(
            FrameworkSQLiteOpenHelper.OpenHelper.getWrappedDb(dbRef, dbObj)
        )
    }
}
