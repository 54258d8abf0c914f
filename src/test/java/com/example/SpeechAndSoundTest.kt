/*
 * Tests SpeechHelper and SoundEffectHelper on their own, with Robolectric's shadows recording what
 * the TextToSpeech engine and ToneGenerator are asked to do. Speech requested before the engine is
 * ready is not spoken until init succeeds, and later requests set the engine language on each
 * call. After a failed init nothing is spoken. Sounds play only when their enabled flag is true.
 */
package com.example

import android.app.Activity
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.ui.LanguageOption
import com.example.util.SoundEffectHelper
import com.example.util.SpeechHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToneGenerator

@RunWith(AndroidJUnit4::class)
class SpeechAndSoundTest {
    private fun newSpeech(): Pair<SpeechHelper, ShadowTextToSpeech> {
        // The shadow is fetched right after the helper is built, so the last TextToSpeech instance
        // Robolectric tracked is the one this helper created.
        val helper = SpeechHelper(ApplicationProvider.getApplicationContext())
        return helper to shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
    }

    /** Robolectric's engine never reports readiness by itself: report it as a real engine would. */
    private fun ShadowTextToSpeech.init(status: Int) {
        onInitListener.onInit(status)
        // Idling the main looper runs work posted by the init callback, such as speaking queued
        // text, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun speechWaitsForTheEngineSpeaksInTheAskedLanguageAndShutsDown() {
        val (speech, tts) = newSpeech()
        speech.speakTurkish("Günaydın")
        // Text requested before init is not spoken yet; the successful init then speaks it with
        // the Turkish locale "tr".
        assertNull(tts.lastSpokenText)
        tts.init(TextToSpeech.SUCCESS)
        assertEquals("Günaydın", tts.lastSpokenText)
        assertEquals("tr", tts.currentLanguage.language)

        // The language comes with each call, so the same engine switches to "en" for this
        // utterance.
        speech.speak("Good morning", LanguageOption.EN)
        assertEquals("Good morning", tts.lastSpokenText)
        assertEquals("en", tts.currentLanguage.language)

        speech.shutdown()
        assertTrue(tts.isShutdown)

        val (failed, brokenTts) = newSpeech()
        failed.speakTurkish("Merhaba")
        brokenTts.init(TextToSpeech.ERROR)
        // After an ERROR init, neither the queued request nor a new one reaches the engine.
        failed.speakTurkish("Merhaba")
        assertNull(brokenTts.lastSpokenText)
    }

    @Test
    fun soundsPlayOnlyWhileSoundIsOn() {
        val sound = SoundEffectHelper(Robolectric.buildActivity(Activity::class.java).setup().get())
        sound.playCorrectSound(false)
        sound.playCelebrationFanfare(false)
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty())

        sound.playCorrectSound(true)
        sound.playCelebrationFanfare(true)
        val played = ShadowToneGenerator.getPlayedTones().map { it.type() }
        assertEquals(2, played.size)
        // Each enabled call plays one tone, and the two calls use different tone types.
        assertTrue("the fanfare differs from the correct sound", played[0] != played[1])
    }
}
