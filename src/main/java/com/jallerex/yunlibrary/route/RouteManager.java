/*
 * Registers Activities under the path in their ClassPath annotation and starts them by that path.
 * init must run first: it stores the application context and scans every Activity declared in the
 * app's package, loading each class and adding annotated ones to ActivityPathManger's table. A
 * Builder then collects a path, extras, a launch state and a request code. start resolves the path
 * and launches from the current Activity if there is one, otherwise from the application context
 * in a new task.
 */
package com.jallerex.yunlibrary.route;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jallerex.yunlibrary.manager.ActivityController;
import com.jallerex.yunlibrary.permission.PermissionActivity;
import com.jallerex.yunlibrary.tools.ClickUtils;
import com.jallerex.yunlibrary.tools.ToastUtil;

/**
 * Android组件路由装载工具
 */
public class RouteManager {

    private static RouteManager manager ;

    public static RouteManager getInstance(){
        return manager;
    }

    static {
        manager = new RouteManager();
    }

    protected Context mContext;

    private RouteManager(){

    }

    public void init(Application application) {
        // start reads this field, and a null value there means init has not run.
        mContext = application.getApplicationContext();

        PackageManager pm = application.getPackageManager();
        String pkgName = application.getPackageName();

        try {
            PackageInfo packegeInfo = pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            ActivityInfo[] activities = packegeInfo.activities;
            // The whole loop sits inside one try, so any exception, such as a listed class that
            // cannot be loaded or a null activities array, ends the scan and leaves later
            // Activities unregistered.
            for (int i=0 ;i<activities.length;i++){
            ActivityInfo activityInfo = activities[i];
            String className = activityInfo.name;

            final Class cls = Class.forName(className);
            if (cls !=null&&cls.isAnnotationPresent(ClassPath.class)){
                ClassPath classPath = (ClassPath) cls.getAnnotation(ClassPath.class);
                if (classPath!=null){
                    String path = classPath.path();
                    ActivityPathManger.getInstance().putActivity(path,className);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Builder builder(){
        return new Builder();
    }

    public static class Builder{

        private String route;
        /**
         * 1 adds FLAG_ACTIVITY_NEW_TASK when launching from an Activity and
         * FLAG_ACTIVITY_CLEAR_TOP when launching from the application context; other values,
         * including the default 0, add neither.
         */
        private int state = 0;
        /**
         * -1 means no result is wanted; any other value sends the launch through toActivityResult.
         */
        private int requsetCode = -1;
        private Bundle bundle;


        public Builder setRoute(String route){
            this.route = route;
            return this;
        }

        public Builder setState(int state){
            this.state = state;
            return this;
        }

        public Builder setParms(Bundle bundle){
            this.bundle = bundle;
            return this;
        }

        public Builder setRequestCode(int requsetCode){
            this.requsetCode = requsetCode;
            return this;
        }

        public synchronized void start(){
            // Navigation continues only when ClickUtils.isFastClick() returns true; otherwise the
            // call is dropped silently.
            if(!ClickUtils.isFastClick()){
                return;
            }
            Context mContext = RouteManager.getInstance().mContext;
            if(null == mContext) {
                ToastUtil.showToast("Route 未初始化");
                return;
            }

            // A path never registered by init gives null and is reported by toast.
            Class cls = ActivityPathManger.getInstance().getActivity(route);
            if(cls == null) {
                ToastUtil.showToast("路由未找到 路径是否正确");
                return;
            }

            Activity activity = ActivityController.getCurrActivity();

            // The current Activity is cast to PermissionActivity below, so start assumes the
            // Activity reached here extends it.
            if (null!=activity){
                Intent intent = new Intent(activity,cls);
                if (bundle!=null){
                    intent.putExtras(bundle);
                }
                if(state==1){
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (requsetCode !=-1){
                    ((PermissionActivity)activity).toActivityResult(intent);
                }else{
                    ((PermissionActivity)activity).toActivity(intent);
                }

            }else {
                // 无当前Activity时由Application上下文以新任务启动
                Intent intent = new Intent(mContext,cls);
                if (bundle!=null){
                    intent.putExtras(bundle);
                }
                // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK in both
                // branches.
                if(state==1){
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }else{
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                    mContext.startActivity(intent);
            }
        }
    }
}
