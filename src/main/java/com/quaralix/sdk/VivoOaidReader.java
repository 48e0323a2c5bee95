/*
 * Reads the OAID from a system content provider on vivo devices. isOaidSupported requires Android
 * P or later and a system property set to "1". requestOaid leaves its result in OaidHolder.oaid
 * and does not call the callback it receives.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

/**
 * vivo 设备 OAID 的读取器。
 * 通过 ContentProvider 获取 OAID。
 */
public final class VivoOaidReader implements OaidSupplier {

    public final Context context;

    public VivoOaidReader(Context context) {
        this.context = context;
    }

    /**
     * 检查系统是否声明支持 OAID。
     */
    @Override
    public boolean isOaidSupported() {
        // An absent property reads as the default "0", which counts as unsupported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        String identifier = SystemPropertyReader.getSystemProperty("persist.sys.identifierid.supported", "0");
        return identifier.equals("1");
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        if (context == null) return;

        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        Cursor cursor = null;

        try {
            cursor = context.getContentResolver().query(
                    uri,
                    null,
                    null,
                    null,
                    null
            );

            // A missing cursor, an empty result, a missing "value" column or an empty value
            // returns without touching OaidHolder, so any earlier OAID stays.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }

            int columnIndex = cursor.getColumnIndex("value");
            if (columnIndex < 0) {
                return;
            }

            String oaid = cursor.getString(columnIndex);
            if (oaid == null || oaid.isEmpty()) {
                return;
            }

            OaidHolder.oaid = oaid;

        } catch (Exception ignored) {
            // A query failure clears the held OAID to an empty string; the cursor is closed on
            // every path.
            OaidHolder.oaid = "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
