/*
 * Marks a class with a route path, kept at runtime so RouteManager.init can read it by reflection.
 */
package com.jallerex.yunlibrary.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标记类路由地址
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassPath {
    String path();
}
