// Stand-in for Google's consent SDK, which no registry here serves. It keeps the status in the
// app's SharedPreferences (UNKNOWN until set), answers a request at once with the stored status,
// fails a request without a publisher id, and reports the location as unknown.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new object on every call, unlike the SDK's single shared instance; status still
     * carries over through the shared preferences.
     */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        if (publisherIds.length == 0 || publisherIds[0].isEmpty()) {
            listener.onFailedToUpdateConsentInfo("No publisher id");
            return;
        }
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(preferences.getString("status", "UNKNOWN")));
    }

    public void setConsentStatus(ConsentStatus status, String source) {
        preferences.edit().putString("status", status.name()).apply();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
