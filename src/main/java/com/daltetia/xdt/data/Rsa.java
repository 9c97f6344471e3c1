/*
 * Produces an RSA signature over the UTF-8 bytes of a text, with the key supplied as Base64 text.
 * Any failure in decoding, parsing the key or signing is thrown to the caller.
 */
package com.daltetia.xdt.data;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Signs the Alipay order string: SHA1withRSA with a Base64 PKCS#8 private key, result in Base64.
 */
public class Rsa {

    public static String sign(String content, String privateKey) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
        Signature signature = Signature.getInstance("SHA1WithRSA");
        signature.initSign(key);
        signature.update(content.getBytes("UTF-8"));
        // NO_WRAP keeps the Base64 signature on one line, with no line breaks inside it.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
