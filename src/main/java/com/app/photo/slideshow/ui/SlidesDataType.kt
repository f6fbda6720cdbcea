/*
 * Captures SlidesData as a Gson TypeToken so fromJson can decode saved slides.
 */
package com.app.photo.slideshow.ui

import com.app.photo.models.SlidesData
import com.google.gson.reflect.TypeToken

class SlidesDataType : TypeToken<SlidesData>() {
}
