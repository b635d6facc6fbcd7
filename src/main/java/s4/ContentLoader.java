/*
 * Abstract AsyncTask that turns one asset file into a list of ContentItem objects. onPreExecute
 * calls onLoadStarted on the UI thread, doInBackground reads and parses the file on a worker
 * thread, and onPostExecute passes the list and a status string to onLoadFinished on the UI
 * thread. Subclasses supply both callbacks, and readAsset is static so TipsLoader can use it too.
 */
package s4;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import v4.ContentItem;

/**
 * Reads a guide page, a JSON array of items in assets, off the main thread.
 */
public abstract class ContentLoader extends AsyncTask<Void, Void, List<Object>> {

    private final Context context;
    private final String pagePath;
    /**
     * Stays "done" on success; on failure it holds the exception's text, which is set on the
     * worker thread and read in onPostExecute.
     */
    private String status = "done";

    public ContentLoader(Context context, String pagePath) {
        this.context = context;
        this.pagePath = pagePath;
    }

    /**
     * Reads the whole asset as UTF-8 and parses it as a top-level JSON array, so a file whose top
     * level is an object throws JSONException.
     */
    public static JSONArray readAsset(Context context, String name) throws IOException, JSONException {
        // try-with-resources closes the stream even when parsing throws.
        try (InputStream in = context.getAssets().open(name)) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public abstract void onLoadStarted();

    public abstract void onLoadFinished(String loadMethod, List<Object> loadedItems, String status);

    @Override
    protected void onPreExecute() {
        onLoadStarted();
    }

    @Override
    protected List<Object> doInBackground(Void... params) {
        // Items parsed before a failure stay in the list, e.g. a bad third entry returns two items
        // along with an error status.
        List<Object> items = new ArrayList<>();
        try {
            JSONArray array = readAsset(context, pagePath);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // Each object needs title, target and enabled keys, and a missing key throws
                // JSONException, which ends the loop; enabled is kept as a string.
                items.add(new ContentItem(item.getString("title"), item.getString("target"), item.getString("enabled")));
            }
        } catch (IOException | JSONException e) {
            status = e.toString();
        }
        return items;
    }

    @Override
    protected void onPostExecute(List<Object> items) {
        // A failed load still delivers a list, possibly empty, so callers have to check status
        // rather than the list.
        onLoadFinished("assets", items, status);
    }
}
