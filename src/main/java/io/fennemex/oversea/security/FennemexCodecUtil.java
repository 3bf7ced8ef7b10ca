/*
 * Wraps a native library that encodes and decodes text by business type. encrypt converts the
 * string to UTF-8 bytes and passes them to the native encryptByte, and decrypt passes the encoded
 * string to the native decryptByte and rebuilds a UTF-8 string. Both return an empty string for
 * empty input or any failure, so callers cannot tell an error from an empty result.
 */
package io.fennemex.oversea.security;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

/**
 * SDK加解密工具类
 */
public class FennemexCodecUtil {
    static {
        // Runs once when the class is first used, and every native method below depends on this
        // library being loaded.
        System.loadLibrary("FennemexCodec-1.0");
    }

    /**
     * sdk业务类型
     */
    public final static int TYPE_SDK = 1;
    /**
     * 客户业务类型
     */
    public final static int TYPE_CUSTOMER = 3;


    private FennemexCodecUtil() {

    }

    /**
     * 字符串编码
     */
    public static String encrypt(int bussinessType, String plainTxt) {
        //非空字符串
        if (TextUtils.isEmpty(plainTxt)) {
            return "";
        }
        try {
            byte[] plainBytes = plainTxt.getBytes("UTF-8");
            return encryptByte(bussinessType, plainBytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 字符串解码
     */
    public static String decrypt(int bussinessType, String enTxt) {
        if (TextUtils.isEmpty(enTxt)) {
            return "";
        }
        byte[] results = decryptByte(bussinessType, enTxt);
        try {
            // A null or zero-length array from the native side becomes an empty string.
            return results == null || results.length == 0 ? "" : new String(results, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 从so获取版本信息
     */
    public static native String getVersion();

    /**
     * 对字节数组进行编码
     */
    public static native String encryptByte(int bt, byte[] bytes);

    /**
     * 对编码后的字符串进行解码
     */
    public static native byte[] decryptByte(int bt, String enTxt);

    /**
     * 请求参数签名
     */
    public static native String signParam(int bt, String... params);
}
