package app.commonfunction.notification;

import com.peltenia.ptphoto.StringDecoder;

import java.util.HashMap;

class NotificationUtils$5 extends HashMap<String, String> {
    final NotificationUtils this$0;
    final int val$id;

    NotificationUtils$5(NotificationUtils this$0, int id) {
        this.this$0 = this$0;
        this.val$id = id;
        this.put(StringDecoder.decode("", ""), id + "");
    }
}
