/*
 * Defines two side constants, 1 and 2, and ViewType, a memberless parameter annotation that is
 * kept only in source.
 */
package com.lanvalix.cn.view.stackcardview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class PageTransformerConfig
{

    public final static int LEFT = 1;
    public final static int RIGHT = 2;

    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface ViewType {
    }

}
