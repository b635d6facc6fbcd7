/*
 * Application object that creates the app's single interstitial ad once, from the placement_id
 * string, and shows it when asked.
 */
package procreate.art.paint.pocketguide.Applications;

import android.app.Application;

import ads.InterstitialAd;
import procreate.art.paint.pocketguide.R;

public class MyApplication extends Application {

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here but not loaded; loading happens in MainActivity.onConsentDone and after
        // each show.
        interstitialAd = new InterstitialAd(getString(R.string.placement_id));
    }

    public void showAd(String network) {
        // Only a loaded ad shows, and only once consent is done has one been loaded.
        if (network.equals("facebook") && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            // Loading again right after the show lets the next showAd call find a loaded ad.
            interstitialAd.loadAd();
        }
    }
}
