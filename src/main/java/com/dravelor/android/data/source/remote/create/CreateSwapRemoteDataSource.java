/*
 * Creates or edits a swap listing over the network. Each image is first turned into a hosted URL
 * with its height and width, then a single create or update request is sent, and on success an
 * Item built locally from the submitted values is passed to the callback. Images are handled one
 * at a time through chained callbacks. mList records progress, and its size is the index of the
 * next image, so only one createSwap flow should run at a time on this singleton.
 */
package com.dravelor.android.data.source.remote.create;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.dravelor.android.data.Image;
import com.dravelor.android.data.Item;
import com.dravelor.android.data.Tag;
import com.dravelor.android.data.source.CreateSwapRepository;
import com.dravelor.android.data.source.remote.ServiceGenerator;
import com.dravelor.android.data.source.remote.profile.UploadResponse;
import com.dravelor.android.data.source.remote.response.CreateSwapBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateSwapRemoteDataSource {

    private final Context mContext;

    private static final String TAG = "CreateSwapRemoteDataSource";

    /**
     * Holds the upload results in image order, and its size serves as the cursor into the images
     * list.
     */
    private List<UploadResponse> mList = new ArrayList<>();

    private static CreateSwapRemoteDataSource sInstance = null;

    private CreateSwapRemoteDataSource(Context context){
        this.mContext = context;
    }

    /**
     * The application context is stored so the singleton outlives no Activity; later calls ignore
     * their argument.
     */
    public static CreateSwapRemoteDataSource getInstance(Context context){
        if(sInstance == null){
            sInstance = new CreateSwapRemoteDataSource(context.getApplicationContext());
        }
        return sInstance;
    }

    public void createSwap(long swapId, String title, List<String> category, String condition, String description, List<Object> images, List<String> swapFor, CreateSwapRepository.CreateCallback callback){

        mList.clear();
        uploadImages(images, new UploadAllCallback() {
            @Override
            public void onSuccess() {
                Call<Void> call;
                // A swapId of 0 means a new swap, sent by POST; any other id edits that swap by
                // PUT, with the id as a query parameter.
                if (swapId == 0) {
                    call = ServiceGenerator.createService(mContext, CreateSwapService.class)
                            .createSwap(new CreateSwapBody(title, mList, category, condition, swapFor, description));
                } else {
                    call = ServiceGenerator.createService(mContext, CreateSwapService.class)
                            .createSwap(swapId, new CreateSwapBody(title, mList, category, condition, swapFor, description));
                }
                call.enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()){
                            // The Item is built from the request inputs and mList, because the
                            // call returns no body.
                            List<Image> imagesList = new ArrayList<>();
                            for (UploadResponse item : mList) {
                                // Sizes are kept as strings. Reused images were formatted from
                                // ints, so a height of 800 becomes "800" and parses back to 800.
                                imagesList.add(new Image(item.getPath(), Integer.parseInt(item.getHeight()), Integer.parseInt(item.getWidth())));
                            }
                            List<Tag> categories = new ArrayList<>();
                            List<Tag> swapForList = new ArrayList<>();
                            for (String item : category) {
                                categories.add(new Tag(0, item, null, 0));
                            }
                            for (String item : swapFor){
                                swapForList.add(new Tag(0, item, null, 0));
                            }
                            callback.onSuccess(new Item(
                                    swapId,
                                    title,
                                    imagesList,
                                    new Tag(0, condition, null, 0),
                                    categories,
                                    swapForList,
                                    null,
                                    "",
                                    description,
                                    false,
                                    false));
                            // The list is cleared only after the callback has consumed it.
                            mList.clear();
                        } else{
                            callback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable throwable) {
                        Log.e("ERROR", String.valueOf(throwable.getMessage()));
                        mList.clear();
                        callback.onError();
                    }
                });
            }

            @Override
            public void onError() {
                Log.e("Upload Test", "  ...");
                callback.onError();
            }
        });
    }

    /**
     * Handles the element at index mList.size() and recurses until both lists are the same size. A
     * String is a local URI that is compressed, uploaded and appended; an Image is already hosted,
     * so it is appended without a request. images must be non-empty, and each element must be a
     * String or an Image. A failed upload stops the chain with onError.
     */
    private void uploadImages(List<Object> images, UploadAllCallback uploadAllCallback){

        if (images.get(mList.size()) instanceof String){
            File compressed = saveBitmapToFile(new File(Uri.parse((String)images.get(mList.size())).getPath()));

            uploadImage(compressed, new UploadCallback() {
                @Override
                public void onSuccess(UploadResponse response) {
                    mList.add(response);
                    if (mList.size() == images.size()){
                        uploadAllCallback.onSuccess();
                    } else {
                        // The next upload starts only from this callback, so uploads never overlap
                        // and image order is kept.
                        uploadImages(images, uploadAllCallback);
                    }
                }

                @Override
                public void onError() {
                    uploadAllCallback.onError();
                }
            });
        } else if (images.get(mList.size()) instanceof Image){
            Image img = (Image) images.get(mList.size());
            // The Image is stored in the same shape as an upload response, so the later conversion
            // treats both kinds alike.
            mList.add(new UploadResponse(
                    img.getUrl(),
                    img.getImageHeight()+"",
                    img.getImageWidth()+""));
            if (mList.size() == images.size()){
                uploadAllCallback.onSuccess();
            } else {
                uploadImages(images, uploadAllCallback);
            }
        }

    }

    /**
     * Sends the file as one multipart part named files[] to an absolute URL taken from a system
     * property, overriding the base URL. A null body counts as failure even when the status is
     * successful.
     */
    private void uploadImage(File image, UploadCallback uploadCallback){

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data;"), image);
        MultipartBody.Part body = MultipartBody.Part.createFormData("files[]", image.getName(), requestFile);

        ServiceGenerator.createService(mContext, CreateSwapService.class)
                .uploadImage(System.getProperty("dravelor.upload.url", "http://api.system.example/upload"), body)
                .enqueue(new Callback<UploadResponse>() {
                    @Override
                    public void onResponse(Call<UploadResponse> call, Response<UploadResponse> response) {
                        Log.e("Upload", "success: "+ response.body());
                        if (response.isSuccessful() && response.body() != null) {
                            uploadCallback.onSuccess(response.body());
                        } else {
                            uploadCallback.onError();
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadResponse> call, Throwable throwable) {
                        Log.e("Upload error:", String.valueOf(throwable.getMessage()));
                        uploadCallback.onError();
                    }
                });
    }

    /**
     * Downscales the image by a power-of-two sample size and re-encodes it as JPEG in the cache
     * directory. On any exception the original file is returned instead.
     */
    public File saveBitmapToFile(File file){
        try {

            BitmapFactory.Options o = new BitmapFactory.Options();
            // This first pass reads only the dimensions and allocates no pixels.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;

            FileInputStream inputStream = new FileInputStream(file);

            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // The new size we want to scale to
            final int REQUIRED_SIZE=75;

            // Find the correct scale value. It should be the power of 2.
            int scale = 1;
            // The scale doubles while both halved sides stay at least 75. For a 4000x3000 image
            // the scale climbs to 32, where 4000/32/2 = 62 stops the loop, so the decode is about
            // 125x93.
            while(o.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);

            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
            inputStream.close();

            // Every call writes the same cache file. Because uploads run one after another, it is
            // overwritten only after the previous upload has finished.
            File f = new File(mContext.getCacheDir(), "test");
            FileOutputStream outputStream = new FileOutputStream(f);
            // At quality 100 the size reduction comes only from sampling.
            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            return f;

        } catch (Exception e) {
            Log.e("createMy", String.valueOf(e.getMessage()));
            return file;
        }
    }

    public interface UploadAllCallback{
        void onSuccess();
        void onError();
    }

    public interface UploadCallback{
        void onSuccess(UploadResponse response);
        void onError();
    }

}
