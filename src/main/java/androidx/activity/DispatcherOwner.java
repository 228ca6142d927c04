package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * Exposes the OnBackPressedDispatcher in addition to whatever LifecycleOwner requires.
 */
public interface DispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
