package com.ixrovel.themelibrary.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object CoRoutine {

    /**
     * Execute task in IO i.e. background thread
     */
    fun io(work: suspend (() -> Unit)) =
        CoroutineScope(Dispatchers.IO).launch { work() } // worker thread

    /**
     * Execute task in worker thread and callback result to UI Thread
     */
    fun <T : Any?> ioThenMain(work: suspend (() -> T), callback: ((T) -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            // The IO work runs in a new scope, so cancelling the returned Job stops only the
            // callback, not work().
            val data = CoroutineScope(Dispatchers.IO).async {
                work()
            }
            // await() rethrows any exception from work() here on the main thread, and callback is
            // then skipped.
            callback(data.await())
        }
}
