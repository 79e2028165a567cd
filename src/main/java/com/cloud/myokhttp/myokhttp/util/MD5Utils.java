/*
 * Produces a request signature. getSign copies the parameters into a TreeMap so they are sorted by
 * key, then hands them to getDigest. getDigest joins them as key=value pairs with no separators,
 * wraps the result with a fixed key on both sides, hashes it with MD5 and returns lowercase hex.
 * getContentBytes converts a string using an optional charset.
 */
package com.cloud.myokhttp.myokhttp.util;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class MD5Utils {

    /**
     * 拼接签名参数,进行md5加密
     *
     * @param sArray  待签名数组
     * @param appsec  内部系统加签密钥
     * @param charset 使用的编码集
     * @return String
     */
    private static String getDigest(TreeMap<String, String> sArray, String appsec, String charset) {

        StringBuilder stringBuffer = new StringBuilder();
        // Iteration follows TreeMap's ascending key order, so {b=2, a=1} always becomes "a=1b=2",
        // whatever order the HashMap held. A null value is appended as the text "null".
        for (Map.Entry<String, String> detail : sArray.entrySet()) {
            stringBuffer = stringBuffer.append(detail.getKey()).append("=").append(detail.getValue());
        }
        //添加put参数
        stringBuffer.insert(0, appsec);
        //添加置尾参数
        stringBuffer.append(appsec);
        // DigestUtils.md5 encodes the string as UTF-8 before hashing.
        byte[] bt = DigestUtils.md5(stringBuffer.toString());
        // encodeHex gives two lowercase hex digits per byte, so the 16-byte MD5 becomes a
        // 32-character signature.
        String sign = new String(Hex.encodeHex(bt));
        System.out.println("加密后的签名：" + sign);
        return sign;
    }

    /**
     * 指定指定编码集合，返回字节数组
     *
     * @param content     内容
     * @param charset     编码集
     * @return byte[]字节数组
     */
    private static byte[] getContentBytes(String content, String charset) {
        // A null or empty charset falls back to the platform default. An unknown charset name is
        // rethrown as an unchecked RuntimeException.
        if (charset == null || "".equals(charset)) {
            return content.getBytes();
        }
        try {
            return content.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("MD5签名过程中出现错误,指定的编码集不对,您目前指定的编码集是:" + charset);
        }
    }

    /**
     * 加签方法
     *
     * @param maps 接口所用的参数名和参数值的Map
     * @return 对应的签名值
     */
    public static String getSign(HashMap<String, String> maps) {
        // 排序
        TreeMap<String, String> params = new TreeMap<String, String>(maps);
        // 固定密钥
        String appsec = "YOUR_SIGN_SECRET";
        // 使用的编码集
        String charset = "utf-8";
        //拼接并加密
        return MD5Utils.getDigest(params, appsec, charset);
    }

}
