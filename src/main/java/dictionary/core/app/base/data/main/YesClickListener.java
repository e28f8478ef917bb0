/*
 * A click handler that calls finish() on the stored MainActivity, ending that screen.
 */
package dictionary.core.app.base.data.main;

import android.view.View;

import com.eltefen.advance.dictionay.with.definition.MainActivity;

// The exit dialog's yes: the app finishes.
public class YesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public YesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
