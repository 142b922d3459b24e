/*
 * Binds a JSONArray of server objects to RecyclerView rows, one row per array element. Each bind
 * compares the row's vpn_server_id with the one in PrefKey.selectedServer to choose selected or
 * plain styling. It then sets the English title, attaches a ServerItemClickListener carrying the
 * row's position, and picks a flag by region_id. Regions without a bundled flag download theirs on
 * a background thread through RemoteImageTask. The array is kept by reference and read on every
 * bind, so changes to it must be matched by notifying the RecyclerView.
 */
package com.obverio.team;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ServerItemClickListener;
import app.handlers.ServerSelectedCallback;

import config.PrefKey;

import org.json.JSONArray;
import org.json.JSONObject;

import secure.nexis.free.vpn.R;

import tasks.RemoteImageTask;

/**
 * Adapter listing the VPN servers in a RecyclerView.
 */
public final class ServerListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final Activity activity;
    /**
     * Each element needs the keys vpn_server_id, vpn_server_en_title, vpn_server_signal and
     * region_id, and also vpn_server_flag when the region has no bundled flag.
     */
    public final JSONArray servers;
    public final ServerSelectListener listener;

    public interface ServerSelectListener {
        void onServerSelected(JSONObject server);
    }

    /**
     * Looks up the row's views once, when the holder is created, so later binds reuse them.
     */
    public static final class ServerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView chevronImage;
        public final LinearLayout holder;
        public final RelativeLayout itemLayout;
        public final TextView nameText;
        public final TextView selectText;
        public final ImageView flagImage;

        public ServerViewHolder(View itemView) {
            super(itemView);
            this.holder = itemView.findViewById(R.id.is_server_holder);
            this.flagImage = itemView.findViewById(R.id.is_server_image);
            this.nameText = itemView.findViewById(R.id.is_server_name);
            this.itemLayout = itemView.findViewById(R.id.rytServerItemmmm);
            this.selectText = itemView.findViewById(R.id.txtServersSelect);
            this.chevronImage = itemView.findViewById(R.id.imgServersChevron);
        }
    }

    public ServerListAdapter(Context context, base.BaseActivity activity, JSONArray servers, ServerSelectedCallback listener) {
        this.context = context;
        this.activity = activity;
        this.servers = servers;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // One row per array element; an empty array shows no rows.
        return this.servers.length();
    }

    /**
     * Inflates item_server2 into a new ServerViewHolder without attaching it to parent, since the
     * RecyclerView attaches rows itself.
     */
    @Override
    public final RecyclerView.ViewHolder d(RecyclerView parent) {
        MainApplication.applyLocale();
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_server2, parent, false);
        return new ServerViewHolder(itemView);
    }

    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        ServerViewHolder row = (ServerViewHolder) viewHolder;
        boolean isSelected;
        int flagResId;

        try {
            // Selection is decided by string equality of the two vpn_server_id values.
            isSelected = this.servers.getJSONObject(position).getString("vpn_server_id")
                    .equals(PrefKey.selectedServer.getString("vpn_server_id"));
        } catch (Exception e) {
            // If either id cannot be read, the row is bound as not selected.
            e.printStackTrace();
            isSelected = false;
        }

        // All remaining steps share one try, so a missing key or bad value stops the bind at that
        // point. The rest of the row then keeps what it showed from its previous use.
        try {
            if (isSelected) {
                row.itemLayout.setBackground(this.context.getDrawable(R.drawable.back_country_shaped_effect_selected));
                row.chevronImage.setImageResource(R.drawable.tik_selected);
                row.selectText.setText(MainApplication.getLocalizedString(R.string.Selected));
                row.selectText.setTextColor(MainApplication.appContext.getResources().getColor(R.color.background));
                row.nameText.setTextColor(MainApplication.appContext.getResources().getColor(R.color.background));
            } else {
                row.itemLayout.setBackground(this.context.getDrawable(R.drawable.back_country_shaped));
                row.chevronImage.setImageResource(R.drawable.chevron);
                row.selectText.setText(MainApplication.getLocalizedString(R.string.Select));
                row.selectText.setTextColor(MainApplication.appContext.getResources().getColor(R.color.secondaryText));
                row.nameText.setTextColor(MainApplication.appContext.getResources().getColor(R.color.secondaryText));
            }

            MainApplication.isPersianLanguage();
            row.selectText.setTextAppearance(MainApplication.application, R.style.font_medium);

            row.nameText.setText(this.servers.getJSONObject(position).getString("vpn_server_en_title"));

            String signal = this.servers.getJSONObject(position).getString("vpn_server_signal");
            switch (signal) {
                case "a":
                case "b":
                    break;
            }
            // The listener captures the position at bind time.
            row.holder.setOnClickListener(new ServerItemClickListener(ServerListAdapter.this, position));

            // region_id values 1 to 18 map to bundled flags; region 12 uses the same drawable as
            // region 1.
            int regionId = this.servers.getJSONObject(position).getInt("region_id");

            switch (regionId) {
                case 1:
                    flagResId = R.drawable.de;
                    break;
                case 2:
                    flagResId = R.drawable.fi;
                    break;
                case 3:
                    flagResId = R.drawable.tr;
                    break;
                case 4:
                    flagResId = R.drawable.us;
                    break;
                case 5:
                    flagResId = R.drawable.jp;
                    break;
                case 6:
                    flagResId = R.drawable.cn;
                    break;
                case 7:
                    flagResId = R.drawable.au;
                    break;
                case 8:
                    flagResId = R.drawable.ca;
                    break;
                case 9:
                    flagResId = R.drawable.fr;
                    break;
                case 10:
                    flagResId = R.drawable.in;
                    break;
                case 11:
                    flagResId = R.drawable.ru;
                    break;
                case 12:
                    flagResId = R.drawable.de;
                    break;
                case 13:
                    flagResId = R.drawable.nl;
                    break;
                case 14:
                    flagResId = R.drawable.no;
                    break;
                case 15:
                    flagResId = R.drawable.es;
                    break;
                case 16:
                    flagResId = R.drawable.se;
                    break;
                case 17:
                    flagResId = R.drawable.ch;
                    break;
                case 18:
                    flagResId = R.drawable.gb;
                    break;
                default:
                    // Marks a region without a bundled flag; the check below looks for this value.
                    flagResId = 44;
                    break;
            }

            // Unknown regions load their flag from the server's flag address instead.
            if (flagResId == 44) {
                // Each bind starts a new thread for this download. The row shows no flag until it
                // arrives, and the tag lets a late download see that the row was bound again.
                String flagUrl = this.servers.getJSONObject(position).getString("vpn_server_flag");
                row.flagImage.setImageDrawable(null);
                row.flagImage.setTag(flagUrl);
                new Thread(new RemoteImageTask(flagUrl, this.activity, row.flagImage, 1)).start();
            } else {
                // A bundled flag clears the tag, so the row no longer matches the address of a
                // download started for it earlier.
                row.flagImage.setTag(null);
                row.flagImage.setImageResource(flagResId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
