/*
 * Holds one confetti particle's changing position, velocity and spin, plus its fixed size, color
 * and shape.
 */
package com.example.ui.components

import androidx.compose.ui.graphics.Color

internal data class ConfettiParticle(
    var x: Float,
    var y: Float,
    val size: Float,
    val color: Color,
    var vx: Float,
    var vy: Float,
    var rotation: Float,
    var vRotation: Float,
    val isCircle: Boolean
)
