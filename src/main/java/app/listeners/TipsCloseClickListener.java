/*
 * Close button handler for the tips screen. It resets the tips view and then finishes the
 * activity.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivityTips;

public class TipsCloseClickListener implements View.OnClickListener {


    public final ActivityTips tips;

    public TipsCloseClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        // The reset runs first, while the activity is still alive.
        ActivityTips.resetTipsView(tips);
        tips.finish();
    }
}
