package com.zensarix.spellingmaster

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * Bounce for the options: a damped oscillation that settles at 1. A smaller amplitude damps it
 * sooner; the frequency sets how often it swings.
 */
class myBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    /**
     * Gives 0 at time 0, where exp and cos are both 1, and overshoots 1 wherever the cosine turns
     * negative.
     */
    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
