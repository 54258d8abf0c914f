/*
 * Lists supported app languages with lowercase codes, display names and flags.
 */
package com.example.data.model

enum class AppLanguage(val code: String, val displayName: String, val flag: String) {
    DE("de", "Deutsch", "🇩🇪"),
    EN("en", "English", "🇬🇧"),
    FR("fr", "Français", "🇫🇷");

    companion object {
        fun fromCode(code: String): AppLanguage {
            // Matching ignores case, so "DE" resolves to DE; unknown codes fall back to DE.
            return entries.find { it.code.equals(code, ignoreCase = true) } ?: DE
        }
    }
}
