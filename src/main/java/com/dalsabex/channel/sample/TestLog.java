/*
 * Writes a name-value record as a single info line "name: value" under the tag TestLog.
 */
package com.dalsabex.channel.sample;

import android.util.Log;

public class TestLog {

    public static void put(TestRecord record) {
        Log.i("TestLog", record.name() + ": " + record.value());
    }

    public record TestRecord(String name, String value) {
    }
}
