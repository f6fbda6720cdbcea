/*
 * Creates cursors for a support-library query, binding that query's arguments onto the framework
 * statement before the cursor is built.
 */
package app.database

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

class QueryCursorFactory(
    val query: SupportSQLiteQuery
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase,
        masterQuery: SQLiteCursorDriver,
        editTable: String?,
        sqLiteQuery: SQLiteQuery
    ): Cursor {
        // FrameworkSQLiteProgram wraps the framework query so bindTo can fill its arguments; this
        // must happen before the cursor runs the statement on its first fill.
        query.bindTo(FrameworkSQLiteProgram(sqLiteQuery))
        return SQLiteCursor(masterQuery, editTable, sqLiteQuery)
    }
}
