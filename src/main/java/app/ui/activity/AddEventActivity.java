/*
 * Lets the user build one entry of three kinds (a day entry with start, end, remind and repeat; a
 * birthday; or an anniversary) and store it through DatabaseUtils. onCreate inflates the layout,
 * and initView binds the views, wires the listeners and shows the default kind. The selectedType
 * field, set by the radio listeners, decides three things: which panels showTypeLayout reveals,
 * which checks validateInput runs, and which texts saveEvent copies. Remind and repeat choices
 * share one bottom dialog: tapping an option stashes its label in remindValue or repeatValue, and
 * confirmRemind then writes it into the target TextView. Date pickers write formatted times into
 * TextViews, and saving reads back those displayed texts rather than any stored millis.
 */
package app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.data.model.bean.EventDataInfo;
import app.utils.DateUtils;
import app.utils.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 添加事件
 * */

public class AddEventActivity extends AppCompatActivity {

    /**
     * Clickable row that opens the remind dialog for the day kind; dayRemindLayout below only has
     * its visibility switched.
     */
    private ConstraintLayout remindLayout;
    private RadioButton dayRadio;
    private RadioButton birthdayRadio;
    private RadioButton jnDayRadio;
    /**
     * Panel pairs that showTypeLayout shows or hides, one pair per kind.
     */
    private ShapeLinearLayout dayLayout;
    private ShapeLinearLayout dayRemindLayout;
    private ShapeConstraintLayout birthTimeLayout;
    private ShapeConstraintLayout birthRemindLayout;
    private ShapeConstraintLayout jnTimeLayout;
    private ShapeConstraintLayout jnRemindLayout;
    private ConstraintLayout dayRepeatLayout;
    private ConstraintLayout dayStartLayout;
    private ConstraintLayout dayEndLayout;
    /**
     * Displayed values that saveEvent copies verbatim, so what the user sees is exactly what gets
     * stored.
     */
    private TextView dayStartText;
    private TextView dayEndText;
    private TextView dayRemindText;
    private TextView birthRemindText;
    private TextView jnRemindText;
    private TextView dayRepeatText;
    private TextView birthTimeText;
    private TextView jnTimeText;
    private ImageView cancelIcon;
    private ImageView completeIcon;
    private ImageView backIcon;
    private EditText titleEdit;
    private EditText remarkEdit;
    private TextView textCount;
    /**
     * 1 is the day kind, 2 birthday, 3 anniversary; it starts at 1 to match dayRadio being checked
     * in initRadios. Any other value would leave the panels as they are, skip every kind check and
     * save an entry with only nothing kind-specific set.
     */
    private int selectedType = 1;
    /**
     * Rebound each time showRemindDialog opens, so these always refer to the views of the most
     * recently opened dialog; the select and highlight methods depend on that.
     */
    private TextView remindNone;
    private TextView remindMinute5;
    private TextView remindMinute10;
    private TextView remindMinute30;
    private TextView remindHour1;
    private TextView remindDay1;
    /**
     * Hold the label of the last option tapped and stay null until a first tap. They survive
     * across dialogs, so confirming without tapping writes the earlier choice, even one made for
     * another target.
     */
    private String remindValue;
    private String repeatValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there reads from it.
        setContentView(R.layout.activity_add_event);

