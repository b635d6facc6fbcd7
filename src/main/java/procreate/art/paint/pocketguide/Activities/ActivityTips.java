/*
 * Tips screen that shows one tip at a time, with buttons for another tip, close and the guide.
 * onCreate starts a TipsLoadTask at once. The static helpers let that task and the listeners clear
 * the view, switch the loading and failure states and put the chosen tip in place.
 */
package procreate.art.paint.pocketguide.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.listeners.ContentOpenClickListener;
import app.listeners.TipsCloseClickListener;
import app.listeners.TipsLoadClickListener;
import app.listeners.TipsLoadTask;
import procreate.art.paint.pocketguide.R;

public class ActivityTips extends Activity {

    public TextView tipView;
    public View loadingView;
    public View failureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        tipView = findViewById(R.id.tip);
        loadingView = findViewById(R.id.loading);
        failureView = findViewById(R.id.failure);
        findViewById(R.id.another).setOnClickListener(new TipsLoadClickListener(this));
        findViewById(R.id.close).setOnClickListener(new TipsCloseClickListener(this));
        findViewById(R.id.guide).setOnClickListener(new ContentOpenClickListener(this));
        // Loading starts with the screen, so a tip appears without any click.
        new TipsLoadTask(this, getApplicationContext()).execute();
    }

    /**
     * Clears the text and hides failure but leaves loading visibility unchanged.
     */
    public static void resetTipsView(ActivityTips tips) {
        tips.tipView.setText("");
        tips.failureView.setVisibility(View.GONE);
    }

    public static void showTips(ActivityTips tips, List<Object> items, int index) {
        // index must be within 0..size-1, or get throws IndexOutOfBoundsException; String.valueOf
        // turns a null item into the text "null".
        tips.tipView.setText(String.valueOf(items.get(index)));
    }

    public static void setTipsLoading(ActivityTips tips, boolean on) {
        tips.loadingView.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    /**
     * Loading is turned off first, so failure and loading never show together.
     */
    public static void showTipsFailure(ActivityTips tips) {
        setTipsLoading(tips, false);
        tips.failureView.setVisibility(View.VISIBLE);
    }
}
