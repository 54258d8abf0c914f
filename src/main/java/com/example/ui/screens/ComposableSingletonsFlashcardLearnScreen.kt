/*
 * Icons and button contents for a flashcard view, held as top-level composable lambdas so each is
 * created once. The ones with a RowScope receiver can only be passed to Row-based slots, such as a
 * Material button's content, where icon, spacer and text lay out side by side.
 */
package com.example.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.ui.theme.TurkishRed

/**
 * The tint comes from onBackground in the current MaterialTheme, so it follows the active color
 * scheme.
 */
internal val flashcardBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Zurück",
        tint = MaterialTheme.colorScheme.onBackground
    )
}

/**
 * contentDescription is null because the text beside it already labels the button. A 20 dp icon
 * plus an 8 dp gap puts the text 28 dp from the start.
 */
internal val flashcardLearnedButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = null,
        modifier = Modifier.size(size = 20.dp)
    )
    Spacer(modifier = Modifier.width(width = 8.dp))
    Text(
        text = "GELERNT / ÖĞRENDİM",
        fontSize = 15.sp,
        fontWeight = FontWeight.ExtraBold
    )
}

/**
 * The sizes are smaller than in flashcardLearnedButtonContent: an 18 dp icon, a 6 dp gap and 13 sp
 * SemiBold text, against 20, 8 and 15 sp ExtraBold.
 */
internal val flashcardRemindLaterButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Schedule,
        contentDescription = null,
        modifier = Modifier.size(size = 18.dp)
    )
    Spacer(modifier = Modifier.width(width = 6.dp))
    Text(
        text = "SPÄTER ERINNERN",
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Same size and tint as everydayPhrasesListenIcon. Only the accessibility label differs.
 */
internal val flashcardListenIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.VolumeUp,
        contentDescription = "Anhören",
        modifier = Modifier.size(size = 20.dp),
        tint = TurkishRed
    )
}

/**
 * Only text is drawn and no RowScope member is called. The receiver type still limits which slots
 * accept this lambda.
 */
internal val flashcardNextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "WEITER / DEVAM ET",
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}
