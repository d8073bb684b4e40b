// Stand-in for WaveLoadingView (me.itangqi.waveloadingview, not served here): a circle or rectangle
// filled with a moving wave up to progressValue (0..100), with a centre title.
package me.itangqi.waveloadingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Fills a circle or rectangle, then, clipped to that shape, a sine wave whose level sits
 * progressValue percent up from the bottom. The wave's phase cycles over 0..2π while the repeating
 * animator from startAnimation runs. The amplitude is height times amplitudeRatio over 1000, so a
 * view 200 pixels high at the default of 20 gives a 4-pixel wave. The centre title is drawn on top
 * at a fifth of the shorter side.
 */
public class WaveLoadingView extends View {

    public enum ShapeType {
        CIRCLE,
        RECTANGLE
    }

    /**
     * These colours are fixed and have no setter, unlike the WaveLoadingView library, which lets
     * the wave colour be set.
     */
    private static final int SHAPE_COLOR = Color.parseColor("#2246C0FF");
    private static final int WAVE_COLOR = Color.parseColor("#8846C0FF");

    private final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private final Path mWave = new Path();

    private ShapeType mShapeType = ShapeType.CIRCLE;
    private int mProgressValue;
    private String mCenterTitle = "";
    private int mCenterTitleColor = Color.BLACK;
    private int mBottomTitleColor = Color.BLACK;
    private int mAmplitudeRatio = 20;
    private long mAnimDuration = 2000;
    private float mWavePhase;
    private ValueAnimator mWaveAnimator;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShapePaint.setColor(SHAPE_COLOR);
        mWavePaint.setColor(WAVE_COLOR);
        mTitlePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setShapeType(ShapeType shapeType) {
        mShapeType = shapeType;
        invalidate();
    }

    public int getProgressValue() {
        return mProgressValue;
    }

    public void setProgressValue(int progressValue) {
        mProgressValue = Math.max(0, Math.min(100, progressValue));
        invalidate();
    }

    public String getCenterTitle() {
        return mCenterTitle;
    }

    public void setCenterTitle(String centerTitle) {
        mCenterTitle = centerTitle;
        invalidate();
    }

    public int getCenterTitleColor() {
        return mCenterTitleColor;
    }

    public void setCenterTitleColor(int centerTitleColor) {
        mCenterTitleColor = centerTitleColor;
        invalidate();
    }

    /** Kept for the callers; this stand-in draws no bottom title. */
    public int getBottomTitleColor() {
        return mBottomTitleColor;
    }

    public void setBottomTitleColor(int bottomTitleColor) {
        mBottomTitleColor = bottomTitleColor;
    }

    /** Wave height in thousandths of the view height. */
    public int getAmplitudeRatio() {
        return mAmplitudeRatio;
    }

    public void setAmplitudeRatio(int amplitudeRatio) {
        mAmplitudeRatio = amplitudeRatio;
        invalidate();
    }

    /** Time in ms for one wave length to pass. */
    public long getAnimDuration() {
        return mAnimDuration;
    }

    public void setAnimDuration(long animDuration) {
        mAnimDuration = animDuration;
        if (mWaveAnimator != null) {
            mWaveAnimator.setDuration(animDuration);
        }
    }

    /** Starts moving the wave, repeating until the view is detached. */
    public void startAnimation() {
        if (mWaveAnimator != null) {
            mWaveAnimator.cancel();
        }
        mWaveAnimator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        mWaveAnimator.setDuration(mAnimDuration);
        mWaveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mWaveAnimator.setInterpolator(new LinearInterpolator());
        mWaveAnimator.addUpdateListener(animation -> {
            mWavePhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mWaveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWaveAnimator != null) {
            mWaveAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }

        mClip.reset();
        if (mShapeType == ShapeType.CIRCLE) {
            mClip.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        } else {
            mClip.addRect(0, 0, width, height, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(mClip);
        canvas.drawPath(mClip, mShapePaint);

        // Water surface at the progress level, a sine wave shifted by the animated phase.
        float level = height * (1f - mProgressValue / 100f);
        float amplitude = height * mAmplitudeRatio / 1000f;
        mWave.reset();
        mWave.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            float y = level + amplitude * (float) Math.sin(2 * Math.PI * x / width + mWavePhase);
            mWave.lineTo(x, y);
        }
        mWave.lineTo(width, height);
        mWave.close();
        canvas.drawPath(mWave, mWavePaint);
        canvas.restore();

        if (mCenterTitle != null && !mCenterTitle.isEmpty()) {
            mTitlePaint.setColor(mCenterTitleColor);
            mTitlePaint.setTextSize(Math.min(width, height) / 5f);
            float baseline = height / 2f - (mTitlePaint.descent() + mTitlePaint.ascent()) / 2f;
            canvas.drawText(mCenterTitle, width / 2f, baseline, mTitlePaint);
        }
    }
}
