/*
 * Reads the screen size in pixels from the application context's display metrics and derives grid
 * item sizes from it. It also rewrites a view's frame layout params so the view spans the width
 * below a top margin. Each getter reads the metrics at call time, so the values follow the current
 * orientation. They all need MyApplication.context to be set first, or they throw a
 * NullPointerException.
 */
package com.lanvalix.cn.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvalix.cn.app.MyApplication;

public class AdaptScreenUtils {
    //获取屏宽
    public static int getScreenWidth(){
        return MyApplication.context.getResources().getDisplayMetrics().widthPixels;
    }
    public static int getScreenHeight(){
        return MyApplication.context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenItemWidth(){
        // Integer division truncates to a quarter of the width: 1080 px gives 270, and 1081 px
        // also gives 270.
        return MyApplication.context.getResources().getDisplayMetrics().widthPixels/4;
    }
    public static int getScreenItemHeight(){
        // A third of the height, truncated: 2340 px gives 780.
        return MyApplication.context.getResources().getDisplayMetrics().heightPixels/3;
    }


    /**
     * The parameters w, h and mTotalHeight are not read; only i and topMargin change the result.
     */
    public static void getScreenHeight5(View view,int i,int w,int h,int mTotalHeight,int topMargin) {

        // Cases 1 to 6 apply identical params: full width, wrap height and topMargin as the top
        // margin. Any other i leaves the view unchanged.
        switch (i){
            case 1:
                // The cast needs the view's current params to be FrameLayout.LayoutParams. Other
                // params throw ClassCastException, and a view with no params yet throws
                // NullPointerException at the next line.
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams1.width= ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                // setMargins also sets the left, right and bottom margins to zero, replacing any
                // the layout gave.
                layoutParams1.setMargins(0,topMargin,0,0);
                // Assigning the params back is what requests a new layout. Edits made on the
                // object alone are not laid out until something else triggers a layout.
                view.setLayoutParams(layoutParams1);
                break;
            case 2:
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams2.width= ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams2.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams2.setMargins(0,topMargin,0,0);
                view.setLayoutParams(layoutParams2);
                break;
            case 3:
                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams3.width= ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams3.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams3.setMargins(0,topMargin,0,0);
                view.setLayoutParams(layoutParams3);
                break;
            case 4:
                FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams4.width= ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams4.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams4.setMargins(0,topMargin,0,0);
                view.setLayoutParams(layoutParams4);
                break;
            case 5:
                FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams5.width= ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams5.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams5.setMargins(0,topMargin,0,0);
                view.setLayoutParams(layoutParams5);
                break;
            case 6:
                FrameLayout.LayoutParams layoutParams6= (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams6.width= ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams6.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams6.setMargins(0,topMargin,0,0);
                view.setLayoutParams(layoutParams6);
                break;
            default:
                break;
        }

    }

}
