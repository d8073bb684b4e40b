// Stand-in for the DecoView library's DecoEvent (com.hookedonplay.decoviewlib, not served here):
// a show event or a move-to-position event that a DecoView runs after its delay.
package com.hookedonplay.decoviewlib.events;

public class DecoEvent {

    public enum EventType {
        EVENT_SHOW,
        /** Made by Builder(position). */
        EVENT_MOVE
    }

    public interface ExecuteEventListener {
        void onEventStart(DecoEvent decoEvent);

        void onEventEnd(DecoEvent decoEvent);
    }

    private final EventType mEventType;
    private final boolean mDisplay;
    private final float mPosition;
    private final int mIndex;
    private final long mDelay;
    private final long mDuration;
    private final ExecuteEventListener mListener;

    private DecoEvent(Builder builder) {
        mEventType = builder.mEventType;
        mDisplay = builder.mDisplay;
        mPosition = builder.mPosition;
        mIndex = builder.mIndex;
        mDelay = builder.mDelay;
        mDuration = builder.mDuration;
        mListener = builder.mListener;
    }

    public EventType getEventType() {
        return mEventType;
    }

    /** For EVENT_SHOW: true shows the series, false hides them. */
    public boolean getDisplay() {
        return mDisplay;
    }

    public float getPosition() {
        return mPosition;
    }

    /** The series index, or -1 for all series. */
    public int getIndex() {
        return mIndex;
    }

    public long getDelay() {
        return mDelay;
    }

    /** The duration in ms, or -1 when not set (DecoView then uses its default). */
    public long getDuration() {
        return mDuration;
    }

    public ExecuteEventListener getListener() {
        return mListener;
    }

    public static class Builder {
        private final EventType mEventType;
        private boolean mDisplay;
        private float mPosition;
        private int mIndex = -1;
        private long mDelay;
        private long mDuration = -1;
        private ExecuteEventListener mListener;

        public Builder(EventType eventType, boolean display) {
            mEventType = eventType;
            mDisplay = display;
        }

        public Builder(float position) {
            mEventType = EventType.EVENT_MOVE;
            mPosition = position;
        }

        public Builder setIndex(int index) {
            mIndex = index;
            return this;
        }

        public Builder setDelay(long delay) {
            mDelay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            mDuration = duration;
            return this;
        }

        public Builder setListener(ExecuteEventListener listener) {
            mListener = listener;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
