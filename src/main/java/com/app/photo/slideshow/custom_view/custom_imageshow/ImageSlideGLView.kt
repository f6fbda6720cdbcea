/*
 * A GLSurfaceView that asks for an OpenGL ES 2.0 context, keeps that context across pause, and
 * holds an ImageSlideRenderer. doSetRenderer must be called before changeTransition or
 * mImageSlideRenderer, since both force-unwrap the field.
 */
package com.app.photo.slideshow.custom_view.custom_imageshow

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

import com.app.photo.slideshow.transition.GSTransition

class ImageSlideGLView(context: Context, attrs: AttributeSet?) : GLSurfaceView(context, attrs) {
    @JvmField
    var renderer: ImageSlideRenderer? = null

    /** The same renderer as [renderer], once set. */
    val mImageSlideRenderer: ImageSlideRenderer
        get() = renderer!!

    /**
     * The field is stored before GLSurfaceView.setRenderer, which may be called only once per
     * view, so a second call throws.
     */
    fun doSetRenderer(imageSlideRenderer: ImageSlideRenderer) {
        this.renderer = imageSlideRenderer
        setRenderer(imageSlideRenderer)
    }

    fun changeTransition(gsTransition: GSTransition) {
        // applied on the GL thread
        queueEvent {
            renderer!!.activeTransition = gsTransition
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both settings must be applied before setRenderer, which is why they sit in init.
     */
    init {
        setEGLContextClientVersion(2)
        preserveEGLContextOnPause = true
    }
}
