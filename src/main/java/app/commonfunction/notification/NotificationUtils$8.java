package app.commonfunction.notification;

import android.net.Uri;

import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NotificationBean;

import java.util.HashMap;

class NotificationUtils$8 extends HashMap<String, String> {
    final NotificationUtils this$0;
    final NotificationBean val$notificationBean;

    NotificationUtils$8(NotificationUtils this$0, NotificationBean bean) throws Error {
        this.this$0 = this$0;
        this.val$notificationBean = bean;
        this.put(StringDecoder.decode("", ""), bean.getId() + "");
        this.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        try {
            Uri.parse(bean.getClickUrl());
            this.put(StringDecoder.decode("", ""), bean.getClickUrl());
        } catch (Exception e) {
        }
    }
}
