/*
 * Plays a timed confetti burst over the screen. When trigger turns true, an effect re-seeds the
 * hundred remembered particles above the top edge, sets active, waits durationMillis, clears
 * active and then calls onFinished. While the overlay is visible, a frame-clock loop moves, spins
 * and accelerates every particle in place and writes frameTime. The Canvas reads frameTime, so
 * each write redraws it. Particle positions are fractions of the canvas size and become pixels
 * only when drawn.
 */
package com.example.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * ConfettiOverlay — confetti burst shown for [durationMillis] whenever [trigger] becomes true.
 */
@Composable
fun ConfettiOverlay(
    trigger: Boolean,
    onFinished: (() -> Unit)? = null,
    durationMillis: Long = 3500L,
    modifier: Modifier = Modifier
) {
    // Drives both the fade in and out and the physics loop, and only the trigger effect sets it.
    var active by remember { mutableStateOf(false) }

    val colors = remember {
        listOf(
            Color(0xFFE53935),
            Color(0xFFFFD700),
            Color(0xFF4CAF50),
            Color(0xFF2196F3),
            Color(0xFFFF9800),
            Color(0xFFE91E63),
            Color(0xFF9C27B0)
        )
    }

    val particles = remember {
        // A y of -0.05 to -0.45 starts each piece above the top edge. For example, y = -0.2 on an
        // 800px canvas is -160px, which the culling check skips until the piece falls within 50px
        // of the edge.
        List(100) {
            ConfettiParticle(
                x = Random.nextFloat(),
                y = -0.05f - Random.nextFloat() * 0.4f,
                size = 14f + Random.nextFloat() * 16f,
                color = colors[Random.nextInt(colors.size)],
                vx = (Random.nextFloat() - 0.5f) * 0.003f,
                vy = 0.006f + Random.nextFloat() * 0.010f,
                rotation = Random.nextFloat() * 360f,
                vRotation = (Random.nextFloat() - 0.5f) * 8f,
                isCircle = Random.nextBoolean()
            )
        }
    }

    var frameTime by remember { mutableFloatStateOf(0f) }

    // Keyed on trigger, so this runs again on every change of trigger and returns at once when the
    // new value is false.
    LaunchedEffect(trigger) {
        if (!trigger) return@LaunchedEffect
        // Re-spawn particles at the top
        particles.forEach {
            it.x = Random.nextFloat()
            it.y = -0.05f - Random.nextFloat() * 0.4f
            it.vy = 0.006f + Random.nextFloat() * 0.010f
            it.vx = (Random.nextFloat() - 0.5f) * 0.004f
            it.rotation = Random.nextFloat() * 360f
        }
        active = true
        delay(durationMillis)
        active = false
        onFinished?.invoke()
    }

    AnimatedVisibility(
        visible = active,
        modifier = modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Physics loop
            LaunchedEffect(active) {
                // Ends once active turns false, so particles stop moving during the fade-out.
                while (active) {
                    withFrameNanos { t ->
                        frameTime = t.toFloat()
                        particles.forEach {
                            it.x += it.vx
                            it.y += it.vy
                            it.rotation += it.vRotation
                            // Velocity grows per frame, not per unit of time, so fall speed
                            // depends on the display's frame rate. At 60 fps, one second adds
                            // about 0.0072 of the canvas height to the per-frame step.
                            it.vy += 0.00012f // gravity
                            it.vx += (Random.nextFloat() - 0.5f) * 0.0004f
                        }
                    }
                }
            }
            Canvas(modifier = Modifier.fillMaxSize()) {
                val w = size.width
                val h = size.height
                if (frameTime == 0f && !active) return@Canvas
                particles.forEach { p ->
                    val px = p.x * w
                    val py = p.y * h
                    // The 50px margin keeps pieces drawn while they are partly on screen.
                    if (py < -50f || py > h + 50f || px < -50f || px > w + 50f) return@forEach
                    
                    val rotation = p.rotation
                    withTransform({
                        // Spins each piece in degrees about its own centre, so rotation doesn't
                        // move it across the canvas.
                        rotate(rotation, pivot = Offset(px, py))
                    }) {
                        if (p.isCircle) {
                            drawCircle(
                                color = p.color,
                                radius = p.size / 2f,
                                center = Offset(px, py)
                            )
                        } else {
                            // The rectangle is as wide as size and 0.65 times as tall, centred on
                            // its point. A size of 20 gives a 20 by 13 rectangle whose top-left
                            // corner is at (px - 10, py - 6.67).
                            drawRect(
                                color = p.color,
                                topLeft = Offset(px - p.size / 2f, py - p.size / 3f),
                                size = Size(p.size, p.size * 0.65f)
                            )
                        }
                    }
                }
            }
        }
    }
}
