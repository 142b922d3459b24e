package com.obverio.team;

import android.util.Log;
import android.widget.Toast;

import secure.nexis.free.vpn.R;

import util.PrefKey;
import util.PrefsHelper;

public final class RewardEarnedListener implements e3.o {

    public final RewardedAdRunner parent;

    public RewardEarnedListener(RewardedAdRunner parent) {
        this.parent = parent;
    }

    /**
     * Reward earned: this writes the same flag and removal as the dismiss callback. Repeating them
     * when dismissal follows leaves the same state, though the toast appears again.
     */
    @Override
    public final void c() {
        Log.d("TAG", "The user earned the reward.");
        Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoosted), 1).show();
        PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
        PrefsHelper.remove(PrefKey.boostKey);
        RewardedAdRunner rewardedAdRunner = this.parent;
        rewardedAdRunner.parent.adHolder.parent.parent.waitProgressLayout.setVisibility(8);
        rewardedAdRunner.parent.adHolder.parent.parent.updateBoostVisibility();
    }
}
