/*
 * Holds the path of one picked media item, fixed at construction.
 */
package com.app.photo.slideshow.models

class MediaPickedDataModel(path: String) {
    val path = path
}
