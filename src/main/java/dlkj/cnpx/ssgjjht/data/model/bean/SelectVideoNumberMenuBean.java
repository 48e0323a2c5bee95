/*
 * Describes one menu entry covering a range of video numbers, from startVideoNumber to
 * endVideoNumber, with a label and a selection flag. Nothing checks that the start is not greater
 * than the end.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

public class SelectVideoNumberMenuBean {

    private int endVideoNumber;
    private String menuName;
    private int startVideoNumber;
    /**
     * Selection state, false until setSelect changes it.
     */
    private boolean isSelect;

    public int getEndVideoNumber() {
        return endVideoNumber;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getStartVideoNumber() {
        return startVideoNumber;
    }

    public boolean isSelect() {return isSelect;}

    public void setEndVideoNumber(int endVideoNumber) {
        this.endVideoNumber = endVideoNumber;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setSelect(boolean select) {isSelect = select;}

    public void setStartVideoNumber(int startVideoNumber) {
        this.startVideoNumber = startVideoNumber;
    }
}
