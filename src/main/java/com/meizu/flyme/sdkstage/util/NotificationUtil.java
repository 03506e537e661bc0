/*
 * Builds and manages this app's notifications. buildNotification turns a long parameter list into
 * a Notification: on Android O and later it first creates the "sdkstage_notification" channel,
 * then fills in title, text, icons, intents and actions. It also adds framework extras, looked up
 * through ReflectionUtils, for heads-up display and a substituted app name. hasActiveNotification
 * and cancelNotification look up and remove posted notifications by ID, and NotificationAction
 * carries the icon, title and intent for each action button.
 */
package com.meizu.flyme.sdkstage.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.meizu.flyme.LiveWallpapers.R;

public class NotificationUtil {

    public static Notification buildNotification(
        NotificationManager notificationManager,Context context,
        CharSequence title,
        CharSequence tickerText,
        CharSequence contentText,
        CharSequence bigContentText,
        String topAppName,
        boolean autoCancel,
        int smallIcon, int largeImage,
        boolean showWhen,boolean isOngoing,boolean addVibrate,
        PendingIntent contentIntent,PendingIntent deleteIntent,NotificationAction[] actions){

        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not add a second one, so this runs
            // on every build. The importance given here applies only when the channel is first
            // created.
            NotificationChannel channel = new NotificationChannel(
                "sdkstage_notification", "sdkstage", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder = new Notification.Builder(context,
                "sdkstage_notification");
        }else{
            notificationBuilder = new Notification.Builder(context);
        }
        // contentText is used both as the body and as the content info.
        notificationBuilder.setContentTitle(title)
                            .setContentText(contentText)
                            .setOngoing(isOngoing)
                            .setContentInfo(contentText)
                            .setAutoCancel(autoCancel);

        if(showWhen) {
            notificationBuilder.setWhen(System.currentTimeMillis());
        }else{
            notificationBuilder.setWhen(0);
        }

        // A zero ID means no icon was given, so the launcher icon is used, because a notification
        // needs a small icon to be shown.
        if(smallIcon != 0) {
            notificationBuilder.setSmallIcon(smallIcon);
        }else{
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }

        if(largeImage != 0) {
            // The large icon is decoded from resources on every call, and no bitmap is cached.
            notificationBuilder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.getResources(),
                    largeImage)
            );
        }

        if(!TextUtils.isEmpty(tickerText))
            notificationBuilder.setTicker(tickerText);

        if(!TextUtils.isEmpty(bigContentText))
            notificationBuilder.setStyle(new Notification.BigTextStyle().bigText(bigContentText));

        if(contentIntent != null)
            notificationBuilder.setContentIntent(contentIntent);

        if(deleteIntent != null)
            notificationBuilder.setDeleteIntent(deleteIntent);

        // Null entries in the array are skipped, so callers can leave slots empty.
        if(actions != null && actions.length > 0){
            for(NotificationAction action:actions){
                if(action != null)
                    notificationBuilder.addAction(
                        new Notification.Action(action.icon, action.title, action.intent));
            }
        }
        // High priority drives heads-up display on versions before O, where there is no channel
        // importance. The vibration pattern {0} holds only a zero-length delay, with no vibrating
        // period.
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        notificationBuilder.setVibrate(new long[]{0});

        if(!TextUtils.isEmpty(topAppName)) {
            setSubstituteAppName(notificationBuilder, topAppName);
        }

        // These extras are looked up by reflection; frameworks without the fields get no heads-up
        // request.
        String headsUpKey = (String) ReflectionUtils.getStaticField("android.app.Notification","EXTRA_AS_HEADS_UP");
        Integer headsUpRequested = (Integer) ReflectionUtils.getStaticField("android.app.Notification","HEADS_UP_REQUESTED");

        if (headsUpKey != null && headsUpRequested != null)
            notificationBuilder.getExtras().putInt(headsUpKey ,headsUpRequested);

        return notificationBuilder.build();
    }

    /**
     * addExtras merges this bundle into the builder's existing extras instead of replacing them,
     * so the heads-up extra added afterwards sits alongside it.
     */
    private static void setSubstituteAppName(Notification.Builder builder,String appName){
        String substituteAppNameKey =
            (String)ReflectionUtils.getStaticField("android.app.Notification",
                "EXTRA_SUBSTITUTE_APP_NAME");
        Bundle bundle =new Bundle();
        bundle.putString(substituteAppNameKey, appName);
        builder.addExtras(bundle);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasActiveNotification(Context context,int id){
        NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] statusBarNotifications =
            notificationManager.getActiveNotifications();
        if(statusBarNotifications != null && statusBarNotifications.length >0){
            for( StatusBarNotification statusBarNotification: statusBarNotifications){
                if(statusBarNotification.getId() == id){
                    return true;
                }
            }
        }
        return false;
    }

    public static void cancelNotification(Context context, int notificationId) {
        Logger.debug("NightMode", "removeNotification:" + notificationId);
        NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancel(id) uses a null tag, so a notification posted with a tag under this ID is not
        // removed.
        notificationManager.cancel(notificationId);
    }

    public static class NotificationAction{

        public NotificationAction(int icon,CharSequence title,PendingIntent intent){
            this.icon = icon;
            this.title = title;
            this.intent = intent;
        }

        public int icon;
        public CharSequence title;
        public PendingIntent intent;
    }

}
