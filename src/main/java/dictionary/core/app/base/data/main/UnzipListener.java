/*
 * Links a finished unzip to the activity. It creates a new DictionaryLoader over the unpacked
 * file, with the activity as that loader's listener, and then hands control to the activity's own
 * onDictionaryLoaded.
 */
package dictionary.core.app.base.data.main;

import com.eltefen.advance.dictionay.with.definition.MainActivity;

import dictionary.core.app.base.data.main.listener.DataLoadListener;

// After the unzip: nothing else sets the activity's loader on this path.
public class UnzipListener implements DataLoadListener {
    public final MainActivity activity;

    public UnzipListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDictionaryLoaded() {
        // The loader is assigned before the callback below, so it is already in place when that
        // callback runs.
        activity.loader = new DictionaryLoader(activity.getBaseContext(), activity);
        activity.onDictionaryLoaded();
    }
}
