// Stand-in for BubbleNavigation's BubbleNavigationConstraintView (com.gauravk.bubblenavigation, not
// served here): a ConstraintLayout whose BubbleToggleView children, in child order, are the items.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BubbleNavigationConstraintView extends ConstraintLayout {

    private final List<BubbleToggleView> mItems = new ArrayList<>();
    private BubbleNavigationChangeListener mListener;

    public BubbleNavigationConstraintView(Context context) {
        super(context);
    }

    public BubbleNavigationConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BubbleToggleView) {
                mItems.add((BubbleToggleView) child);
            }
        }
        for (int i = 0; i < mItems.size(); i++) {
            final int index = i;
            mItems.get(i).setOnClickListener(view -> {
                setCurrentActiveItem(index);
                if (mListener != null) {
                    mListener.onNavigationChanged(view, index);
                }
            });
        }
        setCurrentActiveItem(0);
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener listener) {
        mListener = listener;
    }

    /** Moves the highlight only; the listener is not called. */
    public void setCurrentActiveItem(int index) {
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setActive(i == index);
        }
    }
}
