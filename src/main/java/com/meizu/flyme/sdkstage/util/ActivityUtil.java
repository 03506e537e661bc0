/*
 * Android helpers that read the foreground task's top activity and compare it with a package or
 * class name, plus a guarded setter for the task description.
 */
package com.meizu.flyme.sdkstage.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class ActivityUtil {

    @TargetApi(Build.VERSION_CODES.Q)
    public static ComponentName getTopActivity(Context context){
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if(runningTaskInfos != null && runningTaskInfos.size()>0){
            return runningTaskInfos.get(0).topActivity;
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.P)
    public static void setTaskDescription(Activity activity, String label, int color) {
        if(activity == null){
            return;
        }else if(activity.isFinishing()){
            return;
        } else {
            activity.setTaskDescription(new ActivityManager.TaskDescription(label, color));
        }
    }

    /**
     * Both the package name and the class name must match exactly, and topActivity must not be
     * null.
     */
    public static boolean isActivity(ComponentName topActivity, String packageName, String activityName){
        return topActivity.getPackageName().equals(packageName)
                && topActivity.getClassName().equals(activityName);
    }

    public static boolean isTopPackage(Context context,String packageName){
        ComponentName topActivity = getTopActivity(context);
        // Returns false when no top activity is found or when packageName is null or empty.
        return topActivity != null && !TextUtils.isEmpty(packageName)
                && topActivity.getPackageName().equals(packageName);
    }
}
