package com.obverio.team;

import android.view.View;

/**
 * Click listener whose handler ignores every click it receives.
 */
public final class NoOpActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Do nothing.
    }
}
