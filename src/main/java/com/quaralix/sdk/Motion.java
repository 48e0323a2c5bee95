package com.quaralix.sdk;

// 广告上的一个互动动作（如定时弹出的提示），被触发、点击或关闭
public interface Motion {
    int getType();

    int getDuration();

    int getTriggerTime();

    boolean isValid();

    boolean isTriggered();

    void markTriggered();

    boolean isFinished();

    void finish();

    void onClick();

    void onClicked();

    void onClosed();
}
