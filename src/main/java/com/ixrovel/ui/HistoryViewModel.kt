/*
 * Holds the history items for the UI as LiveData, loaded from the Room database on the IO
 * dispatcher when the view model is created and whenever fetchAll runs. Insert and update write
 * through the same DAO but do not refresh allItems, so callers call fetchAll again to see their
 * changes.
 */
package com.ixrovel.ui

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Stays null until the first load finishes.
     */
    val allItems = MutableLiveData<List<Item>>()

    init {
        fetchAll()
    }

    fun fetchAll() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val items = Historydb.getDatabase(getApplication()).itemDao().getAll()
                // LiveData.value may only be set on the main thread, hence the switch back from
                // IO.
                withContext(Dispatchers.Main) {
                    allItems.value = items
                }
            } catch (e: Throwable) {
                // On any failure, publish an empty list
                withContext(Dispatchers.Main) {
                    allItems.value = emptyList()
                }
            }
        }
    }

    fun insert(item: Item) = viewModelScope.launch(Dispatchers.IO) {
        try {
            Historydb.getDatabase(getApplication()).itemDao().insert(item)
        } catch (e: Throwable) {
            // Failures are ignored
        }
    }

    fun update(item: Item) = viewModelScope.launch(Dispatchers.IO) {
        try {
            Historydb.getDatabase(getApplication()).itemDao().update(item)
        } catch (e: Throwable) {
            // Failures are ignored
        }
    }
}
