/*
 * Static string helpers for blank checks, tag stripping, joining lists with a separator,
 * truncating with an ellipsis, and masking the middle of phone, ID and bank card numbers for
 * display. They also wrap path strings as LocalMedia items. The private constructor throws, so the
 * class cannot be instantiated. Most methods use their argument without a null check, so null
 * input raises NullPointerException.
 */
package com.jallerex.yunlibrary.tools;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {
    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Whitespace-only text counts as non-empty here, unlike in isSpace.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null, whitespace-only text, or the literal word null.
     */
    public static boolean isSpace(String s) {
        return (s == null || s.trim().length() == 0) || s.equals("") || s.equals("null");
    }

    public static String todelete(String str) {
        // Matches a '<' through the next '>', e.g. "<p>hi</b>" gives "hi"; a lone '<' with no
        // closing '>' is kept.
        String regexp = "</?[^>]+>";
        return str.replaceAll(regexp, "");
    }

    public static ArrayList<LocalMedia> stringTolocalMedia(List<String> path) {
        // One LocalMedia per path in list order, with only its path set; an empty list yields an
        // empty list.
        ArrayList<LocalMedia> temp = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            LocalMedia ll = new LocalMedia();
            ll.setPath(path.get(i));
            temp.add(ll);
        }
        return temp;

    }

    /**
     * 功能：将list集合转换为以逗号为间隔的字符串
     *
     * @param list
     * @return
     */
    public static String listToString(List<String> list) {
        String users = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                users = list.get(i);
            } else {
                String user_in = list.get(i);
                users = users + "," + user_in;
            }
        }
        // The result comes from the two-argument overload with a comma as separator.
        return listToString(list, ",");
    }

    /**
     * 功能：根据sign将list转换成以sign为间隔的字符串
     *
     * @param list
     * @return
     */
    public static String listToString(List<String> list, String sign) {
        String users = "";
        // Puts sign only between neighbours, e.g. [a, b, c] with "," gives "a,b,c"; an empty list
        // gives an empty string.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                users = list.get(i);
            } else {
                String user_in = list.get(i);
                users = users + sign + user_in;
            }
        }
        return users;
    }

    /**
     * 截取字符串
     *
     * @param length
     * @param str
     * @return
     */

    public static String substring(int length, String str) {
        // Text longer than length keeps its first length characters plus "...", e.g. length 5 and
        // "abcdefg" give "abcde..."; a negative length throws StringIndexOutOfBoundsException.
        String s = str;
        if (str.length() > length) {
            s = str.substring(0, length) + "...";
        }
        return s;
    }


    public static String showPhone(String phone) {
        // Only above 7 characters are characters 3 to 6 replaced by four asterisks, so an 11-digit
        // number keeps its first 3 and last 4.
        if (phone.length() > 7) {
            return new StringBuilder(phone).replace(3, 7, "****").toString();
        }
        return phone;
    }

    public static String showIdCard(String id_card) {
        // Above 14 characters, characters 6 to 13 become eight asterisks, so an 18-character ID
        // keeps its first 6 and last 4.
        if (id_card.length() > 14) {
            return new StringBuilder(id_card).replace(6, 14, "********").toString();
        } else {
            return id_card;
        }

    }

    public static String showBankCard(String bank_card) {
        int length = bank_card.length();
        // Above 16 characters, all but the first and last 4 become " **** **** ", so the result is
        // always 19 characters long whatever the input length.
        if (length > 16) {
            bank_card = new StringBuilder(bank_card).replace(4, length - 4, " **** **** ").toString();
        }
        return bank_card;
    }

}
