package enfc.metro.tools;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date pickers of the trip-supplement form: the date of a trip goes into a TextView as "yyyy-MM-dd".
 * A date that, at the time given, lies in the future is refused.
 */
public class DateTimePickDialogUtil {

    /**
     * A date from days days back up to today for the clock time ("HH:mm") already chosen,
     * which the title shows.
     */
    public static void showDatePickerDialog(Activity activity, String title, int days, TextView dateView, String time) {
        show(activity, title + " " + time, days, 0, dateView, time, null);
    }

    /**
     * As above, the range reaching laterDays past today. A picked date shows the latest time to pay
     * ("最晚补缴时间" lastHour:00) in the view lastTimeId, and clears the fare in the view priceId,
     * which belongs to the former date.
     */
    public static void showDatePickerDialog1(final Activity activity, String title, int days, int laterDays, TextView dateView,
                                             final int lastTimeId, final int priceId, String inOut, final String lastHour, String outTime) {
        show(activity, title, days, laterDays, dateView, null, new Runnable() {
            @Override
            public void run() {
                TextView lastTime = (TextView) activity.findViewById(lastTimeId);
                lastTime.setVisibility(View.VISIBLE);
                lastTime.setText("最晚补缴时间" + lastHour + ":00");
                ((TextView) activity.findViewById(priceId)).setText("-·-");
            }
        });
    }

    private static void show(final Activity activity, String title, int days, int laterDays, final TextView dateView,
                             final String time, final Runnable picked) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (isFuture(year, month, dayOfMonth, time)) {
                    Toast.makeText(activity, "不能选择未来的时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                dateView.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                if (picked != null) {
                    picked.run();
                }
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        long day = 24L * 60 * 60 * 1000;
        dialog.getDatePicker().setMinDate(today.getTimeInMillis() - days * day);
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis() + laterDays * day);
        dialog.setTitle(title);
        dialog.show();
    }

    /** The day at the time "HH:mm" (its start when there is none, or it is no time) is after now. */
    private static boolean isFuture(int year, int month, int dayOfMonth, String time) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year, month, dayOfMonth);
        String[] hourMinute = time == null ? new String[0] : time.trim().split(":");
        if (hourMinute.length == 2 && hourMinute[0].matches("\\d{1,2}") && hourMinute[1].matches("\\d{1,2}")) {
            picked.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourMinute[0]));
            picked.set(Calendar.MINUTE, Integer.parseInt(hourMinute[1]));
        }
        return picked.after(Calendar.getInstance());
    }
}
