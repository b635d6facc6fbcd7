/*
 * Refresh handler. It resets the content screen's state and shows the page at the current index
 * again, without moving the index.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivityContent;

public class RefreshClickListener implements View.OnClickListener {

    public final ActivityContent content;

    public RefreshClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.resetContentState(content);
        content.showPage(content.pageIndex);
    }
}
