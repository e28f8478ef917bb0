// Stand-in for the static helper that the billing library's shrunk code keeps here
// (MediaSessionCompat.G1): checks a purchase's RSA/SHA1 signature against the app's public key.
package android.support.v4.media.session;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

public class MediaSessionCompat {

    public static boolean G1(String productId, String base64PublicKey, String signedData, String signature) throws Exception {
        if (signedData == null || signature == null) {
            return false;
        }
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64PublicKey)));
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(key);
        verifier.update(signedData.getBytes("UTF-8"));
        return verifier.verify(Base64.getDecoder().decode(signature));
    }
}
