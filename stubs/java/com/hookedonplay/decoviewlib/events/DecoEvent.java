// Stand-in for DecoView's com.hookedonplay.decoviewlib.events.DecoEvent (library not served).
package com.hookedonplay.decoviewlib.events;

/** Moves series number {@code index} to {@code endPosition} over {@code duration} ms, after {@code delay} ms. */
public class DecoEvent {

    private final float endPosition;
    private final int index;
    private final long duration;
    private final long delay;

    private DecoEvent(Builder b) {
        endPosition = b.endPosition;
        index = b.index;
        duration = b.duration;
        delay = b.delay;
    }

    public float getEndPosition() {
        return endPosition;
    }

    public int getIndex() {
        return index;
    }

    public long getEffectDuration() {
        return duration;
    }

    public long getDelay() {
        return delay;
    }

    public static class Builder {
        private final float endPosition;
        private int index;
        private long duration = 1000;
        private long delay;

        /**
         * Only move events exist here; the library's builder can also make show, hide, effect and
         * colour-change events.
         */
        public Builder(float endPosition) {
            this.endPosition = endPosition;
        }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
