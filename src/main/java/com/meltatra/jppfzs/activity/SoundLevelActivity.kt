/*
 * Captures microphone audio for a sound-level screen, opening an AudioRecord once the record-audio
 * permission is held and driving periodic work through a PollTask posted on the main-thread
 * handler. startRecording and stopRecording share recorder, isRecording and pollTask: start sets
 * all three only when the recorder initializes, and stop clears them. The lifecycle hooks tie
 * capture to visibility, stopping in onPause and onDestroy and restarting in onResume when
 * permission exists and nothing is running.
 */
package com.meltatra.jppfzs.activity

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.view.View
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.DialogHolder
import com.dream.baselib.utils.CachedPermissionGrant.PermissionGrantRECORDAUDIO as RecordAudioPermissionHolder
import com.dream.common.ad.AdManager
import com.meltatra.jppfzs.databinding.ActivityDecibelBinding
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import dispatch.PollTask
import app.ui.ext.setDebouncedClickListener

class SoundLevelActivity : BaseActivity<ActivityDecibelBinding>() {
    var recorder: AudioRecord? = null
    var isRecording = false
    private var pollTask: PollTask? = null
    val handler = Handler(Looper.getMainLooper())

    private val sampleRate = 44100
    private val channelConfig = AudioFormat.CHANNEL_IN_MONO
    private val audioFormat = AudioFormat.ENCODING_PCM_16BIT
    /**
     * Computed once at construction from the fixed rate, channel and encoding, and passed as the
     * AudioRecord buffer size.
     */
    val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)

    override fun initView() {
        if (DialogHolder.hasPermission(this, RecordAudioPermissionHolder)) {
            startRecording()
        } else {
            val permission: IPermission = PermissionLists.getRecordAudioPermission()
            // If the user denies, nothing starts; onResume retries only once the permission check
            // passes.
            DialogHolder.requestPermission(this, permission) { granted ->
                if (granted) startRecording()
            }
        }
    }

    override fun initAd() {

        AdManager.showHalfScreenAd("ad_tools_sub_half", this, null)
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun initOther() {
    }

    override fun initExtra() {
    }

    override fun setListeners() {
        binding.backBtn.setDebouncedClickListener {
            finish()
        }
    }


    private fun stopRecording() {
        isRecording = false
        // Removes any pending post of the task before the recorder goes away.
        pollTask?.let { handler.removeCallbacks(it) }
        recorder?.let {
            if (it.state == AudioRecord.STATE_INITIALIZED) {
                it.stop()
            }
            // An uninitialized recorder holds native resources too.
            it.release()
        }
        // Nulling the field makes a second call, as from onPause then onDestroy, skip the stop and
        // release.
        recorder = null
    }

    private fun startRecording() {
        try {
            recorder = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
            )

            // A recorder that fails to initialize is kept in the field but not started, and
            // isRecording stays false.
            if (recorder?.state == AudioRecord.STATE_INITIALIZED) {
                recorder?.startRecording()
                isRecording = true
                pollTask = PollTask(this)
                handler.post(pollTask!!)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopRecording()
    }

    override fun onPause() {
        super.onPause()
        stopRecording()
    }

    override fun onResume() {
        super.onResume()
        if (DialogHolder.hasPermission(this, RecordAudioPermissionHolder) && !isRecording) {
            startRecording()
        }
    }
}
