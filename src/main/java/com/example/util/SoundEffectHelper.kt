package com.example.util

import android.app.Activity
import android.media.AudioManager
import android.media.ToneGenerator

/**
 * Short feedback sounds from Android's ToneGenerator; each call plays nothing while sound is off.
 */
class SoundEffectHelper(activity: Activity) {
    init {
        activity.volumeControlStream = AudioManager.STREAM_MUSIC
    }

    private val toneGenerator by lazy { ToneGenerator(AudioManager.STREAM_MUSIC, 80) }

    fun playCorrectSound(enabled: Boolean) {
        if (enabled) toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 150)
    }

    fun playCelebrationFanfare(enabled: Boolean) {
        if (enabled) toneGenerator.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 600)
    }
}
