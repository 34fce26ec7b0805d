/*
 * Shows the settings rows in a vertical list and acts on taps. The view model fills its item list
 * on start and is handed to the layout binding. The adapter gets this fragment as its click
 * listener. Each tap is dispatched by item id to a notification toggle, the policy screen, the app
 * link, or a confirmation dialog that calls the view model.
 */
package com.dravelor.android.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.dravelor.android.R;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.data.SettingsItem;
import com.dravelor.android.databinding.SettingsFragBinding;
import com.dravelor.android.policy.PolicyActivity;
import com.dravelor.android.util.LinkUtils;
import com.dravelor.android.util.SimpleDialog;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

public class SettingsFragment extends Fragment implements BaseRecyclerListener<SettingsItem> {

    private SettingsAdapter mAdapter;
    private SettingsViewModel mViewModel;
    private SettingsFragBinding mBinding;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = SettingsFragBinding.inflate(inflater, container, false);
        mAdapter = new SettingsAdapter(getContext());
        // Requested with the hosting activity as owner, as SettingsActivity does, so this
        // fragment's log-out calls feed the event that the activity observes.
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), SettingsViewModel.class);
        // start only fills the items when the list is empty, so creating the view again adds no
        // duplicates.
        mViewModel.start();
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAdapter();
    }

    private void setupAdapter() {
        // The listener is set before the adapter is attached, because each holder copies it when
        // it is created.
        mAdapter.setListener(this);
        mBinding.list.setAdapter(mAdapter);
        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onItemClick(View view, SettingsItem item) {
        // The ids match those built in SettingsViewModel.getSettingsItems; an id with no case here
        // does nothing.
        switch (item.getId()) {
            case 1:
                mViewModel.changeInboxNotification();
                // After the repository flips the setting, the item and the tapped row's text and
                // switch are updated in place without rebinding, so an active item becomes
                // inactive and shows off.
                item.setActive(!item.isActive());
                ((TextView) view.findViewById(R.id.tv_des)).setText(item.isActive() ? R.string.on : R.string.off);
                ((Switch) view.findViewById(R.id.sw_active)).setChecked(item.isActive());
                break;
            case 2:
                mViewModel.changeMatchNotification();
                item.setActive(!item.isActive());
                ((TextView) view.findViewById(R.id.tv_des)).setText(item.isActive() ? R.string.on : R.string.off);
                ((Switch) view.findViewById(R.id.sw_active)).setChecked(item.isActive());
                break;
            case 3:
                PolicyActivity.startActivity(getActivity());
                break;
            case 5:
                LinkUtils.openLink(getContext(), getString(R.string.app_url));
                break;
            case 6:
                // Deletion only runs if the user confirms, and its outcome comes back through the
                // log-out event.
                SimpleDialog.areYouSure(getContext(), "Delete your account", "All data will be lost.",
                        () -> mViewModel.deleteUser());
                break;
            case 7:
                SimpleDialog.areYouSure(getContext(), "Log out", "Are you sure you want to log out?",
                        () -> mViewModel.logOut());
                break;
        }
    }

}
