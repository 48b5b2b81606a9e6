/*
 * A JUnit rule that points System.out at an in-memory buffer for each test and puts the previous
 * stream back afterwards, so count can find the lines the code under test prints. The static unity
 * method works without the rule: it reads the messages logged under the tag "Unity" from
 * Robolectric's captured log.
 */
package com.telrorix.gamesdk;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records what the app prints to System.out during a test, and reads Unity's messages from the log. */
public class Printed extends ExternalResource {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream original;

    @Override
    protected void before() {
        original = System.out;
        System.setOut(new PrintStream(out, true));
    }

    @Override
    protected void after() {
        System.setOut(original);
    }

    /** How many printed lines equal {@code line}. */
    public int count(String line) {
        // \R matches any line break, so a Windows line end still splits as one. The buffer is
        // decoded with the same default charset the PrintStream encoded with, so Chinese text
        // compares equal. A line printed twice counts 2.
        return Collections.frequency(List.of(out.toString().split("\\R")), line);
    }

    /** The messages sent to Unity so far, as object.method(text). */
    public static List<String> unity() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
