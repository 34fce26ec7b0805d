/*
 * Keeps the profile screen in step with MainViewModel.mProfile, an ObservableField of Profile.
 * setViewModel marks bit 0x2, a change notification from the registered field marks 0x1, and
 * invalidateAll marks 0x4. executeBindings clears the flags, registers the current field in slot
 * 0, reads the profile null-safely and pushes the badge, rating, image, full name and location
 * into their views. The pager's items are set only on a full invalidation.
 */
package com.dravelor.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.chip.Chip;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.data.Profile;
import com.dravelor.android.main.MainViewModel;
import com.dravelor.android.profile.ProfileBinding;
import com.dravelor.android.util.BindingUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainProfileFragBindingImpl extends MainProfileFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 are located by view id; the tagged views take slots 0 to 6 of the ten-slot
        // array built in the public constructor.
        sViewsWithIds.put(R.id.ct_profile, 7);
        sViewsWithIds.put(R.id.toolbar_profile, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public MainProfileFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainProfileFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed mProfile field; bindings 4 to
        // 6 are tagged views passed up to the parent fields.
        super(bindingComponent, root, 1
            , (Chip) bindings[4]
            , (Chip) bindings[5]
            , (CollapsingToolbarLayout) bindings[7]
            , (ViewPager) bindings[6]
            , (TabLayout) bindings[9]
            , (Toolbar) bindings[8]
            );
        this.cBadge.setTag(null);
        this.cReview.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidation rebinds every profile view
                // and also sets the pager items.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the one setViewModel passes to notifyPropertyChanged; any other id returns
        // false.
        if (15 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the field registered by updateRegistration(0, ...) in executeBindings, so only
        // the profile field can trigger a rebind here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMProfile((ObservableField<Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMProfile(ObservableField<Profile> ViewModelMProfile, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;

        ObservableField<Profile> viewModelMProfile = null;
        Profile viewModelMProfileGet = null;
        String viewModelMProfileGetRatingString = null;
        int viewModelMProfileGetRatingInt0ViewGONEViewVISIBLE = 0;
        String viewModelMProfileGetLocation = null;
        String viewModelMProfileGetBadge = null;
        String viewModelMProfileGetName = null;
        String viewModelMProfileGetNameJavaLangString = null;
        String viewModelMProfileGetNameViewModelMProfileGetSurname = null;
        boolean viewModelMProfileGetRatingInt0 = false;
        Double viewModelMProfileGetRating = null;
        String viewModelMProfileGetImageUrl = null;
        String viewModelMProfileGetSurname = null;

        // 0x7 is any of: the profile changed, the view model changed, or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mProfile
                    viewModelMProfile = viewModel.mProfile;
                }
                // This runs even when the field is null, which clears slot 0; after the view model
                // is swapped, only the new field's changes trigger rebinds.
                updateRegistration(0, viewModelMProfile);


                if (viewModelMProfile != null) {
                    // read viewModel.mProfile.get()
                    viewModelMProfileGet = viewModelMProfile.get();
                }


                if (viewModelMProfileGet != null) {
                    // read viewModel.mProfile.get().rating
                    viewModelMProfileGetRating = viewModelMProfileGet.getRating();
                    // read viewModel.mProfile.get().location
                    viewModelMProfileGetLocation = viewModelMProfileGet.getLocation();
                    // read viewModel.mProfile.get().badge
                    viewModelMProfileGetBadge = viewModelMProfileGet.getBadge();
                    // read viewModel.mProfile.get().name
                    viewModelMProfileGetName = viewModelMProfileGet.getName();
                    // read viewModel.mProfile.get().imageUrl
                    viewModelMProfileGetImageUrl = viewModelMProfileGet.getImageUrl();
                    // read viewModel.mProfile.get().surname
                    viewModelMProfileGetSurname = viewModelMProfileGet.getSurname();
                }
                // read ("") + (viewModel.mProfile.get().rating)
                viewModelMProfileGetRatingString = ("") + (viewModelMProfileGetRating);
                // read viewModel.mProfile.get().name + " "
                viewModelMProfileGetNameJavaLangString = (viewModelMProfileGetName) + (" ");


                // A null rating leaves the flag false, so the review chip stays VISIBLE; only a
                // rating equal to 0.0 hides it with GONE.
                if (viewModelMProfileGetRating != null) {
                    // read viewModel.mProfile.get().rating == 0
                    viewModelMProfileGetRatingInt0 = viewModelMProfileGetRating.doubleValue() == 0;
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Records in the local copy which way the rating test went (0x10 when true, 0x8
                // when false), matching the flag map.
                if(viewModelMProfileGetRatingInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.mProfile.get().name + " " + viewModel.mProfile.get().surname
                viewModelMProfileGetNameViewModelMProfileGetSurname = (viewModelMProfileGetNameJavaLangString) + (viewModelMProfileGetSurname);
                // read (viewModel.mProfile.get().rating == 0) ? View.GONE : View.VISIBLE
                viewModelMProfileGetRatingInt0ViewGONEViewVISIBLE = ((viewModelMProfileGetRatingInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // All six view updates run together, so any profile change rewrites every view, including
        // passing null values to the badge and image helpers.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingUtil.setBadge(this.cBadge, viewModelMProfileGetBadge);
            this.cReview.setVisibility(viewModelMProfileGetRatingInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.cReview, viewModelMProfileGetRatingString);
            BindingUtil.setImage(this.mboundView1, viewModelMProfileGetImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMProfileGetNameViewModelMProfileGetSurname);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMProfileGetLocation);
        }
        if ((dirtyFlags & 0x4L) != 0) {


                // This runs only for bit 0x4, that is, at construction and on an explicit
                // invalidateAll, not when the view model or profile changes.
                ProfileBinding.setItems(this.pager, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mProfile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): rating == 0 is false
        flag 4 (0x10L): rating == 0 is true
    flag mapping end*/
}
