// Stand-in for the DecoView library's SeriesItem (com.hookedonplay.decoviewlib, not served here):
// one arc of a DecoView, with the members this app calls.
package com.hookedonplay.decoviewlib.charts;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one arc's fixed style from its Builder, plus a position and a visibility that DecoView
 * changes. animateTo returns an unstarted animator that updates the position and reports each
 * frame's fraction and position to the listeners. setVisible(true) reports display progress 1 at
 * once. draw sweeps clockwise from the top by the position's share of min..max, clamped to 0..1,
 * so a range of 0..100 at position 25 sweeps 90 degrees. When max is not above min, nothing is
 * drawn.
 */
public class SeriesItem {

    public interface SeriesItemListener {
        void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);

        void onSeriesItemDisplayProgress(float percentComplete);
    }

    private static final float DEFAULT_LINE_WIDTH = 30f;

    private final int mColor;
    private final float mLineWidth;
    private final float mMinValue;
    private final float mMaxValue;
    private final Interpolator mInterpolator;
    private final int mShadowColor;
    private final float mShadowSize;
    private final List<SeriesItemListener> mListeners = new ArrayList<>();
    private float mPosition;
    private boolean mVisible;

    private SeriesItem(Builder builder) {
        mColor = builder.mColor;
        mLineWidth = builder.mLineWidth;
        mMinValue = builder.mMinValue;
        mMaxValue = builder.mMaxValue;
        mPosition = builder.mInitialValue;
        mVisible = builder.mInitialVisibility;
        mInterpolator = builder.mInterpolator;
        mShadowColor = builder.mShadowColor;
        mShadowSize = builder.mShadowSize;
    }

    public void addArcSeriesItemListener(SeriesItemListener listener) {
        mListeners.add(listener);
    }

    /** Used by DecoView to fit the arcs inside the view. */
    public float getLineWidth() {
        return mLineWidth + mShadowSize;
    }

    /** Used by DecoView for a show event. */
    public void setVisible(boolean visible) {
        mVisible = visible;
        if (visible) {
            for (SeriesItemListener listener : mListeners) {
                listener.onSeriesItemDisplayProgress(1f);
            }
        }
    }

    /** Used by DecoView for a position event: an animator moving this arc to the position, reporting progress. */
    public ValueAnimator animateTo(float position, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(mPosition, position);
        animator.setDuration(duration);
        if (mInterpolator != null) {
            animator.setInterpolator(mInterpolator);
        }
        animator.addUpdateListener(animation -> {
            mPosition = (float) animation.getAnimatedValue();
            for (SeriesItemListener listener : mListeners) {
                listener.onSeriesItemAnimationProgress(animation.getAnimatedFraction(), mPosition);
            }
        });
        return animator;
    }

    /** Draws the arc clockwise from the top, covering the share of min..max that the position has reached. */
    public void draw(Canvas canvas, RectF bounds, Paint paint) {
        if (!mVisible || mMaxValue <= mMinValue) {
            return;
        }
        float fraction = Math.max(0f, Math.min(1f, (mPosition - mMinValue) / (mMaxValue - mMinValue)));
        paint.setColor(mColor);
        paint.setStrokeWidth(mLineWidth);
        if (mShadowSize > 0) {
            paint.setShadowLayer(mShadowSize, 0, 0, mShadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawArc(bounds, -90f, 360f * fraction, false, paint);
    }

    public static class Builder {
        private final int mColor;
        private float mLineWidth = DEFAULT_LINE_WIDTH;
        private float mMinValue = 0f;
        private float mMaxValue = 100f;
        private float mInitialValue = 0f;
        private boolean mInitialVisibility = true;
        private Interpolator mInterpolator;
        private int mShadowColor;
        private float mShadowSize;

        public Builder(int color) {
            mColor = color;
        }

        public Builder setRange(float minValue, float maxValue, float initialValue) {
            mMinValue = minValue;
            mMaxValue = maxValue;
            mInitialValue = initialValue;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            mLineWidth = lineWidth;
            return this;
        }

        public Builder setInitialVisibility(boolean visible) {
            mInitialVisibility = visible;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            mInterpolator = interpolator;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            mShadowColor = shadowColor;
            return this;
        }

        public Builder setShadowSize(float shadowSize) {
            mShadowSize = shadowSize;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
