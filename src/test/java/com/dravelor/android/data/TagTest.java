/*
 * Checks that Tag equality goes by name alone, whatever the id, image or count. SearchAdapter
 * relies on this when its list is swapped, so a same-named row is neither removed nor redrawn.
 */
package com.dravelor.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.dravelor.android.search.SearchAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagTest {

    @Test
    public void tagsAreOneByNameWhateverTheirIdsSoSearchRowsStay() {
        // Same name as the typed tag but a different id, image and count; the set lookup shows the
        // two are equal and hash alike.
        Tag fromServer = new Tag(7L, "bike", "http://img.example/bike.jpg", 12);
        Tag typed = new Tag(0L, "bike", null, 0);
        assertTrue(new HashSet<>(Arrays.asList(fromServer)).contains(typed));
        // A difference in the name alone is enough to make two tags unequal.
        assertFalse(typed.equals(new Tag(0L, "bikes", null, 0)));
        List<Tag> tags = new ArrayList<>(Arrays.asList(fromServer, new Tag(8L, "car", null, 3)));
        // List.remove goes by equals, so the typed tag removes the server's bike entry and only
        // car remains.
        tags.remove(typed);
        assertEquals(Arrays.asList(new Tag(8L, "car", null, 3)), tags);

        // Recent searches (id 0) replacing server suggestions: a same-named row is neither removed nor redrawn.
        SearchAdapter adapter = new SearchAdapter(RuntimeEnvironment.getApplication());
        // This first list is set before the observer is registered, so its events are not
        // recorded.
        adapter.setItems(Arrays.asList(fromServer, new Tag(8L, "car", null, 3)));
        List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                events.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                events.add("removed " + start + "+" + count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                events.add("moved " + from + ">" + to);
            }
        });
        // The new list is bike (id 0) then tent. Position 0 matches by name, so it gets no change
        // event, while car at 1 is removed and tent inserted at 1.
        adapter.setItems(Arrays.asList(typed, new Tag(0L, "tent", "", 0)));
        assertEquals(Arrays.asList("removed 1+1", "inserted 1+1"), events);
        assertEquals("tent", adapter.getItem(1).getName());
    }
}
