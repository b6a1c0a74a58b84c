/*
 * Routes one deferred piece of work per instance: the integer kind chosen at construction picks a
 * branch in run, which casts owner and payload to the types that branch expects. The branches show
 * or initialise ads, attach ad views, run wrapped runnables under a thread priority or strict-mode
 * policy, record a first draw, show a toast, and resume coroutine continuations. The default
 * branch drains tasks from a parallelism-limited coroutine dispatcher. Passing a kind with
 * mismatched owner or payload types fails with ClassCastException at run time.
 */
package app.ad.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ad.gdt.AdReporter;
import app.ad.bidding.BannerAdHolder;
import app.ad.bidding.BitmapLoadCallback;
import app.ad.bidding.FullScreenAdHolder;
import app.ad.bidding.MediationInitTask;
import app.ad.bidding.RewardVideoHolder;

public final class TaskDispatchRunnable implements Runnable {

  public final int kind;
  public final Object owner;
  /**
   * Not final because the default branch replaces it with each next queued task, so a
   * re-dispatched instance resumes from that task.
   */
  public Object payload;

  public TaskDispatchRunnable(int kind, Object owner, Object payload) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ((ActivityTarget) owner).handle((Activity) payload);
        return;
      case 1:
        {
          InterstitialAdHolder holder = (InterstitialAdHolder) owner;
          Activity activity = (Activity) payload;
          if (holder.ad != null) {
            // Sound is enabled exactly when the holder is not muted.
            boolean mute = holder.isMuted();

            KsVideoPlayConfig config =
                new KsVideoPlayConfig.Builder().videoSoundEnable(!mute).build();
            holder.ad.showInterstitialAd(activity, config);
          }
        }
        return;
      case 2:
        ((ActivityAdHandler) owner).handle((Activity) payload);
        return;
      case 3:
        {
          SplashAdHolder holder = (SplashAdHolder) owner;
          ViewGroup container = (ViewGroup) payload;
          KsSplashScreenAd splashAd = holder.ad;
          if (splashAd != null && container != null) {
            View view = splashAd.getView(container.getContext(), new SplashAdInteractionListener(holder));
            if (view != null) {
              // A view can have only one parent, so it is detached from any earlier one first;
              // otherwise addView below would throw IllegalStateException.
              ViewParent parent = view.getParent();
              if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
              }
              // The splash view fills the container in both directions.
              view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
              // Clearing the container leaves the splash view as its only child.
              container.removeAllViews();
              container.addView(view);
            }
          }
        }
        return;
      case 4:
        // The priority applies to the calling thread and is not reset
        // after the task.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        ((Runnable) payload).run();
        return;
      case 5:
        {
          FocusMode.StrictModeTask strictModeTask = (FocusMode.StrictModeTask) owner;
          // When strict, any network access on this thread kills the process, and the policy stays
          // on the thread after the task.
          if (strictModeTask.strict) {
            StrictMode.setThreadPolicy(
                new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
          }
          try {

            ((Runnable) payload).run();

          } catch (Throwable th) {
            // The policy kind picks the outcome: 16 swallows the throwable, 17 logs it at error
            // level when that tag is loggable, and any other kind rethrows it wrapped.
            switch (((belvitro.ExecutorRetryPolicy) strictModeTask.policy).kind) {
              case 16:
                break;
              case 17:
                if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                  Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                }
                break;
              default:
                throw new RuntimeException("Request threw uncaught throwable", th);
            }
          }
        }
        return;
      case 6:
        {
          // Marks drawing as done globally, activates the target's state, stops listening for
          // further draws and discards pending entries.
          DrawConfig.DrawState drawState = DrawConfig.DrawState.getInstance();
          Preconditions.Guard.check();
          drawState.drawn.set(true);

          ((FirstDrawWatch.ViewDrawTarget) owner).state.active = true;
          ((FirstDrawWatch.ViewDrawTarget) owner).view.getViewTreeObserver().removeOnDrawListener(
                  (ViewTreeObserver.OnDrawListener) payload);
          ((FirstDrawWatch.ViewDrawTarget) owner).state.pending.clear();
        }
        return;
      case 7:
        ((FullScreenAdHolder) owner).init((Context) payload);

        // Reports with the raw payload context, after init has run.
        AdReporter.report((Context) payload, TaskDispatchRunnable.class.getName());
        return;
      case 8:
        {
          FullScreenAdHolder holder = (FullScreenAdHolder) owner;
          Activity activity = (Activity) payload;
          UnifiedInterstitialAD interstitialAd = holder.ad;
          if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
          }
        }
        return;
      case 9:
        ((MediationInitTask) owner).start((MediationInitConfig) payload);
        return;
      case 10:
        ((RewardVideoHolder) owner).init((Context) payload);
        AdReporter.report((Context) payload, TaskDispatchRunnable.class.getName());
        return;
      case 11:
        {
          RewardVideoHolder holder = (RewardVideoHolder) owner;
          Activity activity = (Activity) payload;
          // A finishing activity is skipped so the reward video is not shown over a closing
          // screen.
          if (holder.ad != null && activity != null && !activity.isFinishing()) {
            holder.ad.show(activity);
          }
        }
        return;
      case 12:
        ((BannerAdHolder) owner).init(((Context) payload).getApplicationContext());
        AdReporter.report((Context) payload, TaskDispatchRunnable.class.getName());
        return;
      case 13:
        {
          BannerAdHolder holder = (BannerAdHolder) owner;
          Activity activity = (Activity) payload;
          if (holder.ad != null) {
            // Under server bidding the ad's own ECPM is set as its bid price before it is shown.
            if (holder.loader.isServerBidding()) {
              LiteAbstractAD bidAd = holder.ad;
              bidAd.setBidECPM(bidAd.getECPM());
            }
            holder.ad.showAD(activity);
          }
        }
        return;
      case 14:
        {
          BitmapLoadCallback callback = (BitmapLoadCallback) owner;
          ViewGroup container = (ViewGroup) payload;
          if (callback.listener != null && container != null) {
            container.removeAllViews();
            Context context = container.getContext();
            if (context instanceof Activity) {
              ViewGroup viewGroup = (ViewGroup) (((Activity) context).findViewById(android.R.id.content));
              // A detached container is added invisibly (alpha 0) to the activity's content view
              // so display runs on an attached view, then removed and made opaque again.
              if (container.getParent() == null) {
                if (viewGroup != null) {
                  container.setAlpha(0.0f);
                  viewGroup.addView(container);
                }
                callback.display(container);
                if (viewGroup != null) {
                  viewGroup.removeView(container);
                  container.setAlpha(1.0f);
                }
                // Returning here keeps display from running a second time.
                return;
              }
            }
            // Reached when the context is not an activity or the container already has a parent.
            callback.display(container);
          }
        }
        return;
      case 15:
        Context context = (Context) payload;
        if (context != null) {
          // Duration 0 is Toast.LENGTH_SHORT; owner holds the message text.
          Toast.makeText(context, (String) owner, 0).show();
        }
        return;
      case 16:
        ((kotlinx.coroutines.CancellableContinuation<Unit>) owner)
            .resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) payload, Unit.INSTANCE);
        return;
      case 17:
        ((kotlinx.coroutines.CancellableContinuation<Unit>) payload).resumeUndispatched(
            (kotlinx.coroutines.CoroutineDispatcher) owner, Unit.INSTANCE);
        return;
      default:
        {
          kotlinx.coroutines.internal.ParallelismLimitedDispatcher outer;
          int i = 0;
          // runs queued tasks in a row and hands itself back to the dispatcher after 16 of them
          do {
            try {
              ((Runnable) payload).run();
            } catch (Throwable th2) {
              // A failing task is reported to the coroutine exception handler so the loop keeps
              // draining.
              kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(
                  EmptyCoroutineContext.INSTANCE, th2);
            }
            outer = (kotlinx.coroutines.internal.ParallelismLimitedDispatcher) owner;
            Runnable exposedRunnable = outer.nextTask();
            // An empty queue ends the loop without re-dispatching.
            if (exposedRunnable == null) {
              return;
            }
            payload = exposedRunnable;
          } while (++i < 16 || !outer.dispatcher.isDispatchNeeded(outer));
          outer.dispatcher.dispatch(outer, this);
          return;
        }
    }
  }

  /**
   * Takes payload first and owner second, the reverse of the other constructor.
   */
  public TaskDispatchRunnable(Object panel, Object target, int kind) {
    this.kind = kind;
    payload = panel;
    owner = target;
  }
}
