package com.example.ui.theme

// User-facing theme mode
enum class AppThemeMode { LIGHT, DARK, SYSTEM }
