package d.activity;

import androidx.activity.OnBackPressedDispatcher;

import d.p.i;

/**
 * Exposes the OnBackPressedDispatcher in addition to whatever i requires.
 */
public interface DispatcherOwner extends i {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
