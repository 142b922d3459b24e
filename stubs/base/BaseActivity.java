package base;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for AppCompat's activity base class, which the code also names f.g_2 and
 * ui.BaseActivity: the app's screens extend it. The app uses nothing beyond ComponentActivity.
 */
public class BaseActivity extends ComponentActivity {
}
