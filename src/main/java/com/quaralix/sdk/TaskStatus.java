/*
 * Status holder for a motion. pause and finish only set flags, which are never cleared here, and
 * onStart and onStop do nothing. count, position and size are public fields written only by other
 * code, and the getters return them as set. isSupported always returns true.
 */
package com.quaralix.sdk;

public final class TaskStatus extends Motion {
    public int count;
    public boolean finished;
    public boolean paused;
    public int position;
    public int size;

    @Override 
    public final void finish() {
        this.finished = true;
    }

    @Override 
    public final void onStart() {
    }

    @Override 
    public final void onStop() {
    }

    @Override 
    public final void pause() {
        this.paused = true;
    }

    @Override 
    public final int getPosition() {
        return this.position;
    }

    @Override 
    public final int getCount() {
        return this.count;
    }

    @Override 
    public final int getSize() {
        return this.size;
    }

    @Override 
    public final boolean isSupported() {
        return true;
    }

    @Override 
    public final boolean isPaused() {
        return this.paused;
    }

    @Override 
    public final boolean isFinished() {
        return this.finished;
    }
}
