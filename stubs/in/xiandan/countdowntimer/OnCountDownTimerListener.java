// Stand-in for CountDownTimerSupport's (in.xiandan.countdowntimer) listener: ticks with the time left,
// then either finish or cancel.
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {

    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
