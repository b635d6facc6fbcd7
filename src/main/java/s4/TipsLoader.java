/*
 * Abstract AsyncTask that reads tips.json through ContentLoader.readAsset, collects its elements
 * as strings and picks a random index among them. It reports start through onLoadStarted and the
 * result through onLoadFinished, which gets the list, a status and the chosen index, both on the
 * UI thread.
 */
package s4;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Reads the tips, a JSON array of strings in assets, off the main thread and picks one at random.
 */
public abstract class TipsLoader extends AsyncTask<Void, Void, List<Object>> {

    private final Context context;
    private String status = "done";
    /**
     * Stays 0 when loading fails, so a failed load reports index 0 together with an error status.
     */
    private int index;

    public TipsLoader(Context context) {
        this.context = context;
    }

    public abstract void onLoadStarted();

    public abstract void onLoadFinished(String loadMethod, List<Object> loadedItems, String status, int index);

    @Override
    protected void onPreExecute() {
        onLoadStarted();
    }

    @Override
    protected List<Object> doInBackground(Void... params) {
        List<Object> items = new ArrayList<>();
        try {
            JSONArray array = ContentLoader.readAsset(context, "tips.json");
            for (int i = 0; i < array.length(); i++) {
                // getString converts each element to text, so a number in the array becomes its
                // string form.
                items.add(array.getString(i));
            }
            // nextInt(size) returns 0..size-1, e.g. 5 tips give 0 to 4; an empty array makes
            // nextInt throw IllegalArgumentException, which is caught below.
            index = new Random().nextInt(items.size());
        } catch (IOException | JSONException | IllegalArgumentException e) {
            // Any of the three failures ends up as the status text instead of propagating out of
            // the task.
            status = e.toString();
        }
        return items;
    }

    @Override
    protected void onPostExecute(List<Object> items) {
        onLoadFinished("assets", items, status, index);
    }
}
