/*
 * Draws a prize wheel as a custom View: the circle is split into itemCount equal slices filled
 * with two or three alternating paints, with one bitmap or one text label per slice and a line at
 * each slice angle. The constructors load eight default bitmaps and read colours and text size
 * from XML attributes. setImgs and setNames replace the slice contents and recompute the angles
 * before onDraw lays everything out from the padded view size. Static helpers return a random
 * slice index from fixed index sets that match the default image order.
 */
package dlkj.cnpx.ssgjjht.utils.turntable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.peltenia.ptphoto.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RotatePan extends View{

    /**
     * onDraw picks among these three fills by slice index so that neighbouring slices differ.
     */
    private Paint slicePaintA = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint slicePaintB = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint slicePaintC = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Colour and size are set in initFromAttrs, with the size converted from dp to pixels.
     */
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 分割块A的颜色
    private int colorOne = getResources().getColor(com.kwad.sdk.R.color.white);
    // 分割块B的颜色
    private int colorTwo = getResources().getColor(com.kwad.sdk.R.color.white);
    // 分割块C的颜色
    private int colorThree = getResources().getColor(com.kwad.sdk.R.color.white);
    private int textColor = Color.WHITE;
    // 转盘文字的字号
    private int textSize = 16;
    // 起點角度
    private int startAngle;
    // 每一块扇形的角度
    private int sweepAngle;
    /**
     * Half of one slice, used to shift the fills when the count is not a multiple of four and to
     * centre images and labels.
     */
    private int halfSweep;
    /**
     * Divided into 360 by updateAngles and initFromAttrs, so it must never be zero; loadImages
     * sets it to 8, and setImgs and setNames set it to their list size.
     */
    private int itemCount;
    private List<String> names = new ArrayList<>();
    private List<Bitmap> imgs = new ArrayList<>();
    /**
     * Recomputed on every onDraw as half the smaller padded dimension.
     */
    private int radius;
    private ValueAnimator spinAnimator = null;
    private OnAnimationEndListener animationEndListener;
    private boolean running = false;

    public RotatePan(Context context) {
        super(context);
        // Each constructor ends in initFromAttrs; with null attrs the field defaults for colours
        // and text size stay in place.
        initFromAttrs(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttrs(context, attrs);
    }

    public RotatePan(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttrs(context, attrs);
    }

    /**
     * Integer division: 8 items give 45 degrees per slice and 22 for the half, while 7 items give
     * 51 each, which covers only 357 degrees in total. invalidate schedules a redraw with the new
     * angles.
     */
    private void updateAngles() {
        startAngle = 360 / itemCount;
        sweepAngle = 360 / itemCount;
        halfSweep = sweepAngle / 2;
        invalidate();
    }
    /**
     * Adds 0.5 before truncating so the result is rounded, using the system display density rather
     * than the view's context. For example, 16 dp at density 2.0 gives 32.5, which becomes 32.
     */
    private int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Here width and height are the wheel centre coordinates. The image sits (radius/2 +
     * radius/12) * 1.3 from the centre at startAngle + sweepAngle; for radius 300 that is 175 *
     * 1.3 = 227.5 px. img_width is 75, so 75*2/3 = 50 and the square is 100 px wide.
     */
    private void drawImage(int width, int height, int radius, float startAngle, int i,Canvas canvas) {
        // 图片的宽度
        int img_width = radius / 4;
        // 要画的图片的角度
        float angle = (float) Math.toRadians(startAngle + sweepAngle);
        // 要画的图片的x,y坐标
        float x = (float) (width + Math.cos(angle) * ((radius / 2 + radius / 12) * 1.3f));
        float y = (float) (height + Math.sin(angle) * ((radius / 2 + radius / 12) * 1.3f));
        // 要画的图片的区域
        RectF rect = new RectF(x - img_width * 2 / 3, y - img_width * 2 / 3, x + img_width * 2 / 3, y + img_width * 2 / 3);
        canvas.drawBitmap(imgs.get(i), null, rect, null);
    }

    /**
     * Draws a 1 px line from the centre to the rim at the given angle, building a new Paint with
     * the encoded colour on every call.
     */
    private void drawSeparator(int x, int y, int radius, float startAngle,Canvas canvas) {
        float angle = (float) Math.toRadians(startAngle);
        float startX = (float) (x + Math.cos(angle) * radius);
        float startY = (float) (y + Math.sin(angle) * radius);

        Paint paint = new Paint();
        paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        paint.setStrokeWidth(1);
        canvas.drawLine(x, y, startX, startY, paint);
    }

    /**
     * Here width is the diameter. pi * diameter / itemCount is the arc length of one slice, so
     * half of it marks the slice middle; 600 px and 8 items give about 117.8. For counts that are
     * not multiples of four, half the text width is subtracted so the text centres on that middle.
     * The vertical offset moves the text off the arc by a sixth of the radius.
     */
    private void drawLabel(float startAngle, String label,int width,Paint textPaint,Canvas canvas,RectF rectF) {
        // 文字沿着饼状扇形path画
        Path path = new Path();
        path.addArc(rectF, startAngle, sweepAngle);

        float textWidth = textPaint.measureText(label);
        // 块数是否为4的倍数时文字画的位置不一样，需要单独分开处理
        if (itemCount % 4 == 0) {
            float hOffset = (float) (width * Math.PI / itemCount / 2);
            canvas.drawTextOnPath(label, path, hOffset, width / 2 / 6, textPaint);
        } else {
            float hOffset = (float) (width * Math.PI / itemCount / 2 - textWidth / 2);
            canvas.drawTextOnPath(label, path, hOffset, width / 2 / 6, textPaint);
        }
    }

    /**
     * 加载默认图片
     */
    private void loadImages() {
        // Default order alternates red packet and gold coin, with the gift at index 6.
        imgs.add(BitmapFactory.decodeResource(getResources(), com.xzy.ssgjjht.R.drawable.icon_turntable_click_draw_red_packet));
        imgs.add(BitmapFactory.decodeResource(getResources(), com.xzy.ssgjjht.R.drawable.icon_turntable_click_draw_gold_coin));
        imgs.add(BitmapFactory.decodeResource(getResources(), com.xzy.ssgjjht.R.drawable.icon_turntable_click_draw_red_packet));
        imgs.add(BitmapFactory.decodeResource(getResources(), com.xzy.ssgjjht.R.drawable.icon_turntable_click_draw_gold_coin));
        imgs.add(BitmapFactory.decodeResource(getResources(), com.xzy.ssgjjht.R.drawable.icon_turntable_click_draw_red_packet));
        imgs.add(BitmapFactory.decodeResource(getResources(), com.xzy.ssgjjht.R.drawable.icon_turntable_click_draw_gold_coin));
        imgs.add(BitmapFactory.decodeResource(getResources(), com.xzy.ssgjjht.R.drawable.icon_turntable_click_draw_gift));
        imgs.add(BitmapFactory.decodeResource(getResources(), com.xzy.ssgjjht.R.drawable.icon_turntable_click_draw_gold_coin));
        // The slice count follows the list size, here 8.
        itemCount = imgs.size();
    }

    /**
     * loadImages must run first so that itemCount is nonzero before the angle divisions below.
     * Attributes are read by index in the LuckPan styleable order.
     */
    private void initFromAttrs(Context context, AttributeSet attrs) {
        //默认时，加载默认的图片
        loadImages();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.peltenia.ptphoto.R.styleable.LuckPan);
            colorOne = a.getColor(0, getResources().getColor(com.kwad.sdk.R.color.white));
            colorTwo = a.getColor(1, getResources().getColor(com.kwad.sdk.R.color.white));
            colorThree = a.getColor(2, getResources().getColor(com.kwad.sdk.R.color.white));
            textColor = a.getColor(3, Color.WHITE);
            textSize = a.getInteger(4, 16);
            a.recycle();
        }

        // Same arithmetic as updateAngles, without invalidate.
        startAngle = 360 / itemCount;
        sweepAngle = 360 / itemCount;
        halfSweep = sweepAngle / 2;

        slicePaintA.setColor(colorOne);
        slicePaintB.setColor(colorTwo);
        slicePaintC.setColor(colorThree);

        textPaint.setColor(textColor);
        // 按dp换算文字的大小
        textPaint.setTextSize(dpToPx(textSize));
        setClickable(true);
    }

    /**
     * Each helper returns a slice index, not an angle. With the default images, 6 is the gift, 0,
     * 2 and 4 are red packets, and 1, 3, 5 and 7 are gold coins.
     */
    public static int getRandomValue10() {
        int[] angles = {6};
        int index = new Random().nextInt(angles.length);
        return angles[index];
    }

    public static int getRandomValue30() {
        int[] angles = {0, 2, 4};
        int index = new Random().nextInt(angles.length);
        return angles[index];
    }

    public static int getRandomValue60() {
        int[] angles = {1, 3, 5, 7};
        int index = new Random().nextInt(angles.length);
        return angles[index];
    }

    public OnAnimationEndListener getAnimationEndListener() {
        return animationEndListener;
    }

    /**
     * Returns the live list, so outside changes alter what onDraw draws but leave itemCount and
     * the angles unchanged.
     */
    public List<Bitmap> getImgs() {
        return imgs;
    }

    public List<String> getNames() {
        return names;
    }

    @Override
    protected void onDetachedFromWindow() {
        // 取消动画和消息回调，释放引用
        this.clearAnimation();
        // A null token removes every pending callback and message on the view's handler.
        this.getHandler().removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 转动部分的半径
        int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        int paddingRight = this.getPaddingRight();
        int paddingBottom = this.getPaddingBottom();
        int width = this.getWidth() - paddingLeft - paddingRight;
        int height = this.getHeight() - paddingTop - paddingBottom;
        // The oval uses the full padded width and height, so on a non-square view the slices form
        // an ellipse while images and separators use this circular radius.
        radius = Math.min(width, height) / 2;

        RectF oval = new RectF(this.getPaddingLeft(), this.getPaddingTop(), paddingLeft + width, paddingTop + height);

        // With 8 items the fills start at 45 degrees; with 6 items they start at 60 - 30 = 30.
        int x = 0;
        // 分割块的颜色随转盘块的个数的奇偶变化而变化
        if (itemCount % 4 == 0) {
            x = startAngle;
        } else {
            x = startAngle - halfSweep;
        }
        // Even counts alternate A and B, which also differ across the wrap from the last slice to
        // the first.
        if (itemCount % 2 == 0) {
            // 绘制扇形
            for (int i = 0; i < itemCount; i ++ ) {
                if (i % 2 == 0) {
                    canvas.drawArc(oval, x, sweepAngle, true, slicePaintA);
                } else {
                    canvas.drawArc(oval, x, sweepAngle, true, slicePaintB);
                }
                x = x + sweepAngle;
            }
        } else {
            // For counts such as 7, cycling A, B, C would give the last slice A next to the first
            // slice's A, so the last slice is forced to B.
            if (itemCount % 3 == 1) {
                // 绘制扇形,颜色要交错
                for (int i = 1; i <= itemCount; i ++ ) {
                    if (i == itemCount) {
                        canvas.drawArc(oval, x, sweepAngle, true, slicePaintB);
                    } else {
                        if (i % 3 == 1) {
                            canvas.drawArc(oval, x, sweepAngle, true, slicePaintA);
                        } else if (i % 3 == 2) {
                            canvas.drawArc(oval, x, sweepAngle, true, slicePaintB);
                        } else {
                            canvas.drawArc(oval, x, sweepAngle, true, slicePaintC);
                        }
                    }
                    x = x + sweepAngle;
                }
            } else {
                // 绘制扇形
                for (int i = 1; i <= itemCount; i ++ ) {
                    if (i % 3 == 1) {
                        canvas.drawArc(oval, x, sweepAngle, true, slicePaintA);
                    } else if (i % 3 == 2) {
                        canvas.drawArc(oval, x, sweepAngle, true, slicePaintB);
                    } else {
                        canvas.drawArc(oval, x, sweepAngle, true, slicePaintC);
                    }
                    x = x + sweepAngle;
                }
            }
        }
        // When the count is a multiple of four, the image angle is moved by half a slice to follow
        // the unshifted fills.
        int angle = startAngle;
        for (int i = 0; i < imgs.size(); i++) {
            drawImage(paddingLeft + width / 2, paddingTop + height / 2, radius, itemCount % 4 == 0 ? angle + halfSweep : angle, i, canvas);
            angle += sweepAngle;
        }
        angle = startAngle;
        for (int i = 0; i < names.size(); i++) {
            // Labels are drawn only when names were set, since setImgs clears the names list.
            drawLabel(itemCount % 4 == 0 ? angle + halfSweep + halfSweep * 3 / 4 : angle + halfSweep, names.get(i), radius * 2, textPaint, canvas, oval);
            angle += sweepAngle;
        }

        // Lines start at startAngle for every count, while the fills shift back by halfSweep when
        // the count is not a multiple of four.
        angle = startAngle;
        for (int i = 0; i < itemCount; i++) {
            drawSeparator(paddingLeft + width / 2, paddingTop + height / 2, radius, angle, canvas);
            angle += sweepAngle;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size is taken unchanged from both specs, so the layout decides the wheel's
        // shape.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取测量尺寸
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 转盘的直径
        int diameter = Math.min(widthSize, heightSize);
        final int minSize = dpToPx(38);
        // 设置最终测量尺寸
        setMeasuredDimension(widthSize, heightSize);
    }

    public void setAnimationEndListener(OnAnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    /**
     * Null or empty input is ignored, which keeps itemCount above zero. Clearing names makes
     * images and labels exclusive.
     */
    public void setImgs(List<Bitmap> imgBitmaps) {
        if (imgBitmaps == null || imgBitmaps.isEmpty()) return;
        itemCount = imgBitmaps.size();
        imgs.clear();
        names.clear();
        imgs.addAll(imgBitmaps);
        updateAngles();
    }

    /**
     * Mirrors setImgs: it clears the images and keeps only the labels.
     */
    public void setNames(List<String> names1) {
        if (names1 == null || names1.isEmpty()) return;
        itemCount = names1.size();
        imgs.clear();
        names.clear();
        names.addAll(names1);
        updateAngles();
    }

    public interface OnAnimationEndListener {

    }
}
