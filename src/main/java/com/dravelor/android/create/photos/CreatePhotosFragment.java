/*
 * Photo-picking step of swap creation. onCreateView builds the binding and a PhotoUtil, restoring
 * any pending capture path. onActivityCreated sets up the grid adapter, and each onResume reloads
 * the grid through getPhotos, or asks for storage permission if it is missing. The grid shows a
 * camera tile first, then the view model's edit photos, then device images. Taps toggle images in
 * the view model's mPhotos, and tapping the camera tile starts a capture whose result is added to
 * that selection. getPhotos relies on mAdapter, which setupAdapter creates before onResume runs.
 */
package com.dravelor.android.create.photos;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.create.CreateViewModel;
import com.dravelor.android.databinding.CreatePhotosFragBinding;
import com.dravelor.android.util.PhotoUtil;
import com.dravelor.android.util.recycler_view.BaseRecyclerListener;

import java.util.ArrayList;
import java.util.List;

public class CreatePhotosFragment extends Fragment implements BaseRecyclerListener<Object> {

    /**
     * Request code matched in onRequestPermissionsResult for the storage permission.
     */
    private static final int RC_PERMISSION = 1;

    private CreatePhotosFragBinding mBinding;
    private CreatePhotosAdapter mAdapter;
    private CreateViewModel mViewModel;
    private PhotoUtil mPhotoUtil;
    /**
     * Limits the automatic system prompt in getPhotos to once per instance; the permission button
     * requests regardless.
     */
    private boolean mPermissionRequested;

    public static CreatePhotosFragment newInstance() {
        return new CreatePhotosFragment();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = CreatePhotosFragBinding.inflate(inflater, container, false);
        mViewModel = ViewModelFactory.obtainViewModel(getActivity(), CreateViewModel.class);

        // Rebuilds PhotoUtil with the path saved in onSaveInstanceState, so a capture started
        // before recreation can still be handled in onActivityResult; "" is used when the key is
        // absent.
        if (savedInstanceState != null)
            mPhotoUtil = new PhotoUtil(savedInstanceState.getString("photo", ""));
        else
            mPhotoUtil = new PhotoUtil();

        setupListeners();

        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("photo", mPhotoUtil.getCurrentPhotoPath());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3200 is the camera capture request code
        if (requestCode == 3200 && resultCode == Activity.RESULT_OK) {
            // The captured image is added only to the selection list; the grid items are rebuilt
            // by getPhotos on the following resume.
            mViewModel.mPhotos.add(mPhotoUtil.addImageToGallery(getContext()));
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only one permission is ever requested, so checking the first result is enough; on denial
        // nothing reloads and the permission UI stays shown.
        if (requestCode == RC_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPhotos();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPhotos();
    }

    private void setupAdapter() {
        // Three-column grid.
        mBinding.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The view model's own list is shared with the adapter, so holders read the live selection
        // when binding.
        mAdapter = new CreatePhotosAdapter(getContext(), mViewModel.mPhotos);
        mAdapter.setListener(this);
        mBinding.list.setAdapter(mAdapter);
    }

    private void setupListeners() {
        mBinding.btPermission.setOnClickListener(view -> requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_PERMISSION));
    }

    @Override
    public void onItemClick(View view, Object item) {
        if (item != null) {
            // Toggles selection. Row state comes from an item's index in mPhotos, so removing one
            // shifts the others: with [A, B, C] selected, removing A moves B from 1 to 0 and C
            // from 2 to 1, so every remaining selected row is refreshed too.
            if (!mViewModel.mPhotos.contains(item))
                mViewModel.mPhotos.add(item);
            else {
                mViewModel.mPhotos.remove(item);
                mAdapter.notifyItemChanged(mAdapter.getItems().indexOf(item));
                for (Object object : mViewModel.mPhotos) {
                    mAdapter.notifyItemChanged(mAdapter.getItems().indexOf(object));
                }
            }
            // Refreshes the tapped row; after a removal this is a second notify for the same
            // position.
            mAdapter.notifyItemChanged(mAdapter.getItems().indexOf(item));
        } else {
            // the null item is the camera tile
            mPhotoUtil.takePicture(this);
        }
    }

    /**
     * Public so other code can trigger a reload, but it needs mAdapter and the binding to exist
     * already.
     */
    public void getPhotos() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            mBinding.setIsPermission(true);

            // Only the DATA column is read below; the bucket name is fetched but unused here.
            String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME};

            List<Object> list = new ArrayList<>();
            // leading null entry stands for the camera tile
            list.add(0, null);
            // Edit photos sit right after the camera tile, ahead of device images.
            list.addAll(mViewModel.mEditPhotos);

            // No selection or sort order is given; walking from the last row to the first lists
            // images in reverse of the provider's default order.
            Cursor imageCursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
            int imageColumnIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (imageCursor.moveToLast()) {
                do {
                    list.add(imageCursor.getString(imageColumnIndex));
                } while (imageCursor.moveToPrevious());
            }
            imageCursor.close();
            // Replaces all grid items on every call, so each resume rebuilds the list from
            // scratch.
            mAdapter.setItems(list);
        } else {
            // Switches the layout to its permission-needed state.
            mBinding.setIsPermission(false);
            // When no rationale is due, the system prompt is raised straight away, once per
            // fragment instance. Otherwise only the permission button asks.
            if (!mPermissionRequested && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                mPermissionRequested = true;
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_PERMISSION);
            }
        }
    }
}
