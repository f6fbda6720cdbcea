package com.app.photo.models

import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.models.TextStickerAddedDataModel
import java.io.Serializable

/**
 * A slideshow draft, stored as JSON: its slides, name, times (ms), length of one slide
 * ([slideTime]), cover ([firstPicturePath]), picked pictures, music and text stickers. [delTag]
 * is the time stamp the draft was made with.
 */
data class SlidesData(
    var id: Long,
    var slides: ArrayList<ImageSlideData>,
    var slidesName: String,
    var updateTime: Long,
    var slideTime: Int,
    var firstPicturePath: String,
    var mImageList: ArrayList<String>,
    var musicReturnData: MusicReturnData,
    var textStickerAddedDataModelList: ArrayList<TextStickerAddedDataModel>,
    var delTag: Long
) : Serializable
