package com.example.data.repository

/**
 * Extended word data model for seed content.
 */
internal data class RawWord(
    val turkish: String,
    val german: String,
    val english: String,
    val french: String,
    val partOfSpeech: String,
    val exampleTr: String,
    val exampleDe: String,
    val exampleEn: String,
    val exampleFr: String,
    val category: String,
    val iconTag: String = "general"
)
