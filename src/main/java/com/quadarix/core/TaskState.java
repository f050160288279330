package com.quadarix.core;

import androidx.annotation.NonNull;

/**
 * States for {@link StatefulTask}.
 */
enum TaskState {
    /**
     * Pending - the task is idle.
     */
    PENDING("pending"),
    /**
     * Ready - the task can be started.
     */
    READY("ready"),
    /**
     * Executing - the task is being executed.
     */
    EXECUTING("executing"),
    /**
     * Cancelled - the task has been cancelled.
     */
    CANCELLED("cancelled"),
    /**
     * Finished - the task has finished successfully.
     */
    FINISHED("finished"),
    /**
     * Failed - the task has failed.
     */
    FAILED("failed");

    /**
     * The states string identifier
     */
    private final String label;

    /**
     * Creates an instance of the task state.
     * @param stateString the states string identifier.
     */
    TaskState(@NonNull String stateString) {
        // The label is what toString returns, so it must stay stable wherever the text form is
        // compared or logged.
        this.label = stateString;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the lowercase label, for example "executing", instead of the constant name.
        return label;
    }
}
