/*
 * Holds the route table that maps path strings to loaded classes, behind one eagerly created
 * instance; RouteManager fills it at startup and its Builder reads it when navigating.
 */
package com.jallerex.yunlibrary.route;

import java.util.HashMap;
import java.util.Map;

class ActivityPathManger {
    //Activity 路由列表
    private static Map<String,Class> activityRouteMap = new HashMap<>();

    private static ActivityPathManger manger;

    public static ActivityPathManger getInstance(){

        return manger;
    }

    static {
        manger = new ActivityPathManger();
    }

    private ActivityPathManger(){
    }

    public void putActivity(String path,String className){
        try {
            // An unknown class name only prints the stack trace and registers nothing; a repeated
            // path replaces the earlier class.
            Class cls = Class.forName(className);
            if (cls!=null){
                activityRouteMap.put(path,cls);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public Class getActivity(String path){
        return activityRouteMap.get(path);
    }

}
