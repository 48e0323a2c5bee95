/*
 * Draws a compass dial that turns with the heading passed to setVal, and tilts the whole dial in
 * 3D while it is touched. onMeasure derives the shared geometry (size, topOffset, radius,
 * innerRadius), so it must run before onDraw. onDraw stores its canvas in a field, applies the
 * camera tilt, then calls the draw helpers in a fixed order, and every helper reads that canvas
 * and geometry. Touch events map the finger position to tiltX/tiltY and offsetX/offsetY. On
 * release a ValueAnimator springs these values back to zero along a damped curve.
 */
package dlkj.cnpx.ssgjjht.ui.widget;

import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public class CompassView extends View {
    private final Context context;
    private int size;
    private Paint grayStrokePaint;
    private Paint darkRedPaint;
    private Paint lightGrayPaint;
    private Paint redPaint;
    private Paint pointerPaint;
    private Paint bigTextPaint;
    private Canvas canvas;
    private Path trianglePath;
    private Path arrowPath;
    private Paint glowPaint;
    private Paint redTextPaint;

    /**
     * Height of the band above the dial, size/3. The dial's top edge sits here, so its center is
     * at topOffset + radius. For size 800 this gives topOffset 266, radius 300, innerRadius 240
     * and a center y of 566.
     */
    private int topOffset;
    private int centerX;
    private int pivotY;
    private int radius;
    private int innerRadius;
    private Paint arcPaint;
    private Rect textBounds;
    private Rect labelBounds, valueBounds, tickBounds1, tickBounds2;
    /**
     * Heading in degrees. Every dial part is rotated by -value, and drawDirectionText maps it to a
     * label.
     */
    private float value = 0.0f;
    private Shader gradientShader;
    private Paint centerTextPaint;
    private Paint tickTextPaint;

    private String directionText = StringDecoder.decode("","");
    private Paint whiteTextPaint;
    private ValueAnimator animator;
    private Matrix transformMatrix;
    private float tiltX;
    private float tiltY;
    private Camera camera;
    /**
     * Tilt angle in degrees at full deflection, because computeClamped limits each ratio to [-1,
     * 1].
     */
    private float tiltScale = 10;

    private float offsetX;
    private float offsetY;
    /**
     * Set in onMeasure to 2% of radius, for example 6 px when radius is 300.
     */
    private float offsetScale;
    /**
     * Sweep of the red progress arc, measured from the gap at the top of the inner ring.
     */
    private float lastAngle;

    public float getVal() {
        return value;

    }

    /**
     * No clamping is applied. invalidate() makes the next onDraw redraw everything at the new
     * heading.
     */
    public void setVal(float value) {
        this.value = value;
        invalidate();
    }

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The Paints are built once here and reused on every frame. Some helpers change them later:
     * drawBezel sets stroke widths and switches lightGrayPaint to STROKE, and drawTicks then draws
     * its minor ticks with those settings.
     */
    public CompassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)

    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        darkRedPaint = new Paint();
        darkRedPaint.setStyle(Paint.Style.STROKE);
        darkRedPaint.setAntiAlias(true);
        darkRedPaint.setColor(context.getResources().getColor(R.color.darkRed));

        grayStrokePaint = new Paint();
        grayStrokePaint.setStyle(Paint.Style.STROKE);
        grayStrokePaint.setAntiAlias(true);
        grayStrokePaint.setColor(context.getResources().getColor(R.color.deepGray));

        lightGrayPaint = new Paint();
        lightGrayPaint.setStyle(Paint.Style.FILL);
        lightGrayPaint.setAntiAlias(true);
        lightGrayPaint.setColor(context.getResources().getColor(R.color.lightGray));

        bigTextPaint = new Paint();
        bigTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bigTextPaint.setAntiAlias(true);
        bigTextPaint.setTextSize(80);
        bigTextPaint.setColor(context.getResources().getColor(com.kwad.sdk.R.color.white));

        redPaint = new Paint();
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setAntiAlias(true);
        redPaint.setColor(context.getResources().getColor(R.color.red));

        pointerPaint = new Paint();
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(context.getResources().getColor(R.color.lightGray));

        textBounds = new Rect();
        trianglePath = new Path();
        arrowPath = new Path();

        redTextPaint = new Paint();
        redTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        redTextPaint.setAntiAlias(true);
        redTextPaint.setTextSize(40);
        redTextPaint.setColor(context.getResources().getColor(R.color.red));

        whiteTextPaint = new Paint();
        whiteTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        whiteTextPaint.setAntiAlias(true);
        whiteTextPaint.setTextSize(40);
        whiteTextPaint.setColor(context.getResources().getColor(com.kwad.sdk.R.color.white));

        labelBounds = new Rect();
        valueBounds = new Rect();

        centerTextPaint = new Paint();
        centerTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        centerTextPaint.setAntiAlias(true);
        centerTextPaint.setTextSize(120);
        centerTextPaint.setColor(context.getResources().getColor(com.kwad.sdk.R.color.white));

        tickTextPaint = new Paint();
        tickTextPaint.setStyle(Paint.Style.STROKE);
        tickTextPaint.setAntiAlias(true);
        tickTextPaint.setTextSize(30);
        tickTextPaint.setColor(context.getResources().getColor(R.color.lightGray));

        tickBounds1 = new Rect();
        tickBounds2 = new Rect();

        glowPaint = new Paint();
        glowPaint.setStyle(Paint.Style.FILL);
        glowPaint.setAntiAlias(true);

        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(context.getResources().getColor(R.color.red));

        transformMatrix = new Matrix();
        camera = new Camera();

    }

    /**
     * The cast truncates, so 123.9 becomes "123" before the suffix is added. Subtracting half the
     * measured width centers the text. The baseline sits one fifth of the text height below the
     * dial center.
     */
    private void drawValueText() {
        String text = String.valueOf((int) value + StringDecoder.decode("",""));
        centerTextPaint.getTextBounds(text, 0, text.length(), valueBounds);

        int textW = valueBounds.width();
        int textH = valueBounds.height();
        canvas.drawText(text, size / 2 - textW / 2, topOffset + radius + textH / 5, centerTextPaint);

    }

    /**
     * The path is built at the top of the dial and the canvas is rotated by -value around the dial
     * center, so the arrow ends up at the heading. save/restore keeps the rotation out of the
     * later draws.
     */
    private void drawArrow() {
        canvas.save();

        // Half the width of the band between the outer and inner radius. With radius 300 and
        // innerRadius 240 this is 30.
        int arrowTheta = (radius - innerRadius) / 2;

        canvas.rotate(-value, size / 2, radius + topOffset);

        arrowPath.moveTo(size / 2, topOffset + arrowTheta);
        // 2h/√3 is the side of an equilateral triangle of height h. With h = 30 the side is about
        // 34.6, and the tip sits 30 px above the base.
        float side = (float) (arrowTheta / Math.sqrt(3) * 2);
        arrowPath.lineTo(size / 2 - side / 2, topOffset + 2 * arrowTheta);
        arrowPath.lineTo(size / 2 + side / 2, topOffset + 2 * arrowTheta);
        arrowPath.close();
        canvas.drawPath(arrowPath, redPaint);

        // The gray inner ring starts at -85° and sweeps 350°, which leaves a 10° gap centered on
        // the top (-90°).
        canvas.drawArc(size / 2 - innerRadius, topOffset + radius - innerRadius, size / 2 + innerRadius, topOffset + radius + innerRadius, -85, 350, false, grayStrokePaint);

        arcPaint.setStrokeWidth(5);

        // The red arc takes the shorter way from the gap. Up to 180 it sweeps clockwise from -85.
        // Above 180 it sweeps counterclockwise from -95. For example, 270 gives lastAngle 90 and
        // an arc from -95° back to -185°.
        if (value <= 180) {
            lastAngle = value;
            canvas.drawArc(size / 2 - innerRadius, topOffset + radius - innerRadius, size / 2 + innerRadius, topOffset + radius + innerRadius, -85, value, false, arcPaint);
        } else {
            lastAngle = 360 - value;
            canvas.drawArc(size / 2 - innerRadius, topOffset + radius - innerRadius, size / 2 + innerRadius, topOffset + radius + innerRadius, -95, -lastAngle, false, arcPaint);
        }
        canvas.restore();
    }

    /**
     * The label sizes are measured once per frame. Then 240 steps of 1.5° cover exactly 360°. Each
     * tick is drawn at the top and the canvas is rotated after it, so every 60 steps (90°) is a
     * major tick and every 20 steps (30°) carries a label. Because the loop starts from a -value
     * rotation, the ring turns with the heading.
     */
    private void drawTicks() {
        canvas.save();

        redTextPaint.getTextBounds(StringDecoder.decode("",""), 0, 1, labelBounds);
        int labelW0 = labelBounds.width(), labelH0 = labelBounds.height();
        redTextPaint.getTextBounds(StringDecoder.decode("",""), 0, 1, labelBounds);
        int labelW1 = labelBounds.width(), labelH1 = labelBounds.height();
        tickTextPaint.getTextBounds(StringDecoder.decode("",""), 0, 1, tickBounds1);
        int tickW1 = tickBounds1.width(), tickH1 = tickBounds1.height();
        tickTextPaint.getTextBounds(StringDecoder.decode("",""), 0, 1, tickBounds2);
        int tickW3 = tickBounds2.width(), tickH3 = tickBounds2.height();

        canvas.rotate(-value, size / 2, radius + topOffset);

        for (int i = 0; i < 240; i++) {

            if (i == 0 || i == 60 || i == 120 || i == 180) {
                // Ticks run from 10 to 30 px inside the inner ring. Labels are placed below them,
                // 40 px in plus the label height.
                canvas.drawLine(getWidth() / 2, topOffset + radius - innerRadius + 10, getWidth() / 2, topOffset + radius - innerRadius + 30, grayStrokePaint);
            } else {
                canvas.drawLine(getWidth() / 2, topOffset + radius - innerRadius + 10, getWidth() / 2, topOffset + radius - innerRadius + 30, lightGrayPaint);
            }

            if (i == 0) {
                canvas.drawText(StringDecoder.decode("",""), size / 2 - labelW0 / 2, topOffset + radius - innerRadius + 40 + labelH0, redTextPaint);
            } else if (i == 60) {
                canvas.drawText(StringDecoder.decode("",""), size / 2 - labelW0 / 2, topOffset + radius - innerRadius + 40 + labelH0, whiteTextPaint);
            } else if (i == 120) {
                canvas.drawText(StringDecoder.decode("",""), size / 2 - labelW0 / 2, topOffset + radius - innerRadius + 40 + labelH0, whiteTextPaint);
            } else if (i == 180) {
                canvas.drawText(StringDecoder.decode("",""), size / 2 - labelW1 / 2, topOffset + radius - innerRadius + 40 + labelH1, whiteTextPaint);
            } else if (i == 20) {
                canvas.drawText(StringDecoder.decode("",""), size / 2 - tickW1 / 2, topOffset + radius - innerRadius + 40 + tickH1, tickTextPaint);
            } else if (i == 40) {
                canvas.drawText(StringDecoder.decode("",""), size / 2 - tickW1 / 2, topOffset + radius - innerRadius + 40 + tickH1, tickTextPaint);
            } else if (i == 80) {
                canvas.drawText(StringDecoder.decode("",""), size / 2 - tickW3 / 2, topOffset + radius - innerRadius + 40 + tickH3, tickTextPaint);
            } else if (i == 100) {
                canvas.drawText(StringDecoder.decode("",""), size / 2 - tickW3 / 2, topOffset + radius - innerRadius + 40 + tickH3, tickTextPaint);
            } else if (i == 140) {
                canvas.drawText(StringDecoder.decode("",""), size / 2 - tickW3 / 2, topOffset + radius - innerRadius + 40 + tickH3, tickTextPaint);
            } else if (i == 160) {
                canvas.drawText(StringDecoder.decode("",""), size / 2 - tickW3 / 2, topOffset + radius - innerRadius + 40 + tickH3, tickTextPaint);
            } else if (i == 200) {
                canvas.drawText(StringDecoder.decode("",""), size / 2 - tickW3 / 2, topOffset + radius - innerRadius + 40 + tickH3, tickTextPaint);
            } else if (i == 220) {
                canvas.drawText(StringDecoder.decode("",""), size / 2 - tickW3 / 2, topOffset + radius - innerRadius + 40 + tickH3, tickTextPaint);
            }
            // centerX equals size/2, so this is the same pivot as the initial rotation.
            canvas.rotate(1.5f, centerX, radius + topOffset);
        }

        canvas.restore();
    }

    /**
     * The triangle is not rotated, so it stays fixed above the dial as the heading mark. A
     * half-base of 23.09 with a height of 40 makes it equilateral, since 40/√3 ≈ 23.09.
     */
    private void drawBezel() {
        canvas.save();

        trianglePath.moveTo(size / 2, topOffset - 40);
        trianglePath.lineTo(size / 2 - 23.09f, topOffset);
        trianglePath.lineTo(size / 2 + 23.09f, topOffset);
        trianglePath.close();
        canvas.drawPath(trianglePath, pointerPaint);

        darkRedPaint.setStrokeWidth(5);
        lightGrayPaint.setStrokeWidth(5);
        grayStrokePaint.setStrokeWidth(3);

        // This style change persists on the shared Paint and affects how drawTicks renders its
        // minor ticks.
        lightGrayPaint.setStyle(Paint.Style.STROKE);
        // The four outer segments cover -80°..60° and -120°..-240°. This leaves gaps around the
        // top marker (-80°..-100°) and at the bottom (60°..120°).
        canvas.drawArc(size / 2 - radius, topOffset, size / 2 + radius, topOffset + 2 * radius, -80, 120, false, lightGrayPaint);
        canvas.drawArc(size / 2 - radius, topOffset, size / 2 + radius, topOffset + 2 * radius, 40, 20, false, grayStrokePaint);
        canvas.drawArc(size / 2 - radius, topOffset, size / 2 + radius, topOffset + 2 * radius, -100, -20, false, lightGrayPaint);
        canvas.drawArc(size / 2 - radius, topOffset, size / 2 + radius, topOffset + 2 * radius, -120, -120, false, darkRedPaint);

        canvas.restore();

    }

    /**
     * A radial gradient fills a disc 40 px inside the inner ring. It is drawn after the arc, so it
     * sits over the dial center, and the ticks and value text drawn later appear on top of it. The
     * shader is rebuilt on each call from the current geometry.
     */
    private void drawGlow() {

        gradientShader = new RadialGradient(size / 2, radius + topOffset, innerRadius - 40, Color.parseColor(StringDecoder.decode("","")), Color.parseColor(StringDecoder.decode("","")), Shader.TileMode.CLAMP);

        glowPaint.setShader(gradientShader);

        canvas.drawCircle(size / 2, radius + topOffset, innerRadius - 40, glowPaint);

    }

    private void drawDirectionText() {

        // The cardinal labels cover ±15° around 0, 90, 180 and 270, and the sectors in between are
        // 60° wide. For example, 100 falls in (75, 105]. Values below 0 take the first branch and
        // values of 345 or more also take it, so every number picks a label.
        if (value <= 15 || value >= 345) {
            directionText = StringDecoder.decode("","");
        } else if (value > 15 && value <= 75) {
            directionText = StringDecoder.decode("","");
        } else if (value > 75 && value <= 105) {
            directionText = StringDecoder.decode("","");
        } else if (value > 105 && value <= 165) {
            directionText = StringDecoder.decode("","");
        } else if (value > 165 && value <= 195) {
            directionText = StringDecoder.decode("","");
        } else if (value > 195 && value <= 255) {
            directionText = StringDecoder.decode("","");
        } else if (value > 255 && value <= 285) {
            directionText = StringDecoder.decode("","");
        } else if (value > 285 && value < 345) {
            directionText = StringDecoder.decode("","");
        }

        bigTextPaint.getTextBounds(directionText, 0, directionText.length(), textBounds);

        int textW = textBounds.width();

        // The baseline is at half of topOffset, inside the band above the dial, and the text is
        // not rotated with the heading.
        canvas.drawText(directionText, size / 2 - textW / 2, topOffset / 2, bigTextPaint);

    }

    /**
     * The vertical offset from the view center drives rotation about X, and the horizontal offset
     * drives rotation about Y. The Y distance is negated, so a touch above center gives a positive
     * X tilt. With size 800, a touch 400 px right of center gives ratio 0.5 and tiltY 5°.
     */
    private void updateTilt(MotionEvent event) {
        float[] clamped = computeClamped(-(event.getY() - getHeight() / 2), event.getX() - getWidth() / 2);

        tiltX = clamped[0] * tiltScale;
        tiltY = clamped[1] * tiltScale;
    }

    private void updateOffset(MotionEvent event) {
        float[] clamped = computeClamped(event.getX() - getWidth() / 2, event.getY() - getHeight() / 2);

        offsetX = clamped[0] * offsetScale;
        offsetY = clamped[1] * offsetScale;
    }

    /**
     * Each coordinate is divided by size and clamped to [-1, 1]. For example, 1200/800 = 1.5 is
     * clamped to 1.
     */
    private float[] computeClamped(float x, float y) {
        float[] clamped = new float[2];

        clamped[0] = x / size;
        clamped[1] = y / size;

        if (clamped[0] > 1) {
            clamped[0] = 1;
        } else if (clamped[0] < -1) {
            clamped[0] = -1;
        }
        if (clamped[1] > 1) {
            clamped[1] = 1;
        } else if (clamped[1] < -1) {
            clamped[1] = -1;
        }

        return clamped;
    }

    /**
     * Camera rotates about the origin. The pre-translate moves the view center to the origin and
     * the post-translate moves it back, so the tilt pivots on the view center. camera.save/restore
     * keeps the camera unrotated for the next frame.
     */
    private void applyTransform() {
        transformMatrix.reset();
        camera.save();
        camera.rotateX(tiltX);
        camera.rotateY(tiltY);
        camera.getMatrix(transformMatrix);
        camera.restore();
        transformMatrix.preTranslate(-getWidth() / 2, -getHeight() / 2);
        transformMatrix.postTranslate(getWidth() / 2, getHeight() / 2);
        canvas.concat(transformMatrix);
    }

    /**
     * Animates all four values from their current amounts to 0 over 1000 ms. The names are only
     * keys: each one must match between its holder and the getAnimatedValue call that reads it.
     */
    private void startAnimation() {
        final String animTiltX = StringDecoder.decode("","");
        final String animTiltY = StringDecoder.decode("","");
        final String animOffsetX = StringDecoder.decode("","");
        final String animOffsetY = StringDecoder.decode("","");

        PropertyValuesHolder holderTiltX = PropertyValuesHolder.ofFloat(animTiltX, tiltX, 0);
        PropertyValuesHolder holderTiltY = PropertyValuesHolder.ofFloat(animTiltY, tiltY, 0);
        PropertyValuesHolder holderOffsetX = PropertyValuesHolder.ofFloat(animOffsetX, offsetX, 0);
        PropertyValuesHolder holderOffsetY = PropertyValuesHolder.ofFloat(animOffsetY, offsetY, 0);
        animator = ValueAnimator.ofPropertyValuesHolder(holderTiltX, holderTiltY, holderOffsetX, holderOffsetY);

        // Damped spring curve that overshoots and settles at 1
        animator.setInterpolator(new TimeInterpolator() {
            public float getInterpolation(float input) {

                // At input 0 the sine term is sin(-π/2) = -1, so the output starts at 0. At input
                // 1 it is 0.25·sin(3π) = 0, so the output ends at 1. The period is about 0.571.
                return (float) (Math.pow(2.0, -2.0F * input) * Math.sin((input - 0.14285725F) * 6.283185307179586 / 0.571429F) + 1.0);
            }
        });
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator variAnimator) {
                tiltX = (float) variAnimator.getAnimatedValue(animTiltX);
                tiltY = (float) variAnimator.getAnimatedValue(animTiltY);
                offsetX = (float) variAnimator.getAnimatedValue(animOffsetX);
                offsetY = (float) variAnimator.getAnimatedValue(animOffsetY);
            }
        });
        animator.start();
    }

    /**
     * Order matters. The transform comes first so that every part tilts. Parts drawn later cover
     * earlier ones: the glow covers the arrow's center, and the ticks and number sit over the
     * glow.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.canvas = canvas;

        applyTransform();

        drawDirectionText();

        drawBezel();

        drawArrow();

        drawGlow();

        drawTicks();

        drawValueText();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Normally the smaller of the two spec sizes is used. If one axis is UNSPECIFIED, the
        // other axis's size is taken instead.
        size = Math.min(widthSize, heightSize);

        if (widthMode == MeasureSpec.UNSPECIFIED) {
            size = heightSize;
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            size = widthSize;
        }

        topOffset = size / 3;
        centerX = size / 2;
        pivotY = size / 2 + topOffset;
        // The dial diameter is 3/4 of size and the inner ring is 4/5 of the radius. For size 800
        // this gives radius 300 and innerRadius 240.
        radius = size * 3 / 8;
        innerRadius = radius * 4 / 5;

        offsetScale = 0.02f * radius;

        // The height is 4/3 of size, leaving the topOffset band for the heading label. For size
        // 800 the view is 800 × 1066.
        setMeasuredDimension(size, size + size / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels any running spring-back so the finger takes over from the animated
                // values.
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }

                updateTilt(event);
                updateOffset(event);

                break;
            case MotionEvent.ACTION_MOVE:

                updateTilt(event);
                updateOffset(event);

                break;
            case MotionEvent.ACTION_UP:

                startAnimation();

                break;
            default:
                break;
        }

        // Returning true keeps MOVE and UP events coming to this view for the rest of the gesture.
        return true;
    }

}
