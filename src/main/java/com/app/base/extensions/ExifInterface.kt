package com.app.base.extensions

import android.content.Context
import androidx.exifinterface.media.ExifInterface
import java.text.SimpleDateFormat
import java.util.Locale

/** When the photo was taken, as [formatDate] writes it; empty when the EXIF data has no date. */
fun ExifInterface.getExifDateTaken(context: Context): String {
    val dateTime = getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL) ?: getAttribute(ExifInterface.TAG_DATETIME) ?: return ""
    return try {
        SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH).parse(dateTime)?.time?.formatDate(context) ?: ""
    } catch (e: Exception) {
        ""
    }
}

/** Maker and model of the camera ("Google Pixel 7"), the maker left out when the model names it. */
fun ExifInterface.getExifCameraModel(): String {
    val make = getAttribute(ExifInterface.TAG_MAKE)?.trim() ?: ""
    val model = getAttribute(ExifInterface.TAG_MODEL)?.trim() ?: ""
    return if (make.isNotEmpty() && model.startsWith(make, true)) model else "$make $model".trim()
}

/** The shot's settings that the EXIF data holds: aperture, exposure time, focal length, ISO ("F/1.8  1/120s  4.4mm  ISO100"). */
fun ExifInterface.getExifProperties(): String {
    val properties = ArrayList<String>()
    getAttributeDouble(ExifInterface.TAG_F_NUMBER, 0.0).takeIf { it > 0 }?.let { properties.add("F/${it.toString().removeSuffix(".0")}") }
    getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, 0.0).takeIf { it > 0 }?.let {
        properties.add(if (it < 1) "1/${Math.round(1 / it)}s" else "${it.toString().removeSuffix(".0")}s")
    }
    getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0.0).takeIf { it > 0 }?.let { properties.add("${String.format(Locale.ENGLISH, "%.1f", it).removeSuffix(".0")}mm") }
    getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY)?.let { properties.add("ISO$it") }
    return properties.joinToString("  ")
}
