/*
 * Wraps a payment result as three strings read from a map under the keys "resultStatus", "result"
 * and "memo". Other keys are ignored, and an absent key leaves its field null. The error
 * constructor builds such a map itself, so both constructors go through the same parsing loop.
 */
package com.lanvalix.cn.pay;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayResult {
    private String resultStatus;//返回状态码
    private String result;//返回的参数
    private String memo;//提示信息

    public PayResult(Map<String, String> rawResult) {
        // A null map is accepted and gives an object whose three getters all return null.
        if (rawResult == null) {
            return;
        }
        //将Map<String, String>类型的rawResult转为PayResult对象
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public PayResult(final String errCode, final String errStr) {
        this(new HashMap<String, String>() {
            {
                // String.valueOf on a null errCode gives the text "null". No "result" entry is
                // put, so getResult stays null for results built from an error.
                put("resultStatus", String.valueOf(errCode));
                put("memo", errStr);
            }
        });
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }

    /**
     * @return 返回状态码
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return 返回提示信息
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return 返回的参数
     */
    public String getResult() {
        return result;
    }
}
