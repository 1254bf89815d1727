// Stands in for the app's backend HTTP API: the passdata decryption of the replacement server.
package stubserver.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's rule (util.Encryptor): AES/GCM/NoPadding with the SHA-256 digest of the UTF-8 bytes of
 * the configured app_enc_key, a random 12-byte IV before the ciphertext; the app sends the result
 * Base64-encoded.
 */
public class Crypto {

    public static String decrypt(String base64, String key) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(base64);
        return new String(run(Cipher.DECRYPT_MODE, Arrays.copyOfRange(data, 12, data.length), key, Arrays.copyOf(data, 12)), StandardCharsets.UTF_8);
    }

    public static String encrypt(String text, String key) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        byte[] sealed = run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key, iv);
        byte[] out = Arrays.copyOf(iv, 12 + sealed.length);
        System.arraycopy(sealed, 0, out, 12, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    private static byte[] run(int mode, byte[] data, String key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES"), new GCMParameterSpec(128, iv));
        return cipher.doFinal(data);
    }
}
