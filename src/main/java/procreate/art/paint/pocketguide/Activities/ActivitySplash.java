/*
 * Splash screen that inflates a progress bar and a loading text, then starts SplashProgressThread
 * with the activity, leaving the public progress, delay and handler fields for that thread to use.
 */
package procreate.art.paint.pocketguide.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.listeners.SplashProgressThread;
import procreate.art.paint.pocketguide.R;

public class ActivitySplash extends Activity {

    public int progress = 0;
    public int delay = 30;
    /**
     * Bound to the main looper, so a Runnable posted from another thread runs on the UI thread,
     * where views may be changed.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public ProgressBar progressBar;
    public TextView loadingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progress_bar);
        loadingText = findViewById(R.id.loading_text);
        new SplashProgressThread(this).start();
    }
}
