// Stand-in for the DecoView library's DecoView (com.hookedonplay.decoviewlib, not served here):
// draws its series as overlapping arcs and runs show/move events on the main looper.
package com.hookedonplay.decoviewlib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each added SeriesItem as an arc inside one square centred in the view, shrunk by the
 * widest line plus shadow so no stroke is clipped. addEvent posts each event after its delay. A
 * show event sets visibility at once, for all series when the index is out of range, and ends
 * after the duration. A move event animates one series, and ends at once when the index is out of
 * range.
 */
public class DecoView extends View {

    private static final long DEFAULT_DURATION = 1500;

    private final List<SeriesItem> mSeries = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();

    public DecoView(Context context) {
        this(context, null);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds a series and returns its index for events. */
    public int addSeries(SeriesItem item) {
        mSeries.add(item);
        invalidate();
        return mSeries.size() - 1;
    }

    public void deleteAll() {
        mSeries.clear();
        invalidate();
    }

    /** Runs the event after its delay on the main looper. */
    public void addEvent(DecoEvent event) {
        mHandler.postDelayed(() -> execute(event), event.getDelay());
    }

    private void execute(DecoEvent event) {
        if (event.getListener() != null) {
            event.getListener().onEventStart(event);
        }
        long duration = event.getDuration() >= 0 ? event.getDuration() : DEFAULT_DURATION;
        SeriesItem target = event.getIndex() >= 0 && event.getIndex() < mSeries.size()
                ? mSeries.get(event.getIndex()) : null;

        if (event.getEventType() == DecoEvent.EventType.EVENT_SHOW) {
            if (target != null) {
                target.setVisible(event.getDisplay());
            } else {
                for (SeriesItem item : mSeries) {
                    item.setVisible(event.getDisplay());
                }
            }
            invalidate();
            mHandler.postDelayed(() -> finish(event), duration);
        } else if (target != null) {
            ValueAnimator animator = target.animateTo(event.getPosition(), duration);
            animator.addUpdateListener(animation -> invalidate());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    finish(event);
                }
            });
            animator.start();
        } else {
            finish(event);
        }
    }

    private void finish(DecoEvent event) {
        if (event.getListener() != null) {
            event.getListener().onEventEnd(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = 0f;
        for (SeriesItem item : mSeries) {
            inset = Math.max(inset, item.getLineWidth() / 2f);
        }
        float size = Math.min(getWidth(), getHeight()) / 2f - inset;
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mBounds.set(cx - size, cy - size, cx + size, cy + size);
        for (SeriesItem item : mSeries) {
            item.draw(canvas, mBounds, mPaint);
        }
    }
}
