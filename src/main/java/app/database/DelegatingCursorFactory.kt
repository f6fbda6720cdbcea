/*
 * Turns a Kotlin function into a SQLiteDatabase.CursorFactory, so cursor creation can be supplied
 * as a lambda.
 */
package app.database

import android.database.Cursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

class DelegatingCursorFactory(
    val delegate: (
        SQLiteDatabase,
        SQLiteCursorDriver,
        String?,
        SQLiteQuery
    ) -> Cursor
) : SQLiteDatabase.CursorFactory {
    override fun newCursor(
        db: SQLiteDatabase,
        masterQuery: SQLiteCursorDriver,
        editTable: String?,
        sqLiteQuery: SQLiteQuery
    ): Cursor {
        // Every argument is forwarded unchanged and the lambda's cursor is returned as is.
        return delegate(db, masterQuery, editTable, sqLiteQuery)
    }
}
