/*
 * Names a family of seed entries, each nesting four strings in pairs.
 */
package com.example.data.repository

internal data class SeedFamily(
    val name: String,
    val words: List<Pair<String, Pair<String, Pair<String, String>>>>
)
