package dictionary.core.app.base.data.main.model;

/**
 * Pairs a word with a numeric id. History rows and dictionary key rows both use it.
 */
public class HistoryItem {
    public final String word;
    public final int id;

    public HistoryItem(String word, int id) {
        this.word = word;
        this.id = id;
    }

    // the suggestion list shows the word
    @Override
    public String toString() {
        return word;
    }
}
