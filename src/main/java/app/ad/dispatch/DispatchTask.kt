/*
 * Runnable that switches on an integer kind: run() casts target to the type that kind expects and
 * performs one action, such as releasing an ad, updating a screen or changing a popup. Callers
 * must pair each kind with a matching target type, otherwise the cast throws ClassCastException.
 * Kinds 11, 12, 13 and 14 post this same instance back to a handler, which makes it a repeating
 * tick at 1 s, 100 ms, 1 s and 500 ms. Kinds 12 and 13 can stop repeating, while 11 and 14 repost
 * every time. The other kinds act once per run.
 */
package app.ad.dispatch

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.adview.ViewEntry
import app.ad.dispatch.BiddingAdLoader
import app.eventqueue.Event
import app.ad.dispatch.EventConsumer
import app.popup.SpinnerConfig
import app.task.LexerRule
import com.baidu.oauth.sdkbqt.view.WebViewHost
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.bumptech.glide.AppRequestManager
import com.dream.baselib.utils.DelayedHandler
import com.google.android.material.transition.MaterialFade
import com.meltatra.jppfzs.R
import com.meltatra.jppfzs.activity.FloatAlarmActivity
import com.meltatra.jppfzs.activity.SoundLevelActivity
import com.meltatra.jppfzs.activity.SportsTimingActivity
import com.meltatra.jppfzs.databinding.ActivityDecibelBinding
import com.meltatra.jppfzs.databinding.ActivityFloatClockBinding
import com.meltatra.jppfzs.model.ClockBean
import com.meltatra.jppfzs.service.AccessService
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.util.XPopupUtils
import java.util.Date
import kotlin.math.log10
import kotlin.math.sqrt

/**
 * target carries the object for the chosen kind and is cast inside run(); kind picks the branch
 * and never changes after construction.
 */
class DispatchTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val loader = target as FeedAdLoader
                // Rendering is skipped when there is no ad yet or the context reference yields
                // null, so the render callback does not fire in that case.
                val nativeAd = loader.ad ?: return
                val context = loader.contextRef.get() ?: return
                loader.drawView = nativeAd.getDrawView(context)
                // Reports success with the container's current size, so a container that has not
                // been laid out yet reports 0 by 0.
                loader.notifyRenderSuccess(loader.container.getWidth(), loader.container.getHeight())
            }
            1 -> {
                (target as AdLoaderTask).cancel()
            }
            2 -> {
                (target as AdDisplayHelper).release()
            }
            3 -> {
                (target as AdShowTask).show()
            }
            4 -> {
                val loader = target as KsFullVideoLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                // Kinds 4, 6 and 7 detach the listener before dropping the ad. A second run finds
                // ad null and does nothing.
                val fullVideoAd = loader.ad
                if (fullVideoAd != null) {
                    fullVideoAd.setFullScreenVideoAdInteractionListener(null)
                    loader.ad = null
                }
            }
            5 -> {
                val helper = target as AdCleanupTask
                helper.cleanup()
            }
            6 -> {
                val loader = target as KsInterstitialLoader
                val ad = loader.ad
                if (ad != null) {
                    ad.setAdInteractionListener(null)
                    loader.ad = null
                }
            }
            7 -> {
                val loader = target as KsRewardVideoLoader
                val ad = loader.ad
                if (ad != null) {
                    ad.setRewardAdInteractionListener(null)
                    loader.ad = null
                }
            }
            8 -> {
                // The view is hidden before the reload starts, so the reload happens out of sight.
                val entry = target as ViewEntry
                (entry.view as View).setVisibility(View.INVISIBLE)
                (entry.webHost as WebViewHost).webView.reload()
            }
            9 -> {
                val holder = target as AppRequestManager
                // Registers the manager as a listener on its own lifecycle.
                holder.lifecycle.addListener(holder)
            }
            10 -> {
                val element = target as EventConsumer
                // The outer loop keeps the consumer running after an InterruptedException: the
                // interrupt flag is set again and removal resumes. Each removed item is cast to
                // Event before it is handled.
                while (true) {
                    try {
                        while (true) {
                            element.handle(element.queue.remove() as Event)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            11 -> {
                val activity = target as FloatAlarmActivity
                val currentDate = activity.dateFormat.format(Date())
                (activity.binding as ActivityFloatClockBinding).tvDate.setText(currentDate)
                // The shared clockList is cleared and refilled with eight entries that all carry
                // the same freshly formatted date, then handed to the adapter. The next tick is
                // posted unconditionally, so this refresh repeats every second.
                val list = activity.clockList
                list.clear()
                list.add(ClockBean(R.drawable.ic_alarm_clock_bg_1, currentDate))
                list.add(ClockBean(R.drawable.ic_alarm_clock_bg_2, currentDate))
                list.add(ClockBean(R.drawable.ic_alarm_clock_bg_3, currentDate))
                list.add(ClockBean(R.drawable.ic_alarm_clock_bg_4, currentDate))
                list.add(ClockBean(R.drawable.ic_alarm_clock_bg_5, currentDate))
                list.add(ClockBean(R.drawable.ic_alarm_clock_bg_6, currentDate))
                list.add(ClockBean(R.drawable.ic_alarm_clock_bg_7, currentDate))
                list.add(ClockBean(R.drawable.ic_alarm_clock_bg_8, currentDate))
                activity.clockAdapter.setList(list)
                DelayedHandler.handler.postDelayed(this, 1000L)
            }
            12 -> {
                val activity = target as SoundLevelActivity
                // Ticks continue only while isRecording is true. A null recorder also ends the
                // ticks, because it returns before the repost.
                if (activity.isRecording) {
                    val recorder = activity.recorder ?: return
                    val buffer = ShortArray(activity.bufferSize)
                    // When the read yields no samples the display is left unchanged, but the next
                    // tick is still scheduled.
                    val readCount = recorder.read(buffer, 0, buffer.size)
                    if (readCount > 0) {
                        val samples = buffer.sliceArray(0 until readCount)
                        var db = 0.0
                        if (samples.isNotEmpty()) {
                            var sumSquares = 0.0
                            for (sample in samples) {
                                sumSquares += sample.toDouble() * sample.toDouble()
                            }
                            val rms = sqrt(sumSquares / samples.size)
                            if (rms > 0.0) {
                                // RMS is measured against the 16-bit full scale and shifted by 90.
                                // For example, rms 32767 gives 90 dB and rms 3277 gives
                                // 20·log10(0.1)+90 = 70 dB. Silence, where rms is 0, keeps db at
                                // 0.
                                db = 20.0 * log10(rms / 32767.0) + 90.0
                            }
                        }
                        // Clamping keeps both the text and the pointer angle inside the 0–120
                        // range.
                        val clampedDb = db.coerceIn(0.0, 120.0)
                        val displayValue = clampedDb
                        (activity.binding as ActivityDecibelBinding).decibelValue.setText(displayValue.toInt().toString() + "\u5206\u8d1d")
                        // Maps 0–120 dB linearly onto −90° to +90°, so 70 dB gives 70/120·180−90 =
                        // 15°.
                        val angle = (clampedDb / 120.0 * 180.0f + -90.0f).toFloat()
                        (activity.binding as ActivityDecibelBinding).decibelPointer.setRotation(angle)
                        (activity.binding as ActivityDecibelBinding).info020.setBackgroundResource(R.drawable.text_bg1)
                        (activity.binding as ActivityDecibelBinding).info2040.setBackgroundResource(R.drawable.text_bg1)
                        (activity.binding as ActivityDecibelBinding).info4060.setBackgroundResource(R.drawable.text_bg1)
                        (activity.binding as ActivityDecibelBinding).info6080.setBackgroundResource(R.drawable.text_bg1)
                        (activity.binding as ActivityDecibelBinding).info80100.setBackgroundResource(R.drawable.text_bg1)
                        (activity.binding as ActivityDecibelBinding).info100120.setBackgroundResource(R.drawable.text_bg1)
                        // Every band is reset to text_bg1 first, and then exactly one band gets
                        // text_bg2. A boundary value falls into the lower band, so 70 dB lights
                        // info6080 and exactly 40 lights info2040.
                        if (clampedDb <= 20.0) {
                            (activity.binding as ActivityDecibelBinding).info020.setBackgroundResource(R.drawable.text_bg2)
                        } else if (clampedDb <= 40.0) {
                            (activity.binding as ActivityDecibelBinding).info2040.setBackgroundResource(R.drawable.text_bg2)
                        } else if (clampedDb <= 60.0) {
                            (activity.binding as ActivityDecibelBinding).info4060.setBackgroundResource(R.drawable.text_bg2)
                        } else if (clampedDb <= 80.0) {
                            (activity.binding as ActivityDecibelBinding).info6080.setBackgroundResource(R.drawable.text_bg2)
                        } else if (clampedDb <= 100.0) {
                            (activity.binding as ActivityDecibelBinding).info80100.setBackgroundResource(R.drawable.text_bg2)
                        } else {
                            (activity.binding as ActivityDecibelBinding).info100120.setBackgroundResource(R.drawable.text_bg2)
                        }
                    }
                    activity.handler.postDelayed(this, 100L)
                }
            }
            13 -> {
                val activity = target as SportsTimingActivity
                // Mode 0 counts up without limit, and any other mode counts down.
                if (activity.mode == 0) {
                    activity.totalSeconds++
                } else {
                    // The zero check comes before the decrement. Starting from 1, the count drops
                    // to 0, is displayed and is reposted. The next tick then resets the timer,
                    // shows a long toast and stops rescheduling.
                    if (activity.totalSeconds <= 0) {
                        activity.resetTimer()
                        com.dream.baselib.utils.AppLog.showToast(activity, Toast.LENGTH_LONG, "倒计时结束！")
                        return
                    }
                    activity.totalSeconds--
                }
                activity.updateTimeDisplay()
                activity.handler.postDelayed(this, 1000L)
            }
            14 -> {
                val service = target as AccessService
                // The keyboard check runs only while connected, but the 500 ms repost happens
                // either way, so the polling never stops on its own.
                if (service.connected) {
                    com.dream.baselib.utils.AppLog.debug("\u68c0\u6d4b\u952e\u76d8\u662f\u5426\u5f00\u542f")
                    service.checkKeyboardDebounced()
                }
                service.handler.postDelayed(this, 500L)
            }
            15 -> {
                val bidAd = target as BiddingAdLoader
                // The bid price is converted with toInt() before the win notification is sent.
                bidAd.bidAd.sendWinNotification(bidAd.cpm.toInt())
            }
            16 -> {
                val popupView = (target as LexerRule).target as BasePopupView
                // Position, attach and bubble-attach popups are left where they are.
                if (popupView is PositionPopupView || popupView is AttachPopupView || popupView is BubbleAttachPopupView) {
                    return
                }
                // A full-screen popup whose content view reports transient state is also left
                // alone.
                if (popupView is FullScreenPopupView && (popupView as FullScreenPopupView).getPopupContentView().hasTransientState()) {
                    return
                }
                // Slides the content back to its resting position over 100 ms with linear timing.
                popupView.getPopupContentView().animate().translationY(0.0f).setInterpolator(LinearInterpolator()).setDuration(100).start()
            }
            17 -> {
                // A null target makes this branch a no-op.
                val view = target as View? ?: return
                KeyboardUtils.showSoftInput(view)
            }
            18 -> {
                val popupView = target as LoadingPopupView
                // The animated transition is skipped on the first show, so the first layout
                // appears without animation. Later changes fade and resize over the popup's
                // animation duration.
                if (!popupView.firstShow) {
                    val transition = TransitionSet().setDuration(popupView.getAnimationDuration().toLong())
                        .addTransition(MaterialFade())
                        .addTransition(ChangeBounds())
                    TransitionManager.beginDelayedTransition(popupView.centerPopupContainer, transition)
                }
                XPopupUtils.setVisible(popupView.tv_title, false)
                // The title is always hidden. With no spinner configured, loadProgress is shown
                // instead of progressBar, and the reverse holds when one is configured.
                if (SpinnerConfig.Spinner == null) {
                    XPopupUtils.setVisible(popupView.progressBar, false)
                    XPopupUtils.setVisible(popupView.loadProgress, true)
                } else {
                    XPopupUtils.setVisible(popupView.progressBar, true)
                    XPopupUtils.setVisible(popupView.loadProgress, false)
                }
            }
            else -> {
                // Any kind outside 0–18 ends the whole process.
                System.exit(0)
            }
        }
    }
}
