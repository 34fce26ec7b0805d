/*
 * Captures a camera photo into a new app-owned file and later registers that file with the
 * MediaStore. takePicture creates the file and records its path in mCurrentPhotoPath, then starts
 * the camera. The hosting screen must forward its result to onActivityResult, which adds the
 * recorded path to the gallery. The path constructor lets a caller restore a path previously read
 * from getCurrentPhotoPath.
 */
package com.dravelor.android.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper to launch the camera from a {@link android.support.v4.app.Fragment} and add the taken photo to the gallery.
 */

public class PhotoUtil {

    /**
     * Request code that onActivityResult checks to recognise the camera result.
     */
    public static final int REQUEST_TAKE_PHOTO = 3200;

    private String mCurrentPhotoPath;

    public PhotoUtil(){

    }

    public PhotoUtil(String lastSavedImagePath){
        mCurrentPhotoPath = lastSavedImagePath;
    }

    public void onActivityResult(Context context, int requestCode, int resultCode){
        // Cancelled or unrelated results are ignored, so only a completed capture is added to the
        // gallery.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            addImageToGallery(context);
        }
    }

    public void takePicture(Fragment fragment) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // If creating the file throws, the error is only logged; photoFile stays null and no
            // camera is launched.
            try {
                photoFile = createImageFile(fragment.getContext());
            } catch (IOException ex) {
                Log.e("Error", "Errora:"+ ex.getMessage());

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match a FileProvider declared for the app. The camera
                // app receives this content Uri rather than a raw file path.
                Uri photoURI = FileProvider.getUriForFile(fragment.getContext(),
                        "com.dravelor.android.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                fragment.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    /**
     * Side effect: records the new file's absolute path in mCurrentPhotoPath.
     */
    private File createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // mkdir creates only the last directory level.
        if(!storageDir.exists())
            storageDir.mkdir();
        // createTempFile puts random digits between prefix and suffix, giving a name like
        // "JPEG_<timestamp>_12345.jpg".
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public String addImageToGallery(Context context){
        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The DATA column points the MediaStore row at the file path stored by createImageFile or
        // passed to the constructor.
        values.put(MediaStore.MediaColumns.DATA, mCurrentPhotoPath);

        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        return mCurrentPhotoPath;
    }

    public String getCurrentPhotoPath(){
        return mCurrentPhotoPath;
    }
}
