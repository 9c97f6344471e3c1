/*
 * Both bounds are parsed once, in the constructor, into start and end. show opens a date dialog
 * limited to that range, and choosing a date opens a 24-hour time dialog preset to start's hour
 * and minute. The handler is called only after both dialogs are confirmed, with the combined
 * moment written in the same pattern the bounds were read with.
 */
package com.daltetia.xdt.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date (between two "yyyy-MM-dd HH:mm" bounds), then a time, and hands the result to the
 * handler in the same format; the callers check the time against their own limits.
 */
public class TimeSelector {
    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * A single formatter both reads the bounds and writes the result, so the input and the output
     * always share the pattern.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        start.setTime(parse(startDate));
        end.setTime(parse(endDate));
    }

    private Date parse(String s) {
        try {
            return format.parse(s);
        } catch (ParseException e) {
            // Text that does not match the pattern becomes the current moment instead of failing
            // the constructor.
            return new Date();
        }
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int day) {
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        Calendar c = Calendar.getInstance();
                        // The month arrives zero-based from the DatePicker, as Calendar.set
                        // expects, and the seconds are zeroed. For example, hour 9 and minute 5
                        // give a string ending in 09:05.
                        c.set(year, month, day, hour, minute, 0);
                        handler.handle(format.format(c.getTime()));
                    }
                }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true).show();
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        // The lower limit sits one minute before start. Only the day is limited; the time dialog
        // accepts any hour on that day.
        dialog.getDatePicker().setMinDate(start.getTimeInMillis() - 60000);
        dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dialog.show();
    }
}
