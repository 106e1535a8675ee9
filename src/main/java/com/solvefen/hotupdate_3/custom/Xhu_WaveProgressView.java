/*
 * Draws a circle filled from the bottom by a wavy band whose height follows progress /
 * maxProgress, with the value printed as text in the centre. onMeasure fixes a square size, a
 * padding and the radius, and onDraw then paints into a bitmap kept between frames before copying
 * it to the screen. setProgress rounds the value to one decimal and triggers a redraw, and the
 * value survives state save and restore through SavedState.
 */
package com.solvefen.hotupdate_3.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.sport.hy.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 波动progress
 */
@SuppressWarnings("unused")
public class Xhu_WaveProgressView extends View {

    /**
     * No clamping is applied, so the fill ratio comes straight from progress / maxProgress.
     */
    private float progress;

    private float maxProgress;

    private int progressTextColor;

    private int radiusColor;

    private int progressTextSize;

    private int progressColor;
    /**
     * circle radius
     */
    private int radius = toPx(55);

    private Paint textPaint;

    private Paint circlePaint;

    private Paint wavePaint;

    /**
     * Set by onMeasure and always equal to width, so the view is square.
     */
    private int height;

    private int width;

    /**
     * The smallest of the four paddings, used on every side so the circle stays centred.
     */
    private int padding;

    private Path path = new Path();

    // fixed symbols so the formatted text can be parsed back by Float.valueOf
    private DecimalFormat formatter = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Offscreen canvas and bitmap, created on the first draw from the measured size and reused
     * afterwards.
     */
    private Canvas canvas;
    private Bitmap bitmap;

    public Xhu_WaveProgressView(Context context) {
        this(context, null);
    }

    public Xhu_WaveProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Xhu_WaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes not set fall back to the default style, then to the values given here: the
        // current radius, 0 for colours and text size, and 100 for maxProgress.
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.Xhu_WaveProgressView, defStyleAttr, R.style.xhu_WaveProgressViewDefault);
        radius = (int) t.getDimension(R.styleable.Xhu_WaveProgressView_xhu_radius, radius);
        progressTextColor = t.getColor(R.styleable.Xhu_WaveProgressView_xhu_progress_text_color, 0);
        progressTextSize = t.getDimensionPixelSize(R.styleable.Xhu_WaveProgressView_xhu_progress_text_size, 0);
        progressColor = t.getColor(R.styleable.Xhu_WaveProgressView_xhu_progress_color, 0);
        radiusColor = t.getColor(R.styleable.Xhu_WaveProgressView_xhu_radius_color, 0);
        progress = t.getFloat(R.styleable.Xhu_WaveProgressView_xhu_progress, 0f);
        maxProgress = t.getFloat(R.styleable.Xhu_WaveProgressView_xhu_maxProgress, 100f);
        t.recycle();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(progressTextSize);
        textPaint.setColor(progressTextColor);
        textPaint.setDither(true);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(radiusColor);
        circlePaint.setDither(true);

        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setColor(progressColor);
        wavePaint.setDither(true);
        // With SRC_IN the wave keeps only the pixels where the circle was already drawn in the
        // offscreen bitmap, which clips the fill to the circle.
        wavePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    private int toPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap needs width and height from onMeasure, so it is created here rather than in
        // the constructor.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.canvas = new Canvas(bitmap);
        }
        this.canvas.save();
        this.canvas.translate(padding, padding);

        this.canvas.drawCircle(radius, radius, radius, circlePaint);

        path.reset();
        // p is the empty fraction: with progress 40 and maxProgress 100, p is 0.6, and for radius
        // 100 the fill line sits at y = 120 in the 200-pixel square.
        float p = 1 - progress / maxProgress;
        path.moveTo(radius * 2, radius * p * 2);
        path.lineTo(radius * 2, radius * 2);
        path.lineTo(0, radius * 2);
        // The wave starts p diameters left of the circle, which shifts its phase as the level
        // changes.
        path.lineTo(-p * radius * 2, radius * p * 2);

        // At progress 0 p is 1, so every point lies on the bottom edge and the closed path has no
        // area.
        if (progress != 0) {
            // Each loop step advances 60 pixels; for radius 100, num is 6, so the wave runs from x
            // = -120 to 240 and covers the 200-pixel width.
            int num = radius * 4 / 60;
            int dis = 30;
            int halfDis = dis / 2;
            // The wave gets flatter as progress grows and is flat at 100 percent.
            float waveHeight = 15 * p;
            for (int i = 0; i < num; i++) {
                path.rQuadTo(halfDis, -waveHeight, dis, 0);
                path.rQuadTo(halfDis, waveHeight, dis, 0);
            }
        }

        path.close();

        this.canvas.drawPath(path, wavePaint);

        // Float concatenation always shows a decimal, so 40 displays as 40.0%.
        String progressText = progress + "%";
        float textWidth = textPaint.measureText(progressText);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent puts the text's vertical
        // centre on the circle's centre.
        float textHeight = radius - (fm.ascent + fm.descent) / 2;

        this.canvas.drawText(progressText, radius - textWidth / 2, textHeight, textPaint);
        this.canvas.restore();

        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defWidth = getPaddingLeft() + getPaddingRight() + radius * 2;
        int defHeight = getPaddingTop() + getPaddingBottom() + radius * 2;
        // Taking the smaller of the two resolved sizes keeps the view square. For example, with a
        // resolved size of 240 by 300 and padding 10, width is 240 and the radius becomes 110.
        width = Math.min(resolveSize(defWidth, widthMeasureSpec), resolveSize(defHeight, heightMeasureSpec));
        height = width;
        padding = Math.min(Math.min(getPaddingLeft(), getPaddingRight()), Math.min(getPaddingTop(), getPaddingBottom()));
        // This replaces any radius from attributes, so the circle always fills the square inside
        // the padding.
        radius = (width - padding * 2) / 2;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState of this class.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setProgress(savedState.progress);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        savedState.progress = progress;
        return savedState;
    }

    public void setProgress(float progress) {
        // Formatting to one decimal and parsing back means 33.333 is stored as 33.3.
        this.progress = Float.valueOf(formatter.format(progress));
        invalidate();
    }

    private static final class SavedState extends BaseSavedState {

        float progress;

        public SavedState(Parcel source) {
            super(source);
            // Must read in the same order writeToParcel writes: the superclass state first, then
            // progress.
            progress = source.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(progress);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Rebuilds a SavedState from a Parcel when the system restores view state.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
