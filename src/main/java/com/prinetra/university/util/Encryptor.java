/*
 * Encrypts and decrypts byte arrays with a key given as raw bytes, through one shared lazily made
 * instance. encrypt draws a fresh IV and puts it before the sealed bytes; decrypt splits that IV
 * back off; both go through run, which builds a new cipher on each call.
 */
package com.prinetra.university.util;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 登录参数加密：AES/GCM/NoPadding，每次随机 12 字节 IV 放在密文前。密钥取配置 app_enc_key 的字节的
 * SHA-256 摘要，后台按同样的规则解密。
 */
public class Encryptor {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;

    private static volatile Encryptor instance;

    private Encryptor() {
    }

    public static Encryptor getInstance() {
        if (instance == null) {
            synchronized (Encryptor.class) {
                if (instance == null) {
                    instance = new Encryptor();
                }
            }
        }
        return instance;
    }

    public byte[] encrypt(byte[] data, byte[] key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        byte[] sealed = run(Cipher.ENCRYPT_MODE, data, key, iv);
        // Example: 5 bytes of data seal to 21 (the 5 plus the 16-byte tag), so the output is 33
        // bytes with the IV in the first 12.
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        return out;
    }

    public byte[] decrypt(byte[] data, byte[] key) throws Exception {
        // Input shorter than 12 bytes makes copyOfRange throw; a wrong key or altered bytes fail
        // the tag check in doFinal and throw.
        return run(Cipher.DECRYPT_MODE, Arrays.copyOfRange(data, IV_LENGTH, data.length), key, Arrays.copyOf(data, IV_LENGTH));
    }

    private byte[] run(int mode, byte[] data, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key), "AES"), new GCMParameterSpec(128, iv));
        return cipher.doFinal(data);
    }
}
