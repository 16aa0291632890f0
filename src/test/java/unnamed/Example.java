/*
 * Drives each library piece once and prints the results. It seeds and queries the song store,
 * moves between calendar months, runs a text scale transition to its end and reads bytes from a
 * lazy array.
 */
package unnamed;

import android.animation.Animator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.transition.TransitionValues;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the app that uses this library: run with `mvn -q test -Dtest=Example`. It needs an Android
 * host, so it runs under Robolectric; its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        SongStore store = new SongStore(RuntimeEnvironment.getApplication());
        store.addDefaultRingtones();
        store.insertSong(new SongRecord("morning_birds", "2", "1", "Morning birds"));
        System.out.println("Category 2: " + store.loadShowNames("2"));
        ArrayList<SongNode> ringtones = store.loadSongs("1");
        // Taking the first three relies on category 1 holding at least three rows, which the fifty
        // default ringtones supply.
        for (SongNode song : ringtones.subList(0, 3)) {
            System.out.println("Category 1: " + song.name + " -> " + song.file);
        }

        CalendarMonth month = CalendarMonth.fromYearMonth(2024, Calendar.NOVEMBER);
        CalendarMonth later = month.addMonths(3);
        System.out.println(month.getLabel() + ": " + month.daysInMonth + " days, weekday offset "
                + month.getWeekdayOffset());
        System.out.println("Three months on: " + later.getLabel() + ", months until it: "
                + month.monthsUntil(later));

        TextView text = new TextView(RuntimeEnvironment.getApplication());
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.addView(text);
        TextScaleTransition transition = new TextScaleTransition();
        TransitionValues start = new TransitionValues(text);
        // Start values are captured at scale 1 and end values at 1.5, then the view is put back to
        // 1 so the animator has a real change to play.
        transition.captureStartValues(start);
        text.setScaleX(1.5f);
        TransitionValues end = new TransitionValues(text);
        transition.captureEndValues(end);
        text.setScaleX(1f);
        Animator animator = transition.createAnimator(root, start, end);
        animator.start();
        // Ending the animator jumps the view to its end values, so the printout shows the captured
        // end scale.
        animator.end();
        System.out.println("Text scale after the transition: " + text.getScaleX() + " x "
                + text.getScaleY());

        // The empty array passed in is not what getBytes returns; the lazy array test expects the
        // bytes built by createBytes.
        LazyByteArray greeting = new LazyByteArray(new byte[0]) {
            @Override
            public byte[] createBytes() {
                return "hello".getBytes(StandardCharsets.UTF_8);
            }
        };
        System.out.println("Lazy bytes: " + new String(greeting.getBytes(), StandardCharsets.UTF_8));
    }
}
