/*
 * Runs the details step of a create flow: a title, a New/Used condition chosen from chips, three
 * to five tags and a description. Each value is written into the CreateViewModel held by the
 * activity as the user edits. Text watchers copy each field into the view model and show a yellow
 * warning at each length cap, while keyboard actions move focus forward section by section. Tag
 * input goes through addTag, which checks the count, the length and duplicates before appending.
 * Error codes from this class and from the view model's details error event all go through
 * shoeError, which sets red or yellow messages and moves focus.
 */
package com.dravelor.android.create.details;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.chip.Chip;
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
import com.dravelor.android.databinding.CreateDetailsFragBinding;
import com.dravelor.android.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

// view model
// reuse same view model --> one activity

public class CreateDetailsFragment extends Fragment implements CreateChipListener {

    /**
     * Its fields mName, mCondition, mTags and mDescription are the state this screen edits; it is
     * set in onCreateView.
     */
    private CreateViewModel mViewModel;
    private CreateDetailsFragBinding mBinding;

    /**
     * These error codes are passed to shoeError, which compares them one by one, so 0 to 7 must
     * stay distinct; E_LONG_TAG has no branch there and shows nothing.
     */
    public static final int EC_TITLE_SHORT = 0;
    public static final int E_CONDITION = 1;
    public static final int E_TAGS = 2;
    public static final int E_DESCRIPTION = 3;
    public static final int E_SAME_TAGS = 4;
    public static final int E_TAGS_LIMIT = 5;
    public static final int E_SHORT_TAG = 6;
    public static final int E_LONG_TAG = 7;
    /**
     * Messages for the title field: shoeError shows the short one in red, and the title watcher
     * shows the long one in yellow while the user types.
     */
    private static final String E_TITLE_SHORT = "Min length is 5 characters";
    private static final String E_TITLE_LONG = "Max length is 55 characters";

