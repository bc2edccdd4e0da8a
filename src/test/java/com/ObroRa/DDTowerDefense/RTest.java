/*
 * Runs aapt to write the resource symbol table to target/R.txt, then checks that every field of
 * every nested class of R appears there as an int entry with the same type and name.
 */
package com.ObroRa.DDTowerDefense;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesAShippedResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-J", "target", "--output-text-symbols", "target").inheritIO().start();
        assertEquals(0, aapt.waitFor());
        // The leading newline lets the first entry match the newline-prefixed search text.
        String symbols = "\n" + Files.readString(Path.of("target/R.txt"));
        for (Class<?> type : R.class.getDeclaredClasses())
            for (Field field : type.getDeclaredFields()) {
                // The trailing space stops a name matching a longer one sharing its prefix, such
                // as icon within icon_big.
                String line = "\nint " + type.getSimpleName() + " " + field.getName() + " ";
                assertTrue(line.trim(), symbols.contains(line));
            }
    }
}
