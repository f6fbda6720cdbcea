package app.music.select

import androidx.lifecycle.Observer
import com.app.photo.slideshow.models.AudioData
import com.app.photo.slideshow.ui.select_music.SelectMusicActivity
import java.util.ArrayList

/**
 * Fills the music list once it is loaded and restores the previously selected music.
 */
class MusicListObserver(private val activity: SelectMusicActivity) : Observer<ArrayList<AudioData>> {

    override fun onChanged(audioDataList: ArrayList<AudioData>) {
        activity.mMusicListAdapter.setAudioDataList(audioDataList)
        // addAll appends, so each emission adds to whatever the list already holds.
        activity.audioDataList.addAll(audioDataList)
        // Runs only when earlier music data exists.
        activity.musicReturnData?.also {
            // restore the previously selected music, if it is in the list
            val prevSelectedPosition = activity.mMusicListAdapter.restoreBeforeMusic(it)
            // A negative position means the music is not in the list, so nothing scrolls and the
            // player is left unchanged.
            if (prevSelectedPosition >= 0) {
                // scroll to the restored item and load it in the player
                activity.selectMusicBinding.musicListView.scrollToPosition(prevSelectedPosition)
                activity.musicPlayer.changeMusic(it.audioFilePath, it.startOffset, it.length)
            }
        }
    }

}
