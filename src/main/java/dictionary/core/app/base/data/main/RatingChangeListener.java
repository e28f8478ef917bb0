/*
 * Any rating change opens a market details URI built from this app's getPackageName(). Neither the
 * rating value nor fromUser is read, so the page opens whichever star is chosen.
 */
package dictionary.core.app.base.data.main;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.eltefen.advance.dictionay.with.definition.MainActivity;

// The exit dialog's rating bar: opens this package's store page.
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public RatingChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
