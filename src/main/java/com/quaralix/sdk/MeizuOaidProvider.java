/*
 * Reads an identifier string from a system content provider and stores it in the static
 * OaidHolder.oaid, where callers read it. isSupported checks that the provider authority resolves.
 * getOaid queries it with "oaid" as a selection argument and takes the "value" column of the first
 * row.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class MeizuOaidProvider implements OaidSupplier {
  public final Context context;

  public MeizuOaidProvider(Context context) {
    this.context = context;
  }

  @Override
  public final boolean isSupported() {
    if (context == null) {
      return false;
    }
    try {
      // A null result means no provider with that authority is installed.
      if (context.getPackageManager()
          .resolveContentProvider("com.meizu.flyme.openidsdk", 0) == null) {
        return false;
      }
    } catch (Exception e) {
      return false;
    }
    return true;
  }

  @Override
  public final void getOaid(OaidCallback complete) {
    if (context == null) {
      return;
    }
    Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
    Cursor cursor = null;
    try {
      cursor = context.getContentResolver().query(
          uri, null, null, new String[]{"oaid"}, null
      );
      // A missing row, column or value returns early and leaves OaidHolder.oaid unchanged, whereas
      // any exception overwrites it with an empty string.
      if (cursor == null || !cursor.moveToFirst()) {
        return;
      }
      int index = cursor.getColumnIndex("value");
      if (index < 0) {
        return;
      }
      String currentOaid = cursor.getString(index);
      if (currentOaid == null || currentOaid.isEmpty()) {
        return;
      }
      OaidHolder.oaid = currentOaid;
    } catch (Exception e) {
      OaidHolder.oaid = "";
    } finally {
      // Runs on every path, including the early returns, so the cursor is always closed.
      if (cursor != null) {
        cursor.close();
      }
    }
  }
}
