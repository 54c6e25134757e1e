/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, turning ciphertext to and
 * from unwrapped Base64. Both directions build their Cipher through cipher, which takes key and IV
 * from the same 8 bytes of the key string.
 */
package cn.wellarel.microteam.utils.des;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES (CBC, PKCS5) 加解密, 密文为 Base64 文本; 密钥和向量取 key 的前 8 个字节
 */
public class EncryptUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] keyBytes = new byte[8];
        byte[] src = key.getBytes(UTF8);
        // Keys shorter than 8 UTF-8 bytes are zero-padded to 8; longer keys are cut to their first
        // 8 bytes, so keys that differ only after byte 8 act the same.
        System.arraycopy(src, 0, keyBytes, 0, Math.min(8, src.length));
        SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        // The IV is the same 8 bytes as the key.
        cipher.init(mode, secretKey, new IvParameterSpec(keyBytes));
        return cipher;
    }

    public static String encryptDES(String encryptString, String encryptKey) throws Exception {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, encryptKey).doFinal(encryptString.getBytes(UTF8));
        // NO_WRAP keeps the output on one line; decryptDES decodes with the same flag.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String decryptDES(String decryptString, String decryptKey) throws Exception {
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE, decryptKey).doFinal(Base64.decode(decryptString, Base64.NO_WRAP));
        return new String(decrypted, UTF8);
    }
}
