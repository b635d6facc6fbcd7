/*
 * Handler that resets the tips view and then starts a new TipsLoadTask, which reports its start
 * and its result back to the same ActivityTips.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivityTips;

public class TipsLoadClickListener implements View.OnClickListener {

    public final ActivityTips tips;

    public TipsLoadClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        ActivityTips.resetTipsView(tips);
        // A new task object is created on every click.
        new TipsLoadTask(tips, tips.getApplicationContext()).execute();
    }
}
