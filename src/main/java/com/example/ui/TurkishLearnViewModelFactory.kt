/*
 * Returns TurkishLearnViewModel built on the held repository, whatever modelClass is requested.
 */
package com.example.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.data.repository.VocabularyRepository

// ViewModelProvider Factory that supplies the repository to TurkishLearnViewModel
class TurkishLearnViewModelFactory(
    private val repository: VocabularyRepository
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked, so asking for another class fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TurkishLearnViewModel(repository) as T
    }
}
