/*
 * Round-trips strings, bytes and a serialized list through LocalStorage. Values are read back
 * through a fresh getInstance call to check what a later caller sees.
 */
package com.quavemex.leyi.tools;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * What the login state, city choice and history caches rely on: values written through LocalStorage come back as
 * written, absent keys read as "" (strings) or null (bytes), and null removes a value.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stringsRoundTripAndAbsentReadsEmpty() {
        LocalStorage storage = LocalStorage.getInstance(context);
        assertEquals("", storage.getString("myCity"));

        storage.putString("myCity", "上海");
        storage.putString("user_token", "t-1");
        assertEquals("上海", LocalStorage.getInstance(context).getString("myCity"));
        assertEquals("t-1", storage.getString("user_token"));

        // Writing null removes the key, so the read falls back to the empty string.
        storage.putString("user_token", null);
        assertEquals("", storage.getString("user_token"));
    }

    @Test
    public void bytesRoundTripAndNullClears() {
        LocalStorage storage = LocalStorage.getInstance(context);
        assertNull(storage.getBytes("key_saved_history"));

        // Covers zero, -1, both byte extremes, and newline and carriage return, so the store must
        // keep every byte exactly.
        byte[] raw = {0, 1, -1, 127, -128, 10, 13};
        storage.putBytes("key_saved_history", raw);
        assertArrayEquals(raw, LocalStorage.getInstance(context).getBytes("key_saved_history"));

        storage.putBytes("key_saved_history", null);
        assertNull(storage.getBytes("key_saved_history"));
    }

    @Test
    public void serializedListIsStoredAndReadBack() {
        List<String> history = new ArrayList<String>();
        history.add("内科");
        history.add("外科");
        LocalStorage.getInstance(context).putBytes("ShBean_history", Utils.serialize(history));

        Object back = Utils.deserialize(LocalStorage.getInstance(context).getBytes("ShBean_history"));
        assertEquals(history, back);
        // Bytes that are not a serialized object deserialize to null rather than throwing.
        assertNull(Utils.deserialize(new byte[] {1, 2, 3}));
    }
}
