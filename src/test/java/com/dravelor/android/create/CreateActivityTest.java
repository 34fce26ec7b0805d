/*
 * Drives the multi-step swap creation screen against the test server: photos, details, what the
 * swap is wanted for, then a loading step that uploads or saves. Each test builds a CreateActivity
 * and walks it with next(), which taps the toolbar item and drains the main looper. It reads
 * whichever fragment sits in R.id.container through step(). The guest flow registers a fake media
 * store before the activity starts so the photo list has a gallery row, while the edit flows seed
 * a swap through TestApi and pass it in the starting intent. Results are checked on the activity's
 * result intent and on the newest swap read back from the server.
 */
package com.dravelor.android.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravelor.android.Injection;
import com.dravelor.android.R;
import com.dravelor.android.ServerTest;
import com.dravelor.android.TestApi;
import com.dravelor.android.ViewModelFactory;
import com.dravelor.android.data.Item;
import com.dravelor.android.databinding.AuthDialogBinding;
import com.dravelor.android.databinding.CreateDetailsFragBinding;
import com.dravelor.android.databinding.CreateForFragBinding;
import com.dravelor.android.databinding.CreateLoadingFragBinding;
import com.dravelor.android.databinding.CreatePhotosFragBinding;
import com.dravelor.android.databinding.CreatePhotosRowBinding;
import com.dravelor.android.main.MainTests;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

public class CreateActivityTest extends ServerTest {

