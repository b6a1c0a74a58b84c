/*
 * Shows the server's sounds in a plain ListView and plays one when it is tapped. A lifecycle
 * coroutine fetches the list, then appends the sounds to sounds and their names to the adapter in
 * the same order, so a row position indexes both. play keeps at most one MediaPlayer, releasing
 * the old one on each tap and the last one in onDestroy.
 */
package com.meltatra.jppfzs.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dream.baselib.network.ApiResult
import com.dream.baselib.network.safeApiCall
import com.dream.baselib.utils.ReflectNameDecoder
import com.meltatra.jppfzs.model.Sound
import com.meltatra.jppfzs.repository.WallpaperRepository
import kotlinx.coroutines.launch

/** The server's sounds by name; a tap plays one. */
class SoundListActivity : AppCompatActivity() {

    val sounds = ArrayList<Sound>()
    private var player: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        title = "铃声"
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ -> play(sounds[position]) }
        lifecycleScope.launch {
            val result = safeApiCall { WallpaperRepository().getSoundList() }
            // A failed call or a null body leaves the list empty, and nothing is shown to the
            // user.
            if (result is ApiResult.Success) result.data?.let {
                sounds.addAll(it.sounds)
                adapter.addAll(it.sounds.map { sound -> sound.name })
            }
        }
    }

    private fun play(sound: Sound) {
        player?.release()
        // prepareAsync keeps preparation off the main thread, and playback starts in the prepared
        // callback.
        player = MediaPlayer().apply {
            setDataSource(ReflectNameDecoder.decode(sound.url))
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
