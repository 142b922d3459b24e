/*
 * Runs a feedback screen that sends reports through ExperimentFlags.submitFeedbackRequest. Five
 * category rows each show a wait overlay and submit at once with exactly one of the five boolean
 * flags set and empty text. The "other" row instead opens a panel where a message and an email are
 * typed, and its save button sends both texts with every flag false. Every text or focus change in
 * those two fields re-runs refreshFormState, which restyles the email box, toggles a length
 * warning and enables save. Back closes the success dialog first, then the panel, then the screen.
 * The result callbacks ignore their result.
 */
package com.obverio.team;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.handlers.ProgressTicker;
import app.measurement.ExperimentFlags;
import feedback.FeedbackCallback;
import feedback.FeedbackResult;
import secure.nexis.free.vpn.R;

public class ContactUS extends base.BaseActivity {

    //Views
    public ImageView backButton ;
    /**
     * Close icon of the success dialog; it hides successDialogContainer, the same as tapping that
     * container.
     */
    public ImageView successCloseButton ;
    public ImageView ellipseImage ;
    public RelativeLayout adsLayout ;
    public RelativeLayout serversLayout ;
    public RelativeLayout slowLayout ;
    public RelativeLayout stableLayout ;
    public RelativeLayout crashesLayout ;
    public RelativeLayout otherLayout ;
    public RelativeLayout successDialogLayout ;
    /**
     * Panel holding the message and email form, hidden at start, shown by the "other" row and
     * hidden again by either back control.
     */
    public RelativeLayout otherPanel ;
    public RelativeLayout emailLayout ;
    /**
     * Overlay shown by startWaitProgress each time a request is submitted.
     */
    public LinearLayout waitProgressLayout ;
    public LinearLayout successDialogContainer ;
    public TextView emailLabel ;
    /**
     * Visible while the message is shorter than 32 characters.
     */
    public TextView charWarningText ;
    /**
     * Shows the message length as "n / 1024".
     */
    public TextView charCountText ;
    public EditText emailInput ;
    public EditText messageInput ;
    public ProgressBar waitProgressBar ;
    public Button saveButton ;

    /**
     * Each request type gets its own callback class, and every one ignores the FeedbackResult.
     */
    public static final class SaveReportCallback implements FeedbackCallback {
        @Override
        public final void onResult(FeedbackResult result) {
            //Nothing
        }
    }


    public static final class ServersReportCallback implements FeedbackCallback {
        @Override
        public final void onResult(FeedbackResult result) {
            //Nothing
        }
    }

    public static final class AdsReportCallback implements FeedbackCallback {
        @Override
        public final void onResult(FeedbackResult result) {
           //Nothing
        }
    }

    public static final class CrashReportCallback implements FeedbackCallback {
        @Override
        public final void onResult(FeedbackResult result) {
            //Nothing
        }
    }

    public static final class StableReportCallback implements FeedbackCallback {
        @Override
        public final void onResult(FeedbackResult result) {
            //Nothing
        }
    }

    public static final class SlowReportCallback implements FeedbackCallback {
        @Override
        public final void onResult(FeedbackResult result) {
            //Nothing
        }
    }

    /**
     * Does nothing on click, but setting any click listener makes a view clickable, so taps on the
     * panel are consumed by it rather than reaching views behind it.
     */
    public static final class OtherPanelClickListener implements  View.OnClickListener {
        @Override
        public final void onClick(View v) {
            //Nothing
        }
    }

    public static final class WaitProgressClickListener implements  View.OnClickListener {
        @Override
        public final void onClick(View v) {
            //Nothing
        }
    }

