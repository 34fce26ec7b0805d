/*
 * Concrete binding for the profile screen. setViewModel stores the model and marks bit 0x4.
 * executeBindings reads the model's mProfile and mIsUser observables and registers each in a local
 * slot, so later changes come back through onFieldChange. Profile values fill the avatar, full
 * name, location, badge chip and rating chip, and the user flag feeds ProfileBinding.setItems on
 * the pager. Each group is refreshed only when its mask matches: 0xd for the profile views
 * (profile field, model or full invalidation) and 0xe for the pager (user field, model or full
 * invalidation).
 */
package com.dravelor.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dravelor.android.R;

public class ProfileActBindingImpl extends ProfileActBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views used only from code get fixed array slots by id: 7 for the collapsing toolbar, 8
        // for the toolbar, 9 for the tabs and 10 for the create-swap text. Slots 0 to 6 come from
        // binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ct_profile, 7);
        sViewsWithIds.put(R.id.toolbar_profile, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.tv_createSwap, 10);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.support.design.chip.Chip mboundView4;
    @NonNull
    private final android.support.design.chip.Chip mboundView5;

    public ProfileActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the 11 slots, 0 to 6 hold the tagged root, the profile views and the pager, and 7 to
        // 10 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves slot 0 for viewModel.mProfile and slot 1 for
        // viewModel.mIsUser. These match the ids passed to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[6]
            , (android.support.design.widget.TabLayout) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.design.chip.Chip) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.design.chip.Chip) bindings[5];
        this.mboundView5.setTag(null);
        // Only tagged views have their tags cleared; the id-mapped views are left as they are.
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both 0xd and 0xe, so a full invalidation rebinds the profile
                // views and the pager together: for example, 0x8 & 0xd = 0x8.
                mDirtyFlags = 0x8L;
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
        // Only id 15 is handled. Any other id returns false, and a value that is not a
        // ProfileViewModel throws ClassCastException.
        if (15 == variableId) {
            setViewModel((com.dravelor.android.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravelor.android.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so replacing the model rereads both observables and
            // moves both registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes, with the slot telling which field changed.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMProfile((android.databinding.ObservableField<com.dravelor.android.data.Profile>) object, fieldId);
            case 1 :
                return onChangeViewModelMIsUser((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMProfile(android.databinding.ObservableField<com.dravelor.android.data.Profile> ViewModelMProfile, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which lies in mask 0xd alone, so a new profile value
        // redraws the profile views but leaves the pager untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsUser(android.databinding.ObservableBoolean ViewModelMIsUser, int fieldId) {
        // Marks bit 0x2, which lies in mask 0xe alone, so toggling the user flag reruns setItems
        // on the pager without touching the profile views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a change arriving during
            // the bind sets a bit in the cleared field and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxIsUser = false;
        java.lang.String ratingStringJavaLangStringBlank = null;
        java.lang.String nameStringJavaLangStringSpaceSurname = null;
        java.lang.String badge = null;
        java.lang.String profileImageUrl = null;
        int mboundView5AndroidVisibility = 0;
        com.dravelor.android.profile.ProfileViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.dravelor.android.data.Profile> viewModelMProfile = null;
        com.dravelor.android.data.Profile profileValue = null;
        java.lang.String surname = null;
        java.lang.Double rating = null;
        java.lang.String name = null;
        boolean profileValueRatingEqual0ProfileValueRatingEqual0 = false;
        android.databinding.ObservableBoolean viewModelIsUser = null;
        java.lang.String profileValueLocation = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.mProfile
                    if (viewModel != null) {
                        viewModelMProfile = viewModel.mProfile;
                    }
                    // Registration happens even when the field is null, which drops any earlier
                    // listener in slot 0. A null model or field leaves profileValue null.
                    updateRegistration(0, viewModelMProfile);

                    if (viewModelMProfile != null) {
                        // read viewModel.mProfile.get()
                        profileValue = viewModelMProfile.get();
                    }

                    // With no profile, every one of these values stays null.
                    if (profileValue != null) {
                        // read viewModel.profile.rating
                        rating = profileValue.getRating();
                        // read viewModel.profile.location
                        profileValueLocation = profileValue.getLocation();
                        // read viewModel.profile.badge
                        badge = profileValue.getBadge();
                        // read viewModel.profile.name
                        name = profileValue.getName();
                        // read viewModel.profile.imageUrl
                        profileImageUrl = profileValue.getImageUrl();
                        // read viewModel.profile.surname
                        surname = profileValue.getSurname();
                    }

                    // read ("") + (viewModel.profile.rating)
                    ratingStringJavaLangStringBlank = "" + rating;
                    // read (viewModel.profile.name) + (" ")
                    nameStringJavaLangStringSpaceSurname = name + " ";
                    // For example, a rating of 0.0 gives true and View.GONE, and 4.5 gives false
                    // and View.VISIBLE. A null rating skips the test, which keeps false and
                    // VISIBLE.
                    if (rating != null) {
                        // a zero rating is hidden
                        profileValueRatingEqual0ProfileValueRatingEqual0 = rating.doubleValue() == 0.0;
                    }
                // Bits 0x10 and 0x20 record the chosen branch only in the local snapshot; they
                // select no view update.
                if((dirtyFlags & 0xdL) != 0) {
                    if (profileValueRatingEqual0ProfileValueRatingEqual0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // read ((viewModel.profile.name) + (" ")) + (viewModel.profile.surname)
                        nameStringJavaLangStringSpaceSurname = nameStringJavaLangStringSpaceSurname + surname;
                        // read rating is zero ? View.GONE : View.VISIBLE
                        mboundView5AndroidVisibility = profileValueRatingEqual0ProfileValueRatingEqual0 ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            // Rereads mIsUser and moves registration slot 1 to it; a null model or field leaves
            // the flag false.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.mIsUser
                    if (viewModel != null) {
                        viewModelIsUser = viewModel.mIsUser;
                    }
                    updateRegistration(1, viewModelIsUser);
                if (viewModelIsUser != null) {
                        // read viewModel.mIsUser.get()
                        safeUnboxIsUser = viewModelIsUser.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The BindingUtil setters receive the raw image URL and badge string, which are null
            // when there is no profile.
            com.dravelor.android.util.BindingUtil.setImage(this.mboundView1, profileImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameStringJavaLangStringSpaceSurname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profileValueLocation);
            com.dravelor.android.util.BindingUtil.setBadge(this.mboundView4, badge);
            this.mboundView5.setVisibility(mboundView5AndroidVisibility);
            // The chip text is the rating's string form. Visibility is set on its own line, so a
            // zero rating is hidden whatever that text says.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ratingStringJavaLangStringBlank);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The pager's items are chosen from the unboxed mIsUser value, which is false when the
            // model or field is absent.
            com.dravelor.android.profile.ProfileBinding.setItems(this.pager, safeUnboxIsUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mProfile
        flag 1 (0x2L): viewModel.mIsUser
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): rating is not zero
        flag 5 (0x20L): rating is zero
    flag mapping end*/
}
