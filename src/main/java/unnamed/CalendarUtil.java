/*
 * Supplies UTC Gregorian calendars and a UTC month-and-year formatter, so every calendar and label
 * CalendarMonth builds works in one zone.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The calendars and label format that CalendarMonth works with, all in UTC.
 */
public final class CalendarUtil {

    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private CalendarUtil() {
    }

    /**
     * A Gregorian calendar in UTC with every field cleared, at 00:00 of 1 January 1970.
     */
    public static Calendar newCalendar() {
        Calendar calendar = new GregorianCalendar(UTC);
        // Clearing drops the current instant the constructor filled in, so callers set only the
        // fields they need.
        calendar.clear();
        return calendar;
    }

    /**
     * Today's date, in UTC, with the time of day cleared.
     */
    public static Calendar getToday() {
        Calendar now = Calendar.getInstance(UTC);
        Calendar today = newCalendar();
        // Copying only year, month and day into a cleared calendar leaves the time fields at zero;
        // the month stays zero-based.
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return today;
    }

    public static Calendar copy(Calendar calendar) {
        return (Calendar) calendar.clone();
    }

    /**
     * Month name and year, as in "February 2024", in the default locale.
     */
    public static DateFormat getLabelFormat() {
        DateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        // Without UTC, a month start at midnight UTC, formatted in a zone west of UTC, would show
        // the previous month.
        format.setTimeZone(UTC);
        return format;
    }
}
