/*
 * GL surface view that asks for an OpenGL ES 2 context and for that context to be kept while the
 * view is paused.
 */
package com.app.photo.slideshow.slide_video_package

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

class ViewVideoSlideGL(context: Context, attributes: AttributeSet?) : GLSurfaceView(context, attributes) {
    init {
        setEGLContextClientVersion(2)
        setPreserveEGLContextOnPause(true)
    }
}
