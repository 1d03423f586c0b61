package com.ixrovel.ui

import androidx.lifecycle.ViewModel
import com.ixrovel.BodyDataHandler

/**
 * Activity-scoped state of the AI screens: the request being put together.
 */
class AiUiViewModel : ViewModel() {
    /**
     * A single instance per activity, so it survives configuration changes and is shared by the
     * activity's fragments.
     */
    val bodyDataHandler = BodyDataHandler()
}
