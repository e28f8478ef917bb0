/*
 * Wraps a SQLiteOpenHelper around the dictionary.db file that UnzipTask unpacks into the downloads
 * folder. The file's absolute path is passed as the database name, so the helper opens that file
 * rather than one in the app's database folder. WordDatabase and WordLoadTask reach the data
 * through helperHolder.
 */
package dictionary.core.app.base.data.main;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dictionary.core.app.base.data.main.listener.DataLoadListener;

import java.io.File;

// Opens <external files>/downloads/dictionary.db.
public class DictionaryLoader {
    public final Helper helperHolder;

    public DictionaryLoader(Context context, DataLoadListener listener) {
        File file = new File(context.getExternalFilesDir(null), "downloads" + File.separator + "dictionary.db");
        helperHolder = new Helper(context, file.getAbsolutePath(), listener);
    }

    public static class Helper extends SQLiteOpenHelper {
        public DataLoadListener listener;

        public Helper(Context context, String path, DataLoadListener listener) {
            // Version 1 with no cursor factory. Because onCreate and onUpgrade are empty, opening
            // never adds or alters tables.
            super(context, path, null, 1);
            this.listener = listener;
        }

        // the unpacked file already holds its tables
        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
