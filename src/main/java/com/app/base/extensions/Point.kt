package com.app.base.extensions

import android.graphics.Point

/** Width and height as "4000 x 3000". */
fun Point.formatAsResolution() = "$x x $y"
