package com.example.util

import android.content.Context
import android.speech.tts.TextToSpeech
import com.example.ui.LanguageOption
import java.util.Locale

/**
 * Speaks words and phrases through Android's TextToSpeech. Text asked for before the engine is
 * ready is spoken once it is.
 */
class SpeechHelper(context: Context) {
    private var ready = false
    private var pending: Pair<String, LanguageOption>? = null
    private val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        ready = status == TextToSpeech.SUCCESS
        pending?.takeIf { ready }?.let { (text, language) -> speak(text, language) }
        pending = null
    }

    fun speakTurkish(text: String) = speak(text, LanguageOption.TR)

    fun speak(text: String, language: LanguageOption) {
        if (!ready) {
            pending = text to language
            return
        }
        tts.setLanguage(Locale.forLanguageTag(language.name.lowercase()))
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
    }

    fun shutdown() {
        tts.stop()
        tts.shutdown()
    }
}
