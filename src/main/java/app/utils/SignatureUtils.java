/*
 * Reads the subject name of the app's own signing certificate. getSigningSubject fetches the
 * package signatures and passes the first one's bytes to parseCertificate, which builds an
 * X509Certificate through CertificateFactory.
 */
package app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.peltenia.ptphoto.StringDecoder;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureUtils {

    public static String getSigningSubject(Context context) {
        try {
            // Only signatures[0] is used, so any further signers are ignored. A missing package
            // returns null.
            return parseCertificate(context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures[0]
                    .toByteArray()).getSubjectDN().toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns null when parsing throws CertificateException, after printing the stack trace.
     */
    public static X509Certificate parseCertificate(byte[] raw) {
        X509Certificate cert = null;
        try {
            CertificateFactory factory = CertificateFactory.getInstance(StringDecoder.decode("", ""));
            cert = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(raw));
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return cert;
    }
}
