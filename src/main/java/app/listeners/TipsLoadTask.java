/*
 * Connects a TipsLoader to an ActivityTips screen. When loading starts it marks the tips as
 * loading. When loading finishes it either shows the items at the given index and clears the
 * loading state, or shows a failure.
 */
package app.listeners;

import android.content.Context;

import java.util.List;

import procreate.art.paint.pocketguide.Activities.ActivityTips;
import s4.TipsLoader;

public class TipsLoadTask extends TipsLoader {

    public final ActivityTips tips;

    public TipsLoadTask(ActivityTips tips, Context context) {
        super(context);
        this.tips = tips;
    }

    @Override
    public void onLoadFinished(String loadMethod, List<Object> loadedItems, String status, int index) {
        // Only a status of "done", in any letter case, counts as success; on failure this callback
        // leaves the loading flag set.
        if (status.equalsIgnoreCase("done")) {
            ActivityTips.showTips(tips, loadedItems, index);
            ActivityTips.setTipsLoading(tips, false);
            return;
        }
        ActivityTips.showTipsFailure(tips);
    }

    @Override
    public void onLoadStarted() {
        ActivityTips.setTipsLoading(tips, true);
    }
}
