/*
 * Walks the main screen's menu and the screens it opens, then the update dialog, banner, rate
 * prompt, back handling and ad-count clearing. Each is checked through the intents started, the
 * preferences stored, the toasts shown and the reports the backend received. Most tests reach the
 * main screen through launchPastOverlays, which clears the first-launch overlays. openFromMenu
 * taps a row, takes the intent the activity asked for and builds that screen from it, because
 * Robolectric doesn't start activities on its own. Contact submissions are checked by reading back
 * the backend's report list, which grows across the whole run, so counts are taken relative to its
 * length at the start.
 */
package com.obverio.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.data.AppDataLoader;
import app.handlers.ActivityCallback;
import config.Settings2;
import prefs.PrefsHelper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import secure.nexis.free.vpn.R;

/** Jobs 11 to 17 and 20: the menu, the other screens, update and banner, rate prompt, back, clearing. */
public class ScreensJobsTest extends AppTestBase {

    @Test
    public void theMenuOpensEachOfItsTargets() throws Exception {
        launchPastOverlays();
        // The more row toggles the extra rows and flips its own label between More and Less.
        click(activity.moreMenuLayout);
        assertTrue(shown(activity.moreMenuExtraLayout));
        assertEquals("Less", activity.moreMenuText.getText().toString());
        click(activity.moreMenuLayout);
        assertFalse(shown(activity.moreMenuExtraLayout));
        assertEquals("More", activity.moreMenuText.getText().toString());

        // Rate opens the app's store page through a market link for its package.
        click(activity.rateMenuLayout);
        assertEquals("market://details?id=secure.nexis.free.vpn", nextStarted().getDataString());
        click(activity.shareMenuLayout);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the app data's share_text behind a fixed prefix.
        assertEquals("Download Nexis VPN : " + Settings2.appData.getString("share_text"),
                share.getStringExtra(Intent.EXTRA_TEXT));
        click(activity.settingsMenuLayout);
        assertEquals(Settings.class.getName(), nextStarted().getComponent().getClassName());
        // The second tap above closed the extra rows, so about and contact need the more row
        // opened again.
        click(activity.moreMenuLayout);
        click(activity.aboutMenuLayout);
        assertEquals(AboutUs.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.contactMenuLayout);
        assertEquals(ContactUS.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.privacyMenuLayout);
        assertEquals(Settings2.appData.getString("privacy_policies_url"), nextStarted().getDataString());
    }

    @Test
    public void theSettingsScreenStoresTheKillSwitchAndValidDnsAddresses() throws Exception {
        launchPastOverlays();
        Settings settings = openFromMenu(activity.settingsMenuLayout, Settings.class);
        // The kill switch is stored as the string true under KillSwitch at once, with no save
        // needed.
        click(settings.killSwitch);
        assertEquals("true", PrefsHelper.getString("KillSwitch", ""));

        // Save stays disabled until the DNS switch is on. Turning the switch on enables save and
        // reset and stores dnsSwitch as true.
        assertFalse(settings.saveButton.isEnabled());
        click(settings.dnsSwitch);
        assertTrue(settings.saveButton.isEnabled());
        assertTrue(settings.resetButton.isEnabled());
        assertEquals("true", PrefsHelper.getString("dnsSwitch", ""));

        settings.primaryDnsInput.setText("9.9.9.9");
        // The DNS inputs carry the dotted-IPv4 filter, so a value with a letter is refused and the
        // field is left empty.
        settings.secondaryDnsInput.setText("9.9.9.1x");
        assertEquals("", settings.secondaryDnsInput.getText().toString());
        settings.secondaryDnsInput.setText("149.112.112.112");
        click(settings.saveButton);
        assertEquals("New DNS saved", latestToast());
        assertEquals("9.9.9.9", PrefsHelper.getString("FirstCustomDNS", ""));
        assertEquals("149.112.112.112", PrefsHelper.getString("SecondCustomDNS", ""));

        click(settings.resetButton);
        assertEquals("127.0.0.53", settings.primaryDnsInput.getText().toString());
        assertEquals("127.0.0.1", settings.secondaryDnsInput.getText().toString());
        assertEquals("none", PrefsHelper.getString("FirstCustomDNS", "none"));
    }

