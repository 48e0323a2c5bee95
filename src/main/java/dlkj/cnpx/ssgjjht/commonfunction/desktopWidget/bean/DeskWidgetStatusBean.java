/*
 * A mutable local record for one widget config: id and interval can only be set, and only
 * currentSendNumber can be read back. Unlike the config beans, it is not Serializable.
 */
package dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean;

/** Local send record of one desktop widget config (how often its pin prompt was sent). */
public class DeskWidgetStatusBean {
    private int id;
    private int reminderMinInterval;
    private int currentSendNumber;

    public void setId(int id) { this.id = id; }
    public void setReminderMinInterval(int reminderMinInterval) { this.reminderMinInterval = reminderMinInterval; }
    public int getCurrentSendNumber() { return currentSendNumber; }
    public void setCurrentSendNumber(int currentSendNumber) { this.currentSendNumber = currentSendNumber; }
}
