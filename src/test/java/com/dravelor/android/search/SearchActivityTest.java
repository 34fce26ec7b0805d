/*
 * Checks SearchActivity's tag suggestions against a server seeded with items whose tags carry a
 * unique prefix. Typed text lists the text itself followed by the matching tags, and tapping a row
 * finishes with that tag. Empty input lists the stored last search ahead of fixed tags, and the
 * search key returns whatever was typed. rows lays the list out and reads each row's tv_name.
 */
package com.dravelor.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dravelor.android.Injection;
import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.databinding.SearchActBinding;
import com.dravelor.android.databinding.SearchFragBinding;
import com.dravelor.android.main.search.SeedUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SearchActivityTest extends ServerTest {

    @Test
    public void typedTextOffersMatchingTagsAndReturnsTheTappedOne() throws Exception {
        // A random prefix such as "w1a2b3c4d" keeps tags left from other runs out of the match.
        String word = "w" + UUID.randomUUID().toString().substring(0, 8);
        SeedUser seller = SeedUser.signIn();
        seller.createItem("Road bike", word + "bike");
        seller.createItem("Racing bike", word + "bike", word + "race");
        seller.createItem("Lamp", "lamp");

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchActBinding binding = DataBindingUtil.getBinding(search.findViewById(R.id.cl_root));
        binding.etInput.setText(word);
        RecyclerView list = list(search);
        waitFor(() -> rows(list).size() == 3);
        // The typed word comes first and then each tag that contains it, once each; "lamp" does
        // not contain it and is left out.
        assertEquals(List.of(word, word + "bike", word + "race"), rows(list));

        // Row 1 is word + "bike", which is the tag expected in the result.
        list.getChildAt(1).performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals(word + "bike", shadowOf(search).getResultIntent().getStringExtra("tag"));
    }

    @Test
    public void emptyTextListsRecentSearchesAndTheSearchKeyReturnsTypedText() {
        // The stored last search is listed ahead of the fixed entries when the input is empty.
        Injection.provideSearchLocalDataSource(RuntimeEnvironment.getApplication())
                .setLastSearched("Kayak");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = list(search);
        waitFor(() -> !rows(list).isEmpty());
        assertEquals(List.of("Kayak", "Car", "Phone", "Comic Books"), rows(list));

        // Text no tag contains (204) offers only itself; the search key returns the typed text.
        SearchActBinding binding = DataBindingUtil.getBinding(search.findViewById(R.id.cl_root));
        // A fresh random word matches no tag, so the list holds only the word itself.
        String word = "w" + UUID.randomUUID().toString().substring(0, 8);
        binding.etInput.setText(word);
        waitFor(() -> rows(list).equals(List.of(word)));
        // The search action returns the typed text as "tag" without any row being tapped.
        binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(word, shadowOf(search).getResultIntent().getStringExtra("tag"));
    }

    private static RecyclerView list(SearchActivity search) {
        SearchFragBinding binding = DataBindingUtil.getBinding(
                search.getSupportFragmentManager().findFragmentById(R.id.container).getView());
        return binding.list;
    }

    private static List<String> rows(RecyclerView list) {
        // A RecyclerView creates its child rows only after it is measured and laid out, here at an
        // exact 1080×1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Pending bindings are run so tv_name holds the bound text rather than whatever the
            // view held before.
            DataBindingUtil.getBinding(list.getChildAt(i)).executePendingBindings();
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }
}
