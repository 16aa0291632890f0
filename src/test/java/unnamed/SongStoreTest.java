/*
 * Exercises SongStore against a real SQLite database under Robolectric. It covers inserting rows,
 * seeding the default ringtones, listing a category's display names and song nodes, and closing
 * every cursor. Each test gets its own store from the field initializer, since JUnit makes a new
 * instance for each test method.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class SongStoreTest {

    private final SongStore store = new SongStore(RuntimeEnvironment.getApplication());

    @Test
    public void insertSongReturnsNewIdsAndDefaultsSeedFiftyRingtones() {
        long first = store.insertSong(new SongRecord("mine", "2", "1", "My song"));
        long second = store.insertSong(new SongRecord("other", "2", "0", "Other song"));
        assertTrue(first > 0);
        // The AUTOINCREMENT id column makes each new id larger than the last.
        assertTrue(second > first);

        store.addDefaultRingtones();
        // Fifty is the number of rows addDefaultRingtones puts in category 1.
        assertEquals(50, store.loadShowNames("1").size());
    }

    @Test
    public void browsingACategoryGivesItsSongsInOrder() {
        store.addDefaultRingtones();
        store.insertSong(new SongRecord("mine", "2", "1", "My song"));

        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= 50; i++) {
            expected.add("Ringtone " + i);
        }
        // Names come back in insertion order, and the row added to category 2 does not leak into
        // category 1.
        assertEquals(expected, store.loadShowNames("1"));

        ArrayList<SongNode> songs = store.loadSongs("1");
        assertEquals(50, songs.size());
        for (int i = 0; i < songs.size(); i++) {
            SongNode song = songs.get(i);
            assertEquals(0, song.level);
            assertEquals("Ringtone " + (i + 1), song.name);
            // The file is the stored name plus ".mp3", as the category 2 check below also shows
            // with "mine".
            assertEquals("ring_" + (i + 1) + ".mp3", song.file);
            assertEquals(1, song.children.size());
            SongNode child = song.children.get(0);
            assertEquals(1, child.level);
            assertEquals(song.name, child.name);
            assertEquals(song.file, child.file);
        }

        assertEquals(List.of("My song"), store.loadShowNames("2"));
        assertEquals("mine.mp3", store.loadSongs("2").get(0).file);
    }

    @Test
    public void aCategoryWithoutRowsGivesEmptyLists() {
        store.addDefaultRingtones();
        assertTrue(store.loadSongs("9").isEmpty());
        assertTrue(store.loadShowNames("9").isEmpty());
    }

    @Test
    public void loadersCloseTheirCursors() {
        store.addDefaultRingtones();
        // Resetting first keeps guard reports from earlier setup out of the check, so only the
        // four loader calls count, empty results included.
        ShadowCloseGuard.reset();
        store.loadSongs("1");
        store.loadShowNames("1");
        store.loadSongs("9");
        store.loadShowNames("9");
        assertEquals(List.of(), ShadowCloseGuard.getErrors());
    }
}
