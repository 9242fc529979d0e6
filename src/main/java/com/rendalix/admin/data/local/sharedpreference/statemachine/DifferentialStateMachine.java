/*
 * Tracks how far a differential sync has got as one int stored in shared preferences, so the state
 * survives app restarts, and tells registered listeners of every change. changeStateTo writes the
 * new value first and then calls each listener in the order it registered. getCurrentState reads
 * the value back and returns NOT_SCHEDULED when nothing is stored. The listener list is static and
 * is created on the first registration, so every caller shares it.
 */
package com.rendalix.admin.data.local.sharedpreference.statemachine;

import androidx.annotation.IntDef;

import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class DifferentialStateMachine {

    private static final String STATE_KEY = "differential_state";

    /**
     * Lint uses this to check that annotated ints are one of the six State values; nothing checks
     * them at runtime.
     */
    @IntDef(value = {State.NOT_SCHEDULED, State.IDLE, State.SERVER_CALL, State.ZIP_DOWNLOADING,
            State.PENDING_FOR_PARSING,
            State.PARSING})
    public @interface DifferentialState {

    }

    public interface State {
        int NOT_SCHEDULED = 0;
        int IDLE = 1;
        int SERVER_CALL = 2;
        int ZIP_DOWNLOADING = 3;
        int PENDING_FOR_PARSING = 4;
        int PARSING = 5;
    }

    /**
     * Stays null until the first registerListener call; a listener added twice is called twice for
     * each change.
     */
    private static List<StateChangeListener> listeners;

    public static void registerListener(StateChangeListener listener) {
        if (listeners == null)
            listeners = new ArrayList<>();
        listeners.add(listener);
    }

    public static void unregisterListener(StateChangeListener listener) {
        try {
            // When no listener was ever registered, remove throws NullPointerException, which is
            // swallowed, so the call does nothing.
            listeners.remove(listener);
        } catch (NullPointerException | UnsupportedOperationException ignored) {

        }
    }

    public static boolean isDifferentialRunning() {
        // PENDING_FOR_PARSING and IDLE do not count as running; each comparison reads preferences
        // again.
        return getCurrentState() == State.SERVER_CALL ||
                getCurrentState() == State.ZIP_DOWNLOADING ||
                getCurrentState() == State.PARSING;
    }

    public static boolean canHitDifferentialCall() {
        return getCurrentState() == State.IDLE;
    }

    /**
     * Any state may follow any other; no transition is checked, and the value is saved before
     * listeners run, so they see it through getCurrentState.
     */
    public static void changeStateTo(@DifferentialState int state) {
        // Update state
        SharedPrefs.getInstance().addInt(STATE_KEY, state);

        // Broadcast new state
        if (listeners != null && !listeners.isEmpty()) {
            for (StateChangeListener listener : listeners) {
                listener.onDifferentialStateChange(state);
            }
        }
    }

    @DifferentialState
    public static int getCurrentState() {
        return SharedPrefs.getInstance().getInt(STATE_KEY, State.NOT_SCHEDULED);
    }

    public interface StateChangeListener {
        void onDifferentialStateChange(@DifferentialState int newState);
    }
}
