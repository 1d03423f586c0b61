/*
 * Keeps the selected subcategory names in one mutable list inside LiveData. Add and remove change
 * that same list and then reassign it, and the reassignment is what notifies observers. The init
 * block makes the value non-null from the start, so the elvis fallbacks apply only if the value is
 * later set to null.
 */
package com.ixrovel.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class KeyWordViewModel : ViewModel() {
        private val _selectedSubcategories = MutableLiveData<MutableList<String>>()
        val selectedSubcategories: LiveData<MutableList<String>> = _selectedSubcategories

        fun addSelectedSubcategory(subcategoryName: String) {
            val currentList = _selectedSubcategories.value ?: mutableListOf()
            // No duplicate check is made: adding a name twice stores it twice, and one remove
            // drops only the first copy.
            currentList.add(subcategoryName)
            _selectedSubcategories.value = currentList
        }

        fun removeSelectedSubcategory(subcategoryName: String) {
            val currentList = _selectedSubcategories.value ?: mutableListOf()
            currentList.remove(subcategoryName)
            _selectedSubcategories.value = currentList
        }

        fun isSelected(subcategoryName: String): Boolean {
            val currentList = _selectedSubcategories.value
            return currentList?.contains(subcategoryName) == true
        }

        /**
         * Returns the live list itself, not a snapshot, so later adds and removes show through it.
         */
        fun selectedSubcategoryItems(): Collection<String> {
            return _selectedSubcategories.value  ?: emptySet()
        }

    init {
        _selectedSubcategories.value = mutableListOf()
    }
}
