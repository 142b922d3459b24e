/*
 * Shows an about screen with a link button, a back image and a status ellipse. The button opens
 * the address stored under "telegram_channel" in Settings2.appData through an ACTION_VIEW intent.
 * The ellipse picture is chosen once in onCreate from MainActivity.uiState. Both onCreate and
 * onResume set MainApplication.isCreated, and onResume also records this activity in
 * MainApplication.application.
 */
package com.obverio.team;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import config.Settings2;
import secure.nexis.free.vpn.R;

public class AboutUs extends base.BaseActivity {

    public Button telegramButton ;
    public ImageView backButton;
    public ImageView ellipseImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.applyLocale();
        setContentView(R.layout.about_us);

        MainApplication.isCreated = true;

        telegramButton = (Button) findViewById(R.id.btnAboutTelegram);
        backButton = (ImageView) findViewById(R.id.imgAboutBack);
        ellipseImage = (ImageView) findViewById(R.id.imgAboutEllips);

        telegramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception from the settings lookup, the URI parse or startActivity, such
                    // as no installed app handling the link, falls into the catch, which shows a
                    // short NotAvailable toast and logs the error.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Settings2.appData.getString("telegram_channel")));
                    startActivity(browserIntent);
                }catch (Exception e){
                    Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.NotAvailable), Toast.LENGTH_SHORT).show();
                    Log.e("Exception" ,e.toString());
                }

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed() ;
            }
        });

        // 100 = disconnected, 101 = connected, 102 = connecting
        try{
            // A uiState other than 100, 101 or 102 leaves the ellipse as the layout defines it. In
            // each branch the inner catch retries with the _png drawable, and the outer catch
            // swallows any exception the retry throws.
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

    }

    @Override
    public final void onResume() {
        // MainApplication.application is pointed at this activity before super.onResume, and
        // ContactUS hands that field to each feedback request.
        MainApplication.application = this ;
        MainApplication.isCreated = true;
        super.onResume();
    }
}
