// Stand-in for the app-compat library's DrawerArrowDrawable: three bars that narrow to an arrow as
// the drawer opens.
package androidx.appcompat.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint();
    private float progress;

    public DrawerArrowDrawable() {
        paint.setColor(0xFFFFFFFF);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float bar = bounds.height() / 7f;
        // At progress 1 on a 70-pixel width, the outer bars lose 35 pixels from the left; the
        // library's drawable instead angles them into an arrowhead.
        float shortened = bounds.width() * progress / 2;
        for (int i = 0; i < 3; i++) {
            float top = bounds.top + bar * (1 + 2 * i);
            float inset = i == 1 ? 0 : shortened;
            canvas.drawRect(bounds.left + inset, top, bounds.right, top + bar, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
