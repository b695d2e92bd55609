/*
 * Reads a package's signing certificates through PackageManager, hashes the first certificate's
 * bytes with MD5, and formats the digest as uppercase hex pairs joined by colons after a "MD5: "
 * prefix. A missing package, an empty signature list or a missing algorithm is logged and gives
 * null.
 */
package com.lanvalix.cn.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 应用签名信息工具类
 * 用于获取APK签名的MD5值
 */
public class AppSignatureUtils {
    private static final String TAG = "AppSignatureUtils";
    private static final String MD5_ALGORITHM = "MD5";

    /**
     * 获取当前应用的MD5签名
     */
    public static String getCurrentAppMD5(Context context) {
        // Passes the calling app's own package name, so the result is the hash of the app this
        // code runs in.
        return getAppMD5(context, context.getPackageName());
    }

    /**
     * 获取指定应用的MD5签名
     */
    public static String getAppMD5(Context context, String packageName) {
        try {
            // 获取应用的包信息
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            // 获取签名列表
            Signature[] signatures = packageInfo.signatures;

            // 如果签名列表为空，返回null
            if (signatures == null || signatures.length == 0) {
                Log.e(TAG, "未获取到应用签名信息");
                return null;
            }

            // 获取第一个签名的MD5值（通常只有一个签名）
            Signature signature = signatures[0];
            MessageDigest md = MessageDigest.getInstance(MD5_ALGORITHM);
            md.update(signature.toByteArray());
            byte[] digest = md.digest();

            // 将字节数组转换为十六进制字符串
            return formatMD5(digest);

        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "应用包名不存在: " + packageName, e);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "不支持MD5算法", e);
        }
        // Reached only after one of the two caught exceptions, so callers must treat null as
        // failure.
        return null;
    }

    /**
     * 将MD5值格式化为带冒号的十六进制字符串
     */
    private static String formatMD5(byte[] digest) {
        if (digest == null || digest.length == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder("MD5: ");
        for (int i = 0; i < digest.length; i++) {
            // %02X prints a byte as two uppercase hex digits, and a negative byte as its unsigned
            // value: bytes 0x0A and -1 become "0A:FF". A 16-byte MD5 digest gives 16 pairs and 15
            // colons.
            builder.append(String.format("%02X", digest[i]));
            if (i != digest.length - 1) {
                builder.append(":");
            }
        }
        return builder.toString();
    }
}
