/*
 * Shows a list of stored events and opens screens to add or edit them. On each resume, loadEvents
 * picks a database query from a string extra of the launching intent and binds the rows through a
 * CommonAdapter, which sets an icon, date, title and weekday for each event type. Tapping a row
 * looks up events by the title shown and hands them to EventEditActivity. When the list is empty,
 * a blank view is shown instead, and clicking it opens AddEventActivity.
 */
package app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.data.model.bean.EventDataInfo;
import dlkj.cnpx.ssgjjht.ui.adapter.CommonAdapter;
import dlkj.cnpx.ssgjjht.ui.adapter.ViewHolder;

import app.utils.DatabaseUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EventDetailsActivity extends AppCompatActivity {
    private ListView eventList;
    private ImageView backButton;
    private List<EventDataInfo> events = new ArrayList<>();
    private List<EventDataInfo> selectedEvents = new ArrayList<>();
    /**
     * Set in onCreate before the first onResume, so loadEvents can read it.
     */
    private Intent intent;

    /**
     * Throws ParseException when the text does not match the decoded date pattern. The caller
     * catches it and leaves the weekday text unchanged.
     */
    private String getWeekday(String dateTime) throws ParseException {
        String[] weekDays = {
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")};
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""));
        Date date = format.parse(dateTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the index is 0 to 6. For a
        // Wednesday, 4 - 1 gives index 3.
        int dateNum = (calendar.get(Calendar.DAY_OF_WEEK) - 1) >= 0 ? (calendar.get(Calendar.DAY_OF_WEEK) - 1) : 0;
        return weekDays[dateNum];
    }

    /**
     * Runs on every resume, so the list reloads after returning from the add or edit screens.
     */
    private void loadEvents() {
        // The empty view is added only once. Otherwise each resume would attach another copy to
        // the parent layout.
        if (eventList.getEmptyView() == null) {
            addEmptyView(eventList);
        }
        // Opens the database lazily if no other screen has done so yet.
        if (DatabaseUtils.getDb() == null){
            DatabaseUtils.init(this, StringDecoder.decode("", ""));
        }
        // The first matching branch wins. A missing extra gives null, which equals never matches,
        // so the code falls through to queryAll.
        if (StringDecoder.decode("", "").equals(intent.getStringExtra(StringDecoder.decode("", "")))) {
            events = DatabaseUtils.queryWhere(EventDataInfo.class, StringDecoder.decode("", ""), new String[]{StringDecoder.decode("", "")});
        } else if (StringDecoder.decode("", "").equals(intent.getStringExtra(StringDecoder.decode("", "")))) {
            events = DatabaseUtils.queryWhere(EventDataInfo.class, StringDecoder.decode("", ""), new String[]{StringDecoder.decode("", "")});
        } else if (StringDecoder.decode("", "").equals(intent.getStringExtra(StringDecoder.decode("", "")))) {
            events = DatabaseUtils.queryWhere(EventDataInfo.class, StringDecoder.decode("", ""), new String[]{StringDecoder.decode("", "")});
        } else {
            events = DatabaseUtils.queryAll(EventDataInfo.class);
        }
        // A new adapter replaces the old one on each load, rather than the old one being
        // refreshed.
        eventList.setAdapter(new CommonAdapter<EventDataInfo>(EventDetailsActivity.this, events, R.layout.event_item) {
            @Override
            protected void bindView(View view, EventDataInfo item) {
                ImageView event_item = (ImageView) ViewHolder.findView(view, R.id.iv_item);
                TextView tv_time = (TextView) ViewHolder.findView(view, R.id.tv_time);
                TextView tv_title = (TextView) ViewHolder.findView(view, R.id.tv_title);
                TextView tv_week = (TextView) ViewHolder.findView(view, R.id.tv_week);

                // Each event type keeps its date in a different field: start time, birthday or
                // jnDay. That field feeds both the time text and the weekday. A row whose type
                // matches none of the branches gets no values set here.
                if (StringDecoder.decode("", "").equals(item.getEventType())) {
                    event_item.setImageResource(R.drawable.ic_item_day);
                    tv_time.setText(item.getStartTime());
                    tv_title.setText(item.getTitle());
                    try {
                        tv_week.setText(getWeekday(item.getStartTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (StringDecoder.decode("", "").equals(item.getEventType())) {
                    event_item.setImageResource(R.drawable.ic_item_birthday);
                    tv_time.setText(item.getBirthday());
                    tv_title.setText(item.getTitle());
                    try {
                        tv_week.setText(getWeekday(item.getBirthday()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (StringDecoder.decode("", "").equals(item.getEventType())) {
                    event_item.setImageResource(R.drawable.ic_item_jnday);
                    tv_time.setText(item.getJnDay());
                    tv_title.setText(item.getTitle());
                    try {
                        tv_week.setText(getWeekday(item.getJnDay()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onAddEventClick(View v) {
        EventDetailsActivity.this.startActivity(new Intent(EventDetailsActivity.this, AddEventActivity.class));
    }

    /**
     * Inflates with no root and attaches the view to the ListView's parent, so it must be called
     * after the list is in a layout. The return cast is unchecked, and the caller picks T.
     */
    protected <T extends View> T addEmptyView(ListView listv) {
        final int layoutId = R.layout.event_blank_item;

        View view = View.inflate(this, layoutId, null);
        ViewGroup parent = (ViewGroup) listv.getParent();
        parent.addView(view);
        listv.setEmptyView(view);
        // The blank placeholder doubles as an "add event" button.
        view.setOnClickListener(v -> onAddEventClick(v));
        return (T) view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which return null until the layout is set.
        setContentView(R.layout.activity_event_details);
        BarUtils.setStatusBarColor(EventDetailsActivity.this, getResources().getColor(R.color.color_DA2B2B));
        eventList = (ListView) findViewById(R.id.lv_event);
        backButton = (ImageView) findViewById(R.id.iv_left);
        backButton.setOnClickListener(v -> onBackClick(v));
        intent = getIntent();
        eventList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // parent:The AdapterView where the click happened
            // view:The view within the AdapterView that was clicked
            // position:The position of the view int the adapter
            // id:The row id of the item that was clicked
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is identified by its displayed title text, not by position or id.
                // Several events with the same title all match and are passed on together.
                TextView tv = (TextView) view.findViewById(R.id.tv_title);

                selectedEvents = DatabaseUtils.queryWhere(EventDataInfo.class, StringDecoder.decode("", ""), new String[]{tv.getText().toString()});

                // This local intent shadows the field that holds the launching intent.
                Intent intent = new Intent(getApplicationContext(), EventEditActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), (Serializable) selectedEvents);

                EventDetailsActivity.this.startActivity(intent);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate keeps the list in sync after events are added or
        // edited elsewhere.
        loadEvents();
    }
}
