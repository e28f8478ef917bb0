/*
 * A dialog button handler that closes the dialog passed to onClick, whichever button was pressed.
 */
package dictionary.core.app.base.data.main;

import android.content.DialogInterface;

import com.eltefen.advance.dictionay.with.definition.MainActivity;

// The voice warning's OK: closes the warning.
public class VoiceWarningOkListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public VoiceWarningOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
