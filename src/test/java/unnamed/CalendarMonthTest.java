/*
 * Checks CalendarMonth against fixed months: its label, length, day start times, weekday offset,
 * month arithmetic, ordering, equality and a round trip through a Parcel. Every expected instant
 * is computed in UTC, which matches the calendars CalendarUtil builds. Parcel needs the Android
 * runtime, so the tests run under Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarMonthTest {

    /**
     * Exact for any UTC day, since UTC has no daylight-saving shifts.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static CalendarMonth month(int year, int month, int firstDayOfWeek) {
        Calendar calendar = CalendarUtil.newCalendar();
        // Set before the date so the calendar carries it into CalendarMonth; the offsets below
        // differ only by this setting. Day 15 is an arbitrary mid-month day.
        calendar.setFirstDayOfWeek(firstDayOfWeek);
        calendar.set(year, month, 15);
        return new CalendarMonth(calendar);
    }

    @Test
    public void fromYearMonthDescribesTheMonth() {
        CalendarMonth february = CalendarMonth.fromYearMonth(2024, Calendar.FEBRUARY);
        assertEquals("February 2024", february.getLabel());
        // The leap-year February gives 29.
        assertEquals(29, february.daysInMonth);
        assertEquals(7, february.daysInWeek);
        assertEquals(Instant.parse("2024-02-01T00:00:00Z").toEpochMilli(), february.getStartMillis());
        // Day numbers start at 1, so day 2 is one day after the start.
        assertEquals(february.getStartMillis() + DAY_MILLIS, february.getDayMillis(2));

        YearMonth now = YearMonth.now(ZoneOffset.UTC);
        // YearMonth numbers months from 1 and Calendar from 0, hence the minus one.
        assertEquals(CalendarMonth.fromYearMonth(now.getYear(), now.getMonthValue() - 1), CalendarMonth.now());
    }

    @Test
    public void weekdayOffsetCountsFromTheFirstDayOfWeekAndWraps() {
        // 1 February 2024 is a Thursday, 1 September 2024 a Sunday.
        assertEquals(4, month(2024, Calendar.FEBRUARY, Calendar.SUNDAY).getWeekdayOffset());
        // Thursday is three days after Monday but four after Sunday; for September, Sunday sits
        // six days after Monday, so the offset wraps to 6 instead of -1.
        assertEquals(3, month(2024, Calendar.FEBRUARY, Calendar.MONDAY).getWeekdayOffset());
        assertEquals(6, month(2024, Calendar.SEPTEMBER, Calendar.MONDAY).getWeekdayOffset());
    }

    @Test
    public void movesBetweenMonths() {
        CalendarMonth november = CalendarMonth.fromYearMonth(2024, Calendar.NOVEMBER);
        // Three months from November crosses into February of the next year, and the original
        // month is left unchanged.
        CalendarMonth february = november.addMonths(3);
        assertEquals(2025, february.year);
        assertEquals(Calendar.FEBRUARY, february.month);
        assertEquals(Calendar.NOVEMBER, november.month);
        assertEquals(november, february.addMonths(-3));

        assertEquals(3, november.monthsUntil(february));
        assertEquals(-3, february.monthsUntil(november));

        CalendarMonth sameFebruary = CalendarMonth.fromYearMonth(2025, Calendar.FEBRUARY);
        assertEquals(0, february.compareTo(sameFebruary));
        assertEquals(sameFebruary, february);
        assertEquals(sameFebruary.hashCode(), february.hashCode());
        assertTrue(november.compareTo(february) < 0);
        assertTrue(february.compareTo(november) > 0);
        // The same month in a different year must not compare equal.
        assertNotEquals(CalendarMonth.fromYearMonth(2024, Calendar.FEBRUARY), february);
    }

    @Test
    public void survivesAParcel() {
        CalendarMonth month = CalendarMonth.fromYearMonth(2024, Calendar.MARCH);
        Parcel parcel = Parcel.obtain();
        month.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the written data.
        parcel.setDataPosition(0);
        CalendarMonth read = CalendarMonth.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(month, read);
        assertEquals(month.getStartMillis(), read.getStartMillis());
    }
}
