/*
 * Subclasses supply mBinding and override the hooks they need. onCreateView calls
 * onReadyCreateView and then returns the binding's root, and onViewCreated calls onReadyView after
 * the superclass has run. mBinding is read in onCreateView, so it must be usable by then.
 */
package com.ixrovel.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the AI screens' fragments: the view is the subclass's binding root, and activityLauncher
 * hands every activity result back to onRegisterForActivityResult.
 */
abstract class AiBaseFragment<T : ViewDataBinding> : Fragment() {

    abstract val mBinding: T

    /**
     * Registered while the fragment is constructed, because result callers must be registered
     * before the fragment is created; each result of a launch from this launcher reaches
     * onRegisterForActivityResult.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRegisterForActivityResult(it)
        }

    open fun onRegisterForActivityResult(activityResult: ActivityResult) {}

    open fun onReadyCreateView(savedInstanceState: Bundle?) {}

    open fun onReadyView(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        onReadyCreateView(savedInstanceState)
        // Returning the same binding root each time means a subclass must give a binding whose
        // root has no parent when the view is created again.
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onReadyView(view, savedInstanceState)
    }
}
