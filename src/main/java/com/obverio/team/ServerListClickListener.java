/*
 * Opens the server picker. Each click builds a fresh ServerListAdapter over Settings2.servers,
 * with a ServerSelectedCallback built from this listener. It attaches the adapter to the recycler
 * view and makes the server list layout visible.
 */
package com.obverio.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ServerSelectedCallback;
import config.Settings2;

public final class ServerListClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final RecyclerView recyclerView;

    public ServerListClickListener(MainActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        ServerSelectedCallback callback = new ServerSelectedCallback(this);
        // Because a new adapter is built on each click, it always receives the value
        // Settings2.servers holds at that moment.
        ServerListAdapter adapter = new ServerListAdapter(
                MainApplication.appContext,
                MainApplication.application,
                Settings2.servers,
                callback
        );
        activity.getClass();
        recyclerView.setAdapter(adapter);
        activity.serverListLayout.setVisibility(View.VISIBLE);
    }
}
