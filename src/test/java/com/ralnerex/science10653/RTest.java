/*
 * Checks, by reflection over each class nested in R, that every static int field holds an id
 * unique across R, with top byte 0x7f, and that each nested class keeps one upper-16-bit prefix
 * not shared with any other class.
 */
package com.ralnerex.science10653;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreDistinctAndEachTypeHasItsOwnRange() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertTrue(field + " repeats an id", ids.add(id));
                assertEquals(field + " is outside the package", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the class's prefix; for example 0x7f020003 >>> 16
                    // gives 0x7f02, which later fields must match.
                    typeByte = id >>> 16;
                    assertTrue(type + " shares its type byte", types.add(typeByte));
                }
                assertEquals(field + " is outside its type", (int) typeByte, id >>> 16);
            }
        }
    }
}
