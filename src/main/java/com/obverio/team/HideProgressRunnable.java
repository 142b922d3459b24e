package com.obverio.team;

public final class HideProgressRunnable implements Runnable {
    public final ServerListClickListener listener;

    public HideProgressRunnable(ServerListClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Turns the connection off, but only while connectingFlag is still set.
        if (listener.activity.connectingFlag) {
            MainActivity.toggleConnection(listener.activity, false);
        }
    }
}
