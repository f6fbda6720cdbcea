/*
 * Gives the two generated row bindings one shared type, so the adapter can set up file rows and
 * headers through the same properties; nullable members let a layout return null for views it
 * lacks.
 */
package com.app.photo.safebox

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.app.base.views.MySquareImageView

interface EncryptionSelectBinding {
    val root: ViewGroup
    //子项目
    val listSelectCheck: AppCompatCheckBox?
    val listSelectPicName: TextView?
    val listSelectPicImage: MySquareImageView?
    val selectPlayPortraitOutline: ImageView?

    //头部
    val thumbnailSection : TextView?
}
