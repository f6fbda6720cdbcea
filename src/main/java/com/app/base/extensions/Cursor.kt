package com.app.base.extensions

import android.database.Cursor

fun Cursor.getLongValue(key: String) = getLong(getColumnIndex(key))

/** The column's text; its type is left to the platform, so callers may treat it as nullable or not. */
fun Cursor.getStringValue(key: String) = getString(getColumnIndex(key))
