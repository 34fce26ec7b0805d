/*
 * Holds the create-or-edit form state as observable fields for data binding, with the step number
 * and validation error codes as single-live events. start fills the fields from an existing item
 * in edit mode, or adds a default swap-for entry for a new one. createSwap sends every field with
 * mEditId to the repository. On success it keeps the returned item and advances the step by one;
 * on error it sets mLoadingError and leaves the step unchanged.
 */
package com.dravelor.android.create;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.dravelor.android.SingleLiveEvent;
import com.dravelor.android.data.Image;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.CreateSwapRepository;
import com.dravelor.android.data.source.UserRepository;

public class CreateViewModel extends AndroidViewModel {

    private final UserRepository mUserRepository;
    private final CreateSwapRepository mRepository;

    public final ObservableBoolean mIsLoggedIn = new ObservableBoolean();

    /**
     * 0 means a new item. Otherwise it is the id of the item being edited, and createSwap passes
     * it on.
     */
    public long mEditId = 0;

    public final ObservableField<String> mName = new ObservableField<>();
    public final ObservableList<String> mTags = new ObservableArrayList<>();
    public final ObservableField<String> mCondition = new ObservableField<>();
    public final ObservableField<String> mDescription = new ObservableField<>();
    /**
     * Filled with an edited item's Image objects. Its element type is Object, and the image
     * adapter draws either String or Image values.
     */
    public final ObservableList<Object> mPhotos = new ObservableArrayList<>();
    /**
     * Copy of the edited item's original images; start also uses it to tell whether edit data was
     * already loaded.
     */
    public final ObservableList<Image> mEditPhotos = new ObservableArrayList<>();
    public final ObservableList<String> mSwapFor = new ObservableArrayList<>();

    private Item mItem;

    /**
     * True while a createSwap call is pending; the activity ignores back presses meanwhile.
     */
    public final ObservableBoolean mLoading = new ObservableBoolean(false);
    public final ObservableBoolean mLoadingError = new ObservableBoolean(false);

    /**
     * The step number (0 to 4) that drives which screen the activity shows.
     */
    private final SingleLiveEvent<Integer> mSetFragmentEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Integer> mDetailsErrorEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Integer> mSwapForErrorEvent = new SingleLiveEvent<>();

    public CreateViewModel(@NonNull Application application,
                           UserRepository userRepository,
                           CreateSwapRepository repository) {
        super(application);
        mUserRepository = userRepository;
        mRepository = repository;
    }

    public void start(Item item) {
        // Refreshes the login flag on every start, which the swap-for step reads before
        // submitting.
        mIsLoggedIn.set(mUserRepository.isLoggedIn());
        if (item != null) {
            mEditId = item.getId();
        } else {
            mEditId = 0;
            // The default entry is added only to an empty list, so a repeated start does not
            // duplicate it.
            if (mSwapFor.isEmpty()) {
                mSwapFor.add("Make me an offer");
            }
        }
        // Fields are filled from the item only while mEditPhotos is empty. Later starts keep what
        // the user changed.
        if (mEditPhotos.isEmpty() && item != null) {
            mName.set(item.getName());
            mDescription.set(item.getDescription());
            mCondition.set(item.getCondition().getName());
            // Each list is cleared before copying, so the loaded values replace earlier contents
            // instead of adding to them.
            mTags.clear();
            for (Tag tag : item.getTags()) {
                mTags.add(tag.getName());
            }
            mSwapFor.clear();
            for (Tag tag : item.getSwapFor()) {
                mSwapFor.add(tag.getName());
            }
            mPhotos.clear();
            mPhotos.addAll(item.getImages());
            mEditPhotos.clear();
            mEditPhotos.addAll(item.getImages());
        }
    }

    public SingleLiveEvent<Integer> getSetFragmentEvent() {
        return mSetFragmentEvent;
    }

    public void createSwap() {
        // The loading flag is set before the request so the UI and back handling see it at once.
        mLoading.set(true);
        mLoadingError.set(false);
        mRepository.createSwap(mEditId, mName.get(), mTags, mCondition.get(), mDescription.get(), mPhotos, mSwapFor,
                new CreateSwapRepository.CreateCallback() {
                    @Override
                    public void onSuccess(Item item) {
                        mLoading.set(false);
                        mLoadingError.set(false);
                        mItem = item;
                        // Advances from the current step, for example 3 to 4, which the activity
                        // turns into the result and the completed screen.
                        mSetFragmentEvent.setValue(mSetFragmentEvent.getValue() + 1);
                    }

                    @Override
                    public void onError() {
                        mLoading.set(false);
                        mLoadingError.set(true);
                    }
                });
    }

    public Item getItem() {
        return mItem;
    }

    public SingleLiveEvent<Integer> getDetailsErrorEvent() {
        return mDetailsErrorEvent;
    }

    /**
     * Re-reads the login state after the auth dialog reports success.
     */
    public void onSuccessAnonymous() {
        mIsLoggedIn.set(mUserRepository.isLoggedIn());
    }

    public SingleLiveEvent<Integer> getSwapForErrorEvent() {
        return mSwapForErrorEvent;
    }
}
