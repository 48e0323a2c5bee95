// Stand-in for DateTimePicker's (com.loper7.date_time_picker) CardDatePickerDialog: a dialog with a title,
// one number wheel per displayed field (0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second; the day range
// follows the chosen month) and a choose button that hands the picked time in
// milliseconds to the listener. Fields not displayed keep today's date and a time of 00:00:00.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends Dialog {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();

    private CardDatePickerDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Calendar now = Calendar.getInstance();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int type : builder.displayTypes) {
            if (type < 0 || type >= FIELDS.length || pickers[type] != null) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(RANGES[type][0]);
            picker.setMaxValue(RANGES[type][1]);
            picker.setValue(valueOf(now, type));
            picker.setOnValueChangedListener((p, oldValue, newValue) -> fitDays());
            pickers[type] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);
        fitDays();

        Button choose = new Button(context);
        choose.setText(builder.chooseText);
        choose.setOnClickListener(v -> {
            long millis = pickedMillis();
            dismiss();
            if (builder.onChoose != null) {
                builder.onChoose.invoke(millis);
            }
        });
        root.addView(choose);
        setContentView(root);
    }

    private static int valueOf(Calendar calendar, int type) {
        int value = calendar.get(FIELDS[type]);
        return type == 1 ? value + 1 : value;
    }

    private int pickedValue(int type) {
        if (pickers[type] != null) {
            return type == 1 ? pickers[type].getValue() - 1 : pickers[type].getValue();
        }
        return calendar.get(FIELDS[type]);
    }

    /** Keeps the day wheel within the days of the chosen month. */
    private void fitDays() {
        NumberPicker day = pickers[2];
        if (day == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(pickedValue(0), pickedValue(1), 1);
        day.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private long pickedMillis() {
        Calendar picked = (Calendar) calendar.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int type = 0; type < FIELDS.length; type++) {
            picked.set(FIELDS[type], pickedValue(type));
        }
        return picked.getTimeInMillis();
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private List<Integer> displayTypes = new ArrayList<>();
        private String chooseText = "";
        private Function1<Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
            for (int type = 0; type < FIELDS.length; type++) {
                displayTypes.add(type);
            }
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The dialog has no "back to now" button; every caller turns it off. */
        public Builder showBackNow(boolean show) {
            // The flag is ignored here, while in DateTimePicker true shows a button that turns the
            // wheels back to the current time.
            return this;
        }

        public Builder setDisplayType(List<Integer> types) {
            this.displayTypes = new ArrayList<>(types);
            return this;
        }

        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            this.chooseText = text;
            this.onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
