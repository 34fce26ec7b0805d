/*
 * Full-screen search that returns a chosen tag name to the activity that opened it. It opens with
 * a shared-element transition from the caller's search icon, focuses the input and raises the
 * keyboard. Each text change is written to the activity-scoped SearchViewModel and starts a search
 * whose results the hosted SearchFragment lists. The screen finishes either when the fragment
 * reports a tapped tag through the view model's event or when the keyboard's search action is
 * pressed with the raw text.
 */
package com.dravelor.android.search;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.ChangeBounds;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.data.Tag;
import com.dravelor.android.databinding.SearchActBinding;
import com.dravelor.android.util.ActivityUtils;

public class SearchActivity extends AppCompatActivity {
    private static final String TAG = "SearchActivity";

    private SearchActBinding mBinding;
    private SearchViewModel mViewModel;

    public static final int RC_SEARCH_FEED = 0x01;
    public static final int RC_SEARCH_SWAPS = 0x02;

    public static void startActivity(Activity activity, View sharedView) {
        Intent intent = new Intent(activity, SearchActivity.class);
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                Pair.create(sharedView, activity.getString(R.string.transitionName_searchIcon)));
        // Results come back to the caller under request code RC_SEARCH_SWAPS.
        activity.startActivityForResult(intent, RC_SEARCH_SWAPS, options.toBundle());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.search_act);
        mViewModel = ViewModelFactory.obtainViewModel(this, SearchViewModel.class);

        ChangeBounds changeBounds = new ChangeBounds();
        // The shared search icon moves into place over 160 ms.
        changeBounds.setDuration(160);
        getWindow().setSharedElementEnterTransition(changeBounds);

        mBinding.etInput.requestFocus();
        // Posting defers the keyboard request until the input has been attached and laid out.
        mBinding.etInput.post(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) SearchActivity.this.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        });

        mViewModel.getOnTagSelectedEvent().observe(this, tag -> {
            onSearchFinish(tag);
        });

        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The current text is stored before the search starts, since the view model
                // discards replies for any string that no longer matches it.
                mViewModel.mCurrentSearch.set(charSequence.toString());
                if (charSequence.length() > 0) {
                    mViewModel.search(charSequence.toString());
                } else {
                    // Empty input loads recently searched terms; loading is cleared here because
                    // search sets it to true.
                    mViewModel.search("");
                    mViewModel.mLoading.set(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mBinding.etInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Free text becomes a Tag with id 0, and onSearchFinish returns only its name.
                Tag tag = new Tag(0L, mBinding.etInput.getText().toString(), null, 0);
                onSearchFinish(tag);
                return true;
            }
            return false;
        });
        setFragment();
    }

    public void setFragment() {
        SearchFragment searchFragment =
                (SearchFragment) getSupportFragmentManager().findFragmentById(mBinding.container.getId());
        // The fragment is added only when the container is empty, so a recreated activity reuses
        // the restored fragment instead of stacking another.
        if (searchFragment == null) {
            // Create the fragment
            searchFragment = SearchFragment.newInstance();

            ActivityUtils.replaceFragmentInActivity(getSupportFragmentManager(), searchFragment, R.id.container);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void onSearchFinish(Tag tag) {
        Intent returnIntent = new Intent();
        // The caller reads the result from the "tag" extra.
        returnIntent.putExtra("tag", tag.getName());
        setResult(Activity.RESULT_OK, returnIntent);
        ActivityUtils.hideKeyboard(this);
        finish();
    }
}
