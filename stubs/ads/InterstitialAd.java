// Stand-in for an ad network's interstitial, which is not rebuilt here: it only logs what it shows.
package ads;

import android.util.Log;

public class InterstitialAd {

    private final String placementId;
    private boolean loaded;

    public InterstitialAd(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "Showing interstitial " + placementId);
        loaded = false;
    }
}
