/*
 * Click handler for the DNS switch on the settings screen. It stores the switch state in the
 * "dnsSwitch" preference as the string "true" or "false". It then reads that value back and
 * enables or disables the save and reset buttons and the focusability of both DNS inputs to match.
 */
package app.handlers;

import android.view.View;

import com.obverio.team.Settings;

import prefs.PrefsHelper;

public final class DnsToggleListener implements View.OnClickListener {

    private final Settings settings;

    public DnsToggleListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        if (settings.dnsSwitch.isChecked()) {
            PrefsHelper.putString("dnsSwitch", "true");
        } else {
            PrefsHelper.putString("dnsSwitch", "false");
        }

        // The UI follows the stored value rather than the switch itself; because the value was
        // written just above, the two agree.
        String mode = PrefsHelper.getString("dnsSwitch", "false");

        if (mode.equals("true")) {
            settings.saveButton.setEnabled(true);
            settings.resetButton.setEnabled(true);
            settings.primaryDnsInput.setFocusable(true);
            settings.secondaryDnsInput.setFocusable(true);
            settings.primaryDnsInput.setFocusableInTouchMode(true);
            settings.secondaryDnsInput.setFocusableInTouchMode(true);
        } else {
            settings.saveButton.setEnabled(false);
            settings.resetButton.setEnabled(false);
            // Only setFocusable(false) is called here; on Android that call also clears
            // focusable-in-touch-mode, so no separate touch-mode call is needed.
            settings.primaryDnsInput.setFocusable(false);
            settings.secondaryDnsInput.setFocusable(false);
        }
    }
}
