package com.app.base.extensions

import java.io.BufferedWriter

/** Writes [line] and a line break. */
fun BufferedWriter.writeLn(line: String) {
    write(line)
    newLine()
}
