/*
 * Checks how SingleLiveEvent delivers to several observers on one always-resumed owner. Each
 * observer registered before a value gets it once, one registered after gets nothing until the
 * next value, and call() sends null to all of them.
 */
package com.dravelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    @Test
    public void everyObserverIsToldEachValueOnceAndLateObserversNotAtAll() {
        LifecycleRegistry lifecycle = new LifecycleRegistry(() -> null);
        LifecycleOwner owner = () -> lifecycle;
        // Resumed at once, so each observer is active and setValue delivers synchronously without
        // running the looper.
        lifecycle.markState(Lifecycle.State.RESUMED);
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> told = new ArrayList<>();
        // Like ProfileViewModel's refresh event, which three screens observe.
        for (String name : new String[]{"a", "b", "c"}) {
            event.observe(owner, value -> told.add(name + value));
        }

        event.setValue("1");
        // A screen created afterwards (e.g. after a rotation) is not told again; the value stays readable.
        event.observe(owner, value -> told.add("late" + value));
        assertEquals(Arrays.asList("a1", "b1", "c1"), told);
        assertEquals("1", event.getValue());

        // call() reaches the late observer too, with null, and clears the stored value.
        event.call();
        assertEquals(Arrays.asList("a1", "b1", "c1", "anull", "bnull", "cnull", "latenull"), told);
        assertNull(event.getValue());
    }
}
