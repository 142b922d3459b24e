/*
 * Starts the backend and launches MainActivity with a launcher intent on a fixed 400x800 dp screen
 * with native rendering. It then waits for the address lookup and for the splash to clear before
 * capturing the screen.
 */
package com.obverio.team;

import android.content.Intent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host (README): the backend stand-in, then MainApplication and
 * MainActivity as a launcher starts them; prints what the main screen shows and writes it to a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost.startBackend();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // the waits below run against a shown screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        AppHost.awaitAddressLookup(activity);
        // Waits, for at most 30 in settle's own units, until the splash layout stops being
        // VISIBLE.
        AppHost.settle(30, () -> activity.splashLayout.getVisibility() != View.VISIBLE);
        // A condition that never holds makes settle use its whole limit of 2, letting later UI
        // work land before the screenshot.
        AppHost.settle(2, () -> false);
        File png = AppHost.screenshot(activity, "main-screen");
        System.out.println("screen: " + png);
        System.out.println("splash shown: " + (activity.splashLayout.getVisibility() == View.VISIBLE)
                + ", agreement shown: " + (activity.privacyLayout.getVisibility() == View.VISIBLE)
                + ", update dialog shown: " + (activity.updateDialogLayout.getVisibility() == View.VISIBLE));
        System.out.println("selected server: " + activity.selectedServerText.getText()
                + ", state: " + activity.disconnectedTitle.getText()
                + ", ui state: " + MainActivity.uiState);
        AppHost.stopBackend();
    }
}
