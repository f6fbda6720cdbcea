package com.app.base.extensions

import android.content.Context
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap

private val photoExtensions = arrayOf(".jpg", ".png", ".jpeg", ".bmp", ".webp", ".heic", ".heif", ".apng", ".avif")
private val videoExtensions = arrayOf(".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp")
private val rawExtensions = arrayOf(".dng", ".orf", ".nef", ".arw", ".rw2", ".cr2", ".cr3")

/** The last path segment: "/DCIM/a.jpg" gives "a.jpg". */
fun String.getFilenameFromPath() = substring(lastIndexOf("/") + 1)

/** The folder holding the path, without a trailing slash: "/DCIM/a.jpg" gives "/DCIM". */
fun String.getParentPath() = removeSuffix("/${getFilenameFromPath()}")

/** The extension with its dot, in lower case: ".jpg"; empty when the name has none. */
private fun String.getExtension() = getFilenameFromPath().substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".${it.lowercase()}" }

private fun String.isImageFast() = getExtension() in photoExtensions

/** A video by its file name alone. */
fun String.isVideoFast() = getExtension() in videoExtensions

/** A video by its file name or, failing that, by the MIME type its extension maps to. */
fun String.isVideoSlow() = isVideoFast() || getMimeType().startsWith("video")

fun String.isGif() = endsWith(".gif", true)

fun String.isSvg() = endsWith(".svg", true)

fun String.isRawFast() = getExtension() in rawExtensions

/**
 * A shot of a portrait (depth) photo: the camera keeps those as images named "...portrait..."
 * in a folder of their own named "IMG_...".
 */
fun String.isPortrait() = getFilenameFromPath().contains("portrait", true) && isImageFast() &&
    getParentPath().getFilenameFromPath().startsWith("img_", true)

/** A photo, video, GIF, raw or SVG file, judged by its name. */
fun String.isMediaFile() = isImageFast() || isVideoFast() || isGif() || isRawFast() || isSvg() || isPortrait()

/** The MIME type that the extension maps to, empty when unknown. */
fun String.getMimeType() = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension().removePrefix(".")) ?: ""

/** A name the file systems accept: none of / \ : * ? " < > | nor a control character. */
fun String.isAValidFilename() = isNotEmpty() && this != "." && this != ".." && none { it in "/\\:*?\"<>|" || it.code < 32 }

/**
 * The document uri (as a string) of this path on the attached USB drive, built on the drive's
 * tree in the external storage provider: "/storage/1234-ABCD/DCIM/a.jpg" gives the document
 * "1234-ABCD:DCIM/a.jpg".
 */
fun String.getOTGPublicPath(context: Context): String {
    val otgPath = context.baseConfig.OTGPath.trimEnd('/')
    val partition = otgPath.getFilenameFromPath()
    val treeUri = DocumentsContract.buildTreeDocumentUri(EXTERNAL_STORAGE_AUTHORITY, "$partition:")
    val relative = removePrefix(otgPath).trim('/')
    return DocumentsContract.buildDocumentUriUsingTree(treeUri, "$partition:$relative").toString()
}

/**
 * The folder at [level] below this path's storage root: level 0 is the first folder
 * ("/storage/emulated/0/DCIM"), level 1 the one inside it ("/storage/emulated/0/Android/data").
 */
fun String.getFirstParentPath(context: Context, level: Int): String {
    val root = context.getStorageRootOf(this)
    val segments = removePrefix(root).trim('/').split("/").filter { it.isNotEmpty() }
    return (listOf(root) + segments.take(level + 1)).joinToString("/")
}

internal const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"
