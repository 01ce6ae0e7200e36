/*
 * Builds and posts one progress notification drawn from a custom layout, with a single lazily
 * created instance holding the builder, the manager and the reused RemoteViews. The setters only
 * store values and return that instance, so calls chain as
 * getInstance(activity).setProgress(40).setMessageTitle(t).onNotify(). onNotify copies the stored
 * progress, title and content into the layout and posts it under the current id. The channel is
 * registered once, in the constructor, from the channel fields' initial values; those fields are
 * read nowhere else.
 */
package com.cw.common.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import com.cw.shop.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DownloadNotification {
    private Context context;
    private static DownloadNotification instance;
    private Notification.Builder builder;
    private NotificationManager notificationManager;
    /**
     * Notification id passed to notify; posting again with the same id replaces the earlier
     * notification instead of adding one.
     */
    private int id = 1;
    private String channelId = "default";
    private String channelDescription = "";
    private String channelName = "优惠喵";
    private String messageTitle = "";
    private String messageContent = "";
    /**
     * Read as a percentage, because onNotify sets the bar's maximum to 100.
     */
    private int progress = 0;

    private RemoteViews remoteViews;

    private DownloadNotification(Activity activity) {
        // the application's context: the singleton outlives the Activity
        this.context = activity.getApplicationContext();
        builder = new Notification.Builder(activity.getApplicationContext());
        notificationManager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; the null sound keeps each progress update silent
        // even at high importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(channelDescription);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }
        // One RemoteViews object is reused, so each onNotify overwrites every field it sets rather
        // than building a new layout.
        remoteViews = new RemoteViews(activity.getPackageName(), R.layout.layout_notification);
    }

    /**
     * Only the first call's argument is used (for its application context). Later calls ignore their
     * argument and return the existing instance.
     */
    public static DownloadNotification getInstance(Activity activity) {
        if (instance == null) {
            instance = new DownloadNotification(activity);
        }
        return instance;
    }

    public DownloadNotification setId(int id) {
        this.id = id;
        // Returns the shared instance, which is this object once getInstance has created it, so
        // chained calls keep working.
        return instance;
    }

    /**
     * Stored only: the channel was already created in the constructor and this value is not read
     * again.
     */
    public DownloadNotification setChannelId(String channelId) {
        this.channelId = channelId;
        return instance;
    }

    public DownloadNotification setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
        return instance;
    }

    public DownloadNotification setChannelName(String channelName) {
        this.channelName = channelName;
        return instance;
    }

    public DownloadNotification setProgress(int progress) {
        this.progress = progress;
        return instance;
    }

    public DownloadNotification setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
        return instance;
    }

    public DownloadNotification setMessageContent(String messageContent) {
        this.messageContent = messageContent;
        return instance;
    }

    public DownloadNotification onNotify() {
        // Determinate bar with maximum 100, so a stored progress of 40 fills 40 percent.
        remoteViews.setProgressBar(R.id.notification_progress, 100, progress, false);
        remoteViews.setTextViewText(R.id.notification_title, messageTitle);
        remoteViews.setTextViewText(R.id.notification_description, messageContent);
        remoteViews.setImageViewResource(R.id.notification_big_image, R.mipmap.ic_launcher);
        Date date = new Date(System.currentTimeMillis());
        // 24-hour hours and minutes, e.g. 14:05, shown as the post time inside the custom layout.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        remoteViews.setTextViewText(R.id.notification_time, sdf.format(date));
        // A failure here is only logged; the notification is still built and posted without the
        // custom content.
        try {
            builder.setContent(remoteViews);
        } catch (Exception e) {
            Log.d("Exception ", e.getMessage());
        }
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getApplicationContext().getResources(), R.mipmap.ic_launcher));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setWhen(System.currentTimeMillis());
        // Tapping the notification dismisses it.
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        // Reusing the id means repeated onNotify calls update one entry in place.
        notificationManager.notify(id, notification);
        return instance;
    }
}
