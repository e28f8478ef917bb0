/*
 * Keeps looked-up words in history.db, its own file in the app's database folder, whose table is
 * created on first open. addHistory appends a row each time, and getHistory reads the rows back
 * ordered by insertion.
 */
package dictionary.core.app.base.data.main;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dictionary.core.app.base.data.main.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;

// The words looked up: history(word_id, word, time).
public class HistoryDatabase extends SQLiteOpenHelper {

    public HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (word_id TEXT, word TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addHistory(String wordId, String word, String time) {
        ContentValues values = new ContentValues();
        values.put("word_id", wordId);
        values.put("word", word);
        values.put("time", time);
        // No check for duplicates is made, so looking a word up twice stores two rows.
        getWritableDatabase().insert("history", null, values);
    }

    // newest first
    public List<HistoryItem> getHistory() {
        List<HistoryItem> items = new ArrayList<>();
        // rowid grows with each insert, so descending rowid puts the latest lookup first. word_id
        // is stored as TEXT and read back with getInt, so "42" gives 42.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT word, word_id FROM history ORDER BY rowid DESC", null)) {
            while (c.moveToNext()) {
                items.add(new HistoryItem(c.getString(0), c.getInt(1)));
            }
        }
        return items;
    }
}
