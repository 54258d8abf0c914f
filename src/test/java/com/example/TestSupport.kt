package com.example

import android.os.Looper
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.example.data.local.AppDatabase
import com.example.data.local.UserProgressEntity
import com.example.data.local.UserStatsEntity
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Forgets the process-wide database, as a new process would: the next getInstance reopens the file. */
fun forgetDatabase() {
    val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as AppDatabase?)?.close()
    field.set(null, null)
}

fun database(): AppDatabase = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())

fun stats(): UserStatsEntity? = runBlocking { database().userStatsDao().getUserStatsDirect() }

fun progress(wordId: Int): UserProgressEntity? = runBlocking { database().userProgressDao().getProgressForWord(wordId) }

/**
 * Waits until [condition] holds, running the main looper on each check: Room works on its own
 * threads and the ViewModel's coroutines resume on the main looper, which waitUntil alone doesn't run.
 */
fun AndroidComposeTestRule<*, *>.waitFor(condition: () -> Boolean) =
    waitUntil(timeoutMillis = 10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

/** The ViewModel that [activity] shows. */
fun viewModelOf(activity: MainActivity) =
    androidx.lifecycle.ViewModelProvider(activity)[com.example.ui.TurkishLearnViewModel::class.java]
