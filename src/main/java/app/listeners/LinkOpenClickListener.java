/*
 * Click handler for a content item's link. After resetting the content screen's state, it does
 * nothing unless the item is enabled. A target that starts with "http" or "www" is opened as a URI
 * if some activity can view it. Any other target is treated as a package name, which is launched
 * or shown in the store. When the target cannot be opened, an interstitial ad is shown together
 * with a short toast.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import procreate.art.paint.pocketguide.Activities.ActivityContent;
import v4.ContentItem;

public class LinkOpenClickListener implements View.OnClickListener {

    public final ContentItem info;
    public final ActivityContent content;

    public LinkOpenClickListener(ActivityContent content, ContentItem info) {
        this.content = content;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.resetContentState(content);
        // The enabled flag is a string and must be exactly "true"; any other value, including
        // "TRUE", means the click is ignored.
        if (info.enabled.equals("true")) {
            String target = info.target;
            if (!target.startsWith("http") && !target.startsWith("www")) {
                // The target is a package name: open it if installed
                boolean installed = true;
                PackageManager packageManager = content.getPackageManager();
                try {
                    // This lookup only tests whether the package is installed;
                    // NameNotFoundException means the package is absent.
                    packageManager.getPackageInfo(target, PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    Intent launchIntent = content.getPackageManager().getLaunchIntentForPackage(target);
                    if (launchIntent == null) {
                        // No launcher activity: view the package's store page instead.
                        launchIntent = new Intent(Intent.ACTION_VIEW);
                    }
                    // The store URI is set as data on whichever intent is used here, whether it is
                    // the launcher intent or the plain view intent.
                    launchIntent.setData(Uri.parse("market://details?id=" + target));
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        content.startActivity(launchIntent);
                    } catch (ActivityNotFoundException e) {
                        // If no activity handles the intent, this falls back to the store's web
                        // page over http for the same package id.
                        content.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + target)));
                    }
                } else {
                    content.showInterstitialAd();
                    Toast.makeText(content.getApplicationContext(), "The Game not installed", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
                // The handler check runs first, so startActivity is not reached when nothing can
                // view the URI. A "www" target has no scheme, so Uri.parse yields a relative URI
                // that may match no activity.
                if (content.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    content.startActivity(intent);
                } else {
                    content.showInterstitialAd();
                    Toast.makeText(content.getApplicationContext(), "Failed to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
