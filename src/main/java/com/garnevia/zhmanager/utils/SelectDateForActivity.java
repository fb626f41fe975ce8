/*
 * Shows a date picker that opens on today's date. When the user confirms, the chosen date is
 * broadcast within this app instead of being returned, so the caller needs a receiver registered
 * for Constants.SelectDataAction. Cancelling the dialog sends nothing.
 */
package com.garnevia.zhmanager.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择填报日期：弹出日期框，选好后以广播 Constants.SelectDataAction 发出，
 * extra "dateIn" 为 yyyy-MM-dd 格式的日期
 */
public class SelectDateForActivity {

    public static void Open(final Activity activity) {
        // Today's year, month and day seed the picker's initial selection.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month 从0开始
                String dateIn = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                // The date string uses Locale.US so digits stay ASCII on any device; month index 0
                // becomes 01 and day 5 becomes 05.
                Intent intent = new Intent(Constants.SelectDataAction);
                // setPackage limits delivery to receivers inside this app's own package.
                intent.setPackage(activity.getPackageName());
                intent.putExtra("dateIn", dateIn);
                activity.sendBroadcast(intent);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The method returns as soon as the dialog is shown; the result comes later through the
        // broadcast.
        dialog.show();
    }
}