        BarUtils.setStatusBarColor(
                this, getResources().getColor(R.color.color_DA2B2B));
        // Runs last so the status bar colour is applied before the views are wired.
        initView();
    }

    private void initView() {
        remindLayout = findViewById(R.id.cl_remind);
        dayRadio = findViewById(R.id.rb_day);
        birthdayRadio = findViewById(R.id.rb_birthday);
        jnDayRadio = findViewById(R.id.rb_jnday);
        dayLayout = findViewById(R.id.ll_day);
        dayRemindLayout = findViewById(R.id.ll_day_remind);
        birthTimeLayout = findViewById(R.id.cl_birthTime);
        birthRemindLayout = findViewById(R.id.cl_birthDay_remind);
        jnTimeLayout = findViewById(R.id.cl_jnTime);
        jnRemindLayout = findViewById(R.id.cl_jnDay_remind);
        dayRepeatLayout = findViewById(R.id.cl_day_repeat);
        dayStartLayout = findViewById(R.id.cl_day_start2);
        dayEndLayout = findViewById(R.id.cl_day_end);
        dayStartText = findViewById(R.id.tv_day_start);
        dayEndText = findViewById(R.id.tv_day_end);
        dayRemindText = findViewById(R.id.tv_day_remind);
        birthRemindText = findViewById(R.id.tv_birth_remind);
        jnRemindText = findViewById(R.id.tv_jn_remind);
        dayRepeatText = findViewById(R.id.tv_day_repeat);
        birthTimeText = findViewById(R.id.tv_birth_time);
        jnTimeText = findViewById(R.id.tv_jn_time);

        cancelIcon = findViewById(R.id.iv_add_cancel);
        backIcon = findViewById(R.id.iv_add_back);
        completeIcon = findViewById(R.id.iv_add_complete);
        titleEdit = findViewById(R.id.et_title);
        remarkEdit = findViewById(R.id.et_remark);
        textCount = findViewById(R.id.tv_text_count);

        // Must follow the lookups above, since it calls showTypeLayout on the panel fields.
        initRadios();

        // All four rows open the same dialog, told apart by (type, tag): remind (1, 0), repeat (2,
        // 0), birthday remind (1, 1), anniversary remind (1, 2).
        remindLayout.setOnClickListener(view -> onDayRemindClick(view));
        dayRepeatLayout.setOnClickListener(view -> onRepeatClick(view));
        birthRemindLayout.setOnClickListener(view -> onBirthRemindClick(view));
        jnRemindLayout.setOnClickListener(view -> onJnRemindClick(view));
        // 日期选择器的显示类型
        List typeList = new ArrayList<>();
        typeList.add(0);
        typeList.add(1);
        typeList.add(2);
        typeList.add(3);
        typeList.add(4);
        dayStartLayout.setOnClickListener(view -> showDayStartPicker(typeList, view));
        dayEndLayout.setOnClickListener(view -> showDayEndPicker(typeList, view));

        List typeList2 = new ArrayList<>();
        typeList2.add(0);
        typeList2.add(1);
        typeList2.add(2);
        birthTimeLayout.setOnClickListener(view -> showBirthTimePicker(typeList2, view));
        jnTimeLayout.setOnClickListener(view -> showJnTimePicker(typeList2, view));
        cancelIcon.setOnClickListener(view -> onCancelClick(view));
        completeIcon.setOnClickListener(view -> onCompleteClick(view));
        backIcon.setOnClickListener(view -> onBackClick(view));
        // Only afterTextChanged does work, keeping the counter in step with the remark.
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, deletions included, so the counter always equals the
                // current length followed by a decoded suffix; typing "abc" shows 3 and the
                // suffix.
                textCount.setText(editable.length() + StringDecoder.decode("", ""));
            }
        });

    }

    private void onDayRemindClick(View view) {
        // Type 1 selects the pop_remind layout; tag 0 routes the confirmed value to dayRemindText.
        showRemindDialog(AddEventActivity.this, true, 1, 0);
    }

    private void onRepeatClick(View view) {
        // Type 2 selects pop_repeat. confirmRemind ignores the tag for this type and writes to
        // dayRepeatText.
        showRemindDialog(AddEventActivity.this, true, 2, 0);
    }

    private void onBirthRemindClick(View view) {
        showRemindDialog(AddEventActivity.this, true, 1, 1);
    }

    private void onJnRemindClick(View view) {
        showRemindDialog(AddEventActivity.this, true, 1, 2);
    }

    private void onCancelClick(View view) {
        // Cancel and back both close without saving, so nothing typed is kept.
        finish();
    }

    private void onCompleteClick(View view) {
        // saveEvent closes the screen only after validation passes.
        saveEvent();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Exactly one panel pair is visible per kind. GONE, not INVISIBLE, lets hidden panels take no
     * space. Hidden panels keep their texts, but saveEvent reads only the selected kind's. An
     * unknown type leaves visibility untouched.
     */
    private void showTypeLayout(int type) {
        if (type == 1) {
            dayLayout.setVisibility(View.VISIBLE);
            dayRemindLayout.setVisibility(View.VISIBLE);
            birthTimeLayout.setVisibility(View.GONE);
            birthRemindLayout.setVisibility(View.GONE);
            jnTimeLayout.setVisibility(View.GONE);
            jnRemindLayout.setVisibility(View.GONE);
        } else if (type == 2) {
            dayLayout.setVisibility(View.GONE);
            dayRemindLayout.setVisibility(View.GONE);
            birthTimeLayout.setVisibility(View.VISIBLE);
            birthRemindLayout.setVisibility(View.VISIBLE);
            jnTimeLayout.setVisibility(View.GONE);
            jnRemindLayout.setVisibility(View.GONE);
        } else if (type == 3) {
            dayLayout.setVisibility(View.GONE);
            dayRemindLayout.setVisibility(View.GONE);
            birthTimeLayout.setVisibility(View.GONE);
            birthRemindLayout.setVisibility(View.GONE);
            jnTimeLayout.setVisibility(View.VISIBLE);
            jnRemindLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The three radios are made mutually exclusive by hand. States are set before the listeners
     * are attached so the setup does not fire them, which is why showTypeLayout is then called
     * directly.
     */
    private void initRadios() {
        dayRadio.setChecked(true);
        birthdayRadio.setChecked(false);
        jnDayRadio.setChecked(false);
        showTypeLayout(selectedType);
        dayRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Unchecking the other two fires their listeners with checked false. This guard
                // makes those calls do nothing, so there is no loop and selectedType keeps the new
                // value.
                if (checked) {
                    birthdayRadio.setChecked(false);
                    jnDayRadio.setChecked(false);
                    selectedType = 1;
                    showTypeLayout(selectedType);
                }
            }
        });

        birthdayRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    dayRadio.setChecked(false);
                    jnDayRadio.setChecked(false);
                    selectedType = 2;
                    showTypeLayout(selectedType);
                }
            }
        });

        jnDayRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    dayRadio.setChecked(false);
                    birthdayRadio.setChecked(false);
                    selectedType = 3;
                    showTypeLayout(selectedType);
                }
            }
        });
    }

    /**
     * 弹出dialog
     */
    private void showRemindDialog(Context context, boolean isShow, int type, int tag) {
        // Type 1 inflates pop_remind and any other type pop_repeat. Both layouts need tv_cancel,
        // tv_complete and the six option ids, since each is looked up below and given a listener.
        View remindView;
        if (type == 1) {
            remindView = View.inflate(context, R.layout.pop_remind, null);
        } else {
            remindView = View.inflate(context, R.layout.pop_repeat, null);
        }
        AlertDialog remindDialog = new AlertDialog.Builder(context, R.style.myDialog_Common)
                .create();
        // One flag controls both touch-outside and back-key dismissal; every caller passes true.
        remindDialog.setCanceledOnTouchOutside(isShow);
        remindDialog.setCancelable(isShow);
        remindDialog.setView(remindView);
        // show() comes before the window tweaks and the lookups, because AlertDialog installs its
        // content view when shown, and findViewById on the dialog finds the views only after that.
        remindDialog.show();
        WindowManager.LayoutParams layoutParams = remindDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Full screen width plus bottom gravity makes the dialog sit as a sheet along the bottom
        // edge.
        layoutParams.width = ScreenUtils.getScreenWidth(); // 设置宽度
        remindDialog.getWindow().setAttributes(layoutParams);
        remindDialog.getWindow().setGravity(Gravity.BOTTOM);
        remindDialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> remindDialog.dismiss());
        // The completion listener captures type, tag and this dialog, so confirmRemind knows where
        // to write and which dialog to close.
        remindDialog.findViewById(R.id.tv_complete).setOnClickListener(view -> confirmRemind(type, tag, remindDialog, view));
        // Overwrites the fields with this dialog's freshly inflated views, dropping references to
        // any earlier dialog.
        remindNone = remindDialog.findViewById(R.id.tv_null);
        remindMinute5 = remindDialog.findViewById(R.id.tv_minute5);
        remindMinute10 = remindDialog.findViewById(R.id.tv_minute10);
        remindMinute30 = remindDialog.findViewById(R.id.tv_minute30);
        remindHour1 = remindDialog.findViewById(R.id.tv_hour1);
        remindDay1 = remindDialog.findViewById(R.id.tv_day1);
        // Each option passes the dialog's type along, which decides whether its label goes to
        // remindValue or repeatValue.
        remindNone.setOnClickListener(view -> selectRemindNone(type, view));
        remindMinute5.setOnClickListener(view -> selectRemindMinute5(type, view));
        remindMinute10.setOnClickListener(view -> selectRemindMinute10(type, view));
        remindMinute30.setOnClickListener(view -> selectRemindMinute30(type, view));
        remindHour1.setOnClickListener(view -> selectRemindHour1(type, view));
        remindDay1.setOnClickListener(view -> selectRemindDay1(type, view));
    }

    private void selectRemindNone(int type, View v) {
        // Each select method follows one pattern: highlight its index, then store that view's own
        // label. Tapping tv_minute10 in a remind dialog runs highlightRemindOption(2) and sets
        // remindValue to that view's text, so the stored value is the visible label, not a number.
        highlightRemindOption(0);
        if (type == 1) {
            remindValue = remindNone.getText().toString();
        } else {
            repeatValue = remindNone.getText().toString();
        }
    }

    private void selectRemindMinute5(int type, View v) {
        highlightRemindOption(1);
        if (type == 1) {
            remindValue = remindMinute5.getText().toString();
        } else {
            repeatValue = remindMinute5.getText().toString();
        }
    }

    private void selectRemindMinute10(int type, View v) {
        highlightRemindOption(2);
        if (type == 1) {
            remindValue = remindMinute10.getText().toString();
        } else {
            repeatValue = remindMinute10.getText().toString();
        }
    }

    private void selectRemindMinute30(int type, View v) {
        highlightRemindOption(3);
        if (type == 1) {
            remindValue = remindMinute30.getText().toString();
        } else {
            repeatValue = remindMinute30.getText().toString();
        }
    }

    private void selectRemindHour1(int type, View v) {
        highlightRemindOption(4);
        if (type == 1) {
            remindValue = remindHour1.getText().toString();
        } else {
            repeatValue = remindHour1.getText().toString();
        }
    }

    private void selectRemindDay1(int type, View v) {
        highlightRemindOption(5);
        if (type == 1) {
            remindValue = remindDay1.getText().toString();
        } else {
            repeatValue = remindDay1.getText().toString();
        }
    }

    /**
     * Gives exactly one option the checked background and the other five the unchecked one;
     * indexes 0 to 5 follow the field order, and any other index changes nothing. Each dialog
     * inflates new views, so a reopened dialog starts from the layout's backgrounds even though
     * remindValue still holds the old choice.
     */
    private void highlightRemindOption(int option) {
        switch (option) {
            case 0:
                remindNone.setBackgroundResource(R.drawable.bg_add_remind_checked);
                remindMinute5.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute10.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute30.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindHour1.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindDay1.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                break;
            case 1:
                remindNone.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute5.setBackgroundResource(R.drawable.bg_add_remind_checked);
                remindMinute10.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute30.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindHour1.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindDay1.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                break;
            case 2:
                remindNone.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute5.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute10.setBackgroundResource(R.drawable.bg_add_remind_checked);
                remindMinute30.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindHour1.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindDay1.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                break;
            case 3:
                remindNone.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute5.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute10.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute30.setBackgroundResource(R.drawable.bg_add_remind_checked);
                remindHour1.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindDay1.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                break;
            case 4:
                remindNone.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute5.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute10.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute30.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindHour1.setBackgroundResource(R.drawable.bg_add_remind_checked);
                remindDay1.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                break;
            case 5:
                remindNone.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute5.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute10.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindMinute30.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindHour1.setBackgroundResource(R.drawable.bg_add_remind_unchecked);
                remindDay1.setBackgroundResource(R.drawable.bg_add_remind_checked);
                break;
        }
    }

    private void confirmRemind(int type, int tag, AlertDialog remindDialog, View v) {
        // For type 1 the tag picks the day (0), birthday (1) or anniversary (2) remind text; any
        // other tag writes nothing. Any other type writes repeatValue to dayRepeatText whatever
        // the tag. The dialog is dismissed in every case.
        if (type == 1) {
            if (tag == 0) {
                dayRemindText.setText(remindValue);

            } else if (tag == 1) {
                birthRemindText.setText(remindValue);
            } else if (tag == 2) {
                jnRemindText.setText(remindValue);
            }
        } else {
            dayRepeatText.setText(repeatValue);
        }
        remindDialog.dismiss();
    }

    private Unit applyDayStart(Long millis) {
        // Called by the picker with the chosen instant in millis and formats it with a decoded
        // pattern. It returns Unit because the picker's callback is a Kotlin function type.
        String time = DateUtils.formatTime(millis.longValue(), StringDecoder.decode("", ""));
        dayStartText.setText(time);
        return null;
    }

    private void showDayStartPicker(List typeList, View v) {
        // A new picker is built on every tap, with showBackNow(false) and the five-entry type
        // list; the chosen millis go to applyDayStart.
        new CardDatePickerDialog.Builder(AddEventActivity.this)
                .setTitle(StringDecoder.decode("", ""))
                .showBackNow(false)
                .setDisplayType(typeList)
                .setOnChoose(StringDecoder.decode("", ""), millis -> applyDayStart(millis))
                .build()
                .show();
    }

    private Unit applyDayEnd(Long millis) {
        // Same as applyDayStart but fills the end text; start and end are never compared.
        String time = DateUtils.formatTime(millis.longValue(), StringDecoder.decode("", ""));
        dayEndText.setText(time);
        return null;
    }

    private void showDayEndPicker(List typeList, View v) {
        // Mirrors the start picker; only the callback target differs.
        new CardDatePickerDialog.Builder(AddEventActivity.this)
                .setTitle(StringDecoder.decode("", ""))
                .showBackNow(false)
                .setDisplayType(typeList)
                .setOnChoose(StringDecoder.decode("", ""), millis -> applyDayEnd(millis))
                .build()
                .show();
    }

    private Unit applyBirthTime(Long millis) {
        // Fills the birthday date text that validateInput and saveEvent read for kind 2.
        String time = DateUtils.formatTime(millis.longValue(), StringDecoder.decode("", ""));
        birthTimeText.setText(time);
        return null;
    }

    private void showBirthTimePicker(List typeList, View v) {
        // Uses the three-entry type list, unlike the day pickers.
        new CardDatePickerDialog.Builder(AddEventActivity.this)
                .setTitle(StringDecoder.decode("", ""))
                .showBackNow(false)
                .setDisplayType(typeList)
                .setOnChoose(StringDecoder.decode("", ""), millis -> applyBirthTime(millis))
                .build()
                .show();
    }

    private Unit applyJnTime(Long millis) {
        // Fills the anniversary date text that saveEvent stores for kind 3.
        String time = DateUtils.formatTime(millis.longValue(), StringDecoder.decode("", ""));
        jnTimeText.setText(time);
        return null;
    }

    private void showJnTimePicker(List typeList, View v) {
        // Same setup as the birthday picker, routed to applyJnTime.
        new CardDatePickerDialog.Builder(AddEventActivity.this)
                .setTitle(StringDecoder.decode("", ""))
                .showBackNow(false)
                .setDisplayType(typeList)
                .setOnChoose(StringDecoder.decode("", ""), millis -> applyJnTime(millis))
                .build()
                .show();
    }

    private void saveEvent(){

        // Nothing is written unless every check for the selected kind passes.
        if(validateInput()){

            // The database is opened lazily, only when no handle exists yet, so later saves reuse
            // it.
            if(DatabaseUtils.getDb()==null){
                DatabaseUtils.init(this,StringDecoder.decode("",""));
            }

            // Only the selected kind's setters are called, so the other kinds' fields stay unset
            // on the bean.
            EventDataInfo dataInfo = new EventDataInfo();

            // Remind and repeat are stored as displayed, which is the layout's own text if the
            // user never confirmed a dialog.
            if (selectedType == 1) {//日历
                dataInfo.setEventType(StringDecoder.decode("", ""));
                dataInfo.setTitle(titleEdit.getText().toString());
                dataInfo.setStartTime(dayStartText.getText().toString());
                dataInfo.setEndTime(dayEndText.getText().toString());
                dataInfo.setDayRemind(dayRemindText.getText().toString());
                dataInfo.setRepeat(dayRepeatText.getText().toString());
                dataInfo.setRemark(remarkEdit.getText().toString());
            } else if (selectedType == 2 ) {//生日
                dataInfo.setEventType(StringDecoder.decode("", ""));
                dataInfo.setTitle(titleEdit.getText().toString());
                dataInfo.setBirthday(birthTimeText.getText().toString());
                dataInfo.setBirthRemind(birthRemindText.getText().toString());
                dataInfo.setRemark(remarkEdit.getText().toString());
            } else if (selectedType == 3) {//纪念日
                dataInfo.setEventType(StringDecoder.decode("", ""));
                dataInfo.setTitle(titleEdit.getText().toString());
                dataInfo.setJnDay(jnTimeText.getText().toString());
                dataInfo.setJnRemind(jnRemindText.getText().toString());
                dataInfo.setRemark(remarkEdit.getText().toString());
            }

            // Closing only after insert means a failed validation leaves the screen open with its
            // toast.
            DatabaseUtils.insert(dataInfo);
            finish();
        }
    }

    private boolean validateInput() {

        // The title is trimmed first, so a title of spaces only, such as "   ", becomes "" and is
        // rejected.
        if ("".equals(titleEdit.getText().toString().trim()) || titleEdit.getText() == null) {
            // Each failing check shows one short toast and returns at once, so a tap reports only
            // the first problem.
            ToastUtils.showShort(StringDecoder.decode("", ""));
            return false;
        }

        if (selectedType == 1) {
            // The day kind needs both start and end, checked in that order.
            if ("".equals(dayStartText.getText()) || dayStartText.getText() == null ) {
                ToastUtils.showShort(StringDecoder.decode("", ""));
                return false;
            }
            if ("".equals(dayEndText.getText()) || dayEndText.getText() == null) {
                ToastUtils.showShort(StringDecoder.decode("", ""));
                return false;
            }
        } else if (selectedType == 2) {
            // The birthday kind needs its date.
            if ("".equals(birthTimeText.getText()) || birthTimeText.getText() == null) {
                ToastUtils.showShort(StringDecoder.decode("", ""));
                return false;
            }
        } else if (selectedType == 3) {
            if ("".equals(jnTimeText.getText())  || birthTimeText.getText() == null) {
                ToastUtils.showShort(StringDecoder.decode("", ""));
                return false;
            }
        }

        // Reached only when every check for the selected kind passed; a kind outside 1 to 3 is
        // checked on the title alone.
        return true;
    }

}
