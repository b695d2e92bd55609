/*
 * Feeds a list of HomeBean items to a multi-type list adapter in which each row type is drawn by
 * its own item provider. The constructor registers nine providers, most of them given the
 * presenter and the activity. getItemType reports each bean's own type, so the base adapter can
 * route each row to the provider registered for that type.
 */
package com.lanvalix.cn.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.lanvalix.cn.bean.HomeBean;
import com.lanvalix.cn.presenter.HomePresenterV1;
import com.jallerex.yunlibrary.view.EmptyControlVideo;

import java.util.List;

public class HomeAdapterV1 extends BaseProviderMultiAdapter<HomeBean> {

    public HomeAdapterV1(HomePresenterV1 presenter, Activity activity) {
        addItemProvider(new HomeBannerFloorProvider());
        addItemProvider(new HomeLiveAuctionProvider(activity));
        addItemProvider(new HomeTongBuPaiFloorProvider(activity,presenter));
        addItemProvider(new HomeZLFloorProvider(presenter,activity));
        addItemProvider(new HomeLiveLectureProvider(presenter,activity));
        addItemProvider(new HomeNewSuiXinProvider(activity,presenter));
        addItemProvider(new HomeInformationFloorProvider(presenter,activity));
        addItemProvider(new HomeAuctionCollectionProvider(presenter,activity));
        addItemProvider(new HomeNewBottomFloorProvider(presenter,activity));
    }

    /**
     * Callback contract that hands an EmptyControlVideo instance to whoever implements it.
     */
    public interface GetPlayerViewInfer{
        void playerView(EmptyControlVideo videoInstance);
    }

    @Override
    protected int getItemType(@NonNull List<? extends HomeBean> data, int position) {
        return data.get(position).getItemType();
    }
}
