/*
 * Screen for the kill switch and a custom pair of DNS servers, backed by PrefsHelper string
 * preferences. onCreate binds the views, paints the connection status from MainActivity.uiState,
 * fills both DNS fields from saved values or remote defaults, and wires the listeners. The save
 * and reset buttons, and focus on the DNS fields, are enabled only while the stored dnsSwitch
 * value is "true". refreshDnsFocusStyles restyles both DNS rows whenever either field gains or
 * loses focus.
 */
package com.obverio.team;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import secure.nexis.free.vpn.R;

import app.handlers.DnsToggleListener;
import app.handlers.IpAddressFilter;
import app.handlers.TypedClickListener;

import config.Settings2;

import prefs.PrefsHelper;

import util.IpValidator;

public class Settings extends base.BaseActivity {
    public static final int NONE = 0;
    public Button saveButton;
    public EditText primaryDnsInput;
    public EditText secondaryDnsInput;
    public Button resetButton;
    public SwitchCompat killSwitch;
    public SwitchCompat dnsSwitch;
    public ImageView statusEllipse;
    public ImageView backButton;
    public TextView primaryDnsLabel;
    public TextView secondaryDnsLabel;
    public RelativeLayout primaryDnsLayout;
    public RelativeLayout secondaryDnsLayout;

