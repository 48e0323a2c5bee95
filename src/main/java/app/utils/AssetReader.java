/*
 * Reads a text file from the app's assets into one string, line by line, and adds a newline after
 * each line, so the result always ends with one even if the file doesn't. On any failure the error
 * is logged and whatever was read so far is returned, possibly empty, instead of throwing.
 */
package app.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    public static String readAsset(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();

        BufferedReader bufferedReader = null;
        try {
            AssetManager assetManager = context.getAssets();
            bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String nextLine;
            while ((nextLine = bufferedReader.readLine()) != null) {
                stringBuilder.append(nextLine);
                stringBuilder.append("\n");
            }
        } catch (Exception e) {
            YLog.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
        } finally {
            // The reader is null when opening the asset failed, and then there is nothing to
            // close.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }

        return stringBuilder.toString();
    }

}
