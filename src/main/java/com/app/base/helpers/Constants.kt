package com.app.base.helpers

import android.os.Build

/** Android 7.0 (API 24) or newer. */
fun isNougatPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

/** Android 9 (API 28) or newer. */
fun isPiePlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

/** Android 11 (API 30) or newer, where shared storage is reached through MediaStore and SAF. */
fun isRPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
