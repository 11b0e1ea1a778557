/*
 * Checks that the resource constants read by reflection from R's nested classes match, as a set,
 * the entries in target/ids.txt, with both sides reduced to the form "type/name = 0x%08x".
 */
package com.teldatix.compose.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreThoseThatAapt2Gives() throws Exception {
        Set<String> expected = new TreeSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Pads each value to eight hex digits, so an int of 255 prints as 0x000000ff.
                expected.add(String.format("%s/%s = 0x%08x",
                        type.getSimpleName(), field.getName(), field.getInt(null)));
            }
        }
        Set<String> linked = new TreeSet<>();
        for (String line : Files.readAllLines(Path.of("target/ids.txt"))) {
            assertTrue(line, line.startsWith(BuildConfig.APPLICATION_ID + ":"));
            // Strips the application-id prefix and its colon, then turns dots into underscores to
            // match the Java field names.
            linked.add(line.substring(BuildConfig.APPLICATION_ID.length() + 1).replace('.', '_'));
        }
        // Both sides are TreeSets, so order and duplicate lines are ignored.
        assertEquals(expected, linked);
    }
}
