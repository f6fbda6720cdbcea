/*
 * Judges a File by the name rules of its absolute path string.
 */
package com.app.base.extensions

import java.io.File

fun File.isMediaFile() = absolutePath.isMediaFile()

fun File.isPortrait() = absolutePath.isPortrait()
