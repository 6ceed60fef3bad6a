/*
 * Decrypts Base64 text with AES in ECB mode with PKCS5 padding, keyed by the raw bytes of key.
 */
package com.veltebex.mdzy.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class AesDecrypt {

    /**
     * key is turned into bytes with the platform charset and must give 16, 24 or 32 bytes, or init
     * throws; every exception passes to the caller.
     */
    public static String aesDecrypt(String str, String key) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(128);
        //实例化
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        //使用密钥初始化，设置为解密模式
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
        //执行操作
        byte[] decrypt = Base64.decode(str, Base64.DEFAULT);
        // A wrong key or damaged ciphertext usually fails the padding check here and throws.
        byte[] result = cipher.doFinal(decrypt);
        String s = new String(result);
        return s;
    }

}
