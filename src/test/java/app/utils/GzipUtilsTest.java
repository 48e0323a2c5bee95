/*
 * Checks GzipUtils both ways. A body gzipped here with the JDK's GZIPOutputStream must come back
 * as the same string. Bytes with no gzip framing must be handed back unchanged.
 */
package app.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

public class GzipUtilsTest {
    private static byte[] gzip(byte[] data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        }
        return out.toByteArray();
    }

    @Test
    public void decompressesGzippedResponseBodies() throws Exception {
        // With 800 repetitions the body is 1,623 characters, long and highly repetitive, so its
        // gzip form is far shorter than the text.
        String body = "{\"code\":\"0\",\"data\":[" + "1,".repeat(800) + "1]}";
        byte[] compressed = gzip(body.getBytes(StandardCharsets.UTF_8));
        assertEquals(body, GzipUtils.decompressToString(compressed));
    }

    @Test
    public void handsBackDataThatIsNotGzipped() throws Exception {
        byte[] plain = "{\"code\":\"0\"}".getBytes(StandardCharsets.UTF_8);
        // Input that is not gzip must come back as equal bytes rather than raise an error.
        assertArrayEquals(plain, GzipUtils.decompress(plain));
    }
}
