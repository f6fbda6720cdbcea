/*
 * Runs the shared photo/video screen in photo mode, clearing mIsVideo before the parent's
 * onCreate.
 */
package com.app.photo.activities

import android.os.Bundle

class PhotoActivity : PhotoVideoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        mIsVideo = false
        super.onCreate(savedInstanceState)
    }
}
