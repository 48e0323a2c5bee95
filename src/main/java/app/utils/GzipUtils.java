/*
 * Decompresses gzip data from a byte array or a string. decompressString encodes the string with
 * the shared charset, decompressToString turns the bytes back into text with the platform default
 * charset, and decompress runs gunzip, passing any failure to recoverOnIoError, which can return
 * the input unchanged instead of throwing. The two string entry points catch every exception and
 * return null.
 */
package app.utils;

import com.peltenia.ptphoto.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GzipUtils {
    /**
     * Used only to turn the input string into bytes; decompressToString builds its output with the
     * platform default charset instead.
     */
    static String charset = StringDecoder.decode("", "");

    /**
     * Close failures are ignored so that one failing stream does not stop the others in gunzip's
     * finally block from being closed.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Returns the original bytes only for non-empty input whose IOException message contains the
     * decoded marker text; any other exception is rethrown unchanged. The inner catch only guards
     * the checks themselves.
     */
    private static byte[] recoverOnIoError(Exception e, byte[] compressed) throws Exception {
        try {
            if (e instanceof IOException && e.getMessage() != null && e.getMessage().contains(StringDecoder.decode("", "")) && compressed != null && compressed.length > 0) {
                return compressed;
            }
        } catch (Exception ignore) {
        }
        throw e;
    }

    public static String decompressString(String compressedStr) {
        try {
            // A null input throws NullPointerException here, which is caught, so the method
            // returns null.
            byte[] compressed = compressedStr.getBytes(charset);
            return decompressToString(compressed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decompressToString(byte[] compressed) {
        try {
            byte[] data = decompress(compressed);
            if (data != null) {
                return new String(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] decompress(byte[] compressed) throws Exception {
        try {
            return gunzip(compressed);
        } catch (Exception e) {
            return recoverOnIoError(e, compressed);
        }
    }

    private static byte[] gunzip(byte[] compressed) throws Exception {
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream baos = null;
        GZIPInputStream gzip = null;
        try {
            byte[] buffer = new byte[1024];
            baos = new ByteArrayOutputStream();

            bis = new ByteArrayInputStream(compressed);
            // The GZIPInputStream constructor reads the header at once, so non-gzip input fails
            // here with an IOException that decompress routes to recoverOnIoError.
            gzip = new GZIPInputStream(bis);

            int count;
            // Reads up to 1024 bytes at a time; for example, 2500 decompressed bytes arrive in
            // chunks such as 1024, 1024 and 452.
            while ((count = gzip.read(buffer)) > 0) {
                baos.write(buffer, 0, count);
            }

            byte[] output = baos.toByteArray();
            return output;
        } finally {
            // Closing gzip releases its Inflater; closing the byte-array streams has no effect but
            // is harmless.
            closeQuietly(gzip);
            closeQuietly(bis);
            closeQuietly(baos);
        }
    }
}
