/*
 * Background thread that raises the splash screen's progress by one per step, sleeping
 * splash.delay milliseconds between steps until it reaches 100. It then opens the main screen and
 * finishes the splash screen. Progress bar and text updates are posted through splash.handler,
 * because views must not be changed from this thread.
 */
package app.listeners;

import android.content.Intent;

import procreate.art.paint.pocketguide.Activities.ActivitySplash;
import procreate.art.paint.pocketguide.Activities.MainActivity;
import procreate.art.paint.pocketguide.R;

public class SplashProgressThread extends Thread {

    public final ActivitySplash splash;

    public SplashProgressThread(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        try {
            while (splash.progress < 100) {
                splash.progress++;
                splash.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        splash.progressBar.setProgress(splash.progress);
                        // The posted runnable reads splash.progress when it runs, not when it was
                        // posted, so the number shown can already be a later value.
                        splash.loadingText.setText(splash.getString(R.string.splash_loading) + "  " + splash.progress);
                    }
                });
                Thread.sleep(splash.delay);
            }
        } catch (InterruptedException e) {
        } finally {
            // This is in finally, so the main screen still opens when the thread is interrupted
            // part-way.
            Intent intent = new Intent(splash.getApplicationContext(), MainActivity.class);
            splash.startActivity(intent);
            splash.finish();
        }
    }
}
