/*
 * A LiteOrm entity stored in the "event" table. Each field is bound to a column by its @Column
 * string, and id is an auto-increment primary key. Times, dates and reminder settings are all
 * Strings, so no format is checked or parsed here. toString dumps every field with decoded labels.
 */
package dlkj.cnpx.ssgjjht.data.model.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.peltenia.ptphoto.StringDecoder;

import java.io.Serializable;

/**
 * The table name comes from this string, not the class name. Changing it points reads and writes
 * at a different table.
 */
@Table("event")
public class EventDataInfo implements Serializable {
    /**
     * Declared with AssignType.AUTO_INCREMENT, so the key is left to the database. A new object
     * holds 0 until one is assigned.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int id;  //数据ID
    @Column("eventType")
    private String eventType;   //类型
    @Column("title")
    private String title;   //标题
    /**
     * Stored as text. Comparing startTime with endTime compares strings unless the caller parses
     * them first.
     */
    @Column("startTime")
    private String startTime;//事件时间
    @Column("endTime")
    private String endTime; //结束时间
    /**
     * birthday, jnDay and the three remind fields are independent strings. Nothing here requires
     * one to be set when another is.
     */
    @Column("birthday")
    private String birthday;
    @Column("jnDay")
    private String jnDay;
    @Column("dayRemind")
    private String dayRemind;//日期提醒
    @Column("birthRemind")
    private String birthRemind;//生日提醒日期
    @Column("jnRemind")
    private String jnRemind;
    /**
     * A free-form string; no repeat rule is interpreted here.
     */
    @Column("repeat")
    private String repeat;//重复
    @Column("remark")
    private String remark;//备注

    public String getBirthday() {
        return birthday;
    }

    public String getBirthRemind() {
        return birthRemind;
    }

    public String getDayRemind() {
        return dayRemind;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEventType() {
        return eventType;
    }

    public int getId() {
        return id;
    }

    public String getJnDay() {
        return jnDay;
    }

    public String getJnRemind() {
        return jnRemind;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepeat() {
        return repeat;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthRemind(String birthRemind) {
        this.birthRemind = birthRemind;
    }

    public void setDayRemind(String dayRemind) {
        this.dayRemind = dayRemind;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * id is the primary key, so changing it changes which stored row this object stands for.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setJnDay(String jnDay) {
        this.jnDay = jnDay;
    }

    public void setJnRemind(String jnRemind) {
        this.jnRemind = jnRemind;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints all twelve fields in declaration order, each behind a decoded label. Null strings
        // appear as "null" and an unsaved id as 0.
        return "" +
                StringDecoder.decode("", "") + id +
                StringDecoder.decode("", "") + eventType + "" +
                StringDecoder.decode("", "") + title + "" +
                StringDecoder.decode("", "") + startTime + "" +
                StringDecoder.decode("", "") + endTime + "" +
                StringDecoder.decode("", "") + birthday + "" +
                StringDecoder.decode("", "") + jnDay + "" +
                StringDecoder.decode("", "") + dayRemind + "" +
                StringDecoder.decode("", "") + birthRemind + "" +
                StringDecoder.decode("", "") + jnRemind + "" +
                StringDecoder.decode("", "") + repeat + "" +
                StringDecoder.decode("", "") + remark + "";
    }
}
