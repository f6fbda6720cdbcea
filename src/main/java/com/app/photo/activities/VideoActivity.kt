/*
 * Runs the shared photo/video viewer in video mode; mIsVideo is set before the parent's onCreate
 * runs.
 */
package com.app.photo.activities

import android.os.Bundle

class VideoActivity: PhotoVideoActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        mIsVideo = true
        super.onCreate(savedInstanceState)
    }
}
