package dispatch

import app.ad.dispatch.DispatchTask

/** The decibel meter's 100 ms poll: DispatchTask kind 12. */
typealias PollTask = DispatchTask

/**
 * Fixes the kind to 12, so callers pass only the activity.
 */
fun PollTask(activity: Any?): PollTask = DispatchTask(activity, 12)