    public static CreateDetailsFragment newInstance() {
        CreateDetailsFragment f = new CreateDetailsFragment();
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // inflate binding and update
        mBinding = CreateDetailsFragBinding.inflate(inflater, container, false);
        // create view model
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), CreateViewModel.class);
        // set view model for binding
        mBinding.setViewModel(mViewModel);
        // populate condition options
        List<String> condition = new ArrayList<>();
        condition.add("New");
        condition.add("Used");

        mBinding.setConditionTags(condition);
        // set chip listener for delete chip
        mBinding.setChipListener(this);
        // set up callbacks
        setupTitle();
        // Each setup call attaches listeners to views from the binding, so these calls must run
        // after inflation and before the view is returned.
        setupCondition();
        setupTags();
        setupDescription();
        setupEvents();

        CreateDetailsFragment that = this;
        // Posting delays this until the field's queue runs it, after the view is attached, so any
        // focus or keyboard the first layout gives is undone and the screen opens with no field
        // active.
        mBinding.etAddTag.post(() -> {
            // hide keyboard
            ActivityUtils.hideKeyboard(that.getActivity());
            // clear focus
            that.mBinding.clRoot.clearFocus();
        });

        return mBinding.getRoot();
    }

    private void setupEvents() {
        CreateDetailsFragment that = this;
        // The view lifecycle is the owner, so the observer goes away with the fragment's view.
        mViewModel.getDetailsErrorEvent().observe(this.getViewLifecycleOwner(), error -> {
            // A code from the view model goes through the same path as local validation; for
            // example, E_DESCRIPTION focuses the description and shows a red message.
            that.shoeError(error);
        });
    }

    private void setupTitle() {
        // let the title wrap over multiple lines
        mBinding.etTitle.setHorizontallyScrolling(false);
        mBinding.etTitle.setMaxLines(Integer.MAX_VALUE);
        // Every edit copies the full title into mName, so the view model always holds the current
        // text.
        mBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // update view model
                mViewModel.mName.set(s.toString());
                // error
                if (s.length() >= 55) {
                    mBinding.tvTitleError.setText(E_TITLE_LONG);
                    mBinding.tvTitleError.setVisibility(View.VISIBLE);
                    // error color
                    mBinding.tvTitleError.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccentYellow));
                } else {
                    // Hiding the message here also clears the red minimum-length error from
                    // shoeError as soon as the user types.
                    mBinding.tvTitleError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // listen for keyboard callbacks
        CreateDetailsFragment that = this;
        // Done with a non-empty title moves on to the condition section; any other action, or Done
        // on an empty title, shows the minimum-length error and returns true to consume it. For
        // example, Done on "Bike" moves on, because only length > 0 is checked here.
        mBinding.etTitle.setOnEditorActionListener((v, actionId, event) -> {
            // on done
            if (actionId == EditorInfo.IME_ACTION_DONE && mBinding.etTitle.getText().length() > 0) {
                // clear
                mBinding.etTitle.clearFocus();
                // next section with blink animation
                that.requestFocusOnSection(mBinding.vSectionCondition, false);
                // let the default action run
                return false;
            }

            that.shoeError(EC_TITLE_SHORT);

            return true;
        });
    }

    private void setupCondition() {
        CreateDetailsFragment that = this;
        // listener
        mBinding.cgCondition.setOnCheckedChangeListener((cpGoup, checkedId) -> {
            // ChipGroup reports -1 when no chip is checked, for example after the selected chip is
            // unchecked; that case blinks the section blue and empties mCondition.
            if (checkedId > -1) {
                // get chip
                Chip chip = cpGoup.findViewById(checkedId);
                String condition = chip.getText().toString();
                // set condition
                that.mViewModel.mCondition.set(condition);
                // Focus jumps to the tag field only while fewer than 3 tags exist, the minimum
                // addTag needs before it lets the user move on.
                if (that.mViewModel.mTags.size() < 3) {
                    that.requestFocusOnEditText(that.mBinding.etAddTag);
                }
            } else {
                // focus on section with blink animation
                that.requestFocusOnSection(mBinding.vSectionCondition, false);
                // set condition to empty
                that.mViewModel.mCondition.set("");
            }
        });
    }

    private void setupTags() {
        // listener
        mBinding.etAddTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // show add button if text lenght > 0
                if (s.length() > 0) {
                    mBinding.ivAddTag.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivAddTag.setVisibility(View.GONE);
                }
                // error in case of max 30 char
                if (s.length() >= 30) {
                    // error color
                    mBinding.tvTagsError.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccentYellow));
                    // Yellow marks this as a warning only; addTag still accepts a tag of exactly
                    // 30 characters.
                    mBinding.tvTagsError.setText("Maximum 30 characters.");
                    mBinding.tvTagsError.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the message here also clears duplicate, short-tag and count messages
                    // on the next keystroke.
                    mBinding.tvTagsError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        CreateDetailsFragment that = this;
        // Only the Next action reaches addTag, whose return value decides whether the action is
        // consumed; every other action is consumed and ignored.
        mBinding.etAddTag.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                return addTag();
            }

            return true;
        });

        mBinding.etAddTag.setOnKeyListener((v, keyCode, event) -> {
            // on remove
            if (keyCode == KeyEvent.KEYCODE_DEL && mBinding.etAddTag.getText().length() == 0
                    && that.mViewModel.mTags.size() > 0) {

                // Backspace on an empty field pulls the last tag back into the field for editing.
                // Because the listener returns false, the field still handles the delete, and it
                // removes the trailing space rather than the tag's last letter. Example: tags
                // [red, bike, used] become [red, bike], and the field shows "used".
                that.mBinding.etAddTag.setText(that.mViewModel.mTags.get(that.mViewModel.mTags.size() - 1) + " ");
                that.mBinding.etAddTag.setSelection(that.mBinding.etAddTag.length());

                // The tag is removed only after it is read, because both steps use the same last
                // index.
                that.mViewModel.mTags.remove(that.mViewModel.mTags.size() - 1);
            }
            // don't consume the key event
            return false;
        });
        // listener for click on field
        mBinding.cgTags.setOnClickListener(v -> {
            // Tapping the chip area focuses the tag input and scrolls to it.
            that.requestFocusOnEditText(that.mBinding.etAddTag);
        });
        // add button
        mBinding.ivAddTag.setOnClickListener(v -> {
            that.addTag();
        });
    }


    /**
     * Checks the tag field and appends the tag to mTags. It returns false, after focusing the
     * description, only when the field is empty and the user may move on (at least 3 tags, or
     * already 5); true consumes the Next action so focus stays in the tag field. Examples: with 4
     * tags and a new "ab", the tag is added and the count reaches 5, giving the limit warning; "a"
     * gives the short-tag error; an empty field with 2 tags gives "Add a minimum of 3 tags."
     */
    private boolean addTag() {
        if (mViewModel.mTags.size() < 5) {
            // valid length
            if (mBinding.etAddTag.getText().toString().length() >= 2
                    && mBinding.etAddTag.getText().toString().length() <= 30) {
                // did we add already this one?
                if (!mViewModel.mTags.contains(mBinding.etAddTag.getText().toString())) {
                    // add to list
                    mViewModel.mTags.add(mBinding.etAddTag.getText().toString());
                    // clear text
                    mBinding.etAddTag.setText("");

                    // Reaching the fifth tag shows the limit warning right away, before another
                    // add is tried.
                    if (mViewModel.mTags.size() >= 5) {
                        shoeError(E_TAGS_LIMIT);
                    }
                    // error already added
                } else {
                    // contains compares with String equals, so "Bike" and "bike" both count as new
                    // tags.
                    shoeError(E_SAME_TAGS);
                }
                // error if shorter than 2 chars
            } else if (mBinding.etAddTag.getText().toString().length() > 0
                    && mBinding.etAddTag.getText().toString().length() < 2) {
                shoeError(E_SHORT_TAG);
                // go to next section..
            } else if (mBinding.etAddTag.getText().toString().length() == 0) {
                // means we added min 3 tags & we have empty field
                if (mViewModel.mTags.size() >= 3) {
                    // focus to next section with description
                    requestFocusOnEditText(mBinding.etDescription);
                    // return..
                    return false;
                } else {
                    shoeError(E_TAGS);
                }
            }
        } else {
            // on submit with limit tags..
            if (mBinding.etAddTag.getText().toString().length() == 0) {
                // focus to next section with description
                requestFocusOnEditText(mBinding.etDescription);
                // return
                return false;
            }
            // At 5 tags with text still in the field, nothing is added and the limit message is
            // shown again.
            shoeError(E_TAGS_LIMIT);
        }
        return true;
    }

    @Override
    public void onTagRemoveClick(String tag) {
        // remove tag
        mViewModel.mTags.remove(tag);
        // The count has just gone down, so any limit or count message no longer applies.
        mBinding.tvTagsError.setVisibility(View.GONE);
    }

    private void setupDescription() {

        // listener
        mBinding.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            // Copies the description into mDescription on every change and shows a yellow warning
            // from 255 characters; shorter text hides the message, which also clears the red "Add
            // a description." error.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // update view model
                mViewModel.mDescription.set(s.toString());
                // error
                if (s.length() >= 255) {
                    mBinding.tvDescriptionError.setText("The description is max 255 characters.");
                    // error color
                    mBinding.tvDescriptionError.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccentYellow));
                    mBinding.tvDescriptionError.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvDescriptionError.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //
    // UTIL
    //

    private void requestFocusOnEditText(TextInputEditText text) {
        // focus
        if (text.requestFocus()) {
            // The keyboard and scroll steps are skipped when requestFocus fails or the fragment
            // has no context.
            if (getContext() != null) {
                // get input service
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // show keyboard
                imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);

                // scroll to
                View parent = (View) text.getParent().getParent();
                // The scroll target adds the grandparent's top to the field's top within its
                // parent; for example, 600 + 24 scrolls nsv to 624. For this to line up, the
                // grandparent must sit directly in the scrolled content.
                int scrollY = parent.getTop() + text.getTop();
                mBinding.nsv.smoothScrollTo(0, scrollY);
            }
        }
    }

    /**
     * Tints the section red for an error or blue otherwise, then blinks it by animating alpha 0,
     * 0.25, 0, 0.25, 0 over 1600 ms, which is four 400 ms steps ending fully transparent.
     */
    private void requestFocusOnSection(View section, boolean error) {
        // if error --> set error background
        if (error) {
            section.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.red)));
        } else {
            section.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorAccentBlue)));
        }

        final ObjectAnimator oa = ObjectAnimator.ofFloat(section, "alpha",  0f, 0.25f, 0f, 0.25f, 0f);
        oa.setDuration(1600);
        oa.start();
    }

    /**
     * Maps a code to its message, colour and focus move: red marks blocking errors and yellow
     * marks the tag limit. Codes with no branch here do nothing.
     */
    private void shoeError(int error) {
        if (error == EC_TITLE_SHORT) {
            // focus on title to show error msg
            requestFocusOnEditText(mBinding.etTitle);

            mBinding.tvTitleError.setText(E_TITLE_SHORT);
            mBinding.tvTitleError.setVisibility(View.VISIBLE);
            mBinding.tvTitleError.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else if (error == E_CONDITION) {
            // focus on section with blink animation
            requestFocusOnSection(mBinding.vSectionCondition, true);
        } else if (error == E_TAGS) {
            // focus on tags edit text
            requestFocusOnEditText(mBinding.etAddTag);
            // error
            mBinding.tvTagsError.setText("Add a minimum of 3 tags.");
            mBinding.tvTagsError.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            mBinding.tvTagsError.setVisibility(View.VISIBLE);
        } else if (error == E_DESCRIPTION) {
            // focus on description edit text
            requestFocusOnEditText(mBinding.etDescription);
            // error
            mBinding.tvDescriptionError.setText("Add a description.");
            mBinding.tvDescriptionError.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            mBinding.tvDescriptionError.setVisibility(View.VISIBLE);
        } else if (error == E_SAME_TAGS) {
            // error
            mBinding.tvTagsError.setText("You already added this tag.");
            mBinding.tvTagsError.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            mBinding.tvTagsError.setVisibility(View.VISIBLE);
        } else if (error == E_TAGS_LIMIT) {
            // error
            mBinding.tvTagsError.setText("The max is 5 tags.");
            mBinding.tvTagsError.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccentYellow));
            mBinding.tvTagsError.setVisibility(View.VISIBLE);
        } else if (error == E_SHORT_TAG) {
            // error
            mBinding.tvTagsError.setText("The tag is to short.");
            mBinding.tvTagsError.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            mBinding.tvTagsError.setVisibility(View.VISIBLE);
        }
    }

}
