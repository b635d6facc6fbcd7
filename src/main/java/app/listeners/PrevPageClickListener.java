/*
 * Previous-page handler that mirrors the next-page one. It shares clickCount for the
 * every-third-click ad and decrements the page index. It then re-enables next, shows the page, and
 * disables prev on page 1.
 */
package app.listeners;

import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivityContent;

public class PrevPageClickListener implements View.OnClickListener {


    public final ActivityContent content;

    public PrevPageClickListener(ActivityContent content) {
        this.content = content;
    }
    @Override
    public void onClick(View v) {
        if (content.clickCount < 2) {
            content.clickCount++;
        }
        else
        {
            content.clickCount = 0;
            content.showInterstitialAd();
        }
        // The decrement happens before the bounds check. At index 0 or below, only the prev button
        // is disabled and no page is shown.
        content.pageIndex--;
        if (content.pageIndex > 0)
        {
            ActivityContent.setButtonEnabled(content, content.nextButton, true);
            content.showPage(content.pageIndex);
            // Page 1 is the first page, so the prev button is turned off there.
            if (content.pageIndex == 1) {
                ActivityContent.setButtonEnabled(content, content.prevButton, false);
                ActivityContent.setButtonEnabled(content, content.nextButton, true);
                return;
            }
        }
        else
        {
            ActivityContent.setButtonEnabled(content, content.prevButton, false);
        }
    }
}
