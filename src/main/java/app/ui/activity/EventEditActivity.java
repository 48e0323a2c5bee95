/*
 * Shows one stored calendar event for viewing, and lets the user edit or delete it. The event
 * comes from a serialized list in the launching intent, and its numeric type (1, 2 or 3) picks
 * which section of the layout is shown and filled. The screen opens read-only; the two header
 * labels act as a small state machine between view mode and edit mode. Date pickers and reminder
 * or repeat dialogs write their choices only into TextViews. saveEvent later copies those texts
 * back into the event, updates the database and closes the screen.
 */
package app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.data.model.bean.EventDataInfo;
import app.utils.DatabaseUtils;
import app.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One screen serves three event kinds by hiding sections, not by switching layouts, so every view
 * field is bound even when its section is gone.
 */
public class EventEditActivity extends AppCompatActivity  {

    /**
     * Section containers: the day* and remind ones belong to type 1, birth* to type 2 and jn* to
     * type 3, as chosen in showEventTypeLayout.
     */
    private ConstraintLayout remindLayout,birthTimeLayout,birthRemindLayout,jnTimeLayout,jnRemindLayout,dayRepeatLayout,dayStartLayout,dayEndLayout;
    private LinearLayout dayLayout,dayRemindLayout;
    private TextView dayStartView,dayEndView,dayRemindView,birthRemindView,jnRemindView,dayRepeatView,birthTimeView,jnTimeView,eventTitleView,leftActionView, rightActionView;
    private EditText titleEdit,remarkEdit;
    private ImageView backImage;
    /**
     * The six option views of whichever reminder or repeat dialog was opened last;
     * showRemindDialog rebinds them each time a dialog is built.
     */
    private TextView remindNoneView,remindMinute5View,remindMinute10View,remindMinute30View,remindHour1View,remindDay1View;
    /**
     * Parsed from the event in initView; saveEvent branches on this value rather than reading the
     * event type again.
     */
    private int planType = 1;
    /**
     * Last option text tapped in a reminder dialog (type 1). It is never cleared, so a later
     * reminder dialog confirmed without a tap reuses it.
     */
    private String remindTextPrimary;
    /**
     * Last option text tapped in the repeat dialog (any type other than 1); kept across dialogs in
     * the same way as the primary text.
     */
    private String remindTextSecondary;
    /**
     * Always the first element of eventList; both initView and saveEvent fetch it again from the
     * list.
     */
    private EventDataInfo event;
    /**
     * The intent must carry a non-empty list; only its first element is ever read or written.
     */
    private List<EventDataInfo> eventList;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_edit);
        BarUtils.setStatusBarColor(this,getResources().getColor(R.color.colorAccent));
        // Unchecked cast of the serialized extra; a missing extra leaves the list null, and
        // initView then fails on get(0).
        eventList = (List<EventDataInfo>) getIntent().getSerializableExtra(StringDecoder.decode("", ""));
        initView();
    }

    //初始化控件
    private void initView() {
        //控件
        remindLayout = findViewById(R.id.cl_remind);
        dayLayout = findViewById(R.id.ll_day);
        dayRemindLayout = findViewById(R.id.ll_day_remind);
        birthTimeLayout = findViewById(R.id.cl_birthTime);
        birthRemindLayout = findViewById(R.id.cl_birthDay_remind);
        jnTimeLayout = findViewById(R.id.cl_jnTime);
        jnRemindLayout = findViewById(R.id.cl_jnDay_remind);
        dayRepeatLayout = findViewById(R.id.cl_day_repeat);
        dayStartLayout = findViewById(R.id.cl_day_start);
        dayEndLayout = findViewById(R.id.cl_day_end);
        dayStartView = findViewById(R.id.tv_day_start);
        dayEndView = findViewById(R.id.tv_day_end);
        dayRemindView = findViewById(R.id.tv_day_remind);
        birthRemindView = findViewById(R.id.tv_birth_remind);
        jnRemindView = findViewById(R.id.tv_jn_remind);
        dayRepeatView = findViewById(R.id.tv_day_repeat);
        birthTimeView = findViewById(R.id.tv_birth_time);
        jnTimeView = findViewById(R.id.tv_jn_time);
        titleEdit = findViewById(R.id.et_title);
        remarkEdit = findViewById(R.id.et_remark);
        eventTitleView = findViewById(R.id.tv_event_title);
        leftActionView = findViewById(R.id.tv_cancel);
        rightActionView = findViewById(R.id.tv_complete);
        backImage = findViewById(R.id.iv_add_back);
        //1、得到事件
        event = eventList.get(0);
        //2、判断事件类型，加载不同的view
        planType =Integer.parseInt(event.getEventType());
        // Each branch fills only the views of its own section; a type outside 1 to 3 leaves every
        // section as inflated and all fields empty.
        if(1 == planType){
            eventTitleView.setText(StringDecoder.decode("", ""));
            showEventTypeLayout(planType);
            titleEdit.setText(event.getTitle());
            dayStartView.setText(event.getStartTime());
            dayEndView.setText(event.getEndTime());
            dayRemindView.setText(event.getDayRemind());
            dayRepeatView.setText(event.getRepeat());
            remarkEdit.setText(event.getRemark());
        }else if(2 == planType){
            eventTitleView.setText(StringDecoder.decode("", ""));
            showEventTypeLayout(planType);
            titleEdit.setText(event.getTitle());
            birthTimeView.setText(event.getBirthday());
            birthRemindView.setText(event.getBirthRemind());
            remarkEdit.setText(event.getRemark());
        }else if(3 == planType){
            eventTitleView.setText(StringDecoder.decode("", ""));
            showEventTypeLayout(planType);
            titleEdit.setText(event.getTitle());
            jnTimeView.setText(event.getJnDay());
            jnRemindView.setText(event.getJnRemind());
            remarkEdit.setText(event.getRemark());
        }
        //3、日程日期选择器显示的列
        List<Integer> type1 = new ArrayList<>();
        // Display-type codes handed to the schedule start and end pickers; they get five codes
        // while the birthday and jn pickers get three.
        type1.add(0);
        type1.add(1);
        type1.add(2);
        type1.add(3);
        type1.add(4);
        //3、设置控件事件并显示
        dayStartLayout.setOnClickListener(view -> showDayStartPicker(type1,view));
        dayEndLayout.setOnClickListener(view -> showDayEndPicker(type1,view));
        remindLayout.setOnClickListener(this::showDayRemindDialog);
        dayRepeatLayout.setOnClickListener(this::showDayRepeatDialog);
        //3、显示生日提醒
        birthRemindLayout.setOnClickListener(this::showBirthRemindDialog);
        //3、显示jn提醒
        jnRemindLayout.setOnClickListener(this::showJnRemindDialog);
        //3、选择生日和jn日期类型。
        List<Integer> type2 = new ArrayList<>();
        // Shorter code list shared by the birthday and jn pickers.
        type2.add(0);
        type2.add(1);
        type2.add(2);
        //3、设置生日和jn日期事件
        birthTimeLayout.setOnClickListener(view -> showBirthDatePicker(type2,view));
        jnTimeLayout.setOnClickListener(view -> showJnDatePicker(type2,view));
        //4、选择取消和完成。
        leftActionView.setOnClickListener(view->onLeftActionClicked(view));
        rightActionView.setOnClickListener(view -> onRightActionClicked(view));
        // All listeners are attached before the read-only switch that follows, because
        // setOnClickListener makes a view clickable again; reversing the order would leave the
        // rows tappable in view mode.
        backImage.setOnClickListener(view -> onBackClicked(view));
        //默认设置控件不可编辑
        setEditable(false);
    }

    /**
     * The back arrow behaves like the system back key and leaves without saving.
     */
    private void onBackClicked(View v){
        onBackPressed();
    }

    /**
     * The left label tells the mode. When it matches the view-mode label it asks to delete;
     * otherwise it cancels editing. Cancelling only resets editability and labels, and text the
     * user changed stays in the views until the screen closes.
     */
    private void onLeftActionClicked(View view){
        // getText returns a CharSequence, so equals compares against whatever the TextView holds;
        // this works only while the label was set from a plain String.
        if(StringDecoder.decode("", "").equals(leftActionView.getText())){
            // The delete dialog reads the type from the event again instead of using planType,
            // which holds the same value at this point.
            showDeleteDialog(Integer.parseInt(event.getEventType()));
        }else{
            leftActionView.setText(StringDecoder.decode("", ""));
            rightActionView.setText(StringDecoder.decode("", ""));
            //默认设置控件不可编辑
            setEditable(false);
        }
    }

    /**
     * In view mode the right label starts editing; in edit mode the same button saves.
     */
    private void onRightActionClicked(View view){
        // Matching the view-mode label means editing has not begun yet.
        if(StringDecoder.decode("", "").equals(rightActionView.getText())){
            //设置控件可编辑
            setEditable(true);
            leftActionView.setText(StringDecoder.decode("", ""));
            rightActionView.setText(StringDecoder.decode("", ""));
        }else{
            //保存数据
            saveEvent();
        }
    }

    /**
     * Writes the section's visible texts back into the event and persists it, then closes the
     * screen. Only the fields of the current planType are touched, so fields of the other kinds
     * keep what the event held.
     */
    private void saveEvent() {
        // The database is opened lazily here if no earlier screen did it; update below needs it.
        if(DatabaseUtils.getDb() == null){
            //初始化数据库
            DatabaseUtils.init(this,StringDecoder.decode("", ""));
        }
        //1、得到事件
        event = eventList.get(0);
        //2、判断事件类型，保存数据。
        if(1 == planType){
            //设置事件类型
            event.setEventType(StringDecoder.decode("", ""));
            //事件标题
            event.setTitle(titleEdit.getText().toString());
            //开始时间
            event.setStartTime(dayStartView.getText().toString());
            //结束时间
            event.setEndTime(dayEndView.getText().toString());
            //日程提醒
            event.setDayRemind(dayRemindView.getText().toString());
            //重复
            event.setRepeat(dayRepeatView.getText().toString());
            //备注
            event.setRemark(remarkEdit.getText().toString());
        }else if(2 == planType){
            //设置事件类型
            event.setEventType(StringDecoder.decode("", ""));
            //事件标题
            event.setTitle(titleEdit.getText().toString());
            //生日时间
            event.setBirthday(birthTimeView.getText().toString());
            //生日提醒
            event.setBirthRemind(birthRemindView.getText().toString());
            //备注
            event.setRemark(remarkEdit.getText().toString());
        }else if(3 == planType){
            //设置事件类型
            event.setEventType(StringDecoder.decode("", ""));
            //事件标题
            event.setTitle(titleEdit.getText().toString());
            //jn日期
            event.setJnDay(jnTimeView.getText().toString());
            //jn提醒
            event.setJnRemind(jnRemindView.getText().toString());
            //备注
            event.setRemark(remarkEdit.getText().toString());
        }
        //3、保存数据
        DatabaseUtils.update(event);
        // Closing right after the update sends the user back without showing the saved state on
        // this screen.
        finish();
    }

    /**
     * Shows exactly one section pair, the day pair for 1, birthday for 2 and jn for 3, and hides
     * the other two. Any other value changes nothing.
     */
    private void showEventTypeLayout(int type){
        if(1 == type){
            dayLayout.setVisibility(View.VISIBLE);
            dayRemindLayout.setVisibility(View.VISIBLE);
            birthTimeLayout.setVisibility(View.GONE);
            birthRemindLayout.setVisibility(View.GONE);
            jnTimeLayout.setVisibility(View.GONE);
            jnRemindLayout.setVisibility(View.GONE);
        }else if(2 == type){
            dayLayout.setVisibility(View.GONE);
            dayRemindLayout.setVisibility(View.GONE);
            birthTimeLayout.setVisibility(View.VISIBLE);
            birthRemindLayout.setVisibility(View.VISIBLE);
            jnTimeLayout.setVisibility(View.GONE);
            jnRemindLayout.setVisibility(View.GONE);
        }else if(3 == type){
            dayLayout.setVisibility(View.GONE);
            dayRemindLayout.setVisibility(View.GONE);
            birthTimeLayout.setVisibility(View.GONE);
            birthRemindLayout.setVisibility(View.GONE);
            jnTimeLayout.setVisibility(View.VISIBLE);
            jnRemindLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles every input of all three sections, including hidden ones, and sets the header labels
     * for the mode. With false, the edit texts cannot take focus by touch, so no keyboard opens,
     * and the rows ignore taps.
     */
    private void setEditable(boolean editor){
        if(!editor){
            titleEdit.setFocusableInTouchMode(false);
            dayStartLayout.setClickable(false);
            dayEndLayout.setClickable(false);
            remindLayout.setClickable(false);
            dayRepeatLayout.setClickable(false);
            remarkEdit.setFocusableInTouchMode(false);
            birthTimeLayout.setClickable(false);
            birthRemindLayout.setClickable(false);
            jnTimeLayout.setClickable(false);
            jnRemindLayout.setClickable(false);
            // View-mode labels: onLeftActionClicked and onRightActionClicked compare against these
            // texts to tell the mode.
            leftActionView.setText(StringDecoder.decode("", ""));
            rightActionView.setText(StringDecoder.decode("", ""));
        }else{
            titleEdit.setFocusableInTouchMode(true);
            dayStartLayout.setClickable(true);
            dayEndLayout.setClickable(true);
            remindLayout.setClickable(true);
            dayRepeatLayout.setClickable(true);
            remarkEdit.setFocusableInTouchMode(true);
            birthTimeLayout.setClickable(true);
            birthRemindLayout.setClickable(true);
            jnTimeLayout.setClickable(true);
            jnRemindLayout.setClickable(true);
            // Edit-mode labels; they no longer match the view-mode texts, so the buttons switch to
            // cancel and save.
            leftActionView.setText(StringDecoder.decode("", ""));
            rightActionView.setText(StringDecoder.decode("", ""));
        }
    }

    /**
     * Bottom sheet that confirms deletion; the eventType selects the title and message texts for
     * the three kinds.
     */
    private void showDeleteDialog(int eventType) {
        View view = View.inflate(this, R.layout.pop_delete, null);
        AlertDialog dialog = new AlertDialog.Builder(this,R.style.myDialog_Common).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setView(view);
        // The dialog is shown before its window is resized, so the full screen width and bottom
        // gravity apply to the displayed window.
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // These lookups come after show(), since an AlertDialog installs its content only when
        // first shown; looked up earlier they would return null.
        TextView titleView = dialog.findViewById(R.id.tv_delete_title);
        TextView contentView = dialog.findViewById(R.id.tv_delete_title_copy);
        // A type outside 1 to 3 leaves the texts as they are in the layout.
        if(1 == eventType){
            titleView.setText(StringDecoder.decode("", ""));
            contentView.setText(StringDecoder.decode("", ""));
        }else if(2 == eventType){
            titleView.setText(StringDecoder.decode("", ""));
            contentView.setText(StringDecoder.decode("", ""));
        }else if(3 == eventType){
            titleView.setText(StringDecoder.decode("", ""));
            contentView.setText(StringDecoder.decode("", ""));
        }
        TextView cancelView = dialog.findViewById(R.id.tv_delete_cancel);
        // Cancel only dismisses; confirming deletes and also finishes the activity.
        TextView completeView = dialog.findViewById(R.id.tv_delete_ok);
        //取消键
        cancelView.setOnClickListener(view1 -> dialog.dismiss());
        //确定键
        completeView.setOnClickListener(view12 -> deleteEvent(dialog,view12));
    }

    /**
     * Deletes the matching rows, then closes both the dialog and the screen.
     */
    private void deleteEvent(AlertDialog dialog,View view){
        Log.d(StringDecoder.decode("", ""),StringDecoder.decode("", "")+event.getTitle());
        // The event title is the only selection argument, so the rows removed are chosen by title,
        // and every stored event with that title matches.
        DatabaseUtils.deleteWhere(EventDataInfo.class,StringDecoder.decode("", ""),new String[]{event.getTitle()});
        dialog.dismiss();
        finish();
    }

    //日提醒对话框
    private void showDayRemindDialog(View v) {
        // Arguments of showRemindDialog: cancellable, type 1 (reminder layout) and status 0
        // (target is the day reminder view).
        showRemindDialog(this,true,1,0);
    }

    //日重复对话框
    private void showDayRepeatDialog(View v) {
        // Type 2 selects the repeat layout; status is not used for that type.
        showRemindDialog(this,true,2,0);
    }

    //生日提醒对话框
    private void showBirthRemindDialog(View v){
        // Status 1 sends the confirmed reminder to the birthday reminder view.
        showRemindDialog(this,true,1,1);
    }

    //jn提醒对话框
    private void showJnRemindDialog(View v) {
        // Status 2 sends the confirmed reminder to the jn reminder view.
        showRemindDialog(this,true,1,2);
    }

    /**
     * Builds a reminder (type 1) or repeat (any other type) bottom sheet. Both layouts must have
     * the cancel, complete and six option ids. Taps only record text in remindTextPrimary or
     * remindTextSecondary; confirmRemind moves that text to a view.
     */
    private void showRemindDialog(Context context, boolean isCancel,int type,int status){
        View view = null;
        // Only type 1 gets the reminder layout, so type 2 or any other value gets the repeat
        // layout.
        if(type == 1){
            view = View.inflate(context, R.layout.pop_remind, null);
        }else{
            view = View.inflate(context, R.layout.pop_repeat, null);
        }
        AlertDialog dialog = new AlertDialog.Builder(context,R.style.myDialog_Common).create();
        // Every caller passes true, so tapping outside or pressing back dismisses without applying
        // a choice.
        dialog.setCanceledOnTouchOutside(isCancel);
        dialog.setCancelable(isCancel);
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView cancelView = dialog.findViewById(R.id.tv_cancel);
        TextView completeView = dialog.findViewById(R.id.tv_complete);
        cancelView.setOnClickListener(view13 -> dialog.dismiss());
        // Captured by the confirm and option listeners so that each tap knows which field and
        // target view it belongs to.
        int type1 = type;
        int status1 = status;
        completeView.setOnClickListener(view1 -> confirmRemind(type1,status1,dialog,view1));

        // Rebinding the shared fields to this dialog's views keeps highlightRemindOption and the
        // select methods working on the dialog now on screen.
        remindNoneView = dialog.findViewById(R.id.tv_null);
        remindMinute5View = dialog.findViewById(R.id.tv_minute5);
        remindMinute10View = dialog.findViewById(R.id.tv_minute10);
        remindMinute30View = dialog.findViewById(R.id.tv_minute30);
        remindHour1View = dialog.findViewById(R.id.tv_hour1);
        remindDay1View = dialog.findViewById(R.id.tv_day1);
        remindNoneView.setOnClickListener(view14 -> selectRemindNone(type1,view14));
        remindMinute5View.setOnClickListener(view15 -> selectRemindMinute5(type1,view15));
        remindMinute10View.setOnClickListener(view16 -> selectRemindMinute10(type1,view16));
        remindMinute30View.setOnClickListener(view17 -> selectRemindMinute30(type1,view17));
        remindHour1View.setOnClickListener(view18 -> selectRemindHour1(type1,view18));
        remindDay1View.setOnClickListener(view19 -> selectRemindDay1(type1,view19));
    }

    /**
     * Each of the six select methods highlights its own index and stores its own view's label;
     * type 1 fills the reminder text and any other type fills the repeat text.
     */
    private void selectRemindNone(int type,View view){
        highlightRemindOption(0);
        if(1 == type){
            remindTextPrimary = remindNoneView.getText().toString();
        }else{
            remindTextSecondary = remindNoneView.getText().toString();
        }
    }

    private void selectRemindMinute5(int type,View view){
        highlightRemindOption(1);
        if(1 == type){
            remindTextPrimary = remindMinute5View.getText().toString();
        }else{
            remindTextSecondary = remindMinute5View.getText().toString();
        }
    }

    private void selectRemindMinute10(int type,View view){
        highlightRemindOption(2);
        if(1 == type){
            remindTextPrimary = remindMinute10View.getText().toString();
        }else{
            remindTextSecondary = remindMinute10View.getText().toString();
        }
    }

    private void selectRemindMinute30(int type,View view){
        highlightRemindOption(3);
        if(1 == type){
            remindTextPrimary = remindMinute30View.getText().toString();
        }else{
            remindTextSecondary = remindMinute30View.getText().toString();
        }
    }

    private void selectRemindHour1(int type,View view){
        highlightRemindOption(4);
        if(1 == type){
            remindTextPrimary = remindHour1View.getText().toString();
        }else{
            remindTextSecondary = remindHour1View.getText().toString();
        }
    }

    private void selectRemindDay1(int type,View view){
        highlightRemindOption(5);
        if(1 == type){
            remindTextPrimary = remindDay1View.getText().toString();
        }else{
            remindTextSecondary = remindDay1View.getText().toString();
        }
    }

    /**
     * Gives the checked background to the option at index 0 to 5, in dialog order, and the
     * unchecked one to the other five. Any other index leaves the backgrounds unchanged.
     */
    private void highlightRemindOption(int index){
        if(index == 0){
            remindNoneView.setBackgroundResource(R.drawable.bg_add_remind_checked);
            remindMinute5View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute10View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute30View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindHour1View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindDay1View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
        }else if(index == 1){
            remindNoneView.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute5View.setBackgroundResource(R.drawable.bg_add_remind_checked);
            remindMinute10View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute30View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindHour1View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindDay1View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
        }else if(index == 2){
            remindNoneView.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute5View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute10View.setBackgroundResource(R.drawable.bg_add_remind_checked);
            remindMinute30View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindHour1View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindDay1View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
        }else if(index == 3){
            remindNoneView.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute5View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute10View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute30View.setBackgroundResource(R.drawable.bg_add_remind_checked);
            remindHour1View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindDay1View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
        }else if(index == 4){
            remindNoneView.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute5View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute10View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute30View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindHour1View.setBackgroundResource(R.drawable.bg_add_remind_checked);
            remindDay1View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
        }else if(index == 5){
            remindNoneView.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute5View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute10View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindMinute30View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindHour1View.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
            remindDay1View.setBackgroundResource(R.drawable.bg_add_remind_checked);
        }
    }

    //处理提醒信息
    private void confirmRemind(int type,int status,AlertDialog dialog,View view){
        // Applies a choice only if one was recorded. For example, type 1 with status 1 and a
        // stored text sets birthRemindView; type 2 sets dayRepeatView. The dialog closes in every
        // case.
        if(type == 1 && remindTextPrimary != null){
            if(status == 0){
                dayRemindView.setText(remindTextPrimary);
            }else if(status == 1){
                birthRemindView.setText(remindTextPrimary);
            }else if(status == 2){
                jnRemindView.setText(remindTextPrimary);
            }
        }else if(type != 1 && remindTextSecondary != null){
            dayRepeatView.setText(remindTextSecondary);
        }
        dialog.dismiss();
    }

    /**
     * Card date picker for the schedule start. The chosen time reaches the screen through
     * DayStartListener, onDayStartChosen and updateDayStart.
     */
    private void showDayStartPicker(List<Integer> types, View v) {
        CardDatePickerDialog dialog = new CardDatePickerDialog.Builder(this).
                setTitle(StringDecoder.decode("", ""))
                .showBackNow(false) // 显示返回今天按钮
                .setDisplayType(types)
                .setOnChoose(StringDecoder.decode("", ""),new DayStartListener(this)).build();
        dialog.show();
    }

    /**
     * Formats the picked timestamp with DateUtils and a decoded pattern. saveEvent later stores
     * the text as shown, not the timestamp.
     */
    private Unit updateDayStart(Long timeStamp){
        // 选中的具体日期的毫秒表示
        dayStartView.setText(DateUtils.formatTime(timeStamp, StringDecoder.decode("", "")));
        return null;
    }

    /**
     * Static adapter from the picker's Kotlin Function1 callback to the activity. It holds the
     * activity reference explicitly instead of capturing it implicitly.
     */
    private static class DayStartListener implements Function1<Long, Unit> {

        private EventEditActivity activity;

        public DayStartListener(EventEditActivity activity){
            this.activity = activity;
        }

        @Override
        public Unit invoke(Long aLong) {
            activity.onDayStartChosen(aLong);
            return null;
        }
    }

    /**
     * Entry point used by DayStartListener; it only forwards to updateDayStart.
     */
    public Unit onDayStartChosen(Long v){
        updateDayStart(v);
        return null;
    }

    /**
     * Same flow as the start picker, but it fills the schedule end view through DayEndListener.
     */
    private void showDayEndPicker(List<Integer> types, View v) {
        CardDatePickerDialog dialog = new CardDatePickerDialog.Builder(this).
                setTitle(StringDecoder.decode("", ""))
                .showBackNow(false) // 显示返回今天按钮
                .setDisplayType(types)
                .setOnChoose(StringDecoder.decode("", ""),new DayEndListener(this)).build();
        dialog.show();
    }

    private Unit updateDayEnd(Long timeStamp){
        // 选中的具体日期的毫秒表示
        dayEndView.setText(DateUtils.formatTime(timeStamp, StringDecoder.decode("", "")));
        return null;
    }

    /**
     * Forwards the chosen end timestamp to onDayEndChosen.
     */
    private static class DayEndListener implements Function1<Long,Unit> {

        private EventEditActivity activity;

        public DayEndListener(EventEditActivity activity){
            this.activity = activity;
        }

        @Override
        public Unit invoke(Long aLong) {
            activity.onDayEndChosen(aLong);
            return null;
        }
    }

    public Unit onDayEndChosen(Long v){
        updateDayEnd(v);
        return null;
    }

    /**
     * Birthday date picker; the type2 codes are passed as its display types, and
     * DayStartListener's pattern of callbacks repeats through BirthDateListener.
     */
    private void showBirthDatePicker(List<Integer> types, View v) {
        CardDatePickerDialog dialog = new CardDatePickerDialog.Builder(this).
                setTitle(StringDecoder.decode("", ""))
                .showBackNow(false) // 显示返回今天按钮
                .setDisplayType(types)
                .setOnChoose(StringDecoder.decode("", ""),new BirthDateListener(this)).build();
        dialog.show();
    }

    /**
     * Forwards the chosen birthday timestamp to onBirthTimeChosen.
     */
    private static class BirthDateListener implements Function1<Long,Unit> {

        private EventEditActivity activity;

        public BirthDateListener(EventEditActivity activity){
            this.activity = activity;
        }

        @Override
        public Unit invoke(Long aLong) {
            activity.onBirthTimeChosen(aLong);
            return null;
        }
    }

    /**
     * Forwards to updateBirthTime, which writes the formatted date into birthTimeView.
     */
    public Unit onBirthTimeChosen(Long v){
        updateBirthTime(v);
        return null;
    }

    /**
     * Same formatting step as updateDayStart, applied to the birthday view.
     */
    private Unit updateBirthTime(Long timeStamp){
        // 选中的具体日期的毫秒表示
        birthTimeView.setText(DateUtils.formatTime(timeStamp, StringDecoder.decode("", "")));
        return null;
    }

    /**
     * Date picker for the jn day; it uses the same codes and flow as the birthday picker, through
     * JnDateListener.
     */
    private void showJnDatePicker(List<Integer> types, View v) {
        CardDatePickerDialog dialog = new CardDatePickerDialog.Builder(this).
                setTitle(StringDecoder.decode("", ""))
                .showBackNow(false) // 显示返回今天按钮
                .setDisplayType(types)
                .setOnChoose(StringDecoder.decode("", ""),new JnDateListener(this)).build();
        dialog.show();
    }

    /**
     * Forwards the chosen jn timestamp to onJnTimeChosen.
     */
    private static class JnDateListener implements Function1<Long,Unit> {

        private EventEditActivity activity;

        public JnDateListener(EventEditActivity activity){
            this.activity = activity;
        }

        @Override
        public Unit invoke(Long aLong) {
            activity.onJnTimeChosen(aLong);
            return null;
        }
    }

    /**
     * Forwards to updateJnTime.
     */
    public Unit onJnTimeChosen(Long v){
        updateJnTime(v);
        return null;
    }

    /**
     * Writes the formatted jn date into jnTimeView, where saveEvent reads it for type 3.
     */
    private Unit updateJnTime(Long timeStamp){
        // 选中的具体日期的毫秒表示
        jnTimeView.setText(DateUtils.formatTime(timeStamp, StringDecoder.decode("", "")));
        return null;
    }
}
