// Stand-in for the app-compat library's AlertController (public here): holds what an alert dialog
// shows and lays it out when the dialog is created.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertController {
    public View mView;
    public int mViewLayoutResId;
    public boolean mViewSpacingSpecified;
    public CharSequence title, message, positiveText;
    public DialogInterface.OnClickListener positiveListener;

    public void installContent(final Dialog dialog) {
        LinearLayout content = new LinearLayout(dialog.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            TextView titleView = new TextView(dialog.getContext());
            titleView.setText(title);
            titleView.setTextSize(20);
            content.addView(titleView);
        }
        if (message != null) {
            TextView messageView = new TextView(dialog.getContext());
            messageView.setText(message);
            content.addView(messageView);
        }
        View view = mView != null ? mView : mViewLayoutResId != 0 ? LayoutInflater.from(dialog.getContext()).inflate(mViewLayoutResId, content, false) : null;
        if (view != null) {
            content.addView(view);
        }
        if (positiveText != null) {
            Button button = new Button(dialog.getContext());
            button.setText(positiveText);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The library's alert dismisses the dialog after a button's listener runs.
                    // This stub only calls the listener, so the dialog stays open unless the
                    // listener closes it.
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            content.addView(button);
        }
        dialog.setContentView(content);
    }

    // the builder's parameters
    public static class AlertParams {
        public CharSequence mTitle, mMessage, mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public boolean mCancelable = true;
        public int mViewLayoutResId;
        public View mView;
        public boolean mViewSpacingSpecified;
    }
}
