/*
 * Base class for timed ad actions. It keeps only the type, trigger time, duration and two one-way
 * flags. Every hook is a no-op and every progress query returns 0, so subclasses override just
 * what they use.
 */
package com.quaralix.sdk;

/**
 * An action on an ad's timeline (a pop-up, a tip, a coin rain): it has a type (11 coin rain,
 * 21 skip tip, 22 gold tip, 31 pop-up), a trigger time and a duration in seconds, and is triggered,
 * clicked, closed and finished once. The lifecycle hooks (start, stop, pause) and progress values
 * are for subclasses that follow a running task.
 */
public abstract class Motion {

    public int type;
    public int triggerTime;
    public int duration;
    public boolean triggered;
    public boolean finishedFlag;

    public int getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getTriggerTime() {
        return triggerTime;
    }

    /**
     * Validity needs both a positive type and a positive duration; trigger time is not checked, so
     * 0 passes.
     */
    public boolean isValid() {
        return type > 0 && duration > 0;
    }

    public boolean isTriggered() {
        return triggered;
    }

    /**
     * Neither flag is ever cleared in this class, so a triggered or finished motion stays that
     * way.
     */
    public void markTriggered() {
        triggered = true;
    }

    public boolean isFinished() {
        return finishedFlag;
    }

    public void finish() {
        finishedFlag = true;
    }

    public void onClick() {
    }

    public void onClicked() {
    }

    public void onClosed() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void pause() {
    }

    public boolean isPaused() {
        return false;
    }

    public boolean isSupported() {
        return true;
    }

    public int getPosition() {
        return 0;
    }

    public int getCount() {
        return 0;
    }

    public int getSize() {
        return 0;
    }
}
