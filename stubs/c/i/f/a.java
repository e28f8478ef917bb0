// Stand-in for the core library's ContextCompat (shrunk name c.i.f.a).
package c.i.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {

    public static int c(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable e(Context context, int id) {
        return context.getDrawable(id);
    }
}
