package com.obverio.team;

import android.view.View;

/**
 * Click listener with an empty handler; clicks have no effect.
 */
public final class NoOpButtonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
