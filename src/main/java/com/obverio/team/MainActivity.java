package com.obverio.team;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.StartActivityForResult;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adconfig.AdRequestConfig;
import adsdk.AdsInitializer;
import adsdk.AdsManager;
import base.BaseActivity;
import callbacks.ConsentErrorListener;
import callbacks.ConsentUpdateListener;

import com.android.unitmdf.UnityPlayerNative;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.obverio.lib.v2ray.services.V2rayVPNService;

import compat.PermissionCompat;
import config.AppVersion;
import config.BlockedApps;
import config.PrefKey;
import config.Settings2;
import consent.ConsentParams;
import consentinfo.ConsentInfo;
import consentinfo.ConsentProvider;
import app.data.AddressResponseHandler;
import app.data.AppDataLoader;
import app.handlers.ActivityCallback;
import app.handlers.ConnectionCheck;
import app.handlers.DeclineRatingListener;
import app.handlers.RateUsClickListener;
import app.handlers.TypedClickListener;
import app.handlers.UrlClickListener;
import app.handlers.VpnStarter;

import hm.hook.ActivityHook;
import hm.mod.update.up;

import imageloader.ImageCallback;
import imageloader.ImageFetcher;
import app.measurement.ExperimentFlags;
import network.AddressLoader;
import network.NetworkUtils;
import permission.PermissionRequester;
import prefs.PrefsHelper;
import results.VpnPermissionCallback;
import secure.nexis.free.vpn.R;
import service.ReceiverRegistrar;
import service.V2rayStarter;
import app.v2ray.ConfigDefaults;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Extends BaseActivity, whose resultRegistry and requestCodeCounter the constructor uses to
 * register the VPN consent launcher before the activity is created.
 */
public class MainActivity extends BaseActivity {

    /**
     * Set true just before every startActivity to a link, the store, the share sheet or an inner
     * screen, and cleared in onResume. The delayed check in onStop reads it, so leaving for those
     * targets neither tears down a pending connection nor finishes the activity.
     */
    public boolean returningFromExternal = false;

    public boolean serverSwitchPending = false;
    /**
     * Static, so it outlives any one instance. toggleConnection clears it, checkConnectionState
     * sets it so that AdLoadRunnable is posted at most once, and onStop's leave check treats it
     * like the connecting state.
     */
    public static boolean reconnectPending = false;
    /**
     * Set true when the startup probe finds the service already connected. It is cleared by
     * startVpnService and whenever the screen enters state 100 from another state.
     */
    public boolean connectInProgress = false;
    /**
     * Static flag that sends checkConnectionState straight to state 101. The startup probe sets
     * it; toggleConnection, entering state 100 from another state, and the leave path in onStop
     * clear it.
     */
    public static boolean alreadyConnected = false;

    public ImageView flagImage;
    public ImageView idleButtonImage;
    public ImageView connectingRing1, connectingRing2, connectingBaseImage, connectedButtonImage;
    public ImageView persianFlagImage, usaFlagImage;
    public ImageView moreMenuImage;
    public ImageView disconnectedDots, connectingDots, connectedDots;
    public ImageView disconnectDialogCloseImage, rateDialogCloseImage, serversBackImage, updateDialogCloseImage;
    public ImageView bannerImage;
    public ImageView boostGraphImage;

    public TextView selectedServerText;
    public TextView splashPercentText;
    public TextView updateDialogTitle, updateDialogDesc, updateVersionSizeText, waitDialogDesc;
    public TextView mainTimeText;
    public TextView disconnectedTitle, disconnectedHelp;
    public TextView connectingTitle, connectingHelp;
    public TextView connectedTitle, elapsedTimeLabel;
    public TextView disconnectDialogTitle, disconnectDialogDesc;
    public TextView rateDialogTitle, rateDialogDesc, waitDialogTitle;
    public TextView serversTitle, boostTitle, boostDesc;
    public TextView disconnectedStatus, connectingStatus, connectedStatus;
    public TextView moreMenuText;
    public TextView rateMenuText, shareMenuText, settingsMenuText, aboutMenuText, contactMenuText, privacyMenuText;

    public LinearLayout disconnectedInfoLayout, connectingInfoLayout, connectedInfoLayout;
    public LinearLayout boostSecondLayout;
    public LinearLayout disconnectDialogLayout, rateDialogLayout, waitProgressLayout, updateDialogLayout;
    public LinearLayout bannerLayout;
    public LinearLayout moreMenuLayout, rateMenuLayout, shareMenuLayout;
    public LinearLayout settingsMenuLayout, aboutMenuLayout, contactMenuLayout, privacyMenuLayout, moreMenuExtraLayout;

    public RelativeLayout boostSecondRelative, disconnectDialogRelative, serverListLayout, selectedCountryLayout, splashLayout, privacyLayout;
    public RelativeLayout waitProgressDialogLayout, updateDialogRelative;

    public Button boostFirstButton;
    public Button disconnectNoButton, disconnectButton;
    public Button rateNoButton, rateUsButton;
    public Button updateGoogleButton, updateDirectButton, updateNoButton;
    public Button boostSecondButton;

    public ProgressBar splashProgressBar, waitProgressBar;

    /**
     * Chooses what the idle button does: false starts a connection, true calls disconnectAndReset.
     * In state 100 it also chooses between the connecting and the disconnected info block. It is
     * cleared on entering state 101, in onStop and in disconnectAndReset.
     */
    public boolean connectingFlag = false;

    // 100 = disconnected, 101 = connected, 102 = connecting
    public static int uiState = 100;
    /**
     * Last state whose one-time work has run. setUiState compares against it, so the flag reset,
     * the ring animations, the boost offer and the connected-time text happen only on a real
     * change of state, not when the same state is applied again.
     */
    public static int lastUiState = 100;

    /**
     * Name of a default-preferences key that setUiState removes on reaching state 100. That
     * removal runs only when the name is longer than 2 characters, so the empty initial value
     * skips it.
     */
    public static String pendingPrefKey = "";

    /**
     * Milliseconds between splash progress steps. onCreate sets it to 5 for an existing connection
     * or a disconnect-button launch, and otherwise to Settings2.splashDuration / 100, so the 100
     * steps take about splashDuration in total; for example, a duration of 5000 gives 50 ms per
     * step.
     */
    public long splashStepDelay = 50L;

    /**
     * Set by refreshScreen and cleared in onStop. The splash runnable hides the splash at its last
     * step only while this is true.
     */
    public boolean activityVisible = false;

    public SwitchCompat languageSwitch;

    /**
     * Debounce gate for the connect and cancel images. A click clears it and a handler restores it
     * 700 ms later, so any further taps inside that window are dropped.
     */
    public boolean clickAllowed = true;

    /**
     * True when the launching intent's action is "FROM_DISCONNECT_BTN". It skips the splash,
     * forces state 101, uses cached app data, and stops refreshScreen from building the update
     * dialog.
     */
    public boolean fromDisconnectButton = false;

    /**
     * Set by disconnectAndReset and cleared just before a user-started connect. While it is true,
     * a CONNECTED broadcast stops the service instead of starting a connection check, and
     * CONNECTING broadcasts are ignored, so a late service event cannot pull the screen out of
     * state 100.
     */
    public boolean userDisconnecting = false;

    /**
     * Read only by the long press on the rate menu item, which shows lastAdValue and the whole
     * seconds since lastAdPaidTime, so lastAdPaidTime is treated as epoch seconds.
     */
    public String lastAdValue;
    public long lastAdPaidTime;

    // Placeholder; replaced by the native key on first use
    public static String secretKey = "ss";

    static {
        // Runs once, when the class is first initialized, so the native getMsgFromJni2 is bound
        // before decryptConfig can call it.
        System.loadLibrary("native-lib");
    }

    /**
     * Created and registered for "CONNECTION_INFO_NEXIS" in onCreate through
     * MainApplication.application. onDestroy unregisters it inside a try block that only prints a
     * failure.
     */
    public BroadcastReceiver stateReceiver;

    public String connectAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public String disconnectAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public String rewardAdUnitId = "ca-app-pub-3940256099942544/5224354917";

    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public ConsentManager consentManager;
    /**
     * Replaced by requestConsent each time it runs, with the value from ConsentProvider for the
     * application context.
     */
    public ConsentInfo consentInfo;
    public boolean adLoading;

    /**
     * Implemented in native-lib. decryptConfig calls it when secretKey is shorter than 5
     * characters and keeps the result in secretKey, so later calls reuse the cached string.
     */
    public static native String getMsgFromJni2(Context ctx);

