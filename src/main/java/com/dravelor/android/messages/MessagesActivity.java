/*
 * Hosts the chat with one profile. It reads the Profile passed by startActivity, cancels that
 * profile's notification, binds a MessagesViewModel to the data-bound layout and places a
 * MessagesFragment in the container. One send button has two modes, chosen by the bottom sheet's
 * state: when the sheet is collapsed it sends a chat message through the view model's add-message
 * event, and when it is expanded it submits a star rating and feedback text as a review. The sheet
 * is shown only while the input area is visible and the view model's rate list has entries. The
 * chosen star count and the selected rate entry live in the view model as observable fields. While
 * the activity is started, local "Messages" broadcasts are forwarded to the view model and the
 * static isActive holds the open profile's id.
 */
package com.dravelor.android.messages;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.actions.ActionActivity;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.Profile;
import com.dravelor.android.databinding.MessagesActBinding;
import com.dravelor.android.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class MessagesActivity extends AppCompatActivity {

    private MessagesViewModel mViewModel;
    private MessagesActBinding mBinding;
    private Profile mProfile;
    /**
     * Its state decides what the send button sends, which hint the input shows and how
     * setEnableSend gates the button.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Holds the id of the profile whose chat is currently started. onStart sets it and onStop
     * resets it to null, and because it is static it can be read without an instance.
     */
    public static String isActive;

    /**
     * Puts the profile in a parcelable extra under the key "profile", which is the key onCreate
     * reads back.
     */
    public static void startActivity(Activity from, Profile profile) {
        Intent i = new Intent(from, MessagesActivity.class);
        i.putExtra("profile", profile);
        from.startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.messages_act);

        // Must be fetched before the setup calls below, because setEnableSend and the send
        // listener read its state.
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet);

        // The profile is required: the notification id, the toolbar title, the fragment and
        // isActive all come from it.
        mProfile = getIntent().getParcelableExtra("profile");

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The profile id is parsed as the notification id, so a non-numeric id throws
        // NumberFormatException. For example, the id "42" cancels notification 42.
        notificationManager.cancel(Integer.parseInt(mProfile.getId()));

        // The view model must be bound before setupEvents, which observes its events.
        mViewModel = ViewModelFactory.obtainViewModel(this, MessagesViewModel.class);
        mBinding.setViewModel(mViewModel);

        setupEvents();
        setupToolbar();
        setFragment();
        setupListener();
        setupEtListener();
        // Runs last. It installs the sheet callback and the star and row listeners, and leaves the
        // rate row and overlay unclickable for the initial collapsed state.
        setupRateSheet();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered in onStart and removed in onStop, so incoming messages reach
        // the view model only while the activity is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("Messages"));
        isActive = mProfile.getId();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        isActive = null;
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(mProfile.getName());
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded rating sheet, and only a later back leaves the screen.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow reuses the back handling, so it also collapses the sheet first.
        onBackPressed();
        return true;
    }

    public void setFragment() {
        MessagesFragment fragment = (MessagesFragment) getSupportFragmentManager().findFragmentById(
                mBinding.container.getId());
        // After a recreation the fragment manager has already restored the fragment, so a new one
        // is created only on the first launch.
        if (fragment == null) {
            fragment = MessagesFragment.newInstance(mProfile);
            ActivityUtils.replaceFragmentInActivity(getSupportFragmentManager(), fragment,
                    R.id.container);
        }
    }

    public void setupListener() {
        mBinding.ivSend.setOnClickListener(view -> {
            // States other than collapsed or expanded, such as dragging or settling, make a tap do
            // nothing.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                // The text is cleared right after it is handed to the view model, which makes the
                // TextWatcher disable the button again.
                mViewModel.getAddMessageEvent().setValue(mBinding.etMessage.getText().toString());
                mBinding.etMessage.setText("");
            } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mViewModel.createReview(mViewModel.mSelectedStar.get(),
                        mBinding.etMessage.getText().toString());
            }
        });
    }

    public void setupEvents() {
        // When the first load finishes, pending swap requests are fetched, the input area is
        // shown, and the sheet appears only if there is already something to rate.
        mViewModel.getInitLoadDoneEvent().observe(this, initLoadDone -> {
            mViewModel.getActiveSwapRequests();
            mBinding.addText.setVisibility(initLoadDone ? View.VISIBLE : View.INVISIBLE);
            mBinding.bottomSheet.setVisibility(
                    initLoadDone && mViewModel.mRate.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        });

        // A successful review empties the rate list, collapses the sheet, opens ActionActivity
        // with RC_REVIEW and reloads the pending swap requests.
        mViewModel.getRateEvent().observe(this, value -> {
            // Clearing the list fires the list callback below, which hides the sheet and overlay
            // through onRateListChanges.
            mViewModel.mRate.clear();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            ActionActivity.startActivity(this, ActionActivity.RC_REVIEW);
            mViewModel.getActiveSwapRequests();
            mBinding.etMessage.setText("");
        });
        mViewModel.getRateErrorEvent().observe(this, value -> Toast.makeText(
                this, "An Error Occurred", Toast.LENGTH_SHORT).show());

        // Every kind of list change goes to onRateListChanges, so the sheet, overlay and drop
        // arrow follow the current list size.
        mViewModel.mRate.addOnListChangedCallback(
                new ObservableList.OnListChangedCallback<ObservableList<Message>>() {
                    @Override
                    public void onChanged(ObservableList<Message> messages) {
                        onRateListChanges(messages);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList<Message> messages, int i,
                                                   int i1) {
                        onRateListChanges(messages);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList<Message> messages, int i,
                                                    int i1) {
                        onRateListChanges(messages);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList<Message> messages, int i, int i1,
                                                 int i2) {
                        onRateListChanges(messages);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList<Message> messages, int i,
                                                   int i1) {
                        onRateListChanges(messages);
                    }
                });

        mViewModel.mSelectedRate.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable,
                                                  int i) {
                        // The label names the item on the other side of the swap. If the current
                        // user sent the message it shows swapFor's name, and otherwise swapThis's
                        // name. createPopUp uses the same rule, so the label matches the menu
                        // entry picked.
                        if (mViewModel.mSelectedRate.get().getProfile().getId()
                                .equals(mViewModel.getUser().getId())) {
                            mBinding.tvRateItem.setText(mViewModel.mSelectedRate.get()
                                    .getMessageRequest().getSwapFor().getName());
                        } else {
                            mBinding.tvRateItem.setText(mViewModel.mSelectedRate.get()
                                    .getMessageRequest().getSwapThis().getName());
                        }
                    }
                });
    }

    public void setupEtListener() {
        // Sets the button once for any text already present; after that, onTextChanged updates it
        // on each edit.
        setEnableSend(mBinding.etMessage.getText().length() > 0);

        mBinding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setEnableSend(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * When the sheet is expanded, the button needs both text and at least one selected star; in
     * any other state it needs only text. A disabled button is drawn at alpha 0.34. For example,
     * with the sheet expanded, text "ok" and star count 0, the button is disabled and faded.
     */
    private void setEnableSend(boolean enabled) {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBinding.ivSend.setEnabled(enabled && mViewModel.mSelectedStar.get() > 0);
            if (mBinding.ivSend.isEnabled()) {
                mBinding.ivSend.setAlpha(1f);
            } else {
                mBinding.ivSend.setAlpha(0.34f);
            }
        } else {
            mBinding.ivSend.setEnabled(enabled);
            if (enabled) {
                mBinding.ivSend.setAlpha(1f);
            } else {
                mBinding.ivSend.setAlpha(0.34f);
            }
        }
    }

    private void setupRateSheet() {
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Collapsed: the peek row shows, the rating panel and overlay are hidden, and the
                // overlay stops catching taps. The field is emptied so feedback text is not left
                // behind for a chat send.
                if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBinding.llPeek.setAlpha(1f);
                    mBinding.llRate.setAlpha(0f);
                    mBinding.overlay.setAlpha(0);
                    mBinding.overlay.setClickable(false);
                    mBinding.llPeek.setClickable(true);
                    mBinding.llRateItem.setClickable(false);
                    mBinding.etMessage.setHint("Type a message");
                    mBinding.etMessage.setText("");
                    mBinding.llRateItem.setClickable(false);
                } else if (i == BottomSheetBehavior.STATE_EXPANDED) {
                    mBinding.llPeek.setAlpha(0f);
                    mBinding.llRate.setAlpha(1f);
                    mBinding.overlay.setAlpha(1);
                    mBinding.overlay.setClickable(true);
                    mBinding.llPeek.setClickable(false);
                    mBinding.llRateItem.setClickable(true);
                    mBinding.etMessage.setHint("Enter your feedback");
                    requestFocusOnEditText(mBinding.etMessage);
                    mBinding.etMessage.setText("");

                    // Picking among entries only makes sense when there are several. With exactly
                    // one entry the row is made unclickable; with none it keeps the clickable
                    // state set above.
                    if (mViewModel.mRate.size() == 1) {
                        mBinding.llRateItem.setClickable(false);
                    } else if (mViewModel.mRate.size() > 1) {
                        mBinding.llRateItem.setClickable(true);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // v runs from 0 (collapsed) to 1 (expanded). The overlay fades linearly, the peek
                // row fades out over the first half and the rating panel fades in over the second.
                // At v=0.25 the peek alpha is 0.5 and the panel is 0; at v=0.75 the peek is 0 and
                // the panel is 0.5.
                mBinding.overlay.setAlpha(v);
                if (v <= 0.5) {
                    mBinding.llPeek.setAlpha((0.5f - v) * 2);
                    mBinding.llRate.setAlpha(0f);
                } else {
                    mBinding.llPeek.setAlpha(0f);
                    mBinding.llRate.setAlpha((v - 0.5f) * 2);
                }
            }
        });

        // Each star stores its count, from 1 to 5, then repaints all stars, which also rechecks
        // the send button.
        mBinding.ivStar1.setOnClickListener(view -> {
            mViewModel.mSelectedStar.set(1);
            selectStar();
        });
        mBinding.ivStar2.setOnClickListener(view -> {
            mViewModel.mSelectedStar.set(2);
            selectStar();
        });
        mBinding.ivStar3.setOnClickListener(view -> {
            mViewModel.mSelectedStar.set(3);
            selectStar();
        });
        mBinding.ivStar4.setOnClickListener(view -> {
            mViewModel.mSelectedStar.set(4);
            selectStar();
        });
        mBinding.ivStar5.setOnClickListener(view -> {
            mViewModel.mSelectedStar.set(5);
            selectStar();
        });

        mBinding.llPeek.setOnClickListener(view -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        mBinding.llRateItem.setOnClickListener(view -> createPopUp());

        // Tapping the dimmed overlay collapses the sheet, like pressing back.
        mBinding.overlay.setOnClickListener(view -> bottomSheetBehavior.setState(
                BottomSheetBehavior.STATE_COLLAPSED));

        // The sheet starts collapsed, so these stay unclickable until onStateChanged reports the
        // expanded state.
        mBinding.llRateItem.setClickable(false);
        mBinding.overlay.setClickable(false);
    }

    /**
     * Colors every star up to the selected count and resets the rest. With a count of 3, stars 1
     * to 3 take the accent color and stars 4 and 5 the default. Star 1 is only ever colored, never
     * reset.
     */
    private void selectStar() {
        if (mViewModel.mSelectedStar.get() >= 1) {
            selectStar(mBinding.ivStar1, true);
        }
        if (mViewModel.mSelectedStar.get() >= 2) {
            selectStar(mBinding.ivStar2, true);
        } else {
            selectStar(mBinding.ivStar2, false);
        }
        if (mViewModel.mSelectedStar.get() >= 3) {
            selectStar(mBinding.ivStar3, true);
        } else {
            selectStar(mBinding.ivStar3, false);
        }
        if (mViewModel.mSelectedStar.get() >= 4) {
            selectStar(mBinding.ivStar4, true);
        } else {
            selectStar(mBinding.ivStar4, false);
        }
        if (mViewModel.mSelectedStar.get() >= 5) {
            selectStar(mBinding.ivStar5, true);
        } else {
            selectStar(mBinding.ivStar5, false);
        }
    }

    private void selectStar(ImageView view, boolean add) {
        view.setColorFilter(ContextCompat.getColor(this,
                add ? R.color.colorAccentYellowDark : R.color.rate_default));
        // Runs on every star repaint, so choosing a star can enable the send button when text is
        // already present.
        setEnableSend(mBinding.etMessage.getText().length() > 0);
    }

    /**
     * Adds one menu entry per rate message in list order, named by the same rule as tvRateItem.
     */
    private void createPopUp() {
        PopupMenu popupMenu = new PopupMenu(this, mBinding.llRateItem);
        List<MenuItem> menuItems = new ArrayList<>();
        for (Message m : mViewModel.mRate) {
            if (m.getProfile().getId().equals(mViewModel.getUser().getId())) {
                popupMenu.getMenu().add(m.getMessageRequest().getSwapFor().getName());
            } else {
                popupMenu.getMenu().add(m.getMessageRequest().getSwapThis().getName());
            }
        }

        // The items are collected in insertion order, so a clicked item's index is also its
        // position in mRate. For example, the second entry selects mRate.get(1).
        for (int i = 0; i < popupMenu.getMenu().size(); i++) {
            menuItems.add(popupMenu.getMenu().getItem(i));
        }

        popupMenu.setOnMenuItemClickListener(item -> {
            mViewModel.mSelectedRate.set(mViewModel.mRate.get(menuItems.indexOf(item)));
            return true;
        });

        popupMenu.show();
    }

    /**
     * Forwards the "message" extra to the view model's new-message event; it is registered only
     * between onStart and onStop.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mViewModel.getNewMessageEvent().setValue(intent.getParcelableExtra(
                    "message"));
        }
    };

    private void onRateListChanges(List<Message> messages) {
        // The sheet and overlay show only when the input area is visible and the list has entries;
        // otherwise both are GONE.
        if (mBinding.addText.getVisibility() == View.VISIBLE && messages.size() > 0) {
            mBinding.bottomSheet.setVisibility(View.VISIBLE);
            mBinding.overlay.setVisibility(View.VISIBLE);
        } else {
            mBinding.overlay.setVisibility(View.GONE);
            mBinding.bottomSheet.setVisibility(View.GONE);
        }

        // The drop arrow appears only when there is a choice. An empty list leaves the arrow as it
        // was, since the sheet is hidden anyway.
        if (messages.size() == 1) {
            mBinding.ivDrop.setVisibility(View.GONE);
        } else if (messages.size() > 1) {
            mBinding.ivDrop.setVisibility(View.VISIBLE);
        }
    }

    // Open the keyboard for the EditText
    private void requestFocusOnEditText(TextInputEditText editText) {
        // The keyboard is requested only if the field actually took focus.
        boolean isFocused = editText.requestFocus();
        if (isFocused) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
