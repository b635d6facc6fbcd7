/*
 * Binds a ContentLoader for one page path to an ActivityContent screen. When loading starts it
 * turns the loading state on. When loading finishes it either shows the loaded items and clears
 * the loading state, or shows a load failure.
 */
package app.listeners;

import android.content.Context;

import java.util.List;

import procreate.art.paint.pocketguide.Activities.ActivityContent;
import s4.ContentLoader;

public class ContentTaskCallback extends ContentLoader {
    public final ActivityContent content;

    public ContentTaskCallback(ActivityContent content, Context context, String pagePath) {
        super(context, pagePath);
        this.content = content;
    }

    @Override
    public void onLoadFinished(String loadMethod, List<Object> loadedItems, String status) {
        // Only a status of "done", in any letter case, counts as success; on any other status this
        // callback does not clear the loading flag.
        if (status.equalsIgnoreCase("done")) {
            ActivityContent.showContent(content, loadedItems);
            ActivityContent.setLoading(content, false);
            return;
        }
        ActivityContent.showLoadFailure(content);
    }

    @Override
    public void onLoadStarted() {
        ActivityContent.setLoading(content, true);
    }
}