    /**
     * Wipes local data best-effort: the "YourPreferenceName" preferences, every database named by
     * databaseList, and the direct children of the files, cache, external cache and shared_prefs
     * directories. The first exception stops the remaining steps and is only printed, so a failure
     * partway leaves the data partly cleared.
     */
    public static void clearAppData(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("YourPreferenceName", Context.MODE_PRIVATE);
            prefs.edit().clear().apply();

            String[] databases = context.databaseList();
            for (String dbName : databases) {
                context.deleteDatabase(dbName);
            }

            deleteFilesIn(context.getFilesDir());
            deleteFilesIn(context.getCacheDir());
            // getExternalCacheDir returns null when shared storage is not available, and
            // deleteFilesIn does nothing for null.
            deleteFilesIn(context.getExternalCacheDir());

            // Deleting the entries in this directory removes every preference file of the app, not
            // only the one cleared at the start.
            File sharedPrefsDir = new File(context.getApplicationInfo().dataDir + "/shared_prefs");
            deleteFilesIn(sharedPrefsDir);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes each direct entry of dir and ignores the boolean results. File.delete fails on a
     * non-empty subdirectory, so nested folders and their contents stay. A null argument, or a
     * path that is not a directory, does nothing.
     */
    public static void deleteFilesIn(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String file : children) {
                    new File(dir, file).delete();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        up.process(MainActivity.this);
        ActivityHook.attach(this);

        super.onCreate(savedInstanceState);

        // MainApplication.application must point at this activity before applyLocale, and before
        // the later calls in this method that use it: the recycler's layout manager, the
        // notification permission request and the receiver registration.
        MainApplication.application = this;
        MainApplication.applyLocale();

        // The layout must be inflated here, because every findViewById below would otherwise
        // return null.
        setContentView(R.layout.activity_main);

        // All report values are strings. The finished map is published as a whole to
        // ExperimentFlags.cachedParameters.
        HashMap<String, String> appReportFields = new HashMap<>();

        String currentId;
        // A device id is created once and persisted under "UUID": the 32 uppercase hex digits of a
        // random UUID with the dashes removed, followed by the current epoch milliseconds, which
        // today adds 13 digits for 45 characters in all. Later launches read the stored value,
        // with "0" as the read default.
        if (!PrefsHelper.preferences.contains("UUID")) {
            currentId = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + System.currentTimeMillis();
            PrefsHelper.putString("UUID", currentId);
        } else {
            currentId = PrefsHelper.getString("UUID", "0");
        }
        appReportFields.put("device_id", currentId);

        // Avoids repeating the brand. A model that already starts with the manufacturer, compared
        // case-insensitively, is only uppercased; otherwise the uppercased manufacturer is put in
        // front. For example, manufacturer "abc" with model "abc 5" gives "ABC 5", and with model
        // "Z9" it gives "ABC Z9".
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            model = model.toUpperCase();
        } else {
            model = manufacturer.toUpperCase() + " " + model;
        }
        // Appends the OS release in parentheses with no space between, for example "ABC Z9(13)".
        appReportFields.put("device_name", model + "(" + Build.VERSION.RELEASE + ")");

        // Display.getMetrics reports the area available to apps, which can leave out the system
        // bars, so the width x height in "display" may be smaller than the physical screen.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        appReportFields.put("display", Build.DISPLAY + " (" + width + "x" + height + ")");
        appReportFields.put("os", "Android_" + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
        appReportFields.put("locale", Locale.getDefault().getLanguage());

        // If package info cannot be read, "unknown" and "-1" are stored instead, so both version
        // keys are always present in the map.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appReportFields.put("version_name", pInfo.versionName);
            appReportFields.put("version_code", String.valueOf(pInfo.versionCode));
        } catch (Exception e) {
            Log.e("ERR-0-1", e.toString());
            appReportFields.put("version_name", "unknown");
            appReportFields.put("version_code", "-1");
        }

        // Must be set before refreshScreen reaches setupUpdateDialog, because getBaseAppVersion
        // reads it. If the value is "unknown", isVersionNewer fails to parse it and falls back to
        // string inequality, which reports any remote version as newer.
        AppVersion.versionName = appReportFields.get("version_name");

        appReportFields.put("package", getPackageName());
        appReportFields.put("build_id", "FIRST_BUILD");

        // Other code reads these fields through ExperimentFlags.cachedParameters, so the map is
        // assigned only once all of its fields are filled.
        ExperimentFlags.cachedParameters = appReportFields;

        // The URL is written into a one-slot array whose reference is given to
        // AddressResponseHandler. AddressLoader then runs on a new thread, which keeps its work
        // off the main thread while the views below are bound.
        String[] addressesNew = new String[1];
        String addressUrl = addressesNew[0] = PrefsHelper.getServerAddress("");
        AddressResponseHandler addressHandler = new AddressResponseHandler(addressesNew, this);
        AddressLoader addressLoader = new AddressLoader(this, addressHandler, addressUrl);
        new Thread(addressLoader).start();

        ImageView selectedServerChevron = findViewById(R.id.imgSelectedServer);

        flagImage = findViewById(R.id.imgFlag);
        idleButtonImage = findViewById(R.id.imgIdleButton);
        connectingRing1 = findViewById(R.id.imgConnectingButtonRing1);
        connectingRing2 = findViewById(R.id.imgConnectingButtonRing2);
        connectingBaseImage = findViewById(R.id.imgConnectingButtonBase);
        connectedButtonImage = findViewById(R.id.imgConnectedButton);
        disconnectedDots = findViewById(R.id.ellipsDisconnected);
        connectingDots = findViewById(R.id.ellipsConnecting);
        connectedDots = findViewById(R.id.ellipsConnected);
        disconnectDialogCloseImage = findViewById(R.id.imgDisconnectDialogClose);
        rateDialogCloseImage = findViewById(R.id.imgMainRateDialogClose);
        serversBackImage = findViewById(R.id.imgServersBack);
        updateDialogCloseImage = findViewById(R.id.imgUpdateDialogClose);
        bannerImage = findViewById(R.id.imgbanner);
        boostGraphImage = findViewById(R.id.imgMainBoostGraph);

        selectedServerText = findViewById(R.id.txtSlectedServer);
        splashPercentText = findViewById(R.id.txtSplashProgressPercent);
        updateDialogTitle = findViewById(R.id.txtUpdateDialogTitle);
        updateDialogDesc = findViewById(R.id.txtUpdateDialogDesc);
        updateVersionSizeText = findViewById(R.id.txtUpdateVersionSize);
        waitDialogDesc = findViewById(R.id.txtWaitProgressDialogDesc);
        mainTimeText = findViewById(R.id.txtmainTime);
        disconnectedTitle = findViewById(R.id.txtmainDisConnected);
        disconnectedHelp = findViewById(R.id.txtmainDisConnectedHelp);
        connectingTitle = findViewById(R.id.txtmainConnecting);
        connectingHelp = findViewById(R.id.txtmainConnectingHelp);
        connectedTitle = findViewById(R.id.txtmainConnected);
        elapsedTimeLabel = findViewById(R.id.txtmainElapsedTime);
        disconnectDialogTitle = findViewById(R.id.txtDisconnectDialogTitle);
        disconnectDialogDesc = findViewById(R.id.txtDisconnectDialogDesc);
        rateDialogTitle = findViewById(R.id.txtMainRateDialogTitle);
        rateDialogDesc = findViewById(R.id.txtMainRateDialogDesc);
        waitDialogTitle = findViewById(R.id.txtWaitProgressDialogTitle);
        serversTitle = findViewById(R.id.txtServersTitle);
        boostTitle = findViewById(R.id.txtBoostTitle);
        boostDesc = findViewById(R.id.txtBoostDesc);
        disconnectedStatus = findViewById(R.id.txtmainDisconnectedStatus);
        connectingStatus = findViewById(R.id.txtmainConnectingStatus);
        connectedStatus = findViewById(R.id.txtmainConnectedStatus);

        disconnectedInfoLayout = findViewById(R.id.lytDisconnectedInfo);
        connectingInfoLayout = findViewById(R.id.lytConnectingInfo);
        connectedInfoLayout = findViewById(R.id.lytConnectedInfo);
        LinearLayout boostMainLayout = findViewById(R.id.lytBoostMain);
        boostSecondLayout = findViewById(R.id.lytBoostSecond);
        disconnectDialogLayout = findViewById(R.id.lytDisconnectDialogMain);
        rateDialogLayout = findViewById(R.id.lytMainRateDialogMain);
        waitProgressLayout = findViewById(R.id.lytMainWaitProgress);
        updateDialogLayout = findViewById(R.id.lytUpdateDialogMain);
        bannerLayout = findViewById(R.id.lytBanner);
        moreMenuLayout = findViewById(R.id.lytmenumore);
        rateMenuLayout = findViewById(R.id.lytmenurate);
        shareMenuLayout = findViewById(R.id.lytmenushare);
        settingsMenuLayout = findViewById(R.id.lytmenusetting);
        aboutMenuLayout = findViewById(R.id.lytmenuaboutus);
        contactMenuLayout = findViewById(R.id.lytmenucontactus);
        privacyMenuLayout = findViewById(R.id.lytmenuprivacypolisy);
        moreMenuExtraLayout = findViewById(R.id.lytmenuline2);

        boostSecondRelative = findViewById(R.id.rytBoostSecond);
        disconnectDialogRelative = findViewById(R.id.rytDisconnectDialog);
        RelativeLayout rateDialogRelative = findViewById(R.id.rytMainRateDialog);
        serverListLayout = findViewById(R.id.rytServerListMain);
        selectedCountryLayout = findViewById(R.id.rytMainSelectedCountry);
        splashLayout = findViewById(R.id.rytSplash);
        privacyLayout = findViewById(R.id.rytPrivacy);
        waitProgressDialogLayout = findViewById(R.id.rytWaitProgressDialog);
        updateDialogRelative = findViewById(R.id.rytUpdateDialog);

        boostFirstButton = findViewById(R.id.btnBoostFirst);
        disconnectNoButton = findViewById(R.id.btnDisconnectDialogButtonNo);
        disconnectButton = findViewById(R.id.btnDisconnectDialogButtonDisconnect);
        rateNoButton = findViewById(R.id.btnMainRateDialogButtonNo);
        rateUsButton = findViewById(R.id.btnMainRateDialogButtonRatUs);
        updateGoogleButton = findViewById(R.id.btnUpdateDialogGoogle);
        updateDirectButton = findViewById(R.id.btnUpdateDialogDirect);
        updateNoButton = findViewById(R.id.btnUpdateDialogButtonNo);
        boostSecondButton = findViewById(R.id.btnBoostSecond);

        splashProgressBar = findViewById(R.id.progressBarSplash);
        waitProgressBar = findViewById(R.id.progressBarWait);

        // Every overlay starts hidden. The privacy panel and the splash are then shown further
        // down only when they are needed.
        boostSecondLayout.setVisibility(View.GONE);
        disconnectDialogLayout.setVisibility(View.GONE);
        rateDialogLayout.setVisibility(View.GONE);
        waitProgressLayout.setVisibility(View.GONE);
        updateDialogLayout.setVisibility(View.GONE);
        bannerLayout.setVisibility(View.GONE);
        serverListLayout.setVisibility(View.GONE);
        privacyLayout.setVisibility(View.GONE);
        languageSwitch = findViewById(R.id.switchLanguage);

        moreMenuText = findViewById(R.id.txtmenumore);
        rateMenuText = findViewById(R.id.txtmenurate);
        shareMenuText = findViewById(R.id.txtmenushare);
        settingsMenuText = findViewById(R.id.txtmenusetting);
        aboutMenuText = findViewById(R.id.txtmenuaboutus);
        contactMenuText = findViewById(R.id.txtmenucontactus);
        privacyMenuText = findViewById(R.id.txtmenuprivacy);
        persianFlagImage = findViewById(R.id.imgFlagPersia);
        usaFlagImage = findViewById(R.id.imgFlagUSA);
        moreMenuImage = findViewById(R.id.imgmenumore);

        privacyMenuText.setSelected(true);

        // The button text has two lines, a title and a description. The title, from index 0 to its
        // length, is enlarged to 1.13x and made bold; the description starts one character past
        // the title to skip the newline and is shrunk to 0.62x. For example, a 5-character title
        // puts the newline at index 5, so the second span covers index 6 to the end.
        String tempBoostStr = getString(R.string.Boost);
        String boostSecondTempStr = tempBoostStr + "\n" + getString(R.string.BoostButtonDesc);
        SpannableString boostTextToSpan = new SpannableString(boostSecondTempStr);
        boostTextToSpan.setSpan(new RelativeSizeSpan(1.13f), 0, tempBoostStr.length(), 0);
        boostTextToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, tempBoostStr.length(), 0);
        boostTextToSpan.setSpan(new RelativeSizeSpan(0.62f), tempBoostStr.length() + 1, boostSecondTempStr.length(), 0);
        boostTextToSpan.setSpan(new StyleSpan(Typeface.NORMAL), tempBoostStr.length() + 1, boostSecondTempStr.length(), 0);
        boostFirstButton.setText(boostTextToSpan);

