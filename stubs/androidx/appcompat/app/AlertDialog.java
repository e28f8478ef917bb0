// Stand-in for the app-compat library's AlertDialog and its Builder.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class AlertDialog extends Dialog {
    public final AlertController mAlert = new AlertController();

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAlert.installContent(this);
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            P.mView = view;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.mAlert.title = P.mTitle;
            dialog.mAlert.message = P.mMessage;
            dialog.mAlert.positiveText = P.mPositiveButtonText;
            dialog.mAlert.positiveListener = P.mPositiveButtonListener;
            dialog.mAlert.mView = P.mView;
            dialog.mAlert.mViewLayoutResId = P.mViewLayoutResId;
            dialog.mAlert.mViewSpacingSpecified = P.mViewSpacingSpecified;
            // The library's create also sets canceled-on-touch-outside when the dialog is
            // cancelable and copies the cancel, dismiss and key listeners. This stub sets only
            // cancelable.
            dialog.setCancelable(P.mCancelable);
            return dialog;
        }
    }
}