    @Test
    public void theSavedDnsReplacesTheServersDnsWhileItsSwitchIsOn() throws Exception {
        launchPastOverlays();
        Settings settings = openFromMenu(activity.settingsMenuLayout, Settings.class);
        click(settings.dnsSwitch);
        settings.primaryDnsInput.setText("9.9.9.9");
        click(settings.saveButton);
        // The main screen is paused and resumed before connecting; connect then builds the config
        // whose dns servers are read below.
        click(settings.backButton);
        controller.pause().resume();
        connect();
        JSONArray dns = new JSONObject(app.v2ray.ConfigDefaults.currentConfig.configJson)
                .getJSONObject("dns").getJSONArray("servers");
        // Only the primary was saved, so the second slot keeps its default, 127.0.0.1.
        assertEquals("9.9.9.9", dns.getString(0));
        assertEquals("127.0.0.1", dns.getString(1));
    }

    @Test
    public void theSettingsStatusDotFollowsTheConnection() throws Exception {
        launchPastOverlays();
        Settings settings = openFromMenu(activity.settingsMenuLayout, Settings.class);
        // The dot uses ellipse_disconnected before connecting and ellips_connected after, so the
        // screen is opened anew once connected.
        assertEquals(R.drawable.ellipse_disconnected, shadowOf(settings.statusEllipse.getDrawable()).getCreatedFromResId());
        click(settings.backButton);
        controller.pause().resume();
        connect();
        settings = openFromMenu(activity.settingsMenuLayout, Settings.class);
        assertEquals(R.drawable.ellips_connected, shadowOf(settings.statusEllipse.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theAboutScreenOpensTelegramOrSaysItIsNotAvailable() throws Exception {
        launchPastOverlays();
        click(activity.moreMenuLayout);
        AboutUs about = openFromMenu(activity.aboutMenuLayout, AboutUs.class);
        // The button opens the telegram_channel value from the app data; with that key gone it
        // only toasts Not available.
        click(about.telegramButton);
        assertEquals(Settings2.appData.getString("telegram_channel"),
                shadowOf(about).getNextStartedActivity().getDataString());
        Settings2.appData.remove("telegram_channel");
        click(about.telegramButton);
        assertEquals("Not available", latestToast());
    }

    @Test
    public void eachContactCategorySendsItsReportAndShowsTheSuccessDialog() throws Exception {
        launchPastOverlays();
        click(activity.moreMenuLayout);
        ContactUS contact = openFromMenu(activity.contactMenuLayout, ContactUS.class);
        // The backend's report list is shared across the run, so each expected position is counted
        // from its length now.
        int before = reports().length();
        View[] categories = {contact.slowLayout, contact.stableLayout, contact.adsLayout, contact.serversLayout,
                contact.crashesLayout};
        // Each category sends one contact report with its own flag set to the string true, in this
        // order.
        String[] flags = {"speed_issue", "connection_issue", "ads_issue", "servers_issue", "application_issue"};
        for (int i = 0; i < categories.length; i++) {
            click(categories[i]);
            // The wait overlay shows at once while the report is sent; the success dialog and the
            // new report are then awaited.
            assertTrue(shown(contact.waitProgressLayout));
            assertTrue(settle(() -> shown(contact.successDialogContainer)));
            int expected = before + i + 1;
            assertTrue(settle(() -> reports().length() == expected));
            JSONObject report = reports().getJSONObject(expected - 1);
            assertEquals("contact", report.getString("action"));
            assertEquals("true", report.getString(flags[i]));
            // Each round closes the success dialog before the next category is tapped.
            click(contact.successCloseButton);
        }
    }

    @Test
    public void theOtherFormSavesOnlyALongMessageWithAPlausibleEmail() throws Exception {
        launchPastOverlays();
        click(activity.moreMenuLayout);
        ContactUS contact = openFromMenu(activity.contactMenuLayout, ContactUS.class);
        click(contact.otherLayout);
        assertTrue(shown(contact.otherPanel));
        contact.emailInput.setText("user@example.org");
        contact.messageInput.setText("Too short");
        // The counter reads length over the 1024 limit. Too short is 9 characters, below the
        // minimum, so the warning shows and save stays off.
        assertEquals("9 / 1024", contact.charCountText.getText().toString());
        assertTrue(shown(contact.charWarningText));
        assertFalse(contact.saveButton.isEnabled());

        String message = "The connection drops every few minutes on mobile data.";
        contact.messageInput.setText(message);
        assertFalse(shown(contact.charWarningText));
        assertTrue(contact.saveButton.isEnabled());
        // user@host fails the email check, which disables save again even though the message is
        // long enough.
        contact.emailInput.setText("user@host");
        assertFalse(contact.saveButton.isEnabled());
        contact.emailInput.setText("user@example.org");
        click(contact.saveButton);
        assertTrue(settle(() -> shown(contact.successDialogContainer)));
        // The message's text must turn up in the backend's report list.
        assertTrue(settle(() -> reports().toString().contains(message)));

        // Back closes the success dialog, then the form, then the screen.
        contact.onBackPressed();
        assertFalse(shown(contact.successDialogContainer));
        assertTrue(shown(contact.otherPanel));
        contact.onBackPressed();
        assertFalse(shown(contact.otherPanel));
        // The second back closed only the form; the screen finishes on the third.
        assertFalse(contact.isFinishing());
        contact.onBackPressed();
        assertTrue(contact.isFinishing());
    }

    @Test
    public void theUpdateDialogAndBannerComeFromTheAppData() throws Exception {
        launch();
        click(activity.findViewById(R.id.btnAgreement));
        assertTrue(shown(activity.updateDialogLayout));
        assertEquals("New update", activity.updateDialogTitle.getText().toString());
        // Version and size from version_details are joined as Version <latest> - <size>, and the
        // cancel button reads Later while the update isn't forced.
        assertEquals("Version 99.0 - 12.5 MB", activity.updateVersionSizeText.getText().toString());
        assertEquals("Later", activity.updateNoButton.getText().toString());
        // The two update buttons open update_button_event_url and update_button_event_url2
        // respectively.
        click(activity.updateGoogleButton);
        JSONObject details = Settings2.appData.getJSONObject("version_details");
        assertEquals(details.getString("update_button_event_url"), nextStarted().getDataString());
        click(activity.updateDirectButton);
        assertEquals(details.getString("update_button_event_url2"), nextStarted().getDataString());
        click(activity.updateNoButton);
        assertFalse(shown(activity.updateDialogLayout));

        // The banner is awaited rather than checked at once. Its tap opens
        // custom_banner_event_url_en while the language is English.
        assertTrue(settle(() -> shown(activity.bannerLayout)));
        click(activity.bannerImage);
        assertEquals(Settings2.appData.getJSONObject("custom_banner_details").getString("custom_banner_event_url_en"),
                nextStarted().getDataString());

        // A forced update can't be dismissed; Persian shows the Persian texts.
        click(activity.persianFlagImage);
        // force_update_enabled is set on the same details object that Settings2.appData holds, so
        // setupUpdateDialog sees it. The dialog then hides both ways to dismiss it, and back
        // finishes the activity instead.
        details.put("force_update_enabled", true);
        activity.setupUpdateDialog(Settings2.appData);
        assertTrue(shown(activity.updateDialogLayout));
        // In Persian the title shown is update_title from the details.
        assertEquals(details.getString("update_title"), activity.updateDialogTitle.getText().toString());
        assertFalse(shown(activity.updateNoButton));
        assertFalse(shown(activity.updateDialogCloseImage));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWhileConnectedOpensTheRatePromptOnceItIsDue() throws Exception {
        launchPastOverlays();
        connect();
        // connect leaves the boost overlay open, and this tap clears it so that back reaches the
        // rate check.
        click(activity.boostSecondLayout);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // showcomment true marks the prompt as due, so back while connected shows the prompt
        // instead of leaving.
        prefs.edit().putBoolean("showcomment", true).commit();
        activity.onBackPressed();
        assertTrue(shown(activity.rateDialogLayout));
        assertEquals("Later", activity.rateNoButton.getText().toString());
        // Later records clickedno as the mode and raises clickednocount from 0 to 1.
        click(activity.rateNoButton);
        assertFalse(shown(activity.rateDialogLayout));
        assertEquals("clickedno", prefs.getString("com_mode", ""));
        assertEquals(1, prefs.getInt("clickednocount", 0));

        // With three refusals already counted, the decline button reads Don't show again.
        prefs.edit().putBoolean("showcomment", true).putInt("clickednocount", 3).commit();
        activity.onBackPressed();
        assertEquals("Don't show again", activity.rateNoButton.getText().toString());
        // Rating opens the store package and records yesclicked. The dialog closes and the
        // activity stays, so only the following back finishes it.
        click(activity.rateUsButton);
        Intent store = nextStarted();
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("yesclicked", prefs.getString("com_mode", ""));
        assertFalse(shown(activity.rateDialogLayout));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyingTheScreenCountsTowardTheNextRatePrompt() throws Exception {
        launchPastOverlays();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // google_review_show_steps is 3: the counter starts at 1 and the third destroy makes the prompt due.
        controller.pause().stop().destroy();
        assertEquals(2, prefs.getInt("com_counter", 1));
        openAndCloseAgain();
        assertEquals(3, prefs.getInt("com_counter", 1));
        assertFalse(prefs.getBoolean("showcomment", false));
        openAndCloseAgain();
        assertTrue(prefs.getBoolean("showcomment", false));

        // A user who rated, or declined four times, is not counted.
        prefs.edit().putInt("com_counter", 1).putString("com_mode", "yesclicked").commit();
        openAndCloseAgain();
        prefs.edit().putString("com_mode", "clickedno").putInt("clickednocount", 4).commit();
        openAndCloseAgain();
        assertEquals(1, prefs.getInt("com_counter", 1));
    }

    @Test
    public void backClosesTheOpenOverlayFirstThenFinishes() throws Exception {
        launch();
        // A plain launch shows the update dialog on top of the agreement.
        assertTrue(shown(activity.updateDialogLayout));
        activity.onBackPressed();
        assertFalse(shown(activity.updateDialogLayout));
        assertFalse(activity.isFinishing());
        // The agreement is still open: back leaves the app.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A second launch with the overlays cleared checks the rest of the back order: menu,
        // server list, boost overlay, disconnect dialog, then finish.
        launchPastOverlays();
        click(activity.moreMenuLayout);
        activity.onBackPressed();
        assertFalse(shown(activity.moreMenuExtraLayout));
        // The selected-country row opens the server list, which back then closes.
        click(activity.selectedCountryLayout);
        activity.onBackPressed();
        assertFalse(shown(activity.serverListLayout));
        connect();
        assertTrue(shown(activity.boostSecondLayout));
        activity.onBackPressed();
        assertFalse(shown(activity.boostSecondLayout));
        // The connected button opens the disconnect dialog. Back closes it and leaves the app
        // running until the next back.
        click(activity.connectedButtonImage);
        activity.onBackPressed();
        assertFalse(shown(activity.disconnectDialogLayout));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void manyAdShowsClearTheAppDataWhenTheDataSaysSo() throws Exception {
        launchPastOverlays();
        // The cached reply is edited with clear_d true and fed straight to applyAppData, so the
        // clearing rule runs without a new load.
        JSONObject reply = new JSONObject(PrefsHelper.getString("app_data", "{}"));
        reply.getJSONObject("result").put("clear_d", true);
        // A marker file in the files directory shows whether clearing removed the app's files.
        File kept = new File(activity.getFilesDir(), "kept.txt");
        assertTrue(kept.createNewFile());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // 15 ad shows is the default limit: not past it yet.
        prefs.edit().putInt("showaddcount", 15).commit();
        // At exactly 15 nothing is cleared and the count is kept, because clearing needs a count
        // past the limit.
        AppDataLoader.applyAppData(activity, activity, reply, new ActivityCallback(activity));
        assertTrue(kept.exists());
        assertEquals(15, prefs.getInt("showaddcount", 0));

        // At 16 the files are removed and showaddcount restarts at 0.
        prefs.edit().putInt("showaddcount", 16).commit();
        AppDataLoader.applyAppData(activity, activity, reply, new ActivityCallback(activity));
        assertFalse(kept.exists());
        assertEquals(0, prefs.getInt("showaddcount", -1));
    }

    private void launchPastOverlays() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
    }

    /** The app opened once more and closed, the screen destroyed. */
    private static void openAndCloseAgain() {
        // Builds another MainActivity and takes it through destroy, which is where the rate
        // counter is advanced.
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().pause().stop().destroy();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a menu row and starts the screen it asks for, as the system does. */
    private <T extends android.app.Activity> T openFromMenu(View row, Class<T> screen) {
        // The intent's target is asserted before the screen is built, so a row opening the wrong
        // screen fails here.
        click(row);
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static JSONArray reports() {
        // Reads the whole body of the backend's /reports as a JSON array; the \A delimiter makes
        // next() return everything. Any failure is rethrown unchecked, so the method can be called
        // inside the settle conditions and assertions.
        try (InputStream in = new URL(PrefsHelper.BACKEND + "/reports").openStream()) {
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