        // The agreement panel is shown on every launch until the button below writes false to
        // "showAgreement" in the default preferences.
        boolean showAgreement = PreferenceManager
                .getDefaultSharedPreferences(MainApplication.appContext)
                .getBoolean("showAgreement", true);

        if (showAgreement) {
            String agreementEndString = getString(R.string.agreement_end);
            SpannableString agreementCompactString = new SpannableString(agreementEndString);
            // The clickable ranges 34–51 and 56–70 are fixed character offsets into agreement_end.
            // They fit only while that string keeps the same wording and length in every
            // translation, and setSpan throws IndexOutOfBoundsException if the string is shorter
            // than 70 characters.
            agreementCompactString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        // Flags the launch as external, so the delayed check in onStop treats the
                        // switch to the browser as an outside link and not as leaving the app.
                        returningFromExternal = true;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // getString throws JSONException when "term_service_url" is missing, and
                        // an ACTION_VIEW intent with no handler throws ActivityNotFoundException;
                        // in both cases the catch prints the error and nothing opens.
                        i.setData(Uri.parse(Settings2.appData.getString("term_service_url")));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.toString();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 34, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementCompactString.setSpan(new UnderlineSpan(), 34, 51, 0);
            agreementCompactString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        returningFromExternal = true;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(Settings2.appData.getString("privacy_policies_url")));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.toString();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, 56, 70, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementCompactString.setSpan(new UnderlineSpan(), 56, 70, 0);
            TextView agreementText = findViewById(R.id.txtAgreementEnd);
            agreementText.setText(agreementCompactString);
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
            // transparent highlight stops a tapped range from flashing a background colour.
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
            agreementText.setHighlightColor(Color.TRANSPARENT);
            agreementText.setLinkTextColor(Color.BLUE);

            privacyLayout.setVisibility(View.VISIBLE);

            Button btnAgreement = findViewById(R.id.btnAgreement);
            btnAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // commit writes synchronously, so the accepted flag is on disk before the
                    // panel hides and a crash right after cannot bring the panel back.
                    SharedPreferences.Editor ed = PreferenceManager
                            .getDefaultSharedPreferences(MainApplication.appContext).edit();
                    ed.putBoolean("showAgreement", false);
                    ed.commit();

