/*
 * Keeps one process-wide BodyDataHandler and ApiOutput in a single enum instance, which is read
 * and written through the companion accessors.
 */
package com.ixrovel

import com.ixrovel.model.ApiOutput

enum class OutPutSingleton {
    INSTANCE;

    companion object {
        /**
         * Reads null until a handler is first set.
         */
        var bodyHandler: BodyDataHandler?
            get() = if (hasBodyHandler()) INSTANCE.bodyHandler else null
            set(value) {
                // Null writes are ignored, so once a value is set it can't be cleared here.
                value ?: return
                INSTANCE.bodyHandler = value
            }

        val outPut: ApiOutput?
            get() = if (hasOutput()) INSTANCE.output else null

        fun setOutput(output: ApiOutput?) {
            output ?: return
            INSTANCE.output = output
        }

        private fun hasOutput(): Boolean = INSTANCE.output != null

        fun hasBodyHandler(): Boolean = INSTANCE.bodyHandler != null
    }

    private var bodyHandler: BodyDataHandler? = null

    private var output: ApiOutput? = null
}
