package com.example.ui.screens

/**
 * Data class, so equality and hashing compare all six string fields.
 */
data class EverydayPhrase(
    val tr: String,
    val de: String,
    val en: String,
    val fr: String,
    val category: String,
    val icon: String
)
