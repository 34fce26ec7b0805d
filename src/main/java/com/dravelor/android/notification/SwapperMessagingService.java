/*
 * Handles Firebase push messages. When a data payload has type "message" and a user is logged in,
 * the "content" JSON is parsed into a Message. That message is then broadcast locally to the open
 * screens or posted as a system notification, depending on which screens are active and the user's
 * inbox setting. Notifications are built on the disk I/O executor because the sender's avatar is
 * downloaded synchronously and cropped to a circle. Each notification is keyed by the sender's
 * profile id.
 */
package com.dravelor.android.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravelor.android.Injection;
import com.dravelor.android.R;
import com.dravelor.android.data.Message;
import com.dravelor.android.data.source.UserRepository;
import com.dravelor.android.data.source.converters.RemoteToLocal;
import com.dravelor.android.data.source.remote.response.BaseResponse;
import com.dravelor.android.data.source.remote.response.MessageResponse;
import com.dravelor.android.inbox.InboxActivity;
import com.dravelor.android.main.swap.SwapFragment;
import com.dravelor.android.messages.MessagesActivity;
import com.dravelor.android.splash.SplashActivity;
import com.dravelor.android.util.AppExecutors;

import java.lang.reflect.Type;
import java.util.concurrent.ExecutionException;

public class SwapperMessagingService extends FirebaseMessagingService {

    private static String TAG = "MessagingService";
    /**
     * Used both as the payload "type" value that selects message handling and as the notification
     * channel id.
     */
    private static String CH_MESSAGES_ID = "message";
    private static String CH_MESSAGES_NAME ="Messages";
    private static String CH_MESSAGES_DES ="Get notifications from messages.";

    /**
     * Both fields are set in onCreate, before any message is delivered to onMessageReceived.
     */
    private LocalBroadcastManager mBroadcaster;
    private UserRepository mUserRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        mBroadcaster = LocalBroadcastManager.getInstance(this);
        mUserRepository = Injection.provideUserRepository(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "Base: " + remoteMessage);
        Log.e(TAG, "From: " + remoteMessage.getFrom());

        // Check if remoteMessage contains a data payload.
        if (remoteMessage.getData().size() > 0 &&
                remoteMessage.getData().containsKey("type") &&
                Injection.provideUserRepository(getApplicationContext()).isLoggedIn()) {
            // Execution reaches this point only when the payload is non-empty, has a "type" key
            // and a user is logged in; any other push is dropped without effect.
            Log.e(TAG, "Message data payload: " + remoteMessage.getData());

            String type = remoteMessage.getData().get("type");

            // Only "message" payloads are handled; other types are ignored.
            if (type.equals(CH_MESSAGES_ID)) {
                String json = remoteMessage.getData().get("content");
                // The anonymous TypeToken subclass keeps the generic type
                // BaseResponse<MessageResponse>, which Gson cannot recover from a plain class
                // because of erasure.
                Type type1 = new TypeToken<BaseResponse<MessageResponse>>() {
                }.getType();
                BaseResponse<MessageResponse> messageResponse = new Gson().fromJson(json,type1);
                Message message = RemoteToLocal.getMessage(messageResponse.getData());
                // The message is broadcast and no notification is posted when
                // MessagesActivity.isActive equals the sender's profile id (the chat with that
                // sender is open) or when the inbox flag is set.
                if (message.getProfile().getId().equals(MessagesActivity.isActive) || InboxActivity.isActive) {
                    // Receivers register for the "Messages" action and read the Message from the
                    // "message" extra.
                    Intent intent = new Intent("Messages");
                    intent.putExtra("message",message);
                    mBroadcaster.sendBroadcast(intent);
                } else {
                    // While the swap screen is active it also receives the broadcast, but a
                    // notification can still follow below.
                    if(SwapFragment.isActive){
                        Log.e("sss","sss");
                        Intent intent = new Intent("Messages");
                        intent.putExtra("message",message);
                        mBroadcaster.sendBroadcast(intent);
                    }
                    // The user's inbox-notification setting decides whether a system notification
                    // is posted.
                    if (mUserRepository.isInboxNotificationsActive()) {
                        sendMessageNotification(getApplicationContext(),message);


                    }
                }

            }
        }
    }

    /**
     * The whole body runs on the disk I/O executor because the Glide submit().get() call below
     * blocks until the image is loaded, which must not happen on the main thread.
     */
    public static void sendMessageNotification(Context context, Message message) {
        AppExecutors appExecutors = new AppExecutors();
        appExecutors.diskIO().execute(() -> {
            // Tapping the notification opens SplashActivity with the sender's profile in the
            // "messageProfile" extra.
            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("messageProfile",message.getProfile());
            // The sender's profile id is the request code, so with FLAG_CANCEL_CURRENT each call
            // cancels only that sender's previous pending intent and creates a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    Integer.parseInt(message.getProfile().getId()), intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);

            // The channel id is passed to the builder; auto-cancel removes the notification once
            // it is tapped.
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context, CH_MESSAGES_ID)
                            .setContentTitle(message.getProfile().getName())
                            .setContentText(message.getMessage())
                            .setAutoCancel(true)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setContentIntent(pendingIntent)
                            .setColor(ContextCompat.getColor(context, R.color.colorAccentBlue))
                            .setColor(Color.BLUE)
                            .setLights(Color.BLUE, 1000, 300)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setSmallIcon(R.drawable.ic_notification);



            // Use the sender's avatar, cropped to a circle, as the large icon
            String imageUrl = message.getProfile().getImageUrl();
            // If the URL is null or empty, the large icon is skipped. If the download fails, the
            // exception is printed and the notification is still posted without an avatar.
            if (imageUrl != null && !"".equals(imageUrl)) {
                try {
                    Bitmap large_icon = Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).submit().get();
                    Bitmap circle = getCircleBitmap(large_icon);
                    mBuilder.setLargeIcon(circle);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Android O and later require the channel to exist before notify. Registering it on
            // every call does not create duplicates, because channels are identified by id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(CH_MESSAGES_ID, CH_MESSAGES_NAME, importance);
                channel.setDescription(CH_MESSAGES_DES);
                channel.setShowBadge(true);
                channel.canShowBadge();
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.enableVibration(true);
                // The importance is set to high here, which replaces the default value given to
                // the constructor before the channel is registered.
                channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }


            // The profile id must be numeric text. For example, "42" becomes notification id 42,
            // so a newer message from the same sender replaces that notification while other
            // senders get their own. Non-numeric text makes parseInt throw inside the executor
            // task, and nothing is posted.
            int profileId = Integer.parseInt(message.getProfile().getId());
            notificationManager.notify(profileId, mBuilder.build());
        });

    }

    /**
     * Draws an opaque oval that fills the bitmap's bounds, then draws the source with SRC_IN so
     * only pixels inside the oval survive. A square avatar becomes a circle, and a 200x100 one
     * becomes an ellipse. Returns null for a null or recycled input.
     */
    private static Bitmap getCircleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(output);

            // The oval's color acts only as a mask; under SRC_IN the visible pixels come from the
            // source bitmap.
            final int color = Color.RED;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(rect);

            paint.setAntiAlias(true);
            // Starts from a fully transparent canvas so everything outside the oval stays
            // transparent in the result.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawOval(rectF, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);

            return output;
        }
        if(bitmap != null && !bitmap.isRecycled()){
            bitmap.recycle();
        }
        return null;
    }
}
