package com.prinetra.university.util;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 登录参数加密：AES/ECB/PKCS5Padding。密钥取配置 app_enc_key 的字节，补零或截断到 16 字节，
 * 后台按同样的规则解密。
 */
public class Encryptor {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final int KEY_LENGTH = 16;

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
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    public byte[] decrypt(byte[] data, byte[] key) throws Exception {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    private byte[] run(int mode, byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key, KEY_LENGTH), "AES"));
        return cipher.doFinal(data);
    }
}
