/*
 * Offers two UI helpers: a full-screen image viewer opened from a thumbnail, and overloads that
 * style the first occurrence of a substring. The styling uses a color resource plus optional bold
 * and underline. The shorter getColorSpanString overloads pass false for the flags they lack and
 * all end in the five-argument version.
 */
package com.jallerex.yunlibrary.tools;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;

import com.jallerex.yunlibrary.base.BaseApplication;

import java.util.List;

public class CommonMethod {
    public static void showPicList(Context context,
                                   ImageView srcView,
                                   List<Object> list,
                                   int position,
                                   int type,
                                   ClickSaveListener clickSaveListener){
        // The wrapper listener forwards save clicks and lets callers pass a null
        // clickSaveListener; type is only handed on to SmartGlidePopupImageLoader.
        new PopupPicView.Builder(context)
                .isDestroyOnDismiss(true)
                .asImageViewer(srcView,
                        position,
                        list,
                        null,
                        new SmartGlidePopupImageLoader(true,type),
                        new ClickSaveListener() {
                            @Override
                            public void clickItemSave(int position) {
                                if (clickSaveListener!=null){
                                    clickSaveListener.clickItemSave(position);
                                }
                            }
                        })
                .show();
    }

    /**
     *
     * @param text
     * @param span
     * @param textColor
     * @return
     */
    public static SpannableString getColorSpanString(String text, String span, int textColor) {

        return getColorSpanString(text, span, textColor, false);
    }
    /**
     * 颜色同分
     */
    public static SpannableString getColorSpanString(String text, String span, int textColor, boolean isBold) {

        return getColorSpanString(text, span, textColor, false, isBold);

    }

    /**
     * 字体颜色处理
     *
     * @param text
     * @param span
     * @param textColor
     * @param isUnderline
     * @param isBold
     * @return
     */
    public static SpannableString getColorSpanString(String text, String span, int textColor, boolean isUnderline, boolean isBold) {

        if (TextUtils.isEmpty(text)
                || TextUtils.isEmpty(span)) {
            // An empty or null text or span yields an empty SpannableString, not the original
            // text.
            return new SpannableString("");
        }
        // textColor is a color resource id, resolved through the application's Resources rather
        // than a caller's context.
        Context context =BaseApplication.context;
        // Only the first occurrence is styled; for text "Total 5 items" and span "5", startIndex
        // is 6 and each span covers [6, 7).
        int startIndex = text.indexOf(span);
        SpannableString spannableString = new SpannableString(text);
        // A span that does not occur returns the text unstyled.
        if (startIndex < 0) {
            return spannableString;
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters later inserted at either edge outside the
        // styling.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(textColor)), startIndex, startIndex + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isBold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        if (isUnderline) {
            spannableString.setSpan(new UnderlineSpan(), startIndex, startIndex + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableString;

    }
}
