// Stand-in for libpag's (org.libpag) PAGView, whose native renderer only exists for devices: a plain view
// that draws nothing but keeps the play state and calls its listeners as the animation would: start,
// a repeat per further play-through and end after repeatCount play-throughs of the composition's length
// (repeatCount 0 or less plays on until stop(), which calls onAnimationCancel).
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGComposition composition;
    private int repeatCount = 1;
    private int playedThrough;
    private boolean playing;
    private double progress;

    private final Runnable playThroughDone = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            playedThrough++;
            if (repeatCount > 0 && playedThrough >= repeatCount) {
                playing = false;
                // Progress jumps to 1 only here, and onAnimationUpdate fires only at this point,
                // whereas libpag advances progress and reports an update on every frame while
                // playing.
                progress = 1.0;
                for (PAGViewListener listener : new ArrayList<>(listeners)) {
                    listener.onAnimationUpdate(PAGView.this);
                    listener.onAnimationEnd(PAGView.this);
                }
                return;
            }
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationRepeat(PAGView.this);
            }
            scheduleNextPlayThrough();
        }
    };

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
        progress = 0.0;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0.0, Math.min(1.0, progress));
    }

    public boolean isPlaying() {
        return playing;
    }

    public void addListener(PAGViewListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void play() {
        if (playing || composition == null) {
            return;
        }
        playing = true;
        playedThrough = 0;
        handler.post(() -> {
            if (!playing) {
                return;
            }
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationStart(this);
            }
        });
        scheduleNextPlayThrough();
    }

    private void scheduleNextPlayThrough() {
        if (repeatCount > 0) { // an endless animation has no end to report
            handler.postDelayed(playThroughDone, Math.max(1L, composition.duration() / 1000L));
        }
    }

    public void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        handler.removeCallbacks(playThroughDone);
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationCancel(this);
        }
    }
}
