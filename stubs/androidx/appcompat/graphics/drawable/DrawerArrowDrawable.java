// Stand-in for AndroidX AppCompat DrawerArrowDrawable: three white bars that turn as the drawer opens.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context c) {
        // The size is fixed at 24 dp and the color at white here; AppCompat reads both from the
        // theme's drawer-arrow style.
        size = Math.round(24 * c.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    /** 0 = closed (three bars), 1 = open (turned half way round, outer bars shortened to an arrow). */
    public void setProgress(float p) {
        p = Math.max(0f, Math.min(1f, p));
        if (p != progress) {
            progress = p;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float thickness = r.height() / 12f;
        float width = r.width() * 0.75f;
        float left = r.left + (r.width() - width) / 2f;
        canvas.save();
        canvas.rotate(180f * progress, r.exactCenterX(), r.exactCenterY());
        for (int i = -1; i <= 1; i++) {
            float centerY = r.exactCenterY() + i * thickness * 3f;
            float inset = i == 0 ? 0f : width * 0.5f * progress;
            canvas.drawRect(left + inset, centerY - thickness / 2f, left + width, centerY + thickness / 2f, paint);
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
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
