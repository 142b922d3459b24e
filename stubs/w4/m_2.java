// Stand-in for consent SDK library code that can't be had here: declarations only.
package w4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class m_2 implements Application.ActivityLifecycleCallbacks {
    public final p_2 form;
    public final Activity activity;

    public m_2(p_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
