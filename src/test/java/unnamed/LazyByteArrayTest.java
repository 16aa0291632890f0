/*
 * Checks that LazyByteArray returns the bytes from createBytes instead of the constructor's array,
 * and builds them only once across repeated getBytes calls.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LazyByteArrayTest {

    @Test
    public void buildsTheBytesOnceWhileTheyAreHeld() {
        // A one-element array lets the anonymous subclass count calls, since it can only capture
        // effectively final variables.
        int[] builds = {0};
        LazyByteArray lazy = new LazyByteArray(new byte[] {9}) {
            @Override
            public byte[] createBytes() {
                builds[0]++;
                return new byte[] {1, 2, 3};
            }
        };

        byte[] first = lazy.getBytes();
        assertArrayEquals(new byte[] {1, 2, 3}, first);
        assertSame(first, lazy.getBytes());
        assertEquals(1, builds[0]);
    }
}
