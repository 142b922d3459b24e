/*
 * Click handler for one row of the server list. It fetches the JSON server at its fixed position,
 * hands it to the adapter's listener, then calls adapter.a.b().
 */
package app.handlers;

import android.view.View;

import com.obverio.team.ServerListAdapter;

import org.json.JSONObject;

public final class ServerItemClickListener implements View.OnClickListener {
    private final ServerListAdapter adapter;
    private final int position;

    public ServerItemClickListener(ServerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // A failure at any step skips the rest and is only printed, so b() runs only after the
        // listener returns normally.
        try {
            JSONObject server = adapter.servers.getJSONObject(position);
            ((ServerSelectedCallback) adapter.listener).onServerSelected(server);
            adapter.a.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