                    privacyLayout.setVisibility(View.GONE);
                }
            });
        }

        // The initial setChecked runs before the listener is attached, so setting up the switch
        // neither writes the preference nor re-applies the texts.
        languageSwitch.setChecked(MainApplication.isPersianLanguage());
        languageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The choice is committed synchronously before applyLocalizedText reloads every
                // label, so the stored preference is already updated when the texts are rebuilt.
                PreferenceManager
                        .getDefaultSharedPreferences(MainApplication.appContext)
                        .edit()
                        .putBoolean("islanguagepersian", isChecked)
                        .commit();

                applyLocalizedText();
            }
        });

        // Toggles the extra menu row, and the icon and label follow it: ico_less and "less" while
        // the row is open, ico_more and "more" while it is closed. onBackPressed closes the row
        // the same way.
        moreMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moreMenuExtraLayout.getVisibility() == View.VISIBLE) {
                    moreMenuImage.setImageResource(R.drawable.ico_more);
                    moreMenuExtraLayout.setVisibility(View.GONE);
                    moreMenuText.setText(getString(R.string.more));
                } else {
                    moreMenuImage.setImageResource(R.drawable.ico_less);
                    moreMenuExtraLayout.setVisibility(View.VISIBLE);
                    moreMenuText.setText(getString(R.string.less));
                }
            }
        });

        // Opens the store page through a market URI. If no app can handle it, startActivity throws
        // ActivityNotFoundException and the catch leaves the screen unchanged.
        rateMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returningFromExternal = true;
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=secure.nexis.free.vpn"));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                    MainApplication.getLocalizedString(R.string.NotAvailable);
                    e.toString();
                }
            }
        });

        // Returning false leaves the long press unconsumed, so when the finger lifts the view also
        // runs its click listener and opens the store page.
        rateMenuLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // For example, if lastAdPaidTime was 100 seconds ago the toast ends with "100".
                // Before lastAdValue is ever set, the string concatenation prints "null" in its
                // place.
                Toast.makeText(MainApplication.appContext,
                        lastAdValue + "  " + (System.currentTimeMillis() / 1000 - lastAdPaidTime),
                        Toast.LENGTH_SHORT).show();

                return false;
            }
        });

        // The shared text is "Download <app name> : <share_text>". If "share_text" is missing,
        // getString throws before the share sheet is built, and the catch swallows the error.
        shareMenuLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                returningFromExternal = true;
                try {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    String messageBody = "Download " +
                            getResources().getString(R.string.app_name) +
                            " : " +
                            Settings2.appData.getString("share_text");
                    i.putExtra(Intent.EXTRA_TEXT, messageBody);
                    i.setType("text/plain");
                    startActivity(i);
                } catch (Exception e) {
                    MainApplication.getLocalizedString(R.string.NotAvailable);
                    e.toString();
                }
            }
        });

        // The inner screens count as external too, so opening Settings, AboutUs or ContactUS does
        // not trigger the leave handling in onStop.
        settingsMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returningFromExternal = true;
                startActivity(new Intent(MainActivity.this, Settings.class));
            }
        });

        aboutMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returningFromExternal = true;
                startActivity(new Intent(MainActivity.this, AboutUs.class));
            }
        });

        contactMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returningFromExternal = true;
                startActivity(new Intent(MainActivity.this, ContactUS.class));
            }
        });

        privacyMenuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    returningFromExternal = true;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(Settings2.appData.getString("privacy_policies_url")));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                    MainApplication.getLocalizedString(R.string.NotAvailable);
                    e.toString();
                }
            }
        });

        // A flag tap only changes the switch, and the switch's listener does the saving and the
        // relabelling. setChecked with the value the switch already has fires no callback, so
        // tapping the flag that is already selected does nothing.
        persianFlagImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languageSwitch.setChecked(true);
            }
        });

        usaFlagImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languageSwitch.setChecked(false);
            }
        });

        fromDisconnectButton = false;
        try {
            // getAction() returns null for an intent without an action, so equals throws
            // NullPointerException and the catch below runs the same delayed load as the normal
            // else branch.
            if (getIntent().getAction().equals("FROM_DISCONNECT_BTN")) {
                fromDisconnectButton = true;
                // Forces the connected layout for this entry path. The setUiState(uiState) call at
                // the end of onCreate applies it, and the 300 ms probe later corrects it to match
                // the service.
                MainActivity.uiState = 101;
                splashStepDelay = 5;
                AppDataLoader.loadCachedAppData(this, this, new ActivityCallback(this));
            } else {
                // After 200 ms, a live connection (connectionState V2RAY_CONNECTED) reuses cached
                // app data with the fast 5 ms splash. Otherwise loadAppData runs a full load, and
                // the splash is paced by Settings2.splashDuration.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ConfigDefaults.connectionState == ConfigDefaults.ConnectionState.V2RAY_CONNECTED) {
                            splashStepDelay = 5;
                            AppDataLoader.loadCachedAppData(MainActivity.this, MainActivity.this, new ActivityCallback(MainActivity.this));
                        } else {
                            splashStepDelay = Settings2.splashDuration / 100;
                            AppDataLoader.loadAppData(MainActivity.this, MainActivity.this, "", new ActivityCallback(MainActivity.this));
                        }
                    }
                }, 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ConfigDefaults.connectionState == ConfigDefaults.ConnectionState.V2RAY_CONNECTED) {
                        splashStepDelay = 5;
                        AppDataLoader.loadCachedAppData(MainActivity.this, MainActivity.this, new ActivityCallback(MainActivity.this));
                    } else {
                        splashStepDelay = Settings2.splashDuration / 100;
                        AppDataLoader.loadAppData(
                                MainActivity.this,
                                MainActivity.this,
                                "",
                                new ActivityCallback(MainActivity.this)
                        );
                    }
                }
            }, 200);
        }

        // The splash counts up by one per splashStepDelay until it reaches 100, waits two steps
        // more, then hides at 101 if the activity is visible. The delay is read again at each
        // step, so the change made by the 200 ms loader applies mid-run. At 50 ms per step the bar
        // reaches 100 after 4.9 s, and the splash hides at about 5.05 s. If the activity is not
        // visible at that point the runnable ends, and refreshScreen later hides the splash when
        // the bar reads 100.
        if (!fromDisconnectButton) {
            splashLayout.setVisibility(View.VISIBLE);
            final Handler progressHandler = new Handler();
            final int[] progress = {1};
            progressHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (progress[0] < 100) {
                        progress[0] = progress[0] + 1;
                        splashPercentText.setText(progress[0] + "%");
                        splashProgressBar.setProgress(progress[0]);
                        progressHandler.postDelayed(this, splashStepDelay);
                    } else if (progress[0] == 100) {
                        progress[0] = progress[0] + 1;
                        progressHandler.postDelayed(this, splashStepDelay * 2);
                    } else if (progress[0] == 101) {
                        if (activityVisible) {
                            splashLayout.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            splashLayout.setVisibility(View.GONE);
        }

        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so it can skip a full layout pass. The list itself is filled through
        // ServerListClickListener below.
        RecyclerView recyclerView = findViewById(R.id.server_recycler_view);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(MainApplication.application);
        recyclerView.setLayoutManager(layoutManager);

        // 300 ms after creation, the screen is matched to the service's connectionState by name. A
        // connected service also sets alreadyConnected and lastUiState to 101 before setUiState,
        // so the one-time connected work in setUiState (boost offer and connection-time text) is
        // skipped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (ConfigDefaults.connectionState.toString()) {
                    case "V2RAY_CONNECTED":
                        alreadyConnected = true;
                        connectInProgress = true;
                        lastUiState = 101;
                        setUiState(101);
                        break;
                    case "V2RAY_CONNECTING":
                        MainApplication.application.runOnUiThread(new EmptyRunnable());
                        setUiState(102);
                        break;
                    case "V2RAY_DISCONNECTED":
                        setUiState(100);
                        break;
                }
            }
        }, 300);

        // Giving these layouts a click listener makes them clickable, so taps on them are consumed
        // instead of reaching the views behind the overlay.
        serverListLayout.setOnClickListener(new NoOpClickListener());
        waitProgressDialogLayout.setOnClickListener(new NoOpClickListener());
        waitProgressLayout.setOnClickListener(new NoOpClickListener());
        // Tapping the selected country opens the server list; ServerListClickListener gets the
        // recycler view set up above.
        selectedCountryLayout.setOnClickListener(new ServerListClickListener(MainActivity.this, recyclerView));
        splashLayout.setOnClickListener(new NoOpClickListener());

        // A tap on the outer layout of the disconnect dialog dismisses it.
        // disconnectDialogRelative consumes taps on the dialog body, so those taps do not dismiss
        // it.
        disconnectDialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnectDialogLayout.setVisibility(View.GONE);
            }
        });

        rateDialogLayout.setOnClickListener(new NoOpClickListener());

        disconnectDialogCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnectDialogLayout.setVisibility(View.GONE);
            }
        });

        serversBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                serverListLayout.setVisibility(View.GONE);
            }
        });

        disconnectDialogRelative.setOnClickListener(new NoOpClickListener());

        disconnectNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnectDialogLayout.setVisibility(View.GONE);
            }
        });

        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnectDialogLayout.setVisibility(View.GONE);
                // Once the disconnect is confirmed, the dialog closes and MainAdLoadRunnable runs
                // on the UI thread with this activity.
                runOnUiThread(new MainAdLoadRunnable(MainActivity.this));
            }
        });

        boostSecondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boostSecondLayout.getVisibility() == View.VISIBLE) {
                    boostSecondLayout.setVisibility(View.GONE);
                }
            }
        });

        boostSecondRelative.setOnClickListener(new NoOpClickListener());

        // RewardAdClickListener gets this activity, so it can use the activity's rewardedAd and
        // boost views.
        boostSecondButton.setOnClickListener(new RewardAdClickListener(this));

        idleButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickAllowed) {
                    clickAllowed = false;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickAllowed = true;
                        }
                    }, 700);

                    // Connect path: on Android 13 and later, a missing notification permission is
                    // requested with request code 101, but the connect goes on without waiting for
                    // the answer, and a failure in the permission check is only printed.
                    if (!connectingFlag) {
                        try {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                if (PermissionCompat.checkSelfPermission(
                                        MainApplication.appContext,
                                        Manifest.permission.POST_NOTIFICATIONS
                                ) != PackageManager.PERMISSION_GRANTED) {
                                    PermissionRequester.request(
                                            MainApplication.application,
                                            new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                            101
                                    );
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // userDisconnecting is cleared first, so the broadcasts from the new
                        // connection are not filtered out. toggleConnection with false then
                        // switches to state 102, stops any running service and starts VpnStarter
                        // 500 ms later.
                        userDisconnecting = false;
                        toggleConnection(MainActivity.this, false);
                    } else {
                        disconnectAndReset();
                    }
                }
            }
        });

        // Both images of the connecting state cancel the attempt through disconnectAndReset,
        // behind the same 700 ms debounce as the idle button.
        connectingRing1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickAllowed) {
                    clickAllowed = false;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickAllowed = true;
                        }
                    }, 700);

                    disconnectAndReset();
                }
            }
        });

        connectingBaseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickAllowed) {
                    clickAllowed = false;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickAllowed = true;
                        }
                    }, 700);

                    disconnectAndReset();
                }
            }
        });

        // The connected button only opens the confirmation dialog. The actual disconnect happens
        // in disconnectButton's handler.
        connectedButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disconnectDialogLayout.setVisibility(View.VISIBLE);
            }
        });

        boostFirstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boostSecondLayout.setVisibility(View.VISIBLE);
            }
        });

        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // STATE and DURATION are serializable extras read through toString. A missing
                    // extras bundle or a missing extra throws NullPointerException, which the
                    // catch prints, leaving the screen unchanged.
                    String state = intent.getExtras().getSerializable("STATE").toString();
                    switch (state) {
                        case "V2RAY_CONNECTED":
                            if (userDisconnecting) {
                                connectingFlag = false;
                                stopVpnService();
                            } else {
                                // Inside the receiver, this is the anonymous BroadcastReceiver, so
                                // ConnectionCheck receives the receiver and not the activity.
                                Thread connectionCheckThread = new Thread(new ConnectionCheck(1, this));
                                connectionCheckThread.start();
                            }

                            // DURATION is shown on every CONNECTED broadcast, including those that
                            // arrive while userDisconnecting is stopping the service.
                            mainTimeText.setText(intent.getExtras().getSerializable("DURATION").toString());
                            break;
                        case "V2RAY_DISCONNECTED":
                            setUiState(100);
                            break;
                        case "V2RAY_CONNECTING":
                            // Returning here skips setUiState, so a late CONNECTING event cannot
                            // replace the disconnected screen the user chose.
                            if (userDisconnecting) {
                                return;
                            }
                            setUiState(102);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // From Android 13, registration goes through ReceiverRegistrar; older versions call
        // registerReceiver directly. Both paths register on MainApplication.application with the
        // same action filter.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.register(
                    MainApplication.application,
                    stateReceiver,
                    new IntentFilter("CONNECTION_INFO_NEXIS")
            );
        } else {
            MainApplication.application.registerReceiver(
                    stateReceiver,
                    new IntentFilter("CONNECTION_INFO_NEXIS")
            );
        }

        // Applies whatever the static uiState holds, which survives activity recreation: 101 after
        // a disconnect-button launch, otherwise the state a previous instance left, or 100 on a
        // first launch.
        setUiState(MainActivity.uiState);

        UnityPlayerNative.Init(MainActivity.this);
    }

    /**
     * Both paths first clear reconnectPending and alreadyConnected. With startNow false it shows
     * state 102, stops the service and schedules VpnStarter. With startNow true it checks the
     * network, then either launches the system VPN consent screen through permissionLauncher or,
     * when consent is already held, starts the service directly. With no network it shows a toast
     * and falls back to state 100.
     */
    public static void toggleConnection(MainActivity activity, boolean startNow) {
        reconnectPending = false;
        alreadyConnected = false;

        if (!startNow) {
            activity.setUiState(102);
            activity.stopVpnService();
            new Handler().postDelayed(new VpnStarter(activity), 500);
        } else {
            if (!NetworkUtils.isOnline(MainApplication.appContext)) {
                Toast.makeText(
                        MainApplication.appContext,
                        MainApplication.getLocalizedString(R.string.NoInternetAccess),
                        Toast.LENGTH_LONG
                ).show();
                activity.setUiState(100);
                return;
            }

            // VpnService.prepare returns null once the user has already granted VPN consent to
            // this app. Otherwise it returns the system consent intent, and VpnPermissionCallback
            // receives the user's answer.
            Intent intent = VpnService.prepare(MainApplication.appContext);
            if (intent != null) {
                activity.permissionLauncher.launch(intent);
            } else {
                activity.startVpnService();
            }
        }
    }

    /**
     * The input is base64 text. It is decoded, then AES-decrypted in ECB mode with PKCS5 padding,
     * using a 32-byte key that is the SHA-256 digest of secretKey, and the plaintext is read as
     * UTF-8. Any failure (bad base64, wrong key, bad padding, or a null key spec) returns the
     * string "404" instead of throwing. In startVpnService, "404" contains neither "{" nor "@", so
     * it takes the base64 branch.
     */
    public static String decryptConfig(String encrypted) {
        try {
            byte[] encryptedText = Base64.decode(encrypted, Base64.DEFAULT);

            // The initial "ss" is shorter than 5 characters, so the first call fetches the key
            // from native code and stores it, and later calls reuse it. A native string shorter
            // than 5 characters would be fetched again on every call.
            if (secretKey.length() < 5) {
                secretKey = getMsgFromJni2(
                        MainApplication.appContext
                );
            }

            // AES key is the SHA-256 digest of the native key string
            SecretKeySpec skeySpec;
            try {
                MessageDigest sha = MessageDigest.getInstance("SHA-256");
                byte[] keyBytes = secretKey.getBytes("UTF-8");
                sha.update(keyBytes, 0, keyBytes.length);
                keyBytes = sha.digest();
                skeySpec = new SecretKeySpec(keyBytes, "AES");
            } catch (Exception e) {
                e.printStackTrace();
                // A null key spec makes cipher.init throw InvalidKeyException, which the outer
                // catch turns into the "404" result.
                skeySpec = null;
            }

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] decryptedText = cipher.doFinal(encryptedText);
            return new String(decryptedText, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "404";
    }

    /**
     * Reads custom_banner_show_status: "enable" always shows the banner. "random" shows it on an
     * even roll. "only_connected" hides it only when is_iranian is true and the VPN is not
     * connected. "only_connected_random" applies the same gate and then the coin flip.
     * "only_no_connected" shows it only when is_iranian is true and the VPN is disconnected. Any
     * other value, or a missing key, gives false.
     */
    public static boolean shouldShowBanner() {
        try {
            if (Settings2.appData.getJSONObject("custom_banner_details")
                    .getString("custom_banner_show_status")
                    .equals("enable")) {
                return true;
            } else {
                if (Settings2.appData.getJSONObject("custom_banner_details")
                        .getString("custom_banner_show_status")
                        .equals("random")) {
                    Random r = new Random();
                    int roll = r.nextInt(10);
                    // nextInt(10) returns 0 to 9, and five of those ten values are even, so the
                    // banner shows exactly half the time.
                    return roll % 2 == 0;
                } else {
                    if (Settings2.appData.getJSONObject("custom_banner_details")
                            .getString("custom_banner_show_status")
                            .equals("only_connected")) {
                        if (Settings2.appData.getBoolean("is_iranian") &&
                                ConfigDefaults.connectionState != ConfigDefaults.ConnectionState.V2RAY_CONNECTED) {
                            return false;
                        } else {
                            return true;
                        }
                    } else {
                        if (Settings2.appData.getJSONObject("custom_banner_details")
                                .getString("custom_banner_show_status")
                                .equals("only_connected_random")) {
                            if (!Settings2.appData.getBoolean("is_iranian") ||
                                    ConfigDefaults.connectionState == ConfigDefaults.ConnectionState.V2RAY_CONNECTED) {
                                Random r = new Random();
                                int roll = r.nextInt(10);
                                return roll % 2 == 0;
                            }
                            return false;
                        } else {
                            if (Settings2.appData.getJSONObject("custom_banner_details")
                                    .getString("custom_banner_show_status")
                                    .equals("only_no_connected") &&
                                    (Settings2.appData.getBoolean("is_iranian") &&
                                            ConfigDefaults.connectionState == ConfigDefaults.ConnectionState.V2RAY_DISCONNECTED)) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Uses the same status gates as shouldShowBanner, but every path that can show the dialog also
     * requires isVersionNewer(latest_version, base version). For example, status "enable" with
     * latest "2.1.0" and installed "2.0.5-beta" compares 2.1.0 with 2.0.5 and returns true. An
     * "only_no_connected" status whose gate fails, or an unknown status, returns false.
     */
    public static boolean shouldShowUpdate(JSONObject versionDetails) {
        try {
            if (versionDetails.getString("update_show_status").equals("enable")) {
                return isVersionNewer(versionDetails.getString("latest_version"), getBaseAppVersion());
            } else if (versionDetails.getString("update_show_status").equals("random")) {
                Random r = new Random();
                return r.nextInt(10) % 2 == 0 ? isVersionNewer(versionDetails.getString("latest_version"), getBaseAppVersion()) : false;
            } else if (versionDetails.getString("update_show_status").equals("only_connected")) {
                if (Settings2.appData.getBoolean("is_iranian") &&
                        ConfigDefaults.connectionState != ConfigDefaults.ConnectionState.V2RAY_CONNECTED) {
                    return false;
                } else {
                    return isVersionNewer(versionDetails.getString("latest_version"), getBaseAppVersion());
                }
            } else {
                if (versionDetails.getString("update_show_status").equals("only_no_connected")) {
                    if (Settings2.appData.getBoolean("is_iranian") &&
                            ConfigDefaults.connectionState == ConfigDefaults.ConnectionState.V2RAY_DISCONNECTED) {
                        return isVersionNewer(versionDetails.getString("latest_version"), getBaseAppVersion());
                    }
                } else {
                    if (versionDetails.getString("update_show_status").equals("only_connected_random")) {
                        if (!Settings2.appData.getBoolean("is_iranian") ||
                                ConfigDefaults.connectionState == ConfigDefaults.ConnectionState.V2RAY_CONNECTED) {
                            Random r = new Random();
                            return r.nextInt(10) % 2 == 0 ? isVersionNewer(versionDetails.getString("latest_version"), getBaseAppVersion()) : false;
                        }
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The text after the first "-" is dropped. If an "@" appears, the part of the full name before
     * the first "@" replaces that result. For example, "3.2.1-beta@x" becomes "3.2.1-beta",
     * because the second step starts again from the full name; isVersionNewer then fails to parse
     * "1-beta" and compares by string equality.
     */
    public static String getBaseAppVersion() {
        String appVs = AppVersion.versionName;

        if (appVs.contains("-")) {
            appVs = appVs.split("-")[0];
        }

        if (AppVersion.versionName.contains("@")) {
            appVs = AppVersion.versionName.split("@")[0];
        }

        return appVs;
    }

    /**
     * Returns true only when remote is strictly greater than base. Versions that differ only in
     * trailing zeros, such as "1.0" and "1.0.0", are equal and return false after the loop.
     */
    public static boolean isVersionNewer(String remote, String base) {
        try {
            // Compared part by part, so 1.10 is newer than 1.9; a missing part counts as 0.
            String[] remoteParts = remote.split("\\.");
            String[] baseParts = base.split("\\.");
            for (int i = 0; i < Math.max(remoteParts.length, baseParts.length); i++) {
                // For example, remote "2.0" against base "1.9.9": the first parts give compare(2,
                // 1) = 1, so the method returns true right away without reading the other parts.
                int difference = Integer.compare(i < remoteParts.length ? Integer.parseInt(remoteParts[i]) : 0,
                        i < baseParts.length ? Integer.parseInt(baseParts[i]) : 0);
                if (difference != 0) {
                    return difference > 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            // Non-numeric versions: any difference counts as newer
            if (!remote.equals(base)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Applies the data-driven parts of the screen: the server flag and title, the banner, and the
     * update dialog unless the launch came from the disconnect button. It then marks the activity
     * visible and hides a splash that finished while the activity was hidden. Each try block
     * catches everything, so an exception skips only the rest of its own block.
     */
    public final void refreshScreen() {
        try {
            updateServerFlag();
            setupBanner(Settings2.appData);

            if (!fromDisconnectButton) {
                setupUpdateDialog(Settings2.appData);
            }

            // After one second, texts are localized once if MainApplication.isReady is set.
            // isReady is cleared only after applyLocalizedText returns, so that method still sees
            // it as true and syncs the language switch.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MainApplication.isReady) {
                        applyLocalizedText();
                        MainApplication.isReady = false;
                    }
                }
            }, 1000);

            activityVisible = true;

            // A bar reading exactly 100 means the splash runnable ended while the activity was
            // hidden. Resetting the bar to 0 makes this hide happen only once.
            if (splashProgressBar.getProgress() == 100) {
                splashLayout.setVisibility(View.GONE);
                splashProgressBar.setProgress(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Consent is requested when adsagree_type does not contain "no" and at least one of
            // these holds: is_iranian is false, the VPN is connected, or adsagree_type contains
            // "all". These are substring checks, so any value containing "no" blocks the request;
            // a missing key throws, and the empty catch skips the request.
            if ((!Settings2.appData.getBoolean("is_iranian") ||
                    (ConfigDefaults.connectionState == ConfigDefaults.ConnectionState.V2RAY_CONNECTED) ||
                    Settings2.appData.getString("adsagree_type").contains("all"))
                    && !Settings2.appData.getString("adsagree_type").contains("no")) {
                requestConsent();
            }
        } catch (Exception e) {
        }
    }

    /**
     * getAndSet(true) makes the body run once per activity instance, even with several threads
     * calling: only the first caller sees false. It swaps AdsManager's request config under
     * manager.lock, then runs AdsInitializer on a new thread.
     */
    public static void initAds(MainActivity activity) {
        if (!activity.adsInitialized.getAndSet(true)) {
            ArrayList arrayList = new ArrayList();
            AdRequestConfig newConfig = new AdRequestConfig(arrayList, 1);
            AdsManager manager = AdsManager.getInstance();
            AdRequestConfig previousConfig;
            synchronized (manager.lock) {
                previousConfig = manager.requestConfig;
                manager.requestConfig = newConfig;
                if (manager.client != null) {
                    previousConfig.getClass();
                }
            }

            new Thread(new AdsInitializer(2, activity)).start();
        }
    }

    /**
     * Asks for a consent update only while isConsentReady is false. The result goes to
     * ConsentUpdateListener with this activity, errors go to ConsentErrorListener, and any
     * exception thrown here is ignored.
     */
    public final void requestConsent() {
        try {
            ConsentParams.Builder builder = new ConsentParams.Builder();
            ConsentParams params = new ConsentParams(builder);
            consentInfo = ConsentProvider.from(MainApplication.appContext).getConsentInfo();

            if (!consentInfo.isConsentReady()) {
                consentInfo.requestUpdate(
                        this,
                        params,
                        new ConsentUpdateListener(this),
                        new ConsentErrorListener()
                );
            }
        } catch (Exception e) {
        }
    }

    /**
     * All four banner keys are read before the show decision, so one missing key skips the banner
     * through the catch, even if that key would not be used. The current language picks the
     * Persian or the English image, and a URL of 3 characters or fewer counts as absent. The
     * layout becomes visible only in onSuccess, so a failed load leaves the banner hidden, while
     * the click handler is attached either way.
     */
    public final void setupBanner(JSONObject json) {
        try {
            String imgUrl = json.getJSONObject("custom_banner_details")
                    .getString("custom_banner_image_url");
            String url = json.getJSONObject("custom_banner_details")
                    .getString("custom_banner_event_url");
            String imgEnUrl = json.getJSONObject("custom_banner_details")
                    .getString("custom_banner_image_url_en");
            String urlEn = json.getJSONObject("custom_banner_details")
                    .getString("custom_banner_event_url_en");

            if (shouldShowBanner()) {
                if (MainApplication.isPersianLanguage()) {
                    if (imgUrl.length() > 3) {
                        ImageFetcher.get().load(imgUrl).into(bannerImage, new ImageCallback() {
                            @Override
                            public void onError(Exception e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onSuccess() {
                                bannerLayout.setVisibility(View.VISIBLE);
                            }
                        });

                        bannerImage.setOnClickListener(new UrlClickListener(url));
                    }
                } else {
                    if (imgEnUrl.length() > 3) {
                        ImageFetcher.get().load(imgEnUrl).into(bannerImage, new ImageCallback() {
                            @Override
                            public void onError(Exception e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onSuccess() {
                                bannerLayout.setVisibility(View.VISIBLE);
                            }
                        });

                        bannerImage.setOnClickListener(new TypedClickListener(0, urlEn));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every version_details field is read up front, so one missing key skips the whole dialog
     * through the catch. update_show_status, latest_version and update_size are read without being
     * used here, which still makes them required, because getString and getDouble throw when a key
     * is missing.
     */
    public final void setupUpdateDialog(JSONObject json) {
        try {
            JSONObject versionDetailsObj = json.getJSONObject("version_details");

            boolean forceUpdateEnabled = versionDetailsObj
                    .getBoolean("force_update_enabled");

            versionDetailsObj.getString("update_show_status");

            versionDetailsObj.getString("latest_version");

            String updateTitle = versionDetailsObj
                    .getString("update_title");

            String updateTitle_EN = versionDetailsObj
                    .getString("update_title_en");

            String updateDetails = versionDetailsObj
                    .getString("update_details");

            String updateDetails_EN = versionDetailsObj
                    .getString("update_details_en");

            versionDetailsObj.getDouble("update_size");

            String updateButtonEventUrl = versionDetailsObj
                    .getString("update_button_event_url");

            String updateButtonEventUrl2 = versionDetailsObj
                    .getString("update_button_event_url2");

            String updateVersionSize = versionDetailsObj
                    .getString("update_version_size");

            String updateVersionSize_EN = versionDetailsObj
                    .getString("update_version_size_en");

            String updateButton1 = versionDetailsObj
                    .getString("update_button1");

            String updateButton1_EN = versionDetailsObj
                    .getString("update_button1_en");

            String updateButton2 = versionDetailsObj
                    .getString("update_button2");

            String updateButton2_EN = versionDetailsObj
                    .getString("update_button2_en");

            String updateButtonNo = versionDetailsObj
                    .getString("update_button_no");

            String updateButtonNo_EN = versionDetailsObj
                    .getString("update_button_no_en");

            if (shouldShowUpdate(versionDetailsObj)) {
                // Persian uses the base strings as they are. English takes each _en value when it
                // is long enough and otherwise falls back to the base string.
                if (MainApplication.isPersianLanguage()) {
                    updateDialogTitle.setText(updateTitle);
                    updateDialogDesc.setText(updateDetails);
                    updateVersionSizeText.setText(updateVersionSize);
                    updateGoogleButton.setText(updateButton1);
                    updateDirectButton.setText(updateButton2);
                    updateNoButton.setText(updateButtonNo);
                } else {
                    // Title, details and size text need more than 2 characters in English, and
                    // button labels more than 1. For example, an update_button1_en of "OK" is
                    // used, while "X" falls back to update_button1.
                    if (updateTitle_EN.length() > 2) {
                        updateDialogTitle.setText(updateTitle_EN);
                    } else {
                        updateDialogTitle.setText(updateTitle);
                    }

                    if (updateDetails_EN.length() > 2) {
                        updateDialogDesc.setText(updateDetails_EN);
                    } else {
                        updateDialogDesc.setText(updateDetails);
                    }

                    if (updateVersionSize_EN.length() > 2) {
                        updateVersionSizeText.setText(updateVersionSize_EN);
                    } else {
                        updateVersionSizeText.setText(updateVersionSize);
                    }

                    if (updateButton1_EN.length() > 1) {
                        updateGoogleButton.setText(updateButton1_EN);
                    } else {
                        updateGoogleButton.setText(updateButton1);
                    }

                    if (updateButton2_EN.length() > 1) {
                        updateDirectButton.setText(updateButton2_EN);
                    } else {
                        updateDirectButton.setText(updateButton2);
                    }

                    if (updateButtonNo_EN.length() > 1) {
                        updateNoButton.setText(updateButtonNo_EN);
                    } else {
                        updateNoButton.setText(updateButtonNo);
                    }
                }

                // A forced update hides both dismiss controls and replaces the outer
                // tap-to-dismiss with a listener that only consumes taps. onBackPressed then
                // finishes the activity instead of closing the dialog.
                if (forceUpdateEnabled) {
                    updateNoButton.setVisibility(View.GONE);
                    updateDialogCloseImage.setVisibility(View.GONE);
                    updateDialogLayout.setOnClickListener(new NoOpClickListener());
                } else {
                    updateNoButton.setVisibility(View.VISIBLE);
                    updateDialogCloseImage.setVisibility(View.VISIBLE);
                    updateDialogLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateDialogLayout.setVisibility(View.GONE);
                        }
                    });
                }

                updateNoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialogLayout.setVisibility(View.GONE);
                    }
                });

                updateDialogCloseImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialogLayout.setVisibility(View.GONE);
                    }
                });

                updateDialogRelative.setOnClickListener(new NoOpClickListener());

                // An event URL shorter than 5 characters hides its button, so the dialog can
                // appear with no action buttons. The no button also hides when both of its labels
                // are shorter than 2 characters, and it is shown again only when the update is not
                // forced.
                if (updateButtonEventUrl.length() < 5) {
                    updateGoogleButton.setVisibility(View.GONE);
                } else {
                    updateGoogleButton.setVisibility(View.VISIBLE);
                }

                if (updateButtonEventUrl2.length() < 5) {
                    updateDirectButton.setVisibility(View.GONE);
                } else {
                    updateDirectButton.setVisibility(View.VISIBLE);
                }

                if (updateButtonNo_EN.length() < 2 && updateButtonNo.length() < 2) {
                    updateNoButton.setVisibility(View.GONE);
                } else if (!forceUpdateEnabled) {
                    updateNoButton.setVisibility(View.VISIBLE);
                }

                // If no app can open the URL, or it cannot be parsed into an intent, startActivity
                // throws and the LoadError toast is shown; the dialog stays open.
                updateGoogleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            returningFromExternal = true;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(updateButtonEventUrl));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(MainApplication.appContext,
                                    MainApplication.getLocalizedString(R.string.LoadError),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                updateDirectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            returningFromExternal = true;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(updateButtonEventUrl2));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(MainApplication.appContext,
                                    MainApplication.getLocalizedString(R.string.LoadError),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // The dialog is made visible only after all texts, visibilities and listeners are
                // set, so it never appears half set up.
                updateDialogLayout.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When alreadyConnected is true, this shows state 101 directly. Otherwise it posts
     * AdLoadRunnable after one second, and reconnectPending stops repeated calls from queuing more
     * than one run until toggleConnection clears the flag.
     */
    public final void checkConnectionState() {
        if (alreadyConnected) {
            setUiState(101);
        } else {
            if (!reconnectPending) {
                reconnectPending = true;
                new Handler().postDelayed(new AdLoadRunnable(MainActivity.this), 1000);
            }
        }
    }

    /**
     * userDisconnecting is set before stopVpnService, so stateReceiver filters out the broadcasts
     * sent while the service winds down. setUiState(100) resets the screen at once, without
     * waiting for the DISCONNECTED broadcast.
     */
    public final void disconnectAndReset() {
        connectingFlag = false;
        userDisconnecting = true;

        stopVpnService();
        setUiState(100);
    }

    /**
     * Registered in the constructor because the Activity Result API needs registration before the
     * lifecycle reaches STARTED. The key copies the "activity_rq#" plus counter form, so each
     * instance gets its own key, and VpnPermissionCallback receives the consent result.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;

    public MainActivity() {
        StartActivityForResult contract = new StartActivityForResult();
        VpnPermissionCallback callback = new VpnPermissionCallback(this);

        this.permissionLauncher = resultRegistry.register(
                "activity_rq#" + requestCodeCounter.getAndIncrement(),
                this,
                contract,
                callback
        );
    }

    /**
     * Collects the apps to exclude, decrypts the selected server's vpn_server_config, and starts
     * the tunnel through V2rayStarter. The two boolean arguments differ by path: (false, true) for
     * JSON, (true, false) for a link converted by MainApplication.convertLinkToJson, and (true,
     * true) for base64 text. Any exception, including a missing server key, is only printed.
     */
    public final void startVpnService() {
        try {
            connectInProgress = false;

            SharedPreferences prefs = MainApplication.appContext
                    .getSharedPreferences("blockedAppList", Context.MODE_PRIVATE);

            List<String> bApps = new ArrayList();
            try {
                Map<String, ?> map = prefs.getAll();
                // Entries are read by the keys "0", "1" and so on, up to the map size, which
                // assumes consecutive numeric keys starting at 0. A gap turns that slot into the
                // string "null", because String.valueOf of a missing value gives "null".
                // BlockedApps.defaults are appended afterwards.
                for (int i = 0; i < map.size(); i++) {
                    bApps.add(String.valueOf(map.get(String.valueOf(i))));
                }
                bApps.addAll(BlockedApps.defaults);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Blocked_Apps_Exception", e.toString());
            }

            String vpnServerConfig = decryptConfig(
                    PrefKey.selectedServer
                            .getString("vpn_server_config")
            );

            // The config may be raw JSON, a share link, or base64 text
            if (vpnServerConfig.contains("{")) {
                // The JSON config is used as it is, apart from the escaped-newline removal, and
                // the server's English title is passed with it.
                V2rayStarter.start(
                        MainApplication.appContext.getApplicationContext(),
                        PrefKey.selectedServer.getString("vpn_server_en_title"),
                        vpnServerConfig.replaceAll("\\\\n", ""),
                        bApps,
                        false,
                        true
                );
            } else if (vpnServerConfig.contains("@")) {
                V2rayStarter.start(
                        MainApplication.appContext.getApplicationContext(),
                        PrefKey.selectedServer.getString("vpn_server_en_title"),
                        MainApplication.convertLinkToJson(
                                vpnServerConfig.replaceAll("\\\\n", "")
                        ),
                        bApps,
                        true,
                        false
                );
            } else {
                Context context = MainApplication.appContext.getApplicationContext();
                String title = PrefKey.selectedServer.getString("vpn_server_en_title");
                // The regex \\\\n matches a backslash followed by "n", so escaped newline text is
                // removed while real line breaks are kept.
                String base64EncodedCredentials = vpnServerConfig.replaceAll("\\\\n", "");

                // Base64.decode throws IllegalArgumentException on invalid input, and the empty
                // catch then keeps the text undecoded. new String(b) uses the platform default
                // charset, which is UTF-8 on Android.
                try {
                    byte[] b = Base64.decode(
                            base64EncodedCredentials,
                            Base64.DEFAULT
                    );
                    base64EncodedCredentials = new String(b);
                } catch (Exception e) {
                }

                V2rayStarter.start(
                        context,
                        title,
                        base64EncodedCredentials,
                        bApps,
                        true,
                        true
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears everything pending on uiHandler, marks the boost connection as off, refreshes the
     * boost controls, then sends STOP_SERVICE to V2rayVPNService through startService and clears
     * ConfigDefaults.currentConfig. If startService throws, the empty catch skips that step, so
     * currentConfig stays as it was.
     */
    public final void stopVpnService() {
        try {
            uiHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }

        // Writing "false" here is what lets the next entry into state 101 show the second boost
        // panel, provided admob_reward is set.
        PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "false");
        updateBoostVisibility();

        try {
            Context context = MainApplication.appContext.getApplicationContext();
            Intent stopIntent = new Intent(context, V2rayVPNService.class);
            stopIntent.putExtra("COMMAND", ConfigDefaults.ServiceCommand.STOP_SERVICE);
            context.startService(stopIntent);
            ConfigDefaults.currentConfig = null;
        } catch (Exception e) {
        }
    }

    /**
     * Shows the English title, then the logo, then the flag for region_id. Regions 1 and 12 share
     * the same drawable. If region_id or the title is missing, getInt or getString throws, and the
     * catch leaves the views as set up to that point.
     */
    public final void updateServerFlag() {
        try {
            selectedServerText.setText(PrefKey.selectedServer.getString("vpn_server_en_title"));

            flagImage.setImageResource(R.drawable.ic_logo_effected);

            // 44 marks a region without a bundled flag; it is loaded from the server instead
            int resId = 44;

            // Any region_id outside 1 to 18, such as 0 or 19, keeps the value 44, so the flag
            // comes from vpn_server_flag through RemoteImageTask on a new thread.
            switch (PrefKey.selectedServer.getInt("region_id")) {
                case 1:
                    resId = R.drawable.de;
                    break;
                case 2:
                    resId = R.drawable.fi;
                    break;
                case 3:
                    resId = R.drawable.tr;
                    break;
                case 4:
                    resId = R.drawable.us;
                    break;
                case 5:
                    resId = R.drawable.jp;
                    break;
                case 6:
                    resId = R.drawable.cn;
                    break;
                case 7:
                    resId = R.drawable.au;
                    break;
                case 8:
                    resId = R.drawable.ca;
                    break;
                case 9:
                    resId = R.drawable.fr;
                    break;
                case 10:
                    resId = R.drawable.in;
                    break;
                case 11:
                    resId = R.drawable.ru;
                    break;
                case 12:
                    resId = R.drawable.de;
                    break;
                case 13:
                    resId = R.drawable.nl;
                    break;
                case 14:
                    resId = R.drawable.no;
                    break;
                case 15:
                    resId = R.drawable.es;
                    break;
                case 16:
                    resId = R.drawable.se;
                    break;
                case 17:
                    resId = R.drawable.ch;
                    break;
                case 18:
                    resId = R.drawable.gb;
                    break;
            }

            if (resId == 44) {
                String flagUrl = PrefKey.selectedServer.getString("vpn_server_flag");
                new Thread(new tasks.RemoteImageTask(flagUrl, this, flagImage, 1)).start();
            } else {
                flagImage.setImageResource(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the change with runOnUiThread, so worker threads can call it. When the caller is not
     * on the UI thread, uiState is written only once the runnable runs, so a read right after the
     * call can still see the old value.
     */
    public final void setUiState(int state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.uiState = state;
                switch (MainActivity.uiState) {
                    case 100:
                        // Coming from another state resets the connection flags once; calling
                        // setUiState(100) again skips the reset.
                        if (lastUiState != 100) {
                            lastUiState = 100;
                            MainActivity.alreadyConnected = false;
                            MainActivity.this.connectInProgress = false;
                        }

                        idleButtonImage.setVisibility(View.VISIBLE);
                        connectingRing1.setVisibility(View.GONE);
                        connectingRing2.setVisibility(View.GONE);
                        connectingBaseImage.setVisibility(View.GONE);
                        connectedButtonImage.setVisibility(View.GONE);

                        // connectingFlag true keeps the connecting texts and dots in state 100,
                        // even though the buttons show the idle layout.
                        if (connectingFlag) {
                            disconnectedInfoLayout.setVisibility(View.GONE);
                            connectingInfoLayout
                                    .setVisibility(View.VISIBLE);
                            connectedInfoLayout.setVisibility(View.GONE);
                            disconnectedDots.setVisibility(View.GONE);
                            connectingDots.setVisibility(View.VISIBLE);
                        } else {
                            disconnectedInfoLayout.setVisibility(View.VISIBLE);
                            connectingInfoLayout.setVisibility(View.GONE);
                            connectedInfoLayout.setVisibility(View.GONE);
                            disconnectedDots.setVisibility(View.VISIBLE);
                            connectingDots.setVisibility(View.GONE);
                        }

                        connectedDots.setVisibility(View.GONE);

                        connectingRing1.clearAnimation();
                        connectingRing2.clearAnimation();

                        updateBoostVisibility();

                        if (MainActivity.pendingPrefKey.length() > 2) {
                            PreferenceManager
                                    .getDefaultSharedPreferences(MainApplication.appContext)
                                    .edit()
                                    .remove(MainActivity.pendingPrefKey)
                                    .commit();
                        }
                        break;
                    case 101:
                        // Cleared so that a later move back to state 100 shows the disconnected
                        // info block and not the connecting one.
                        connectingFlag = false;

                        idleButtonImage.setVisibility(View.GONE);
                        connectingRing1.setVisibility(View.GONE);
                        connectingRing2.setVisibility(View.GONE);
                        connectingBaseImage.setVisibility(View.GONE);
                        connectedButtonImage.setVisibility(View.VISIBLE);

                        disconnectedInfoLayout.setVisibility(View.GONE);
                        connectingInfoLayout.setVisibility(View.GONE);
                        connectedInfoLayout.setVisibility(View.VISIBLE);

                        disconnectedDots.setVisibility(View.GONE);
                        connectingDots.setVisibility(View.GONE);
                        connectedDots.setVisibility(View.VISIBLE);

                        connectingRing1.clearAnimation();
                        connectingRing2.clearAnimation();

                        updateBoostVisibility();

                        // The second boost panel appears only on the first entry into 101, and
                        // only when IS_CONNECTION_ON_SUPER is exactly "false". The default "true"
                        // means a missing key never shows it, and a missing admob_reward key is
                        // ignored by the empty catch.
                        if (lastUiState != 101) {
                            lastUiState = 101;

                            if (PrefsHelper
                                    .getString("IS_CONNECTION_ON_SUPER", "true")
                                    .equals("false")) {
                                try {
                                    if (Settings2.appData.getString("admob_reward").length() > 1) {
                                        boostSecondLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        boostSecondLayout.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                }
                            }

                            mainTimeText.setText(PrefKey.connectionTime);
                        }
                        break;
                    case 102:
                        if (lastUiState != 102) {
                            lastUiState = 102;

                            // Two rings spin counter-clockwise around their centres at different
                            // speeds, 1.5 s and 2.5 s per turn. They start only on entry into 102,
                            // and states 100 and 101 clear them.
                            RotateAnimation rotate = new RotateAnimation(
                                    0, -359,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                            );
                            rotate.setInterpolator(new LinearInterpolator());
                            rotate.setDuration(1500);
                            rotate.setRepeatCount(RotateAnimation.INFINITE);
                            connectingRing1.startAnimation(rotate);

                            rotate = new RotateAnimation(
                                    0, -359,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                            );
                            rotate.setInterpolator(new LinearInterpolator());
                            rotate.setDuration(2500);
                            rotate.setRepeatCount(RotateAnimation.INFINITE);
                            connectingRing2.startAnimation(rotate);
                        }

                        idleButtonImage.setVisibility(View.GONE);
                        connectingRing1.setVisibility(View.VISIBLE);
                        connectingRing2.setVisibility(View.VISIBLE);
                        connectingBaseImage.setVisibility(View.VISIBLE);
                        connectedButtonImage.setVisibility(View.GONE);

                        disconnectedInfoLayout.setVisibility(View.GONE);
                        connectingInfoLayout.setVisibility(View.VISIBLE);
                        connectedInfoLayout.setVisibility(View.GONE);

                        disconnectedDots.setVisibility(View.GONE);
                        connectingDots.setVisibility(View.VISIBLE);
                        connectedDots.setVisibility(View.GONE);

                        updateBoostVisibility();
                        break;
                }
            }
        });
    }

    /**
     * Reads the static uiState. In 101 with an admob_reward longer than one character, the first
     * boost button and the graph show. A boost connection (IS_CONNECTION_ON_SUPER not "false",
     * including the "true" default) switches to the super graph and hides both boost offers. 100
     * and 102 hide both, and a missing admob_reward key lands in the catch, leaving visibility
     * unchanged.
     */
    public final void updateBoostVisibility() {
        String logMessage = "IS_CONNECTION_ON_SUPER";
        try {
            switch (uiState) {
                case 101:
                    Log.i("rgvrdtG", "VPN_CONNECTED");

                    if (Settings2.appData.getString("admob_reward").length() <= 1) {
                        boostFirstButton.setVisibility(View.GONE);
                        boostGraphImage.setVisibility(View.GONE);
                        return;
                    }

                    boostFirstButton.setVisibility(View.VISIBLE);
                    boostGraphImage.setVisibility(View.VISIBLE);

                    if (!PrefsHelper.getString("IS_CONNECTION_ON_SUPER", "true").equals("false")) {
                        boostGraphImage.setImageResource(R.drawable.boost_graph_super);
                        boostFirstButton.setVisibility(View.GONE);
                        boostSecondLayout.setVisibility(View.GONE);
                        return;
                    }

                    boostGraphImage.setImageResource(R.drawable.boost_graph);
                    boostFirstButton.setVisibility(View.VISIBLE);
                    break;
                case 102:
                    Log.i("rgvrdtG", "VPN_CONNECTING");
                    boostFirstButton.setVisibility(View.GONE);
                    boostGraphImage.setVisibility(View.GONE);
                    return;
                case 100:
                    boostFirstButton.setVisibility(View.GONE);
                    boostGraphImage.setVisibility(View.GONE);
                    logMessage = "VPN_DISCONNECTED";
                    break;
                default:
                    return;
            }
            Log.i("rgvrdtG", logMessage);
        } catch (Exception e) {
            Log.i("rgvrdtG", "ok error");
            e.printStackTrace();
        }
    }

    /**
     * Sets every label from MainApplication.getLocalizedString, then applies a font style to each.
     * The styles are applied after the texts, so every label ends with the font_light, font_medium
     * or font_bold attributes given here.
     */
    public final void applyLocalizedText() {
        waitDialogDesc.setText(
                MainApplication.getLocalizedString(R.string.WaitDescAc)
        );

        disconnectedTitle.setText(
                MainApplication.getLocalizedString(R.string.disConnected)
        );

        disconnectedHelp.setText(
                MainApplication.getLocalizedString(R.string.disconnectHelp)
        );

        connectingTitle.setText(
                MainApplication.getLocalizedString(R.string.Connecting)
        );

        connectingHelp.setText(
                MainApplication.getLocalizedString(R.string.ConnectingPleaseWait)
        );

        connectedTitle.setText(
                MainApplication.getLocalizedString(R.string.Connected)
        );

        elapsedTimeLabel.setText(
                MainApplication.getLocalizedString(R.string.ElapsedTime)
        );

        disconnectDialogTitle.setText(
                MainApplication.getLocalizedString(R.string.DisconnectQuestion)
        );

        disconnectDialogDesc.setText(
                MainApplication.getLocalizedString(R.string.DisconnectDialogDesc)
        );

        rateDialogTitle.setText(
                MainApplication.getLocalizedString(R.string.RateUsQuestion)
        );

        rateDialogDesc.setText(
                MainApplication.getLocalizedString(R.string.RateDesc)
        );

        waitDialogTitle.setText(
                MainApplication.getLocalizedString(R.string.PleaseWait)
        );

        serversTitle.setText(
                MainApplication.getLocalizedString(R.string.Servers)
        );

        boostTitle.setText(
                MainApplication.getLocalizedString(R.string.Boost)
        );

        boostDesc.setText(
                MainApplication.getLocalizedString(R.string.BoostDesc)
        );

        disconnectedStatus.setText(
                MainApplication.getLocalizedString(R.string.status)
        );

        connectingStatus.setText(
                MainApplication.getLocalizedString(R.string.status)
        );

        connectedStatus.setText(
                MainApplication.getLocalizedString(R.string.status)
        );

        // This plain text is replaced by the two-line spannable built at the end of the method, so
        // only that later value is shown.
        boostFirstButton.setText(
                MainApplication.getLocalizedString(R.string.Boost)
        );

        disconnectNoButton.setText(
                MainApplication.getLocalizedString(R.string.No)
        );

        disconnectButton.setText(
                MainApplication.getLocalizedString(R.string.Disconnect)
        );

        rateNoButton.setText(
                MainApplication.getLocalizedString(R.string.DonotShowAgain)
        );

        rateUsButton.setText(
                MainApplication.getLocalizedString(R.string.RateUS)
        );

        boostSecondButton.setText(
                MainApplication.getLocalizedString(R.string.Boost2)
        );

        // The menu label follows the current state of the extra row, so an open menu keeps reading
        // "less" after a language change.
        int resId = R.string.more;

        if (moreMenuExtraLayout.getVisibility() == View.VISIBLE) {
            resId = R.string.less;
        }

        moreMenuText.setText(
                MainApplication.getLocalizedString(resId)
        );

        rateMenuText.setText(
                MainApplication.getLocalizedString(R.string.RateUS)
        );

        shareMenuText.setText(
                MainApplication.getLocalizedString(R.string.Share)
        );

        settingsMenuText.setText(
                MainApplication.getLocalizedString(R.string.Settings)
        );

        aboutMenuText.setText(
                MainApplication.getLocalizedString(R.string.AboutUs)
        );

        contactMenuText.setText(
                MainApplication.getLocalizedString(R.string.ContactUs)
        );

        privacyMenuText.setText(
                MainApplication.getLocalizedString(R.string.PrivacyPolicy)
        );

        waitDialogDesc.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        disconnectedTitle.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        disconnectedHelp.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        connectingTitle.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        connectingHelp.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        connectedTitle.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        elapsedTimeLabel.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        disconnectDialogTitle.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        disconnectDialogDesc.setTextAppearance(
                MainApplication.application,
                R.style.font_light
        );

        rateDialogTitle.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        rateDialogDesc.setTextAppearance(
                MainApplication.application,
                R.style.font_light
        );

        waitDialogTitle.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        serversTitle.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        boostTitle.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        boostDesc.setTextAppearance(
                MainApplication.application,
                R.style.font_light
        );

        disconnectedStatus.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        connectingStatus.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        connectedStatus.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        disconnectNoButton.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        disconnectButton.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        rateNoButton.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        rateUsButton.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        boostSecondButton.setTextAppearance(
                MainApplication.application,
                R.style.font_bold
        );

        moreMenuText.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        rateMenuText.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        shareMenuText.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        settingsMenuText.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        aboutMenuText.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        contactMenuText.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        privacyMenuText.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );

        // Synced only while isReady is true, which refreshScreen keeps until this method returns.
        // If the switch value changes, its listener saves the choice and calls this method again;
        // in that nested call setChecked gets the same value and fires nothing, so the nesting
        // goes only one level deep.
        if (MainApplication.isReady) {
            languageSwitch.setChecked(
                    MainApplication.isPersianLanguage()
            );
        }

        // Uses the activity's own getString and not getLocalizedString, so the boost button's
        // spannable text comes from the activity's resources.
        String tempBoostStr = getString(R.string.Boost);
        String boostSecondTempStr = tempBoostStr +
                "\n" +
                getString(R.string.BoostButtonDesc);
        SpannableString boostTextToSpan = new SpannableString(boostSecondTempStr);

        boostTextToSpan.setSpan(
                new RelativeSizeSpan(1.13f),
                0,
                tempBoostStr.length(),
                0
        );

        boostTextToSpan.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                tempBoostStr.length(),
                0
        );

        boostTextToSpan.setSpan(
                new RelativeSizeSpan(0.62f),
                tempBoostStr.length() + 1,
                boostSecondTempStr.length(),
                0
        );

        boostTextToSpan.setSpan(
                new StyleSpan(Typeface.NORMAL),
                tempBoostStr.length() + 1,
                boostSecondTempStr.length(),
                0
        );

        boostFirstButton.setText(boostTextToSpan);

        boostFirstButton.setTextAppearance(
                MainApplication.application,
                R.style.font_medium
        );
    }

    /**
     * Closes the topmost overlay in a fixed order and returns after one action: boost panel,
     * update dialog, privacy panel (exits the app), open menu row, disconnect dialog, rate dialog
     * (ignored), server list, wait dialog (ignored). Only when none of these is open does it
     * choose between the rating prompt and finishing.
     */
    @Override
    public final void onBackPressed() {
        if (boostSecondLayout.getVisibility() == View.VISIBLE) {
            boostSecondLayout.setVisibility(View.GONE);
            return;
        }

        if (updateDialogLayout.getVisibility() == View.VISIBLE) {
            try {
                // With a forced update, back leaves the app. A missing key also finishes the
                // activity, through the catch.
                if (Settings2.appData.getJSONObject("version_details")
                        .getBoolean("force_update_enabled")) {
                    finish();
                } else {
                    updateDialogLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
            return;
        }

        if (privacyLayout.getVisibility() == View.VISIBLE) {
            finish();
            return;
        }

        if (moreMenuExtraLayout.getVisibility() == View.VISIBLE) {
            moreMenuImage.setImageResource(R.drawable.ico_more);
            moreMenuExtraLayout.setVisibility(View.GONE);
            moreMenuText.setText(
                    getString(R.string.more)
            );
            return;
        }

        if (disconnectDialogLayout.getVisibility() == View.VISIBLE) {
            disconnectDialogLayout.setVisibility(View.GONE);
            return;
        }

        if (rateDialogLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        if (serverListLayout.getVisibility() == View.VISIBLE) {
            serverListLayout.setVisibility(View.GONE);
            return;
        }

        if (waitProgressLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        boolean needToShowDialog = false;

        try {
            // google_review_show_steps falls back to 5 when it is missing or not numeric. A value
            // of 0 disables the prompt here.
            int counter = 0;
            try {
                counter = Integer.parseInt(
                        Settings2.appData.getString("google_review_show_steps")
                );
            } catch (Exception e) {
                e.printStackTrace();
                counter = 5;
            }

            // The prompt needs three things at once: a connected VPN, showcomment set to true
            // (which onDestroy sets), and a step count other than 0.
            if (ConfigDefaults.connectionState == ConfigDefaults.ConnectionState.V2RAY_CONNECTED &&
                    (PreferenceManager
                            .getDefaultSharedPreferences(this)
                            .getBoolean("showcomment", false) &&
                            counter != 0)) {
                needToShowDialog = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (needToShowDialog) {
            SharedPreferences.Editor ed = PreferenceManager
                    .getDefaultSharedPreferences(this)
                    .edit();
            // showcomment is cleared and com_counter reset to 0 before the dialog shows, so each
            // prompt appears once and the close count starts over.
            ed.putBoolean("showcomment", false);
            ed.commit();

            SharedPreferences.Editor ratingEditor = PreferenceManager
                    .getDefaultSharedPreferences(this)
                    .edit();
            ratingEditor.putInt("com_counter", 0);
            ratingEditor.apply();

            // Once the user has declined exactly 3 times, the decline button reads DonotShowAgain
            // instead of Later.
            if (PreferenceManager
                    .getDefaultSharedPreferences(this)
                    .getInt("clickednocount", 0) == 3) {
                rateNoButton.setText(
                        MainApplication.getLocalizedString(R.string.DonotShowAgain)
                );
            } else {
                rateNoButton.setText(
                        MainApplication.getLocalizedString(R.string.Later)
                );
            }

            rateNoButton.setOnClickListener(new DeclineRatingListener(this, ratingEditor));
            rateDialogCloseImage.setOnClickListener(new DeclineRatingListener(this, ratingEditor));

            rateUsButton.setOnClickListener(new RateUsClickListener(this, ratingEditor));

            rateDialogLayout.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    /**
     * Counts closes for the rating prompt while com_mode is not "yesclicked" and clickednocount is
     * below 4. With com_mode "clickedno" or the default "s", each destroy adds 1 to com_counter
     * (default 1) until it equals google_review_show_steps, and the destroy after that sets
     * showcomment. For example, with 5 steps on a fresh install the counter goes 2, 3, 4, 5, and
     * the fifth destroy sets the flag; after onBackPressed resets the counter to 0, the next
     * prompt takes six destroys. Other com_mode values change nothing.
     */
    @Override
    public final void onDestroy() {
        try {
            // Wrapped, so a failure to unregister still lets the rating bookkeeping and
            // super.onDestroy run.
            unregisterReceiver(stateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int counter = 0;
        try {
            counter = Integer.parseInt(
                    Settings2.appData.getString("google_review_show_steps")
            );
        } catch (Exception e) {
            e.printStackTrace();
            counter = 5;
        }

        if (!PreferenceManager
                .getDefaultSharedPreferences(this)
                .getString("com_mode", "s")
                .equals("yesclicked") &&
                PreferenceManager
                        .getDefaultSharedPreferences(this)
                        .getInt("clickednocount", 0) < 4) {
            if (PreferenceManager
                    .getDefaultSharedPreferences(this)
                    .getString("com_mode", "s")
                    .equals("clickedno")) {
                if (PreferenceManager
                        .getDefaultSharedPreferences(this)
                        .getInt("com_counter", 1) != counter) {
                    SharedPreferences.Editor ed = PreferenceManager
                            .getDefaultSharedPreferences(this)
                            .edit();
                    ed.putInt(
                            "com_counter",
                            PreferenceManager
                                    .getDefaultSharedPreferences(this)
                                    .getInt("com_counter", 1) + 1
                    );

                    ed.apply();
                } else {
                    SharedPreferences.Editor ed = PreferenceManager
                            .getDefaultSharedPreferences(this)
                            .edit();
                    ed.putBoolean("showcomment", true);
                    ed.commit();
                }
            } else if (PreferenceManager
                    .getDefaultSharedPreferences(this)
                    .getString("com_mode", "s")
                    .equals("s")) {
                if (PreferenceManager
                        .getDefaultSharedPreferences(this)
                        .getInt("com_counter", 1) != counter) {
                    SharedPreferences.Editor ed = PreferenceManager
                            .getDefaultSharedPreferences(this)
                            .edit();

                    ed.putInt(
                            "com_counter",
                            PreferenceManager
                                    .getDefaultSharedPreferences(this)
                                    .getInt("com_counter", 1) + 1
                    );

                    ed.apply();
                } else {
                    SharedPreferences.Editor ed = PreferenceManager
                            .getDefaultSharedPreferences(this)
                            .edit();
                    ed.putBoolean("showcomment", true);
                    ed.commit();
                }
            }
        }

        super.onDestroy();
    }

    /**
     * Points MainApplication.application at this instance and clears returningFromExternal, so the
     * next onStop uses normal leave handling. Setting isCreated to true before a pending onStop
     * check runs makes that check take its else branch, so the activity is not finished.
     */
    @Override
    public final void onResume() {
        MainApplication.application = this;
        MainApplication.isCreated = true;
        returningFromExternal = false;

        updateServerFlag();
        super.onResume();
    }

    @Override
    public final void onStop() {
        // connectingFlag is cleared on every stop, so after coming back the idle button starts a
        // new connection rather than cancelling one.
        activityVisible = false;

        connectingFlag = false;

        if (PreferenceManager
                .getDefaultSharedPreferences(MainApplication.appContext)
                .getBoolean(pendingPrefKey, false)) {
            PreferenceManager
                    .getDefaultSharedPreferences(MainApplication.appContext)
                    .edit()
                    .remove(pendingPrefKey)
                    .commit();
        }

        // isCreated false is the marker the check 500 ms later reads. If onResume runs inside that
        // window it sets the marker back, and the check keeps the activity alive.
        MainApplication.isCreated = false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Leaving the app (not for an opened link or screen): stop a pending connection and close
                if (!MainApplication.isCreated &&
                        !returningFromExternal) {
                    // Only a pending reconnect or the connecting state (102) is torn down. An
                    // established connection (101) keeps running while the activity finishes 200
                    // ms later.
                    if (reconnectPending ||
                            MainActivity.uiState == 102) {
                        disconnectAndReset();
                        reconnectPending = false;
                        alreadyConnected = false;
                    }

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 200);
                } else {
                    MainApplication.isCreated = true;
                }
            }
        }, 500);

        super.onStop();
    }

    /**
     * A field initializer, so it runs before the constructor body even though it is declared after
     * it; only initAds reads it.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    /**
     * Static Handler built with the no-argument constructor, so it binds to the Looper of the
     * thread that first initializes the class. stopVpnService removes all of its pending callbacks
     * and messages.
     */
    public static final Handler uiHandler = new Handler();
}
