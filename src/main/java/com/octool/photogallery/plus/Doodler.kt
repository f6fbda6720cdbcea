package com.octool.photogallery.plus

/** Keeps each loaded ad under its ad unit id, the last one loaded for each id. */
object Doodler {
    val loadedAds = HashMap<String, Any>()

    @JvmStatic
    fun doSet(adUnitId: String, ad: Any) {
        loadedAds[adUnitId] = ad
    }
}
