/*
 * Loads every row of the keys table off the main thread and delivers the list to a Callback on the
 * main thread.
 */
package dictionary.core.app.base.data.main.task;

import android.database.Cursor;
import android.os.AsyncTask;

import dictionary.core.app.base.data.main.WordDatabase;
import dictionary.core.app.base.data.main.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;

// Reads the words of the keys table.
public class WordLoadTask extends AsyncTask<Void, Void, List<HistoryItem>> {
    public final WordDatabase database;
    public Callback listener;

    public WordLoadTask(WordDatabase database) {
        this.database = database;
    }

    @Override
    protected List<HistoryItem> doInBackground(Void... voids) {
        List<HistoryItem> words = new ArrayList<>();
        // Rows are ordered by word, so the list comes back sorted. Column 0 is _idref and column 1
        // is word, following WordDatabase.columns.
        try (Cursor c = database.dbHelper.getReadableDatabase().query("keys", WordDatabase.columns, null, null, null, null, "word")) {
            while (c.moveToNext()) {
                words.add(new HistoryItem(c.getString(1), c.getInt(0)));
            }
        }
        return words;
    }

    @Override
    protected void onPostExecute(List<HistoryItem> words) {
        // Set listener before the task completes; otherwise the loaded list is discarded.
        if (listener != null) {
            listener.onWordsLoaded(words);
        }
    }

    public interface Callback {
        void onWordsLoaded(List<HistoryItem> words);
    }
}
