package com.example

import androidx.compose.runtime.DisposableEffectResult
import com.example.util.SpeechHelper

/**
 * Disposable effect result that shuts down the speech helper when leaving the composition.
 */
class SpeechHelperDisposable(private val speechHelper: SpeechHelper) : DisposableEffectResult {
    /**
     * Called when the effect leaves the composition or its keys change, so the speech helper is
     * shut down each time.
     */
    override fun dispose() {
        speechHelper.shutdown()
    }
}
