package com.ixrovel.themelibrary;

import androidx.fragment.app.Fragment;

/**
 * Common base of the library's fragments.
 */
public class BridgeBaseFragment extends Fragment {

    /**
     * A public no-argument constructor lets the framework recreate subclasses after the process is
     * killed.
     */
    public BridgeBaseFragment() {
    }
}
