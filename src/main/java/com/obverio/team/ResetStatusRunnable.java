package com.obverio.team;

/**
 * Sets the activity's UI state to the fixed code 102.
 */
public final class ResetStatusRunnable implements Runnable {
    public final ServerListClickListener listener;

    public ResetStatusRunnable(ServerListClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.setUiState(102);
    }
}
