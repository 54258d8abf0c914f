package com.example.ui

/**
 * The languages the speech helper can speak: Turkish and the learner's languages of AppLanguage,
 * under the same names.
 */
enum class LanguageOption { TR, DE, EN, FR }
