package dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean;

import java.io.Serializable;
import java.util.List;

/** Desktop-widget config: the template (limits and intervals) and one entry per widget. */
public class DeskWidgetConfigBean implements Serializable {
    private DesktopPendantTemplateVOBean desktopPendantTemplateVO;
    private List<OrdinaryNoticeConfigVOBean> desktopPendantConfigVOList;

    public DesktopPendantTemplateVOBean getDesktopPendantTemplateVO() { return desktopPendantTemplateVO; }
    public List<OrdinaryNoticeConfigVOBean> getDesktopPendantConfigVOList() { return desktopPendantConfigVOList; }

    public static class DesktopPendantTemplateVOBean implements Serializable {
        private int allRequestAddMaxNum;
        private int answerXTrigger;
        private int extractAuditPopCloseSwitch;
        private int extractFailurePopCloseSwitch;
        private int extractSuccessPopCloseSwitch;
        private int loopMonitorTime;
        private int requestAddMinInterval;
        private int shortVideoPageStayXSeconds;
        private int singleStartRequestAddMaxNum;
        private int startupAppTime;

        public int getAllRequestAddMaxNum() { return allRequestAddMaxNum; }
        public int getAnswerXTrigger() { return answerXTrigger; }
        public int getExtractAuditPopCloseSwitch() { return extractAuditPopCloseSwitch; }
        public int getExtractFailurePopCloseSwitch() { return extractFailurePopCloseSwitch; }
        public int getExtractSuccessPopCloseSwitch() { return extractSuccessPopCloseSwitch; }
        public int getLoopMonitorTime() { return loopMonitorTime; }
        public int getRequestAddMinInterval() { return requestAddMinInterval; }
        public int getShortVideoPageStayXSeconds() { return shortVideoPageStayXSeconds; }
        public int getSingleStartRequestAddMaxNum() { return singleStartRequestAddMaxNum; }
        public int getStartupAppTime() { return startupAppTime; }
    }

    public static class OrdinaryNoticeConfigVOBean implements Serializable {
        private int id;
        private int notificationBarStyle;
        private int reminderMinInterval;
        private int singleStartRequestAddMaxNum;
        private String outerBackgroundImage;
        private List<OrdinaryNoticeConfigRelationVOListBean> desktopPendantConfigRelationVOList;

        public int getId() { return id; }
        public int getNotificationBarStyle() { return notificationBarStyle; }
        public int getReminderMinInterval() { return reminderMinInterval; }
        public int getSingleStartRequestAddMaxNum() { return singleStartRequestAddMaxNum; }
        public String getOuterBackgroundImage() { return outerBackgroundImage; }
        public List<OrdinaryNoticeConfigRelationVOListBean> getDesktopPendantConfigRelationVOList() { return desktopPendantConfigRelationVOList; }

        public static class OrdinaryNoticeConfigRelationVOListBean implements Serializable {
            private int id;
            private int jumpScene;
            private int entranceStyle;
            private String entranceBackgroundImage;

            public int getId() { return id; }
            public int getJumpScene() { return jumpScene; }
            public int getEntranceStyle() { return entranceStyle; }
            public String getEntranceBackgroundImage() { return entranceBackgroundImage; }
        }
    }
}
