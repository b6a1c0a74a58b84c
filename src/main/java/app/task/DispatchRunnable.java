/*
 * Runs one job chosen by caseId, reading its inputs from three untyped slots. Case 0 completes a
 * TaskFuture from a Callable unless a TimerTaskHolder's future is already cancelled. Cases 1 to 9
 * cast the slots to a loader, an ad slot configuration and a Context, call the loader, then
 * register VideoStartListener (cases 1 to 6) or call AdReporter.report (cases 7 to 9), keyed by
 * this class's name. Slot meanings change per case, so a mismatched fill fails with
 * ClassCastException.
 */
package app.task;

import app.ad.dispatch.KsContextLoader;
import app.ad.dispatch.KsSlotLoader;
import app.ad.dispatch.VideoStartListener;
import app.ad.gdt.AdReporter;
import app.ad.gdt.GdtContextLoader;
import app.ad.gdt.GdtLoader;

import android.content.Context;

import dispatch.TimerTaskHolder;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * 按 caseId 分派执行的 Runnable：case 0 将 Callable 的结果写入 {@link TaskFuture}，
 * 其余分支用广告位配置执行加载。
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; any value outside 0 to 9 reaches the default branch.
     */
    public final int caseId;
    /**
     * TimerTaskHolder in case 0, Context in cases 1, 2, 8 and 9, ad slot configuration in cases 3
     * to 7.
     */
    public final Object argA;
    /**
     * TaskFuture in case 0, ad slot configuration in cases 1, 2, 8 and 9, Context in cases 3 to 7.
     */
    public final Object argB;
    /**
     * The Callable in case 0 and the loader in every other case.
     */
    public final Object argC;

    public DispatchRunnable(int caseId, Object a, Object b, Object c) {
        this.caseId = caseId;
        this.argA = a;
        this.argB = b;
        this.argC = c;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 0: {
                TimerTaskHolder holder = (TimerTaskHolder) argA;
                // A null holder skips the cancellation check, so the Callable still runs.
                if (holder != null && holder.future.isCancelled()) {
                    ((TaskFuture) argB).cancel();
                } else {
                    // The Callable's return value becomes the future's result; a
                    // CancellationException cancels the future, any other Exception is stored on
                    // it, and Errors escape run.
                    try {
                        @SuppressWarnings("unchecked")
                        Callable<Object> cb = (Callable<Object>) argC;
                        ((TaskFuture) argB).setResult(cb.call());
                    } catch (CancellationException e) {
                        ((TaskFuture) argB).cancel();
                    } catch (Exception e) {
                        ((TaskFuture) argB).setException(e);
                    }
                }
                break;
            }
            // Uses the application context for both the load and the registration.
            case 1: {
                KsContextLoader loader =
                        (KsContextLoader) argC;
                Context context = (Context) argA;
                MediationAdSlotValueSet slot =
                        (MediationAdSlotValueSet) argB;
                loader.load(context.getApplicationContext(), slot);
                String key = DispatchRunnable.class.getName();
                VideoStartListener.register(
                        context.getApplicationContext(), key);
                break;
            }
            case 2: {
                KsContextLoader loader = (KsContextLoader) argC;
                Context context = (Context) argA;
                MediationAdSlotValueSet slot =
                        (MediationAdSlotValueSet) argB;
                loader.load(context.getApplicationContext(), slot);
                String key = DispatchRunnable.class.getName();
                VideoStartListener.register(
                        context.getApplicationContext(), key);
                break;
            }
            // Slot comes from argA and Context from argB, the reverse of cases 1 and 2; the
            // Context is registered as passed.
            case 3: {
                KsSlotLoader loader = (KsSlotLoader) argC;
                MediationAdSlotValueSet slot =
                        (MediationAdSlotValueSet) argA;
                Context context = (Context) argB;
                loader.load(slot);
                String key = DispatchRunnable.class.getName();
                VideoStartListener.register(context, key);
                break;
            }
            case 4: {
                KsSlotLoader loader =
                        (KsSlotLoader) argC;
                MediationAdSlotValueSet slot =
                        (MediationAdSlotValueSet) argA;
                Context context = (Context) argB;
                loader.load(slot);
                String key = DispatchRunnable.class.getName();
                VideoStartListener.register(context, key);
                break;
            }
            // Same slot layout as cases 3 and 4, but registration uses the application context.
            case 5: {
                KsSlotLoader loader =
                        (KsSlotLoader) argC;
                MediationAdSlotValueSet slot =
                        (MediationAdSlotValueSet) argA;
                Context context = (Context) argB;
                loader.load(slot);
                String key = DispatchRunnable.class.getName();
                VideoStartListener.register(
                        context.getApplicationContext(), key);
                break;
            }
            case 6: {
                KsSlotLoader loader =
                        (KsSlotLoader) argC;
                MediationAdSlotValueSet slot =
                        (MediationAdSlotValueSet) argA;
                Context context = (Context) argB;
                loader.load(slot);
                String key = DispatchRunnable.class.getName();
                VideoStartListener.register(
                        context.getApplicationContext(), key);
                break;
            }
            // The Gdt adapter's slot type differs from the imported Ks one, so it is named in
            // full.
            case 7: {
                GdtLoader loader = (GdtLoader) argC;
                com.bytedance.msdk.adapter.gdt.base.config
                        .MediationAdSlotValueSet slot =
                        (com.bytedance.msdk.adapter.gdt.base.config
                                .MediationAdSlotValueSet) argA;
                Context context = (Context) argB;
                loader.load(slot, context);
                String key = DispatchRunnable.class.getName();
                AdReporter.report(context, key);
                break;
            }
            // Both the load and the report use the application context.
            case 8: {
                GdtContextLoader loader =
                        (GdtContextLoader) argC;
                Context context = (Context) argA;
                Context appCtx = context.getApplicationContext();
                com.bytedance.msdk.adapter.gdt.base.config
                        .MediationAdSlotValueSet slot =
                        (com.bytedance.msdk.adapter.gdt.base.config
                                .MediationAdSlotValueSet) argB;
                loader.load(appCtx, slot);
                String key = DispatchRunnable.class.getName();
                AdReporter.report(
                        context.getApplicationContext(), key);
                break;
            }
            // Unlike case 8, passes the given Context unchanged to the loader and the reporter.
            case 9: {
                GdtContextLoader loader =
                        (GdtContextLoader) argC;
                Context context = (Context) argA;
                com.bytedance.msdk.adapter.gdt.base.config
                        .MediationAdSlotValueSet slot =
                        (com.bytedance.msdk.adapter.gdt.base.config
                                .MediationAdSlotValueSet) argB;
                loader.load(context, slot);
                String key = DispatchRunnable.class.getName();
                AdReporter.report(context, key);
                break;
            }
            default:
                // throw null raises a NullPointerException, so an unknown caseId never returns
                // normally.
                util.StatementHelpers.onUnknownCase(argA);
                throw null;
        }
    }

    /**
     * Fills the same fields with the loader or Callable first and caseId last; callers pick the
     * overload by argument order.
     */
    public DispatchRunnable(Object c, Object a, Object b, int caseId) {
        this.caseId = caseId;
        this.argC = c;
        this.argA = a;
        this.argB = b;
    }
}
