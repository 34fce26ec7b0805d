/*
 * Shows that MainActivity sends a user flagged "beta1" in Hawk to SuggestActivity, which pages
 * through the feed newest first. The user is logged in anonymously through the repository and two
 * items are created one after another. A boolean flag per step lets waitFor hold each step until
 * its callback has run. The test then checks the selected item's text, the user's own items, a
 * further batch loaded near the end, and the swap chip hiding the details.
 */
package com.dravelor.android.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.Injection;
import com.dravelor.android.ServerTest;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.data.Image;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.source.CreateSwapRepository;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.databinding.SuggestionActBinding;
import com.dravelor.android.main.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SuggestActivityTest extends ServerTest {

    @Test
    public void betaUserSwipesNewestItemsAndFetchesMoreNearTheEnd() {
        Context context = RuntimeEnvironment.getApplication();
        String run = "suggest" + System.nanoTime();
        // One flag per asynchronous step: index 0 for the log-in, 1 for the older item and 2 for
        // the newer one.
        boolean[] done = new boolean[3];
        Injection.provideUserRepository(context).logInAnonymous("52.52,13.405", "fcm", new UserRepository.LogInCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(String message) {
                // Throwing inside the callback fails the test instead of leaving waitFor to stall.
                throw new AssertionError(message);
            }
        });
        waitFor(() -> done[0]);
        createItem(context, run + " older", () -> done[1] = true);
        // The second item is created only after the first has finished, so "newer" is really the
        // later one.
        waitFor(() -> done[1]);
        createItem(context, run + " newer", () -> done[2] = true);
        waitFor(() -> done[2]);

        // With "beta1" set to true, MainActivity starts SuggestActivity on setup.
        Hawk.put("beta1", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SuggestActivity.class.getName(), next.getComponent().getClassName());

        // The intent MainActivity started is fed into SuggestActivity, so it gets the same extras.
        SuggestActivity activity = Robolectric.buildActivity(SuggestActivity.class, next).setup().get();
        SuggestionActBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        SuggestViewModel viewModel = ViewModelFactory.obtainViewModel(activity, SuggestViewModel.class);
        // Feed pages and the user's own items load separately, so the test waits for both.
        waitFor(() -> binding.pager.getAdapter().getCount() >= 2 && !viewModel.getUserItems().isEmpty());
        binding.executePendingBindings();

        // The feed's newest item is selected first; the user's own items arrive beside it.
        assertEquals(View.VISIBLE, binding.pager.getVisibility());
        // "newer" was created last, so as the feed's newest item it is page 0 and selected first.
        assertEquals(run + " newer", binding.tvDesDes.getText().toString());
        List<String> own = new ArrayList<>();
        for (Item item : viewModel.getUserItems()) own.add(item.getDescription());
        assertTrue(own.containsAll(Arrays.asList(run + " older", run + " newer")));

        // Moving on selects that item; moving onto one of the last three pages asks for another batch.
        int count = binding.pager.getAdapter().getCount();
        // The jump is made without scrolling, and idling lets the page-change handling update the
        // selected item.
        binding.pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();
        assertEquals(run + " older", binding.tvDesDes.getText().toString());
        // Jumping to the last page falls within the last three, so another batch is asked for and
        // the page count grows.
        binding.pager.setCurrentItem(count - 1, false);
        waitFor(() -> binding.pager.getAdapter().getCount() > count);

        // The swap chip opens the info sheet on its swap-with panel, in place of the item's details.
        binding.cSwap.performClick();
        // After the swap chip is tapped, the item's description block is gone.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.clDescription.getVisibility());
    }

    private static void createItem(Context context, String description, Runnable onCreated) {
        // The callback runs onCreated only on success; a failure throws and stops the test.
        Injection.provideCreateSwapRepository(context).createSwap(0, "Bike", Collections.singletonList("sport"),
                "Used", description, Collections.singletonList(new Image("http://img.example/a.jpg", 10, 10)),
                Collections.singletonList("tent"), new CreateSwapRepository.CreateCallback() {
                    @Override
                    public void onSuccess(Item item) {
                        onCreated.run();
                    }

                    @Override
                    public void onError() {
                        throw new AssertionError("not created");
                    }
                });
    }
}
