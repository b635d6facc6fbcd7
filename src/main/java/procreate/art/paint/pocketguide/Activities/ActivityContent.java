/*
 * Shows numbered guide pages stored as assets/pages/<n>.json, one button per item, with previous,
 * next and refresh controls. onCreate counts the names under assets/pages to get pageCount, sets
 * the arrow states and asks ContentTaskCallback to load page 1. The static helpers take the
 * activity as their first argument so the loading task and the page listeners can show loading,
 * failure and the item buttons.
 */
package procreate.art.paint.pocketguide.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.List;

import app.listeners.ContentTaskCallback;
import app.listeners.LinkOpenClickListener;
import app.listeners.NextPageClickListener;
import app.listeners.PrevPageClickListener;
import app.listeners.RefreshClickListener;
import procreate.art.paint.pocketguide.Applications.MyApplication;
import procreate.art.paint.pocketguide.R;
import v4.ContentItem;

public class ActivityContent extends Activity {

    public int clickCount = 0;
    /**
     * 1-based page number that starts at 1; page n is read from pages/n.json, so page 1 maps to
     * pages/1.json.
     */
    public int pageIndex = 1;
    /**
     * Counts every name under assets/pages, so it equals the page total only while that folder
     * holds just 1.json through n.json.
     */
    public int pageCount = 0;
    public View nextButton;
    public View prevButton;
    public LinearLayout contentList;
    public View loadingView;
    public View failureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        contentList = findViewById(R.id.content_list);
        loadingView = findViewById(R.id.loading);
        failureView = findViewById(R.id.failure);
        nextButton = findViewById(R.id.next);
        prevButton = findViewById(R.id.prev);
        nextButton.setOnClickListener(new NextPageClickListener(this));
        prevButton.setOnClickListener(new PrevPageClickListener(this));
        findViewById(R.id.refresh).setOnClickListener(new RefreshClickListener(this));
        try {
            pageCount = getAssets().list("pages").length;
        } catch (IOException e) {
            // No page list: pageCount stays 0 and page 1 shows the failure view.
        }
        // Page 1 comes first, so previous starts disabled; next is enabled only when a second page
        // exists, e.g. pageCount 3 gives true, while 0 or 1 gives false.
        setButtonEnabled(this, prevButton, false);
        setButtonEnabled(this, nextButton, pageCount > 1);
        showPage(pageIndex);
    }

    public void showPage(int page) {
        // The path is built directly from the argument with no bounds check, so showPage(99)
        // queues a load of pages/99.json, which ends with the failure view shown; pageIndex is not
        // changed here.
        new ContentTaskCallback(this, getApplicationContext(), "pages/" + page + ".json").execute();
    }

    /**
     * Delegates to MyApplication.showAd, which shows nothing unless an ad is already loaded.
     */
    public void showInterstitialAd() {
        ((MyApplication) getApplication()).showAd("facebook");
    }

    /**
     * Every item must be a ContentItem, or the cast throws ClassCastException; an empty list
     * leaves the list blank.
     */
    public static void showContent(ActivityContent content, List<Object> items) {
        // Old buttons are removed first, so each load shows only the current page's items and
        // never adds to the previous page's.
        content.contentList.removeAllViews();
        for (Object item : items) {
            Button view = new Button(content);
            view.setText(((ContentItem) item).title);
            view.setOnClickListener(new LinkOpenClickListener(content, (ContentItem) item));
            content.contentList.addView(view);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
     */
    public static void setLoading(ActivityContent content, boolean on) {
        content.loadingView.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    /**
     * Loading is turned off before failure is shown, so the two are never visible together.
     */
    public static void showLoadFailure(ActivityContent content) {
        setLoading(content, false);
        content.failureView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the failure view; the loading view and the item list are left as they are.
     */
    public static void resetContentState(ActivityContent content) {
        content.failureView.setVisibility(View.GONE);
    }

    /**
     * A disabled button is also dimmed to alpha 0.4 so its state can be seen; an enabled button
     * returns to alpha 1.
     */
    public static void setButtonEnabled(ActivityContent content, View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.4f);
    }
}
