/*
 * Uses reflection to check that every static int field in each nested class of R holds an id with
 * package byte 0x7f, a type byte shared within the class and unique across classes, and entries
 * running densely from zero.
 */
package com.elrero.accessprog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {

    /** Every id is 0x7fTTEEEE: package 0x7f, one type TT per class, entries EEEE from 0 with no gap or repeat. */
    @Test
    public void idsArePackagedTypedAndNumberedWithoutGaps() throws IllegalAccessException {
        // Records which class first claimed each type byte, so a second class reusing it fails.
        Map<Integer, String> classOfType = new HashMap<>();
        int ids = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            TreeSet<Integer> entries = new TreeSet<>();
            for (Field field : type.getDeclaredFields()) {
                // Array and non-static fields are skipped.
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                    continue;
                }
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // The first id fixes the class's type byte, and later fields must match it.
                if (typeByte == null) {
                    typeByte = (id >>> 16) & 0xff;
                    String other = classOfType.put(typeByte, type.getSimpleName());
                    assertEquals(name + " type byte is also used by R." + other, null, other);
                }
                assertEquals(name + " type byte", (int) typeByte, (id >>> 16) & 0xff);
                assertTrue(name + " repeats entry " + (id & 0xffff), entries.add(id & 0xffff));
                ids++;
            }
            // Entries are distinct, so the largest equals size minus one only without gaps:
            // {0,1,3} has size 3 but last 3, and fails.
            if (!entries.isEmpty()) {
                assertEquals("R." + type.getSimpleName() + " entries from 0 without gap",
                        entries.size() - 1, (int) entries.last());
            }
        }
        // Stops the test passing vacuously when R holds no int fields.
        assertTrue("R holds no ids", ids > 0);
    }
}
