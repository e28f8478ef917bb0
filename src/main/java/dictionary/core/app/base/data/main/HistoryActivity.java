/*
 * Builds its list in code, with no layout file, from HistoryDatabase.getHistory. Each row shows a
 * HistoryItem's word through its toString. A tap sends the word and its id back to the caller and
 * closes the screen.
 */
package dictionary.core.app.base.data.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import dictionary.core.app.base.data.main.model.HistoryItem;

// The words looked up, newest first; picking one returns it to MainActivity (request 404).
public class HistoryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new HistoryDatabase(this).getHistory()));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's HistoryItem. word_id is sent as text, so
                // id 42 becomes "42", and isRecent is the string "true" rather than a boolean.
                HistoryItem item = (HistoryItem) parent.getItemAtPosition(position);
                setResult(RESULT_OK, new Intent()
                        .putExtra("words", item.word)
                        .putExtra("word_id", String.valueOf(item.id))
                        .putExtra("isRecent", "true"));
                finish();
            }
        });
        setContentView(list);
    }
}
