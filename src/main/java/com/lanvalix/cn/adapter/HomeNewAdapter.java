/*
 * Deprecated multi-type adapter for the home list that registers six item providers and, like
 * HomeAdapterV1, picks the provider for each row from the bean's getItemType value. Its
 * HomeSuiXinProvider receives a Kotlin Function1 that forwards each EmptyControlVideo it reports
 * to the caller's GetPlayerViewInfer, so the hosting screen can get hold of that player view.
 */
package com.lanvalix.cn.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.lanvalix.cn.bean.HomeBean;
import com.lanvalix.cn.presenter.HomePresenter;
import com.jallerex.yunlibrary.view.EmptyControlVideo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @Deprecated 首页适配器
 */
@Deprecated
public class HomeNewAdapter extends BaseProviderMultiAdapter<HomeBean> {

    public HomeNewAdapter(HomePresenter presenter, Activity activity, GetPlayerViewInfer getPlayerViewInfer) {
        addItemProvider(new HomeBannerProvider());
        addItemProvider(new HomeLiveAuctionProvider(activity));
        addItemProvider(new HomeHotProvider(presenter,activity));
        addItemProvider(new HomeSuiXinProvider(activity, presenter, new Function1<EmptyControlVideo, Unit>() {
            @Override
            public Unit invoke(EmptyControlVideo videoInstance) {
                // The listener is optional; when it is null the video instance is simply dropped.
                if (getPlayerViewInfer != null){
                    getPlayerViewInfer.playerView(videoInstance);
                }
                // Function1 declares a Unit result, so Java must return something; null is
                // returned because the forwarding above is the only effect.
                return null;
            }
        }));
        addItemProvider(new HomeNewLiveProvider(presenter,activity));
        addItemProvider(new HomeGuideViewProvider(presenter,activity));
    }


    public interface GetPlayerViewInfer{
        void playerView(EmptyControlVideo videoInstance);
    }

    @Override
    protected int getItemType(@NonNull List<? extends HomeBean> data, int position) {
        return data.get(position).getItemType();
    }
}
