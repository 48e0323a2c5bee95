package dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean;

import java.io.Serializable;

/** What the app keeps per widget between fetches: how often it was offered and how long to wait. */
public class DeskWidgetStatusBean implements Serializable {
    private int id;
    private int currentSendNumber;
    private int reminderMinInterval;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getCurrentSendNumber() { return currentSendNumber; }
    public void setCurrentSendNumber(int currentSendNumber) { this.currentSendNumber = currentSendNumber; }
    public int getReminderMinInterval() { return reminderMinInterval; }
    public void setReminderMinInterval(int reminderMinInterval) { this.reminderMinInterval = reminderMinInterval; }
}
