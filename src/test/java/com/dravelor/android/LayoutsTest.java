/*
 * Checks that every layout in the data binding mapper's lookup table inflates, under the app
 * theme, into the binding class named after it. The table is read by reflection from a private
 * static field. Each key is turned into a class name and inflated into a throwaway FrameLayout.
 * Every mismatch or exception is collected, so one failing assertion lists them all.
 */
package com.dravelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LayoutsTest extends ServerTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsCommittedBinding() throws Exception {
        Field keys = Class.forName("com.dravelor.android.DataBinderMapperImpl$InnerLayoutIdLookup")
                .getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // The count is pinned, so adding or removing a bound layout means updating this number.
        assertEquals(59, layouts.size());

        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // Drops the "layout/" prefix and the last two characters, then capitalises each
            // underscore-separated part: "layout/auth_frag_0" becomes "auth_frag" and then
            // AuthFragBinding.
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            StringBuilder binding = new StringBuilder("com.dravelor.android.databinding.");
            for (String part : name.split("_")) {
                // An empty part, from a double or trailing underscore, makes charAt throw outside
                // the try, so the test errors instead of recording a failure.
                binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                ViewDataBinding inflated = DataBindingUtil.inflate(inflater, layout.getValue(),
                        new FrameLayout(context), false);
                // A missing binding class throws ClassNotFoundException, which the catch below
                // records. A null binding fails isInstance and is recorded as null.
                if (!Class.forName(binding + "Binding").isInstance(inflated)) {
                    failed.add(name + " -> " + (inflated == null ? null : inflated.getClass().getName()));
                }
            } catch (Exception e) {
                failed.add(name + " -> " + e);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