    @Test
    public void guestMakesSwapFromGalleryPhoto() throws Exception {
        // The photo is written to disk as a real 8x6 RGB PNG, so the path the gallery cursor
        // reports points at a readable image file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bike.png");
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", photo);
        // One cursor row with the two columns of the gallery query: the file path and the album
        // (bucket) name.
        MatrixCursor gallery = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME});
        gallery.addRow(new Object[]{photo.getPath(), "Camera"});
        // Registered under the media store authority before the activity is built, so every
        // MediaStore query the photos step makes is answered by this single-row cursor.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery(gallery));
        CreateActivity activity = Robolectric.buildActivity(CreateActivity.class).setup().get();

        // photos: the storage prompt is answered, then the gallery photo tapped (row 0 is the camera)
        CreatePhotosFragBinding photos = step(activity);
        // Before storage is granted, the photos step shows its permission button.
        assertEquals(View.VISIBLE, photos.btPermission.getVisibility());
        // Granting in the shadow application alone does not notify the activity, so the request it
        // made is replayed through onRequestPermissionsResult with GRANTED, as after a real
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The step is fetched again, which first idles the looper. Without an explicit 1080x1920
        // measure and layout the RecyclerView attaches no row views, so getChildAt(1) would be
        // null.
        RecyclerView list = this.<CreatePhotosFragBinding>step(activity).list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((CreatePhotosRowBinding) DataBindingUtil.getBinding(list.getChildAt(1))).ivImage.performClick();
        next(activity);

        CreateDetailsFragBinding details = step(activity);
        details.etTitle.setText("Red bike");
        // Child 1 of the condition group; the server later lists the chosen condition first among
        // the tags, as Used.
        details.cgCondition.getChildAt(1).performClick();
        // Three tags, the minimum the details step accepts (see stepsRefuseIncompleteEntries).
        for (String tag : new String[]{"bike", "red", "sport"}) {
            addTag(details.etAddTag, details.ivAddTag, tag);
        }
        details.etDescription.setText("Barely ridden.");
        next(activity);

        CreateForFragBinding swapFor = step(activity);
        // One entry added to the default Make me an offer entry gives the two that the swap-for
        // step requires.
        addTag(swapFor.etAddTag, swapFor.ivAddTag, "Skateboard");
        next(activity);

        // a guest signs in before the upload
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The sign-in dialog needs a GPS fix and granted fine location, the same setup as
        // SignInFlow.allowLocation.
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        shadowOf((LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // NEXT on the last step, taken by a guest, left the sign-in dialog under the tag logIn;
        // tapping its btFb button signs in, and the upload then goes on.
        DialogFragment auth = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("logIn");
        ((AuthDialogBinding) DataBindingUtil.getBinding(auth.getView())).btFb.performClick();

        // The upload is asynchronous, so the test polls until the activity has set its result.
        waitFor(() -> shadowOf(activity).getResultIntent() != null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The created item comes back as a Parcelable extra named item.
        Item result = shadowOf(activity).getResultIntent().getParcelableExtra("item");
        assertEquals("Red bike", result.getName());

        // The server's stored copy is read back so every field is checked, not just the name in
        // the result.
        JsonObject stored = myNewestSwap();
        assertEquals("Red bike", stored.get("title").getAsString());
        assertEquals("Barely ridden.", stored.get("description").getAsString());
        assertEquals("[Used, bike, red, sport]", names(stored, "tags"));
        assertEquals("[Make me an offer, Skateboard]", names(stored, "swapping_for"));
        assertEquals(1, stored.getAsJsonArray("images").size());
        String path = stored.getAsJsonArray("images").get(0).getAsJsonObject().get("path").getAsString();
        // The single image is the uploaded gallery photo, whose stored path contains /uploads/;
        // the path is the failure message.
        assertTrue(path, path.contains("/uploads/"));
    }

    @Test
    public void stepsRefuseIncompleteEntries() {
        // The controller is kept so the activity can be recreated later, as on a configuration
        // change.
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class).setup();
        CreateActivity activity = controller.get();
        // NEXT with no photo chosen leaves the photos step on screen.
        next(activity);
        assertTrue(step(activity) instanceof CreatePhotosFragBinding);
        // as a tap on a gallery photo does
        ViewModelFactory.obtainViewModel(activity, CreateViewModel.class).mPhotos.add("/photo.jpg");
        next(activity);

        CreateDetailsFragBinding details = step(activity);
        next(activity);
        // An empty title fails the minimum-length rule.
        assertShown(details.tvTitleError, "Min length is 5 characters");
        // Bike has 4 characters, one short of 5, so it still fails.
        details.etTitle.setText("Bike");
        next(activity);
        assertShown(details.tvTitleError, "Min length is 5 characters");
        // Red bike has 8 characters and passes. With no condition picked, the condition section is
        // tinted red instead of showing a text error.
        details.etTitle.setText("Red bike");
        next(activity);
        assertEquals(activity.getColor(R.color.red),
                details.vSectionCondition.getBackgroundTintList().getDefaultColor());
        // Picking condition 0 clears that check, but one tag is too few because three are needed.
        details.cgCondition.getChildAt(0).performClick();
        addTag(details.etAddTag, details.ivAddTag, "bike");
        next(activity);
        assertShown(details.tvTagsError, "Add a minimum of 3 tags.");
        // The tag a is refused as too short and a second bike as a duplicate, each with its own
        // message in the same error view.
        addTag(details.etAddTag, details.ivAddTag, "a");
        assertShown(details.tvTagsError, "The tag is to short.");
        addTag(details.etAddTag, details.ivAddTag, "bike");
        assertShown(details.tvTagsError, "You already added this tag.");
        // Adding four more runs into the cap of five tags.
        for (String tag : new String[]{"red", "sport", "city", "fast"}) {
            addTag(details.etAddTag, details.ivAddTag, tag);
        }
        assertShown(details.tvTagsError, "The max is 5 tags.");
        next(activity);
        assertShown(details.tvDescriptionError, "Add a description.");
        details.etDescription.setText("Barely ridden.");
        // With every detail valid, this NEXT moves on to the swap-for step.
        next(activity);

        // swap for: the default entry alone is too few, also once the screen has turned
        CreateActivity turned = controller.recreate().get();
        CreateForFragBinding swapFor = step(turned);
        next(turned);
        // Only the default entry is present, one short of the required two.
        assertShown(swapFor.tvTagsError, "Minimum 2 tags");
        // The refusal keeps the swap-for step on screen.
        assertTrue(step(turned) instanceof CreateForFragBinding);
    }

    @Test
    public void editSavesOverTheSameSwap() throws Exception {
        // A swap is posted through the test API, and the returned item is passed as the intent
        // extra item, so the screen opens on it to edit with its fields filled in.
        TestApi me = TestApi.signInApp();
        Item item = me.postSwap("Old kayak");
        ActivityController<CreateActivity> controller = Robolectric.buildActivity(CreateActivity.class,
                new Intent().putExtra("item", item)).setup();
        CreateActivity activity = controller.get();
        // The item already carries photos, so the first NEXT passes straight to details.
        next(activity);
        CreateDetailsFragBinding details = step(activity);
        assertEquals("Old kayak", details.etTitle.getText().toString());
        details.etTitle.setText("Red kayak");
        next(activity);
        // From here the server cannot be reached; offline.set(false) later, before Try Again, lets
        // the retry get through.
        AtomicBoolean offline = MainTests.unreachable(true);
        // The third NEXT, on the swap-for step, starts the save, which fails.
        next(activity);

        // the save fails offline; the screen turns and sends nothing by itself; Try Again saves
        CreateLoadingFragBinding loading = step(activity);
        waitFor(() -> loading.btTryAgain.getVisibility() == View.VISIBLE);
        offline.set(false);
        // The new instance must not resend by itself; after a wait whose condition is already
        // true, it still has no result.
        CreateActivity turned = controller.recreate().get();
        waitFor(() -> true);
        assertNull(shadowOf(turned).getResultIntent());
        this.<CreateLoadingFragBinding>step(turned).btTryAgain.performClick();
        waitFor(() -> shadowOf(turned).getResultIntent() != null);
        JsonObject stored = myNewestSwap();
        // The same id shows the edit updated the posted swap instead of creating another one.
        assertEquals(item.getId(), stored.get("id").getAsLong());
        assertEquals("Red kayak", stored.get("title").getAsString());
        assertEquals("[Used, kayak, boat, water]", names(stored, "tags"));
        // Both images of the posted swap are kept, the first still at its original URL.
        assertEquals(2, stored.getAsJsonArray("images").size());
        assertEquals("http://example.com/1.jpg",
                stored.getAsJsonArray("images").get(0).getAsJsonObject().get("path").getAsString());
    }

    @Test
    public void refusedSaveOffersTryAgainAndGoBack() throws Exception {
        TestApi me = TestApi.signInApp();
        Item item = me.postSwap("Old kayak");
        // The swap is deleted on the server before the edit starts, so the save is refused even
        // though the server is reachable.
        me.call("DELETE", "swapp/remove?id=" + item.getId(), null);
        CreateActivity activity = Robolectric.buildActivity(CreateActivity.class,
                new Intent().putExtra("item", item)).setup().get();
        // Photos, details and swap-for each pass with the item's own values; the third NEXT starts
        // the save.
        next(activity);
        next(activity);
        next(activity);

        CreateLoadingFragBinding loading = step(activity);
        waitFor(() -> loading.btTryAgain.getVisibility() == View.VISIBLE);
        // The refusal shows the createLoading_error string.
        assertEquals(activity.getString(R.string.createLoading_error), loading.tvMessage.getText().toString());
        // Go Back returns to the swap-for step and sets no result.
        loading.btGoBack.performClick();
        assertTrue(step(activity) instanceof CreateForFragBinding);
        assertEquals(null, shadowOf(activity).getResultIntent());
    }

    /**
     * Builds a second API client from the token the app stored at sign-in and reads the first
     * entry of the first page (from 0, limit 10) of the user's swaps. The tests take that entry as
     * the newest, so they rely on the server listing newest first.
     */
    private static JsonObject myNewestSwap() throws Exception {
        TestApi me = new TestApi(Injection.provideUserRepository(RuntimeEnvironment.getApplication()).getToken(), null);
        return me.call("GET", "swapp/myswapps?from=0&limit=10", null).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** The device's media store, holding the gallery photos. */
    private static class Gallery extends ContentProvider {
        /**
         * Every query gets this same cursor, whatever its URI, projection or selection.
         */
        private final Cursor mCursor;

        Gallery(Cursor cursor) {
            mCursor = cursor;
        }

        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return mCursor; }
        /**
         * Inserts report success by echoing the URI, while delete and update change nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return uri; }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Joins the name fields of the objects under key with ", " inside brackets, like
     * List.toString: tags named Used and bike give [Used, bike], and an empty array gives [].
     */
    private static String names(JsonObject item, String key) {
        StringBuilder s = new StringBuilder();
        // The separator depends on whether anything was appended yet, so the first name gets none.
        item.getAsJsonArray(key).forEach(t -> s.append(s.length() == 0 ? "" : ", ").append(t.getAsJsonObject().get("name").getAsString()));
        return "[" + s + "]";
    }

    /**
     * An error must be visible as well as carry the expected text.
     */
    private static void assertShown(TextView view, String text) {
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(text, view.getText().toString());
    }

    /**
     * Types the tag and taps the add icon as a user would; the step alone decides whether the tag
     * is accepted.
     */
    private static void addTag(TextView field, View add, String tag) {
        field.setText(tag);
        add.performClick();
    }

    /** The binding of the step on screen. */
    private static <B extends ViewDataBinding> B step(CreateActivity activity) {
        // Idles the main looper so pending fragment transactions land, then binds the fragment in
        // R.id.container. executePendingBindings pushes view-model values into the views before
        // the test reads them. B is inferred from the caller, so asking for the wrong step fails
        // with a ClassCastException at the assignment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        B binding = DataBindingUtil.getBinding(f.getView());
        binding.executePendingBindings();
        return binding;
    }

    /** Taps NEXT in the toolbar. */
    private static void next(CreateActivity activity) {
        // MI_ITEM is the toolbar's NEXT item; idling afterwards lets the step switch happen before
        // the caller looks.
        shadowOf(activity).clickMenuItem(CreateActivity.MI_ITEM);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