    public static final class SuccessDialogClickListener implements  View.OnClickListener {
        @Override
        public final void onClick(View v) {
            //Nothing
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.applyLocale();
        setContentView(R.layout.contactus);

        MainApplication.isCreated = true;

        backButton = (ImageView) findViewById(R.id.imgContactBack);
        successCloseButton = (ImageView)findViewById(R.id.imgSuccessDialogClose) ;
        ellipseImage = (ImageView) findViewById(R.id.imgContactEllips);
        emailLabel = (TextView) findViewById(R.id.txtContactEmail);
        charWarningText = (TextView)findViewById(R.id.txtContactCharWarning);
        TextView crashesSendText = (TextView)findViewById(R.id.txtContactCrashsSend);
        charCountText = (TextView)findViewById(R.id.txtContactChar);
        emailInput = (EditText)findViewById(R.id.edtContactEmail);
        messageInput = (EditText)findViewById(R.id.edtContactMessage);
        saveButton = (Button)findViewById(R.id.btnContactSave);
        adsLayout = (RelativeLayout)findViewById(R.id.rytContactAds);
        serversLayout = (RelativeLayout)findViewById(R.id.rytContactServers);
        slowLayout = (RelativeLayout)findViewById(R.id.rytContactSlow);
        stableLayout = (RelativeLayout)findViewById(R.id.rytContactStable);
        crashesLayout = (RelativeLayout)findViewById(R.id.rytContactCrashs);
        otherLayout = (RelativeLayout)findViewById(R.id.rytContactOther);
        successDialogLayout = (RelativeLayout)findViewById(R.id.rytSuccessDialog);
        otherPanel = (RelativeLayout)findViewById(R.id.rytMainOther);
        emailLayout = (RelativeLayout)findViewById(R.id.rytContactEmail);
        waitProgressLayout = (LinearLayout)findViewById(R.id.lytMainWaitProgress);
        successDialogContainer = (LinearLayout)findViewById(R.id.lytMainSuccessDialog);
        waitProgressBar = (ProgressBar)findViewById(R.id.progressBarWait);

        // Overlay, dialog and panel all start hidden, so the screen first shows only the category
        // rows.
        waitProgressLayout.setVisibility(View.GONE);
        successDialogContainer.setVisibility(View.GONE);
        otherPanel.setVisibility(View.GONE);

        // Called once before any typing so the initial state matches the rules: with empty fields
        // the warning is visible, save is disabled and the count reads "0 / 1024".
        refreshFormState() ;

        // 100 = disconnected, 101 = connected, 102 = connecting
        try{
            // Same ellipse choice as the about screen: 100, 101 and 102 pick the disconnected,
            // connected and connecting drawables, with a _png fallback when setting the first one
            // throws.
            if (MainActivity.uiState == 100) {

                try {
                    ellipseImage.setImageResource(R.drawable.ellipse_disconnected);
                }catch (Exception e){
                    ellipseImage.setImageResource(R.drawable.ellips_disconnected_png);
                }

            }else if (MainActivity.uiState == 101) {

                try {
                    ellipseImage.setImageResource(R.drawable.ellips_connected);
                }catch (Exception e){
                    ellipseImage.setImageResource(R.drawable.ellips_connected_png);
                }

            }else if (MainActivity.uiState == 102) {

                try {
                    ellipseImage.setImageResource(R.drawable.ellipse_connecting);
                }catch (Exception e){
                    ellipseImage.setImageResource(R.drawable.ellips_connecting_png);
                }

            }
        }catch (Exception e){

        }

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validation runs after every edit, so the save button and counter track each
                // keystroke.
                refreshFormState();
            }
        });

        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshFormState();
            }
        });

        // The email box styling depends on focus, so focus changes in either field must refresh
        // the form as well as text changes.
        emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                refreshFormState();
            }
        });

        messageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                refreshFormState();
            }
        });

        // The no-op listener makes the overlay clickable, so taps during the wait are absorbed by
        // it.
        waitProgressLayout.setOnClickListener(new WaitProgressClickListener());

        successDialogContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dialog's backdrop dismisses it.
                successDialogContainer.setVisibility(View.GONE);
            }
        });

        // The no-op listener makes the inner dialog consume its own taps, so a tap on the dialog
        // itself does not reach the container's dismiss listener.
        successDialogLayout.setOnClickListener(new SuccessDialogClickListener());

        otherPanel.setOnClickListener(new OtherPanelClickListener());

        adsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is shown before the request is submitted, so it is already up while
                // the request runs.
                startWaitProgress();
                // The flag positions differ per row: slow sets the first, stable the second, ads
                // the third, servers the fourth and crashes the fifth. The two strings are the
                // message and the email, left empty for the category rows.
                ExperimentFlags.submitFeedbackRequest(MainApplication.application,false,false,true,false,false,"","",
                        new AdsReportCallback());
            }
        });

        serversLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWaitProgress();
                ExperimentFlags.submitFeedbackRequest(MainApplication.application,false,false,false,true,false,"","",
                        new ServersReportCallback());
            }
        });

        slowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWaitProgress();
                ExperimentFlags.submitFeedbackRequest(MainApplication.application,true,false,false,false,false,"","",
                        new SlowReportCallback());
            }
        });

        stableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWaitProgress();
                ExperimentFlags.submitFeedbackRequest(MainApplication.application,false,true,false,false,false,"","",
                        new StableReportCallback());
            }
        });

        crashesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWaitProgress();
                ExperimentFlags.submitFeedbackRequest(MainApplication.application,false,false,false,false,true,"","",
                        new CrashReportCallback());
            }
        });

        otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row sends nothing; it only opens the free-text panel.
                otherPanel.setVisibility(View.VISIBLE);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image only checks the panel, not the success dialog, before leaving the
                // screen.
                if(otherPanel.getVisibility() == View.VISIBLE){
                    otherPanel.setVisibility(View.GONE);
                }else {
                    onBackPressed() ;
                }
            }
        });

        successCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialogContainer.setVisibility(View.GONE);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWaitProgress();
                // The message and email text are read at click time. The save button is enabled
                // only while refreshFormState's checks pass.
                ExperimentFlags.submitFeedbackRequest(MainApplication.application,false,false,false,false,false,messageInput.getText().toString(),emailInput.getText().toString(),
                        new SaveReportCallback());
            }
        });

    }

    @Override
    public final void onBackPressed() {
        // The order matters: the dialog, which can sit over the panel, is closed first, then the
        // panel, and only with both hidden does the activity's default back handling run.
        if(successDialogContainer.getVisibility() == View.VISIBLE){
            successDialogContainer.setVisibility(View.GONE);
        }else if (otherPanel.getVisibility() == View.VISIBLE){
            otherPanel.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainApplication.isCreated = true ;
    }

    /**
     * Recomputes the form's look from the current focus and field text, so it can be called any
     * number of times, in any order.
     */
    public final void refreshFormState(){
        if(emailInput.isFocused()){
            emailLayout.setBackgroundResource(R.drawable.back_country_shaped_effect_selected);
            emailLabel.setTextColor(getResources().getColor(R.color.primaryText));
        }else{
            emailLayout.setBackgroundResource(R.drawable.back_country_shaped);
            emailLabel.setTextColor(getResources().getColor(R.color.secondaryText));
        }

        // The threshold is 32: a 31-character message shows the warning, and a 32-character one
        // hides it.
        if(messageInput.getText().toString().length() < 32){
            charWarningText.setVisibility(View.VISIBLE);
        }else{
            charWarningText.setVisibility(View.GONE);
        }

        saveButton.setEnabled(messageInput.getText().toString().length() >= 32 && emailInput.getText().toString().contains("@") && emailInput.getText().toString().contains(".") && emailInput.getText().toString().length() >= 10);

        // Only the current length changes; the 1024 is fixed text, so a 40-character message shows
        // "40 / 1024".
        charCountText.setText(messageInput.getText().toString().length() + " / " +  "1024"  );

    }


    /**
     * Makes the overlay visible, then posts a ProgressTicker on the main looper with this
     * activity, a one-element counter array starting at 1 and the handler. The array is a mutable
     * holder that any code sharing the reference can update. Each call creates a new Handler and a
     * new array, so repeated taps post separate tickers with separate counters.
     */
    public final void startWaitProgress(){

        waitProgressLayout.setVisibility(View.VISIBLE);

            Handler handler = new Handler(Looper.getMainLooper());
            final int[] progress = {1};
            handler.post(new ProgressTicker(this, progress, handler));

        }


}
