/*
 * Click handler that starts ActivityContent from the tips screen. It builds the intent with the
 * application context but calls startActivity on the ActivityTips it was built with.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import procreate.art.paint.pocketguide.Activities.ActivityContent;
import procreate.art.paint.pocketguide.Activities.ActivityTips;

public class ContentOpenClickListener implements View.OnClickListener {


    /**
     * The tips activity that launches the content screen; it is set once in the constructor.
     */
    public final ActivityTips tips;

    public ContentOpenClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        // Opens the guide content screen from the tips screen.
        tips.startActivity(new Intent(tips.getApplicationContext(), ActivityContent.class));
    }
}
