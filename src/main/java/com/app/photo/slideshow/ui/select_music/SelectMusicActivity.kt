/*
 * Builds the track list on an IO coroutine and publishes it through audioList to
 * MusicListObserver. The adapter's callbacks drive the single MusicPlayer: a tap or range change
 * reloads the track at its range, and the play toggle pauses or resumes it. Use pauses playback
 * before TrimAudioSuspend runs on the IO dispatcher. The player is paused in onPause and released
 * in onDestroy.
 */
package com.app.photo.slideshow.ui.select_music

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.media.scan.AudioLoader
import app.music.select.MusicListObserver
import app.music.select.TrimAudioSuspend
import com.app.base.views.MyLinearLayoutManager
import com.app.photo.R
import com.app.photo.databinding.ActivitySelectMusicBinding
import com.app.photo.slideshow.adapter.MusicListAdapter
import com.app.photo.slideshow.base.BaseActivity
import com.app.photo.slideshow.models.AudioData
import com.app.photo.slideshow.models.AudioDataModel
import com.app.photo.slideshow.models.MusicReturnData
import com.app.photo.slideshow.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The music screen of the slideshow maker: the app's own tracks and the music on the device.
 * A tap plays a track, the slider picks the range, "use" trims that range and returns it
 * ("bundle" -> "SelectMusicActivity.MUSIC_RETURN_DATA_KEY").
 */
class SelectMusicActivity : BaseActivity() {

    lateinit var selectMusicBinding: ActivitySelectMusicBinding

    val audioDataList = ArrayList<AudioData>()

    /** The music of the slideshow when the screen opened, if any. */
    var musicReturnData: MusicReturnData? = null

    val musicPlayer = MusicPlayer()

    var hasMusicError = false

    private val audioList = MutableLiveData<ArrayList<AudioData>>()

    val mMusicListAdapter = MusicListAdapter(object : MusicListAdapter.Listener {
        override fun onClickItem(item: AudioDataModel) = play(item)

        override fun onClickPlay(isPlay: Boolean) {
            // With no track loaded both calls do nothing, because MusicPlayer calls the player
            // through a null check.
            if (isPlay) musicPlayer.resume() else musicPlayer.pause()
        }

        override fun onRangeChanged(item: AudioDataModel) = play(item)

        override fun onUseMusic(item: AudioDataModel) {
            musicPlayer.pause()
            showProgressDialog()
            lifecycleScope.launch(Dispatchers.IO) {
                // The end is start plus length in ms; for example, start 5000 and length 30000
                // give the range 5000 to 35000.
                TrimAudioSuspend(item.getAudioFilePath(), item.startOffset.toLong(), item.startOffset + item.length, this@SelectMusicActivity).run()
            }
        }
    })

    private fun play(item: AudioDataModel) {
        // changeMusic releases the old player first, so every tap or slider change restarts
        // playback at startOffset. A false return means the file could not be prepared.
        hasMusicError = !musicPlayer.changeMusic(item.getAudioFilePath(), item.startOffset, item.length.toInt())
    }

    override fun initViews() {
        selectMusicBinding = ActivitySelectMusicBinding.inflate(layoutInflater)
        binding.mainContentLayout.removeAllViews()
        binding.mainContentLayout.addView(
            selectMusicBinding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        setScreenTitle(getString(R.string.music))
        // This is null when the extra or the key is missing; a stored object of another type would
        // throw ClassCastException.
        musicReturnData = intent.getBundleExtra("bundle")?.getSerializable("CurrentMusic") as MusicReturnData?
        selectMusicBinding.musicListView.layoutManager = MyLinearLayoutManager(this)
        selectMusicBinding.musicListView.adapter = mMusicListAdapter
        // LiveData hands its latest value to a new observer, so the list posted by initActions
        // still reaches it if it was posted first.
        audioList.observe(this, MusicListObserver(this))
    }

    override fun initActions() {
        lifecycleScope.launch(Dispatchers.IO) {
            val list = ArrayList<AudioData>()
            // listFiles gives null for a missing folder, which leaves no bundled tracks. Files are
            // sorted by name, and every one is tagged audio/mp4.
            File(Utils.getAudioDefaultFolderPath()).listFiles()?.sortedBy { it.name }?.forEach {
                try {
                    // getVideoDuration throws for a file without a readable duration, so that file
                    // is skipped.
                    list.add(AudioData(it.absolutePath, it.nameWithoutExtension, "audio/mp4", Utils.getVideoDuration(it.absolutePath).toLong()))
                } catch (e: Exception) {
                    // not a readable track
                }
            }
            try {
                AudioLoader(list).call()
            } catch (e: Exception) {
                // no music provider
            }
            // postValue is used, not setValue, because this runs on an IO thread.
            audioList.postValue(list)
        }
    }

    override fun onPause() {
        super.onPause()
        musicPlayer.pause()
    }

    override fun onDestroy() {
        // This also removes the range-check callback from the main-looper handler, so the polling
        // stops.
        musicPlayer.release()
        super.onDestroy()
    }
}
