/*
 * Holds a three-level config tree: one set of template ints, a list of per-style configs, and
 * within each style a list of entries with three numbered text, colour and keyword slots. Every
 * class is read-only through getters, and each getter hands out the field itself, so lists are
 * live and are null where unset. Every level is Serializable, which Java serialization of the tree
 * needs, since a non-serializable nested field would throw NotSerializableException. No
 * serialVersionUID is declared, so adding or renaming a field makes copies serialized earlier fail
 * with InvalidClassException.
 */
package dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean;

import java.io.Serializable;
import java.util.List;

/** Desktop widget config (getDesktopPendantConfig): template settings and one config per widget style. */
public class DeskWidgetConfigBean implements Serializable {
    private DesktopPendantTemplateVOBean desktopPendantTemplateVO;
    private List<OrdinaryNoticeConfigVOBean> desktopPendantConfigVOList;

    public DesktopPendantTemplateVOBean getDesktopPendantTemplateVO() { return desktopPendantTemplateVO; }
    public List<OrdinaryNoticeConfigVOBean> getDesktopPendantConfigVOList() { return desktopPendantConfigVOList; }

    /**
     * Thirteen plain int settings that sit above the per-style configs. An int field left unset
     * reads 0, so 0 cannot be told apart from absent.
     */
    public static class DesktopPendantTemplateVOBean implements Serializable {
        private int loopMonitorTime;
        private int answerXTrigger;
        private int shortVideoPageStayXSeconds;
        private int singleStartRequestAddMaxNum;
        private int extractAuditPopCloseSwitch;
        /**
         * Shares its name with OrdinaryNoticeConfigVOBean.singleStartRequestAddMaxNum, but the two
         * are separate fields and nothing here relates them.
         */
        private int allRequestAddMaxNum;
        private int extractSuccessPopCloseSwitch;
        private int extractFailurePopCloseSwitch;
        private int tab4ToTab1Switch;
        private int tab4ToTab2Switch;
        private int tab4ToTab3Switch;
        private int startupAppTime;
        private int requestAddMinInterval;

        public int getLoopMonitorTime() { return loopMonitorTime; }
        public int getAnswerXTrigger() { return answerXTrigger; }
        public int getShortVideoPageStayXSeconds() { return shortVideoPageStayXSeconds; }
        public int getSingleStartRequestAddMaxNum() { return singleStartRequestAddMaxNum; }
        public int getExtractAuditPopCloseSwitch() { return extractAuditPopCloseSwitch; }
        public int getAllRequestAddMaxNum() { return allRequestAddMaxNum; }
        public int getExtractSuccessPopCloseSwitch() { return extractSuccessPopCloseSwitch; }
        public int getExtractFailurePopCloseSwitch() { return extractFailurePopCloseSwitch; }
        public int getTab4ToTab1Switch() { return tab4ToTab1Switch; }
        public int getTab4ToTab2Switch() { return tab4ToTab2Switch; }
        public int getTab4ToTab3Switch() { return tab4ToTab3Switch; }
        public int getStartupAppTime() { return startupAppTime; }
        public int getRequestAddMinInterval() { return requestAddMinInterval; }
    }

    /**
     * One widget style. Its id and reminderMinInterval have same-named counterparts in
     * DeskWidgetStatusBean, which records sends per config.
     */
    public static class OrdinaryNoticeConfigVOBean implements Serializable {
        private int id;
        private int notificationBarStyle;
        private int reminderMinInterval;
        private int singleStartRequestAddMaxNum;
        /**
         * outerBackgroundImage, like entranceBackgroundImage below, is a plain string; nothing
         * here checks its form.
         */
        private String outerBackgroundImage;
        private List<OrdinaryNoticeConfigRelationVOListBean> desktopPendantConfigRelationVOList;

        public int getId() { return id; }
        public int getNotificationBarStyle() { return notificationBarStyle; }
        public int getReminderMinInterval() { return reminderMinInterval; }
        public int getSingleStartRequestAddMaxNum() { return singleStartRequestAddMaxNum; }
        public String getOuterBackgroundImage() { return outerBackgroundImage; }
        public List<OrdinaryNoticeConfigRelationVOListBean> getDesktopPendantConfigRelationVOList() { return desktopPendantConfigRelationVOList; }

        /**
         * Colour fields are strings, not parsed ints. DecimalUtils.highlightKeywords, for one,
         * parses such a string with Color.parseColor and falls back to its own default when that
         * throws.
         */
        public static class OrdinaryNoticeConfigRelationVOListBean implements Serializable {
            private int id;
            private int jumpScene;
            private int entranceStyle;
            private String entranceBackgroundImage;
            private String textContent1;
            private String textContent2;
            private String textContent3;
            private String textColor1;
            private String textColor2;
            private String textColor3;
            private String keyWord1;
            private String keyWord2;
            private String keyWord3;
            private String keyWordColor1;
            private String keyWordColor2;
            private String keyWordColor3;
            /**
             * The three slots are separate fields rather than a list, so a fourth slot would need
             * a new field and getter for each of its parts.
             */
            private String xDefinitionNumBer1;
            private String xDefinitionNumBer2;
            private String xDefinitionNumBer3;

            public int getId() { return id; }
            public int getJumpScene() { return jumpScene; }
            public int getEntranceStyle() { return entranceStyle; }
            public String getEntranceBackgroundImage() { return entranceBackgroundImage; }
            public String getTextContent1() { return textContent1; }
            public String getTextContent2() { return textContent2; }
            public String getTextContent3() { return textContent3; }
            public String getTextColor1() { return textColor1; }
            public String getTextColor2() { return textColor2; }
            public String getTextColor3() { return textColor3; }
            public String getKeyWord1() { return keyWord1; }
            public String getKeyWord2() { return keyWord2; }
            public String getKeyWord3() { return keyWord3; }
            public String getKeyWordColor1() { return keyWordColor1; }
            public String getKeyWordColor2() { return keyWordColor2; }
            public String getKeyWordColor3() { return keyWordColor3; }
            /**
             * Getter names keep the field's lower-case x right after "get", as in
             * getxDefinitionNumBer1.
             */
            public String getxDefinitionNumBer1() { return xDefinitionNumBer1; }
            public String getxDefinitionNumBer2() { return xDefinitionNumBer2; }
            public String getxDefinitionNumBer3() { return xDefinitionNumBer3; }
        }
    }
}
