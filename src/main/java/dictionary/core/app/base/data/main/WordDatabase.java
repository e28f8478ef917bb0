/*
 * Reads word senses from the unpacked dictionary through the helper the constructor takes from the
 * loader, joining each sense row to its key row by _idref.
 */
package dictionary.core.app.base.data.main;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import app.translate.model.DictionaryWord;

import java.util.ArrayList;
import java.util.List;

// Tables: keys(word, _idref), and senses(_idref, s0 ... s14), one row a sense.
public class WordDatabase {
    /**
     * WordLoadTask relies on this order, reading index 0 as the id and index 1 as the word.
     */
    public static final String[] columns = {"_idref", "word"};
    public final SQLiteOpenHelper dbHelper;

    public WordDatabase(DictionaryLoader loader) {
        dbHelper = loader.helperHolder;
    }

    // the senses of a word id, or null when it has none
    public List<DictionaryWord> findWords(String id) {
        List<DictionaryWord> words = new ArrayList<>();
        try (Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT word, s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14"
                + " FROM senses JOIN keys USING (_idref) WHERE _idref = ?", new String[]{id})) {
            while (c.moveToNext()) {
                String[] s = new String[16];
                for (int i = 0; i < 16; i++) {
                    // SQL NULL becomes "", so no section is ever null.
                    s[i] = c.isNull(i) ? "" : c.getString(i);
                }
                // Column 0 is the word and columns 1 to 15 are s0 to s14, so s[1] goes first and
                // s[0] second to match the constructor. A row with word "apple" and s0 "noun"
                // gives original "apple" and sections[0] "noun".
                words.add(new DictionaryWord(s[1], s[0], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15]));
            }
        }
        return words.isEmpty() ? null : words;
    }
}
