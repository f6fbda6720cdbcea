package com.app.photo.fragments

/**
 * Moves to the next item when instant change is enabled; otherwise toggles fullscreen.
 */
internal fun VideoFragment.videoAdvanceAction() {
    if (mConfig.allowInstantChange) listener?.goToNextItem() else toggleFullscreen()
}
