/*
 * Two icon composables kept as top-level values, so each lambda is built once and reused wherever
 * a slot typed as a composable with no arguments is expected.
 */
package com.example.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.example.ui.theme.TurkishRed

/**
 * The tint is a fixed white rather than a theme color, unlike flashcardBackIcon.
 */
internal val everydayPhrasesBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Geri",
        tint = Color.White
    )
}

/**
 * The 20 dp size and TurkishRed tint match flashcardListenIcon.
 */
internal val everydayPhrasesListenIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.VolumeUp,
        contentDescription = "Dinle",
        modifier = Modifier.size(20.dp),
        tint = TurkishRed
    )
}
