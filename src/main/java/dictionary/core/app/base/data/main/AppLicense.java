/*
 * Holds the app's license tier, which starts as free, and a helper that tints icons.
 */
package dictionary.core.app.base.data.main;

import android.graphics.PorterDuff;
import android.widget.ImageView;

public class AppLicense {

    public enum LicenseType { free, paid }

    public static LicenseType licenseType = LicenseType.free;

    /**
     * SRC_ATOP paints the colour only over the image's opaque pixels and keeps its transparent
     * areas.
     */
    public static void tint(ImageView view, int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
