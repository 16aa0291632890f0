/*
 * Reads every public field of the resource id classes by reflection and checks that, sorted by
 * name, their int values strictly rise.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

public class ResourceIdsTest {

    private static void assertIdsRiseWithNames(Class<?> table) throws IllegalAccessException {
        Field[] fields = table.getFields();
        // Sorting by name is needed because getFields returns fields in no set order.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        assertTrue(fields.length > 1);
        for (int i = 1; i < fields.length; i++) {
            // Strict less-than proves both ascending order and uniqueness; getInt(null) reads a
            // static field, and the failing field's name becomes the message.
            assertTrue(fields[i].getName(), fields[i - 1].getInt(null) < fields[i].getInt(null));
        }
    }

    @Test
    public void dimensionIdsAreUniqueAndRiseWithTheirNames() throws IllegalAccessException {
        assertIdsRiseWithNames(DimensionResources.class);
    }

    @Test
    public void drawableIdsAreUniqueAndRiseWithTheirNames() throws IllegalAccessException {
        assertIdsRiseWithNames(DrawableRes.class);
    }
}
