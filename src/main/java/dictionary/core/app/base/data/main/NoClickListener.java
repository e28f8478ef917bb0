/*
 * A click handler that dismisses the dialog held in the activity's mydialog field and leaves the
 * activity itself open.
 */
package dictionary.core.app.base.data.main;

import android.view.View;

import com.eltefen.advance.dictionay.with.definition.MainActivity;

// The exit dialog's no: closes the dialog.
public class NoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public NoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mydialog.dismiss();
    }
}
