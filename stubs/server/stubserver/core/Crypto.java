// Stands in for the app's backend HTTP API: the passdata decryption of the replacement server.
package stubserver.core;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's rule (util.Encryptor): AES/ECB/PKCS5Padding with the UTF-8 bytes of the configured
 * app_enc_key, zero-padded or cut to 16 bytes; the app sends the result Base64-encoded.
 */
public class Crypto {

    public static String decrypt(String base64, String key) throws Exception {
        return new String(run(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(base64), key), StandardCharsets.UTF_8);
    }

    public static String encrypt(String text, String key) throws Exception {
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key));
    }

    private static byte[] run(int mode, byte[] data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        return cipher.doFinal(data);
    }
}
