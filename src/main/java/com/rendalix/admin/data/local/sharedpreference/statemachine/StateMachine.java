/*
 * Keeps the app's overall state (login, initial sync, OTP wait, normal use and the like) as one
 * int in shared preferences, so it survives restarts. changeStateTo saves the value and then calls
 * every registered listener with it; getCurrentState returns INITIAL when nothing is stored yet.
 * The listener list is static, shared by all callers and created when the first listener
 * registers.
 */
package com.rendalix.admin.data.local.sharedpreference.statemachine;

import androidx.annotation.IntDef;

import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class StateMachine {

    private static final String STATE_KEY = "app_state";

    /**
     * Lint restricts annotated ints to the eight State values 1 to 8; nothing enforces this at
     * runtime.
     */
    @IntDef(value = {
            State.INITIAL,
            State.PARTIAL_LOGIN,
            State.SYNC_SERVER_CALL,
            State.SYNC_PARSING,
            State.WAITING_FOR_OTP,
            State.NORMAL, // Represents regular application flow
            State.INACTIVE,
            State.UNAUTHORIZED})
    public @interface ApplicationState {
    }

    public interface State {
        int INITIAL = 1;
        int PARTIAL_LOGIN = 2;

        int SYNC_SERVER_CALL = 3;
        int SYNC_PARSING = 4;

        int WAITING_FOR_OTP = 5;

        int NORMAL = 6;
        int INACTIVE = 7;
        int UNAUTHORIZED = 8;
    }

    /**
     * A listener registered twice receives each change twice.
     */
    private static List<StateChangeListener> listeners = null;

    public static void registerListener(StateChangeListener listener) {
        if (listeners == null)
            listeners = new ArrayList<>();
        listeners.add(listener);
    }

    public static void unregisterListener(StateChangeListener listener) {
        try {
            // Before any registration the list is null; the NullPointerException is swallowed, so
            // unregistering then has no effect.
            listeners.remove(listener);
        } catch (NullPointerException | UnsupportedOperationException ignored) {

        }
    }

    public static boolean canLoginIntoTheApp() {
        int currentState = getCurrentState();
        // Only NORMAL and UNAUTHORIZED allow login, so a fresh install (INITIAL by default) or an
        // unfinished sync returns false.
        return currentState == State.NORMAL || currentState == State.UNAUTHORIZED;
    }

    /**
     * No transition rule is enforced; the value is stored before the broadcast, so listeners
     * reading getCurrentState get the new state.
     */
    public static void changeStateTo(@ApplicationState int state) {
        // Update state
        SharedPrefs.getInstance().addInt(STATE_KEY, state);

        // Broadcast new state
        if (listeners != null && !listeners.isEmpty()) {
            for (StateChangeListener listener : listeners) {
                listener.onApplicationStateChange(state);
            }
        }
    }

    @ApplicationState
    public static int getCurrentState() {
        return SharedPrefs.getInstance().getInt(STATE_KEY, State.INITIAL);
    }

    public interface StateChangeListener {
        void onApplicationStateChange(@ApplicationState int newState);
    }
}
