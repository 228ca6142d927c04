// Stand-in for appcompat's DrawerArrowDrawable: three white bars that turn as the drawer opens.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Only rotates three white bars by 180 degrees times progress; appcompat's version takes its color
 * from the theme and morphs the bars into an arrow.
 */
public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint();
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        paint.setColor(Color.WHITE);
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float bar = bounds.height() / 7f;
        canvas.save();
        canvas.rotate(180 * progress, bounds.exactCenterX(), bounds.exactCenterY());
        for (int row = 1; row <= 5; row += 2) {
            canvas.drawRect(bounds.left, bounds.top + row * bar, bounds.right, bounds.top + (row + 1) * bar, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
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