    /**
     * Converts dp to whole pixels by scaling with densityDpi over the 160 dpi baseline. For
     * example, at 480 dpi, 4 dp gives 12 px, and the int cast drops any fraction.
     */
    public static int dpToPx(float dp, Context context) {
        return (int)(dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MainApplication.applyLocale();
        setContentView(R.layout.settings);
        MainApplication.isCreated = true;
        backButton = (ImageView) findViewById(R.id.imgSettingsBack);
        statusEllipse = (ImageView) findViewById(R.id.imgSettingsEllips);
        primaryDnsLabel = (TextView) findViewById(R.id.txtSettingsPrimaryDns);
        secondaryDnsLabel = (TextView) findViewById(R.id.txtSettingsSecondaryDns);
        primaryDnsInput = (EditText) findViewById(R.id.edtSettingsPrimaryDns);
        secondaryDnsInput = (EditText) findViewById(R.id.edtSettingsSecondaryDns);
        primaryDnsLayout = (RelativeLayout) findViewById(R.id.rytPrimaryDns);
        secondaryDnsLayout = (RelativeLayout) findViewById(R.id.rytSecondaryDns);
        killSwitch = (SwitchCompat) findViewById(R.id.switchSettingsKill);
        dnsSwitch = (SwitchCompat) findViewById(R.id.switchSettingsDns);
        saveButton = (Button) findViewById(R.id.btnSettingsSave);
        resetButton = (Button) findViewById(R.id.btnSettingsReset);
        try {
            // States 101, 102 and 100 pick the connected, connecting and disconnected drawables,
            // and any other value keeps the layout's image. If setting a drawable throws, the
            // PNG-named alternative is used instead.
            int state = MainActivity.uiState;
            if (state == 101) {
                try {
                    statusEllipse.setImageResource(R.drawable.ellips_connected);
                } catch (Exception unused) {
                    statusEllipse.setImageResource(R.drawable.ellips_connected_png);
                }
            } else if (state == 102) {
                try {
                    statusEllipse.setImageResource(R.drawable.ellipse_connecting);
                } catch (Exception unused) {
                    statusEllipse.setImageResource(R.drawable.ellips_connecting_png);
                }
            } else if (state == 100) {
                try {
                    statusEllipse.setImageResource(R.drawable.ellipse_disconnected);
                } catch (Exception unused) {
                    statusEllipse.setImageResource(R.drawable.ellips_disconnected_png);
                }
            }
        } catch (Exception unused) {
        }
        // One filter array serves both fields. The filter limits what can be typed, and saving
        // still checks each value with IpValidator.
        InputFilter[] filters = {new IpAddressFilter()};
        primaryDnsInput.setFilters(filters);
        secondaryDnsInput.setFilters(filters);
        try {
            primaryDnsInput.setText(PrefsHelper.getString("FirstCustomDNS", Settings2.appData.getJSONObject("server_setting_details").getString("default_first_dns")));
            secondaryDnsInput.setText(PrefsHelper.getString("SecondCustomDNS", Settings2.appData.getJSONObject("server_setting_details").getString("default_second_dns")));
        } catch (Exception unused) {
            primaryDnsInput.setText(PrefsHelper.getString("FirstCustomDNS", "8.8.8.8"));
            secondaryDnsInput.setText(PrefsHelper.getString("SecondCustomDNS", "1.1.1.1"));
        }
        // Preferences hold these flags as strings, so only the exact text "true" checks a switch,
        // and a missing key reads as "false".
        killSwitch.setChecked(PrefsHelper.getString("KillSwitch", "false").equals("true"));
        // The kill switch uses the shared TypedClickListener with type 1 and this activity, while
        // the DNS switch has its own listener.
        killSwitch.setOnClickListener(new TypedClickListener(1, this));
        dnsSwitch.setChecked(PrefsHelper.getString("dnsSwitch", "false").equals("true"));
        dnsSwitch.setOnClickListener(new DnsToggleListener(this));
        // The stored dnsSwitch value, read once here, decides whether saving, resetting and
        // focusing the DNS fields are possible.
        if (PrefsHelper.getString("dnsSwitch", "false").equals("true")) {
            saveButton.setEnabled(true);
            resetButton.setEnabled(true);
            primaryDnsInput.setFocusable(true);
            secondaryDnsInput.setFocusable(true);
        } else {
            saveButton.setEnabled(false);
            resetButton.setEnabled(false);
            primaryDnsInput.setFocusable(false);
            secondaryDnsInput.setFocusable(false);
        }
        // Called once before any focus change, so both rows start with the matching style.
        refreshDnsFocusStyles();
        // Each field's listener restyles both rows, because focus moving from one field to the
        // other must update both.
        secondaryDnsInput.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override public final void onFocusChange(android.view.View v, boolean hasFocus) {
                refreshDnsFocusStyles();
            }
        });
        primaryDnsInput.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override public final void onFocusChange(android.view.View v, boolean hasFocus) {
                refreshDnsFocusStyles();
            }
        });
        // The back arrow acts like the system back action.
        backButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override public final void onClick(android.view.View v) {
                onBackPressed();
            }
        });
        // Reset restores the config defaults, or the fixed fallbacks when the config lookup fails.
        // It removes both saved keys so that later reads in onCreate also fall back to the
        // defaults. It writes through PrefsHelper.editor with apply, which saves asynchronously.
        resetButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override public final void onClick(android.view.View v) {
                try {
                    primaryDnsInput.setText(Settings2.appData.getJSONObject("server_setting_details").getString("default_first_dns"));
                    secondaryDnsInput.setText(Settings2.appData.getJSONObject("server_setting_details").getString("default_second_dns"));
                    PrefsHelper.editor.remove("FirstCustomDNS").apply();
                    PrefsHelper.editor.remove("SecondCustomDNS").apply();
                } catch (Exception unused) {
                    primaryDnsInput.setText("8.8.8.8");
                    secondaryDnsInput.setText("1.1.1.1");
                    PrefsHelper.editor.remove("FirstCustomDNS").apply();
                    PrefsHelper.editor.remove("SecondCustomDNS").apply();
                }
            }
        });
        // Each field is saved on its own. A value that fails IpValidator leaves the previously
        // stored value in place. The toast is shown only when both were saved.
        saveButton.setOnClickListener(new android.view.View.OnClickListener() {
            // Example: if the primary value passes IpValidator and the secondary fails, only
            // FirstCustomDNS is stored and no toast appears.
            @Override public final void onClick(android.view.View v) {
                if (IpValidator.isValid(primaryDnsInput.getText().toString())) {
                    PrefsHelper.putString("FirstCustomDNS", primaryDnsInput.getText().toString());
                }
                if (IpValidator.isValid(secondaryDnsInput.getText().toString())) {
                    PrefsHelper.putString("SecondCustomDNS", secondaryDnsInput.getText().toString());
                }
                if (IpValidator.isValid(primaryDnsInput.getText().toString()) && IpValidator.isValid(secondaryDnsInput.getText().toString())) {
                    Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.NewDNSSaved), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final void onResume() {
        // These application-wide references are set before super.onResume, so they point at this
        // screen each time it resumes.
        MainApplication.application = this;
        MainApplication.isCreated = true;
        super.onResume();
    }

    /**
     * Restyles each DNS row from its field's focus. A focused row gets the selected background,
     * primaryText colors and 4 dp elevation. An unfocused row gets the plain background,
     * secondaryText colors and no elevation.
     */
    public final void refreshDnsFocusStyles() {
        if (primaryDnsInput.isFocused()) {
            primaryDnsLayout.setBackgroundResource(R.drawable.back_country_shaped_effect_selected);
            primaryDnsLabel.setTextColor(this.getResources().getColor(R.color.primaryText));
            primaryDnsInput.setTextColor(this.getResources().getColor(R.color.primaryText));
            primaryDnsLayout.setElevation(dpToPx(4f, MainApplication.appContext));
        } else {
            primaryDnsLayout.setBackgroundResource(R.drawable.back_settings_dns_not_focused);
            primaryDnsLabel.setTextColor(this.getResources().getColor(R.color.secondaryText));
            primaryDnsInput.setTextColor(this.getResources().getColor(R.color.secondaryText));
            primaryDnsLayout.setElevation(dpToPx(0f, MainApplication.appContext));
        }
        if (secondaryDnsInput.isFocused()) {
            secondaryDnsLayout.setBackgroundResource(R.drawable.back_country_shaped_effect_selected);
            secondaryDnsLabel.setTextColor(this.getResources().getColor(R.color.primaryText));
            secondaryDnsInput.setTextColor(this.getResources().getColor(R.color.primaryText));
            secondaryDnsLayout.setElevation(dpToPx(4f, MainApplication.appContext));
        } else {
            secondaryDnsLayout.setBackgroundResource(R.drawable.back_settings_dns_not_focused);
            secondaryDnsLabel.setTextColor(this.getResources().getColor(R.color.secondaryText));
            secondaryDnsInput.setTextColor(this.getResources().getColor(R.color.secondaryText));
            secondaryDnsLayout.setElevation(dpToPx(0f, MainApplication.appContext));
        }
    }
}
