/*
 * Runnable that sets one fixed drawable resource on an ImageViews view each time it runs, so the
 * image change can be deferred until the runnable is executed.
 */
package app.listeners;

import procreate.art.paint.pocketguide.Activities.MainActivity;
import procreate.art.paint.pocketguide.UI.ImageViews;

public class ImageResourceRunnable implements Runnable {

    public final ImageViews imageView;
    /**
     * Drawable resource id that is applied on every run.
     */
    public final int resId;
    public final MainActivity activity;

    public ImageResourceRunnable(MainActivity activity, ImageViews view, int resId) {
        this.activity = activity;
        this.imageView = view;
        this.resId = resId;
    }

    @Override
    public void run() {
        imageView.setImageResource(resId);
    }
}
