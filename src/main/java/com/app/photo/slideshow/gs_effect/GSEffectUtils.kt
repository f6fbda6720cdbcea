/*
 * Holds the fixed set of effect kinds as an enum nested in a singleton object; NONE comes first,
 * so its ordinal is zero.
 */
package com.app.photo.slideshow.gs_effect

object GSEffectUtils {


    enum class EffectType {
        NONE,
        SNOW,
        RAIN,
        WISP,
        WAVY,
        ZOOM_BLUR,
        CROSS_HATCHING,
        CROSS,
        GLITCH,
        TV_SHOW,
        MIRROR_H2,
        TILES,
        GRAY_SCALE,
        SPLIT_COLOR,
        POLYGON,
        DAWN,
        HALF_TONE
    }
}
