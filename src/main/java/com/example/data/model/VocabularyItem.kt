/*
 * Holds a Turkish word with German, English and French translations and example sentences,
 * selecting the matching pair for an AppLanguage.
 */
package com.example.data.model

data class VocabularyItem(
    val id: Int,
    val level: Int,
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
) {
    /**
     * The when covers every AppLanguage entry, so adding a language requires a new branch here.
     */
    fun translationFor(language: AppLanguage): String {
        return when (language) {
            AppLanguage.DE -> german
            AppLanguage.EN -> english
            AppLanguage.FR -> french
        }
    }

    /**
     * Delegates to translationFor, so both return identical strings.
     */
    fun getTranslation(language: AppLanguage): String {
        return translationFor(language)
    }

    /**
     * exampleTr is never returned here, only the target-language example.
     */
    fun exampleFor(language: AppLanguage): String {
        return when (language) {
            AppLanguage.DE -> exampleDe
            AppLanguage.EN -> exampleEn
            AppLanguage.FR -> exampleFr
        }
    }

    fun getExample(language: AppLanguage): String {
        return exampleFor(language)
    }
}
