package com.meltatra.jppfzs.activity

import com.meltatra.jppfzs.databinding.ActivityLevelBinding

// kind 0 measures the vertical bars (left/right), any other kind the horizontal ones (top/bottom).
// Run once the bars are laid out: the range is the track length minus the marker's, and the
// marker starts in the middle of its track.
class LevelPositionTask(
    val activity: LevelActivity,
    val binding: ActivityLevelBinding,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Clamped at 0 when the marker is taller than its track.
                activity.verticalRange = (binding.leftView.height - binding.leftLin.height).coerceAtLeast(0)
                // A 400 px track with a 40 px marker gives a range of 360, so the marker starts
                // 180 px below the track's top.
                activity.startY = binding.leftView.y + activity.verticalRange / 2f
                activity.currentY = activity.startY
                // Both markers share the same start.
                binding.leftLin.y = activity.startY
                binding.rightLin.y = activity.startY
            }

            else -> {
                // Clamped at 0 when the marker is wider than its track.
                activity.horizontalRange = (binding.topView.width - binding.topLin.width).coerceAtLeast(0)
                activity.startX = binding.topView.x + activity.horizontalRange / 2f
                activity.currentX = activity.startX
                binding.topLin.x = activity.startX
                // Both markers share the same start.
                binding.bottomLin.x = activity.startX
            }
        }
    }
}
