/*
 * Pairs a Turkish phrase with its German, English and French text, a category and an emoji.
 */
package com.example.ui.screens

data class EverydayPhrase(
    val turkish: String,
    val german: String,
    val english: String,
    val french: String,
    val category: String,
    val iconEmoji: String
)
