package com.dravelor.android.view_images;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import com.dravelor.android.data.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of one swap and the one in view. It outlives a recreated activity, so the pager
 * comes back on the same image.
 */
public class ViewImagesViewModel extends AndroidViewModel {

    private List<Image> mImages = new ArrayList<>();
    private int mPosition = 0;
    private boolean mStarted = false;

    public ViewImagesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only the first call takes the images; later calls (after recreation) keep the list and the
     * position.
     */
    public void start(List<Image> images) {
        if (!mStarted && images != null) {
            mImages = images;
            mStarted = true;
        }
    }

    public List<Image> getImages() {
        return mImages;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
