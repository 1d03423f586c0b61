/*
 * Runs a task in three steps: onPreExeCute on the main thread, doInBackground on the IO dispatcher
 * plus a one-second delay, then onPostExeCute back on main. Every launch is a child of one
 * SupervisorJob.
 */
package com.ixrovel.themelibrary.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class Presenter(private val onCoroutineScope: OnCoroutineScope?) : CoroutineScope {
  private var job: Job = SupervisorJob()
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job

  fun startTask() = launch {
    onCoroutineScope?.onPreExeCute()
    val result = doSomeBackgroundWork()
    doUiStuff(result)
  }

  private suspend fun doSomeBackgroundWork(): String =
    withContext(Dispatchers.IO) {
      onCoroutineScope?.doInBackground()
      delay(1000)
      "SomeResult"
    }

  private fun doUiStuff(result: String) {
    onCoroutineScope?.onPostExeCute()
  }

  fun cancel() {
    // The job is never replaced, so after this, startTask launches coroutines that are cancelled
    // at once.
    job.cancel()

  }

  interface OnCoroutineScope {
    fun onPreExeCute()
    fun onPostExeCute()
    fun doInBackground()
  }

}
