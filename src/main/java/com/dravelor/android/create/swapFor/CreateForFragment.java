/*
 * Lets the user enter the tags a swap is wanted for. Text typed in etAddTag is checked by addTag,
 * which requires 2 to 30 characters and at most 6 tags, then appended to the view model's
 * mSwapFor. The chip group bound to the view model shows those tags, and a chip removal tap comes
 * back through onTagRemoveClick. Messages go to tvTagsError through shoeError, called both locally
 * and for codes sent on the view model's swap-for error event.
 */
package com.dravelor.android.create.swapFor;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.create.CreateViewModel;
import com.dravelor.android.create.details.CreateChipListener;
import com.dravelor.android.databinding.CreateForFragBinding;
import com.dravelor.android.util.TutorialUtil;

public class CreateForFragment extends Fragment implements CreateChipListener {

    /**
     * Codes passed to shoeError, including those emitted by getSwapForErrorEvent; E_TAG_MIN_LIMIT
     * is only raised from outside this fragment.
     */
    public static final int E_SHORT_TAG = 1;
    public static final int E_LONG_TAG = 2;
    public static final int E_TAG_MAX_LIMIT = 3;
    public static final int E_TAG_MIN_LIMIT = 4;

    private CreateForFragBinding mBinding;
    private CreateViewModel mViewModel;

    public static CreateForFragment newInstance() {
        return new CreateForFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CreateForFragBinding.inflate(inflater, container, false);
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), CreateViewModel.class);

        mBinding.setViewModel(mViewModel);
        // Registers this fragment to receive chip remove taps from the layout.
        mBinding.setChipListener(this);

        setupSwapFor();

        // Posting delays the focus request until the view is attached, when focus and the soft
        // keyboard can take effect.
        mBinding.etAddTag.post(() -> requestFocusOnEditText(mBinding.etAddTag));

        TutorialUtil.INSTANCE.showSwapForTutorial(getActivity());

        // Observing with the view lifecycle drops the observer when the view is destroyed, so
        // events never reach a stale binding.
        mViewModel.getSwapForErrorEvent().observe(getViewLifecycleOwner(), error -> {
            shoeError(error);
        });
        return mBinding.getRoot();
    }

    private void setupSwapFor() {

        mBinding.etAddTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The add icon only appears while there is text to add.
                if (s.length() > 0)
                    mBinding.ivAddTag.setVisibility(View.VISIBLE);
                else
                    mBinding.ivAddTag.setVisibility(View.GONE);
                // At 30 characters the yellow notice appears, but 30 is still accepted by addTag.
                // Any shorter text hides tvTagsError, which also clears an earlier error as soon
                // as the user types.
                if (s.length() >= 30) {
                    mBinding.tvTagsError.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccentYellow));
                    mBinding.tvTagsError.setText("Maximum 30 characters.");
                    mBinding.tvTagsError.setVisibility(View.VISIBLE);
                } else
                    mBinding.tvTagsError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Returning true consumes every editor action, not only NEXT, so the keyboard never moves
        // focus away.
        mBinding.etAddTag.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) addTag();

            return true;
        });

        mBinding.cgTags.setOnClickListener(view -> requestFocusOnEditText(mBinding.etAddTag));

        // backspace on an empty field pulls the last tag back into the field for editing
        mBinding.etAddTag.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_DEL && mBinding.etAddTag.getText().length() == 0 && mViewModel.mSwapFor.size() > 0) {
                mBinding.etAddTag.setText(mViewModel.mSwapFor.get(mViewModel.mSwapFor.size() - 1) + " ");
                mBinding.etAddTag.setSelection(mBinding.etAddTag.length());
                // Removes the last tag after its text has been copied into the field.
                mViewModel.mSwapFor.remove(mViewModel.mSwapFor.size() - 1);
            }
            // Returning false lets the EditText still handle the key itself.
            return false;
        });

        mBinding.ivAddTag.setOnClickListener(view -> addTag());
    }

    private void addTag() {
        // Caps the list at 6: with 5 tags, a valid add makes 6 and shows the max notice at once,
        // and any further attempt shows it again without adding.
        if (mViewModel.mSwapFor.size() < 6) {
            // Length is measured on the raw text, spaces included: "ab" is added, "a" gives the
            // short-tag error, and empty text does nothing.
            if (mBinding.etAddTag.getText().toString().length() >= 2 && mBinding.etAddTag.getText().toString().length() <= 30) {
                mViewModel.mSwapFor.add(mBinding.etAddTag.getText().toString());

                mBinding.etAddTag.setText("");

                if (mViewModel.mSwapFor.size() >= 6)
                    shoeError(E_TAG_MAX_LIMIT);
            } else if (mBinding.etAddTag.getText().toString().length() > 0 && mBinding.etAddTag.getText().toString().length() < 2) {
                shoeError(E_SHORT_TAG);
            } else if (mBinding.etAddTag.getText().toString().length() > 30) {
                shoeError(E_LONG_TAG);
            }
        } else shoeError(E_TAG_MAX_LIMIT);
    }

    private void requestFocusOnEditText(TextInputEditText editText) {
        // The keyboard is only requested if focus was actually taken.
        if (editText.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onTagRemoveClick(String tag) {
        mViewModel.mSwapFor.remove(tag);
        // Hides any message once a tag is removed, including the max notice, since the count has
        // dropped below the limit.
        mBinding.tvTagsError.setVisibility(View.GONE);
    }

    /**
     * Maps a code to a message and color: red for errors, yellow for the tag limit notice. A code
     * with no branch leaves tvTagsError as it was.
     */
    private void shoeError(int error) {
        if (error == E_SHORT_TAG) {
            mBinding.tvTagsError.setText("The tag is to short.");
            mBinding.tvTagsError.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            mBinding.tvTagsError.setVisibility(View.VISIBLE);
        } else if (error == E_TAG_MAX_LIMIT) {
            mBinding.tvTagsError.setText("Maximum 6 tags");
            mBinding.tvTagsError.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccentYellow));
            mBinding.tvTagsError.setVisibility(View.VISIBLE);
        } else if (error == E_TAG_MIN_LIMIT) {
            mBinding.tvTagsError.setText("Minimum 2 tags");
            mBinding.tvTagsError.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            mBinding.tvTagsError.setVisibility(View.VISIBLE);
        }
    }
}
