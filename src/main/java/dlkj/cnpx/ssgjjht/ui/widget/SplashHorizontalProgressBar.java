/*
 * Draws a pill-shaped grey track and a blue fill whose width follows the progress set through
 * setProgress, which clamps the value to 0..100 and redraws.
 */
package dlkj.cnpx.ssgjjht.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The splash's loading bar: a rounded track filled from the left up to the progress (0-100). */
public class SplashHorizontalProgressBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public SplashHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public SplashHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.parseColor("#E0E0E0"));
        fill.setColor(Color.parseColor("#2F80ED"));
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so 150 shows as full and -5 as empty.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends round.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, track);
        // Example: a width of 300 and progress 40 give a fill 120 wide; float division keeps
        // partial pixels, and progress 0 draws nothing.
        rect.set(0, 0, getWidth() * progress / 100f, getHeight());
        canvas.drawRoundRect(rect, r, r, fill);
    }
}
