/*
 * Runs Alipay account authorization on a background thread and reports the outcome on the UI
 * thread. alipayAuth submits a task to the cached pool, where AuthTask.authV2 produces a result
 * map that is wrapped in PayResult. When both its result code and status match the decoded
 * constants, the user id and open id are saved to preferences before onResult is posted. Any other
 * outcome, and any exception, is posted as onFailure with a toast.
 */
package app.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ThreadUtils;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import common.ui.toast.ToastUtil;

import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import dlkj.cnpx.ssgjjht.data.model.bean.PayResult;

import java.util.Map;

public class AlipayAuth {
    private static final String TAG = StringDecoder.decode("", "");
    /**
     * onResult is only ever called with true in this class; onFailure receives the result status,
     * or a decoded code on exceptions, plus a message.
     */
    public interface AuthCallback {
        void onResult(boolean success, PayResult result);
        void onFailure(String code, String msg);
    }

    /**
     * Returns at once; the callback fires later on the UI thread. A null callback is allowed, but
     * then no callback runs and the failure toasts are skipped, because they sit inside the null
     * checks.
     */
    public static void alipayAuth(final Activity activity, final String authInfo, final AuthCallback callback) {
        ThreadUtils.getCachedPool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // authV2 waits for the user to finish in the Alipay flow, which is why this
                    // runs on a pool thread rather than the main thread.
                    AuthTask alipay = new AuthTask(activity);
                    Map<String, String> result = alipay.authV2(authInfo, true);
                    final PayResult alipayResult = new PayResult(result);

                    // Both checks must pass; a matching code with any other status goes to the
                    // failure branch.
                    if (StringDecoder.decode("", "").equals(alipayResult.getResultCode()) && StringDecoder.decode("", "").equals(alipayResult.getResultStatus())) {
                        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + alipayResult.toString());
                        final String userId = alipayResult.getUserId();
                        final String alipay_open_id = alipayResult.getAlipay_open_id();
                        // The ids are stored before the UI callback is posted, so a listener can
                        // already read them from preferences.
                        if (!TextUtils.isEmpty(userId)) {
                            com.blankj.utilcode.util.SPUtils.getInstance().put(StringDecoder.decode("", ""), userId);
                            SpHelper.INSTANCE.putString(StringDecoder.decode("", ""), alipay_open_id);
                        }
                        if (!TextUtils.isEmpty(alipay_open_id)) {
                            SpHelper.INSTANCE.putString(StringDecoder.decode("", ""), alipay_open_id);
                        }
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onResult(true, alipayResult);
                                }
                           }
                        });
                    } else {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    ToastUtil.show(StringDecoder.decode("", ""));
                                    // result is the raw map from authV2; when it is present, the
                                    // message embeds both the code and the status.
                                    if (result != null) {
                                        callback.onFailure(alipayResult.getResultStatus(), StringDecoder.decode("", "") + alipayResult.getResultCode() + StringDecoder.decode("", "") + alipayResult.getResultStatus());
                                    } else {
                                        callback.onFailure(alipayResult.getResultStatus(), StringDecoder.decode("", ""));
                                    }
                                }
                            }
                        });
                    }
                } catch (final Exception e) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFailure(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
                                ToastUtil.show(StringDecoder.decode("", ""));
                            }
                        }
                    });
                }
            }
        });
    }
}
