/*
 * Holds one tab's id and name with two flags. A new tab starts unselected (isSelect false) and
 * with isChangeColor true unless a setter changes them.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

public class TabLayoutBean {

    private String tabId;
    private String tabName;
    private boolean isSelect = false;
    /**
     * Defaults to true, unlike isSelect, so a new tab has it on.
     */
    private boolean isChangeColor = true;

    public String getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean isChangeColor() {
        return isChangeColor;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChangeColor(boolean changeColor) {
        isChangeColor = changeColor;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
