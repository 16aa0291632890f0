package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable {

    public final Calendar calendar;
    public final int daysInWeek;
    public final int daysInMonth;

    public final int year;
    public final int month;
    public final String label;

    /**
     * Mutates the caller's calendar by setting its day to 1 before copying it. Later changes to c
     * do not affect this month.
     */
    public CalendarMonth(Calendar c) {
        c.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar = CalendarUtil.copy(c);

        this.month = this.calendar.get(Calendar.MONTH);
        this.year = this.calendar.get(Calendar.YEAR);

        // The largest DAY_OF_WEEK value, 7 for a Gregorian calendar, is used as the week length.
        this.daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.daysInMonth = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        this.label = CalendarUtil.getLabelFormat().format(this.calendar.getTime());
        // forces the calendar to recompute its time
        this.calendar.getTimeInMillis();
    }

    /**
     * @param month zero based month number.
     */
    public static CalendarMonth fromYearMonth(int year, int month) {
        Calendar tempCalendar = CalendarUtil.newCalendar();
        tempCalendar.set(Calendar.YEAR, year);
        tempCalendar.set(Calendar.MONTH, month);

        // init object
        return new CalendarMonth(tempCalendar);
    }

    public static CalendarMonth now() {
        Calendar today = CalendarUtil.getToday();
        return new CalendarMonth(today);
    }

    /**
     * Only year and month travel through the parcel, in that order. The month is rebuilt through
     * fromYearMonth, so its time fields come from a fresh calendar, not from the one that was
     * written.
     */
    public static final Parcelable.Creator<CalendarMonth> CREATOR = new Parcelable.Creator<CalendarMonth>() {
        @Override
        public CalendarMonth createFromParcel(Parcel source) {
            int year = source.readInt();
            int month = source.readInt();
            return fromYearMonth(year, month);
        }

        @Override
        public CalendarMonth[] newArray(int size) {
            return new CalendarMonth[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.month);
    }

    @Override
    public int hashCode() {
        // Built from month and year only, matching equals.
        return Arrays.hashCode(new Object[] {
                this.month, this.year
        });
    }

    @Override
    public boolean equals(Object _another) {
        if (this == _another)
            return true;
        if (!(_another instanceof CalendarMonth))
            return false;
        CalendarMonth another = (CalendarMonth) _another;

        return this.month == another.month &&
                this.year == another.year;
    }

    /**
     * Compares this object to the specified object to determine their relative order.
     *
     * @param another the object to compare to this instance.
     * @return a negative integer if this instance is less than {@code another}; a positive
     * integer if this instance is greater than {@code another}; 0 if this
     * instance has the same order as {@code another}.
     */
    @Override
    public int compareTo(CalendarMonth another) {
        return this.calendar.compareTo(another.calendar);
    }

    /**
     * Returns number of days offset from start of first day of week.
     * Always returns the number between 0 and number of days in week
     */
    public int getWeekdayOffset() {
        // Example: if the 1st is a Wednesday (4) and weeks start on Monday (2), the offset is 2. A
        // Sunday (1) gives -1, which wraps to 6.
        int startWeekDay = calendar.get(Calendar.DAY_OF_WEEK);
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        int offset = startWeekDay - firstDayOfWeek;

        if (offset < 0)
            offset += daysInWeek;
        return offset;
    }

    /*
     * Millisecond start of day.
     * @param day one-based day number of this month (`1..lastDayOfMonth`)
     */
    public long getDayMillis(int day) {
        Calendar dayCalendar = CalendarUtil.copy(calendar);
        dayCalendar.set(Calendar.DAY_OF_MONTH, day);
        return dayCalendar.getTimeInMillis();
    }

    /**
     * Human-readable label.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Time at the start of the month.
     */
    public long getStartMillis() {
        return calendar.getTimeInMillis();
    }

    /**
     * Month plus supplied offset.
     */
    public CalendarMonth addMonths(int offset) {
        // Works on a copy, so this instance stays unchanged; a negative offset moves backwards.
        Calendar next = CalendarUtil.copy(calendar);
        next.add(Calendar.MONTH, offset);
        return new CalendarMonth(next);
    }

    /**
     * Number of months between this month and supplied other month. 0 for same month. negative for past.
     */
    public int monthsUntil(CalendarMonth other) {
        if (calendar instanceof GregorianCalendar) {
            int yearDiff = other.year - this.year;
            int monthDiff = other.month - this.month;
            // Months are zero-based: from month 10 of one year to month 1 of the next gives 12*1 +
            // (1 - 10) = 3.
            return 12*yearDiff + monthDiff;
        } else {
            throw new IllegalArgumentException("Only Gregorian calendars are supported.");
        }
    }
}
