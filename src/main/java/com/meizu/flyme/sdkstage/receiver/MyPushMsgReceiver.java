/*
 * Receives callbacks from the push SDK. Only onMessage acts: it passes each pass-through message
 * string to NightModeConfigParser.applyConfig, which applies the night-mode configuration. The
 * other callbacks only log or do nothing.
 */
package com.meizu.flyme.sdkstage.receiver;

import android.content.Context;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.meizu.flyme.sdkstage.manager.NightModeConfigParser;
import com.meizu.flyme.sdkstage.util.Logger;

public class MyPushMsgReceiver extends MzPushMessageReceiver {

    // 给应用注册消息的回调
    @Override
    public void onRegister(Context context, String pushId) {
        // The push ID is only logged; it is not stored here.
        Logger.debug("MyPushMsgReceiver", "onRegister pushID:" + pushId);
    }

    // 检查通知栏和透传消息开关状态回调
    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        Logger.debug("MyPushMsgReceiver", "onPushStatus: " + pushSwitchStatus.toString());
    }

    // 注册状态回调
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // Only the status code and message are logged; no registration state is kept.
        Logger.debug("MyPushMsgReceiver", "onRegisterStatus   code: " +
                registerStatus.getCode() + "msg:" + registerStatus.getMessage());

    }

    // 取消注册的回调
    @Override
    public void onUnRegister(Context context, boolean success) {
        Logger.debug("MyPushMsgReceiver", "onUnRegister ");
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        // The unregister result is only logged.
        Logger.debug("MyPushMsgReceiver", "onUnRegisterStatus: " + unRegisterStatus.toString());
    }

    // 接收应用透传消息的回调
    @Override
    public void onMessage(Context context, String message) {
        // The superclass runs first, then the raw payload is logged and handed unchanged to the
        // parser.
        super.onMessage(context, message);
        Logger.debug("MyPushMsgReceiver", "onMessage: " + message);
        NightModeConfigParser.applyConfig(context, message);

    }

    // 标签订阅状态回调
    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    // 别名订阅状态回调
    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }
}
