/*
 * Next-page handler for the paged content screen. It advances the shared page index, updates the
 * prev and next buttons, and shows the new page. It also shows an interstitial ad on every third
 * click, using a counter shared with the previous-page handler.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivityContent;

public class NextPageClickListener implements View.OnClickListener {


    public final ActivityContent content;

    public NextPageClickListener(ActivityContent content) {
        this.content = content;
    }
    @Override
    public void onClick(View v) {
        // clickCount counts 0, 1, 2; the click that finds it at 2 resets it to 0 and shows the ad,
        // so the ad appears on clicks 3, 6, 9 and so on.
        if (content.clickCount < 2) {
            content.clickCount++;
        }
        else
        {
            content.clickCount = 0;
            content.showInterstitialAd();
        }
        content.pageIndex++;
        // Past the last page, the next button is disabled and no page is shown, but the index
        // stays incremented.
        if (content.pageCount < content.pageIndex) {
            ActivityContent.setButtonEnabled(content, content.nextButton, false);
            return;
        }
        ActivityContent.setButtonEnabled(content, content.prevButton, true);
        // Reaching exactly pageCount means the last page is shown, so next is disabled.
        if (content.pageIndex == content.pageCount) {
            ActivityContent.setButtonEnabled(content, content.prevButton, true);
            ActivityContent.setButtonEnabled(content, content.nextButton, false);
        }
        content.showPage(content.pageIndex);
    }
}
