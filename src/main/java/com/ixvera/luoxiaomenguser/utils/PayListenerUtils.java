/*
 * Holds the listeners that want a payment's outcome, in one process-wide instance shared by every
 * screen. Screens add themselves before paying and remove themselves when they finish.
 */
package com.ixvera.luoxiaomenguser.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens waiting for the outcome of a payment made in another app.
 */
public class PayListenerUtils {
    private static final PayListenerUtils INSTANCE = new PayListenerUtils();
    private final List<PayResultListener> listeners = new ArrayList<>();

    /**
     * The context is not read; every caller gets the same instance.
     */
    public static PayListenerUtils getInstance(Context context) {
        return INSTANCE;
    }

    public void addListener(PayResultListener listener) {
        // A listener that is already present (by equals) is not added twice, so calling this again
        // on resume is harmless.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PayResultListener listener) {
        // Removes the one entry; removing a listener that was never added changes nothing.
        listeners.remove(listener);
    }
}
