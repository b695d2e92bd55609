/*
 * Gives typed references to every view in the fragment_new_my layout, so callers avoid their own
 * findViewById lookups. Both inflate overloads build the hierarchy from R.layout.fragment_new_my
 * and pass its top view to bind. bind can also be called directly on a view that is already
 * inflated. bind looks up 34 child views by id and hands them, with the top view, to the private
 * constructor. The object holds only these final references, and bind throws unless the top view
 * is a LinearLayout containing every listed id with a matching view type.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

public final class FragmentNewMyBinding implements ViewBinding {
    /**
     * The layout's top view, cast to LinearLayout in bind; it stays private and callers reach it
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and set once by the constructor, which bind reaches only
     * after every lookup returned non-null, so callers can use these without null checks.
     */
    @NonNull
    public final LinearLayoutCompat ShouHuoFinish;

    @NonNull
    public final LinearLayoutCompat daiShouHuo;

    /**
     * This is the only field typed as the constraintlayout ImageFilterView, so the view with this
     * id must be that class or a subclass, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final ImageFilterView ivFace;

    @NonNull
    public final ImageView ivLine1;

    @NonNull
    public final ImageView ivLine11;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivSetting;

    /**
     * The LinearLayoutCompat fields run from llAddress to llWeiTuo in the same order as the
     * constructor parameters and the lookups in bind; keep all three orders in step when adding or
     * removing a view.
     */
    @NonNull
    public final LinearLayoutCompat llAddress;

    @NonNull
    public final LinearLayoutCompat llBuyerNotice;

    @NonNull
    public final LinearLayoutCompat llChuJia;

    @NonNull
    public final LinearLayoutCompat llDaiFaHuo;

    @NonNull
    public final LinearLayoutCompat llDaiFuKuan;

    @NonNull
    public final LinearLayoutCompat llDownloadManage;

    @NonNull
    public final LinearLayoutCompat llFollow;

    @NonNull
    public final LinearLayoutCompat llLiuLan;

    @NonNull
    public final LinearLayoutCompat llMine1;

    @NonNull
    public final LinearLayoutCompat llMine2;

    @NonNull
    public final LinearLayoutCompat llRemit;

    @NonNull
    public final LinearLayoutCompat llRule;

    @NonNull
    public final LinearLayoutCompat llSHiMing;

    @NonNull
    public final LinearLayoutCompat llSellerNotice;

    @NonNull
    public final LinearLayoutCompat llSurety;

    @NonNull
    public final LinearLayoutCompat llWeiTuo;

    /**
     * The TextView fields close the list, and bind looks them up last, so a missing TextView is
     * reported only when every earlier id was found.
     */
    @NonNull
    public final TextView tvLiveAuction;

    @NonNull
    public final TextView tvLiveAuction1;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderPre;

    @NonNull
    public final TextView tvSuiXinMore;

    @NonNull
    public final TextView tvSuiXinMore11;

    @NonNull
    public final TextView tvSynLive;

    @NonNull
    public final TextView tvSynLive1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    private FragmentNewMyBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayoutCompat ShouHuoFinish,
                                 @NonNull LinearLayoutCompat daiShouHuo,
                                 @NonNull ImageFilterView ivFace, @NonNull ImageView ivLine1,
                                 @NonNull ImageView ivLine11, @NonNull ImageView ivMessage,
                                 @NonNull ImageView ivSetting,
                                 @NonNull LinearLayoutCompat llAddress,
                                 @NonNull LinearLayoutCompat llBuyerNotice,
                                 @NonNull LinearLayoutCompat llChuJia,
                                 @NonNull LinearLayoutCompat llDaiFaHuo,
                                 @NonNull LinearLayoutCompat llDaiFuKuan,
                                 @NonNull LinearLayoutCompat llDownloadManage,
                                 @NonNull LinearLayoutCompat llFollow,
                                 @NonNull LinearLayoutCompat llLiuLan,
                                 @NonNull LinearLayoutCompat llMine1,
                                 @NonNull LinearLayoutCompat llMine2,
                                 @NonNull LinearLayoutCompat llRemit,
                                 @NonNull LinearLayoutCompat llRule,
                                 @NonNull LinearLayoutCompat llSHiMing,
                                 @NonNull LinearLayoutCompat llSellerNotice,
                                 @NonNull LinearLayoutCompat llSurety,
                                 @NonNull LinearLayoutCompat llWeiTuo,
                                 @NonNull TextView tvLiveAuction, @NonNull TextView tvLiveAuction1,
                                 @NonNull TextView tvMessage, @NonNull TextView tvName,
                                 @NonNull TextView tvOrderPre, @NonNull TextView tvSuiXinMore,
                                 @NonNull TextView tvSuiXinMore11, @NonNull TextView tvSynLive,
                                 @NonNull TextView tvSynLive1, @NonNull TextView tvTitle,
                                 @NonNull TextView tvTitle1) {
        // Only bind calls this private constructor, so all 35 arguments have already been checked
        // for null; the assignments store the references and copy nothing.
        this.rootView = rootView;
        this.ShouHuoFinish = ShouHuoFinish;
        this.daiShouHuo = daiShouHuo;
        this.ivFace = ivFace;
        this.ivLine1 = ivLine1;
        this.ivLine11 = ivLine11;
        this.ivMessage = ivMessage;
        this.ivSetting = ivSetting;
        this.llAddress = llAddress;
        this.llBuyerNotice = llBuyerNotice;
        this.llChuJia = llChuJia;
        this.llDaiFaHuo = llDaiFaHuo;
        this.llDaiFuKuan = llDaiFuKuan;
        this.llDownloadManage = llDownloadManage;
        this.llFollow = llFollow;
        this.llLiuLan = llLiuLan;
        this.llMine1 = llMine1;
        this.llMine2 = llMine2;
        this.llRemit = llRemit;
        this.llRule = llRule;
        this.llSHiMing = llSHiMing;
        this.llSellerNotice = llSellerNotice;
        this.llSurety = llSurety;
        this.llWeiTuo = llWeiTuo;
        this.tvLiveAuction = tvLiveAuction;
        this.tvLiveAuction1 = tvLiveAuction1;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvOrderPre = tvOrderPre;
        this.tvSuiXinMore = tvSuiXinMore;
        this.tvSuiXinMore11 = tvSuiXinMore11;
        this.tvSynLive = tvSynLive;
        this.tvSynLive1 = tvSynLive1;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
    }

    /**
     * Satisfies ViewBinding by returning the same LinearLayout that bind received, so callers such
     * as a fragment's view setup get the inflated top view.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the view comes back detached and
        // without layout params from any parent.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls addView on it
     * directly.
     */
    @NonNull
    public static FragmentNewMyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. LayoutInflater returns the parent
        // itself when asked to attach, so this keeps root pointing at the layout's own top view,
        // which bind needs. A non-null parent still supplies layout params for that view.
        View root = inflater.inflate(R.layout.fragment_new_my, parent, false);
        // Attaching by hand after inflation gives the same result as attaching during inflation,
        // while keeping the returned root as the layout's top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already in the parent before bind runs, so if bind throws for a missing id,
        // the partly usable view stays attached.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, for example one a fragment received in
     * onViewCreated. It returns a new binding each call and does not cache one on the view.
     */
    @NonNull
    public static FragmentNewMyBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code below,
        // skipping the constructor call; falling out of the block is possible only through a
        // break.
        missingId: {
            // id is set before each lookup rather than after, so a break on the next line always
            // reports this id. The order of these steps decides which id an error names when
            // several are absent.
            id = R.id.ShouHuoFinish;
            // ViewBindings.findChildViewById searches the descendants of rootView for the id and
            // infers the return type from the variable. A view with this id but of a different
            // class therefore fails here with a ClassCastException, not in the null check.
            LinearLayoutCompat ShouHuoFinish = ViewBindings.findChildViewById(rootView, R.id.ShouHuoFinish);
            // Example: if ShouHuoFinish and daiShouHuo are found but ivFace is not, id is
            // R.id.ivFace when the break happens, and the message names ivFace even if later views
            // are also absent.
            if (ShouHuoFinish == null) {
                break missingId;
            }

            id = R.id.daiShouHuo;
            LinearLayoutCompat daiShouHuo = ViewBindings.findChildViewById(rootView, R.id.daiShouHuo);
            if (daiShouHuo == null) {
                break missingId;
            }

            id = R.id.ivFace;
            ImageFilterView ivFace = ViewBindings.findChildViewById(rootView, R.id.ivFace);
            if (ivFace == null) {
                break missingId;
            }

            id = R.id.ivLine1;
            ImageView ivLine1 = ViewBindings.findChildViewById(rootView, R.id.ivLine1);
            if (ivLine1 == null) {
                break missingId;
            }

            id = R.id.ivLine11;
            ImageView ivLine11 = ViewBindings.findChildViewById(rootView, R.id.ivLine11);
            if (ivLine11 == null) {
                break missingId;
            }

            id = R.id.ivMessage;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, R.id.ivMessage);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, R.id.ivSetting);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.llAddress;
            LinearLayoutCompat llAddress = ViewBindings.findChildViewById(rootView, R.id.llAddress);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.llBuyerNotice;
            LinearLayoutCompat llBuyerNotice = ViewBindings.findChildViewById(rootView, R.id.llBuyerNotice);
            if (llBuyerNotice == null) {
                break missingId;
            }

            id = R.id.llChuJia;
            LinearLayoutCompat llChuJia = ViewBindings.findChildViewById(rootView, R.id.llChuJia);
            if (llChuJia == null) {
                break missingId;
            }

            id = R.id.llDaiFaHuo;
            LinearLayoutCompat llDaiFaHuo = ViewBindings.findChildViewById(rootView, R.id.llDaiFaHuo);
            if (llDaiFaHuo == null) {
                break missingId;
            }

            id = R.id.llDaiFuKuan;
            LinearLayoutCompat llDaiFuKuan = ViewBindings.findChildViewById(rootView, R.id.llDaiFuKuan);
            if (llDaiFuKuan == null) {
                break missingId;
            }

            id = R.id.llDownloadManage;
            LinearLayoutCompat llDownloadManage = ViewBindings.findChildViewById(rootView, R.id.llDownloadManage);
            if (llDownloadManage == null) {
                break missingId;
            }

            id = R.id.llFollow;
            LinearLayoutCompat llFollow = ViewBindings.findChildViewById(rootView, R.id.llFollow);
            if (llFollow == null) {
                break missingId;
            }

            id = R.id.llLiuLan;
            LinearLayoutCompat llLiuLan = ViewBindings.findChildViewById(rootView, R.id.llLiuLan);
            if (llLiuLan == null) {
                break missingId;
            }

            id = R.id.llMine1;
            LinearLayoutCompat llMine1 = ViewBindings.findChildViewById(rootView, R.id.llMine1);
            if (llMine1 == null) {
                break missingId;
            }

            id = R.id.llMine2;
            LinearLayoutCompat llMine2 = ViewBindings.findChildViewById(rootView, R.id.llMine2);
            if (llMine2 == null) {
                break missingId;
            }

            id = R.id.llRemit;
            LinearLayoutCompat llRemit = ViewBindings.findChildViewById(rootView, R.id.llRemit);
            if (llRemit == null) {
                break missingId;
            }

            id = R.id.llRule;
            LinearLayoutCompat llRule = ViewBindings.findChildViewById(rootView, R.id.llRule);
            if (llRule == null) {
                break missingId;
            }

            id = R.id.llSHiMing;
            LinearLayoutCompat llSHiMing = ViewBindings.findChildViewById(rootView, R.id.llSHiMing);
            if (llSHiMing == null) {
                break missingId;
            }

            id = R.id.llSellerNotice;
            LinearLayoutCompat llSellerNotice = ViewBindings.findChildViewById(rootView, R.id.llSellerNotice);
            if (llSellerNotice == null) {
                break missingId;
            }

            id = R.id.llSurety;
            LinearLayoutCompat llSurety = ViewBindings.findChildViewById(rootView, R.id.llSurety);
            if (llSurety == null) {
                break missingId;
            }

            id = R.id.llWeiTuo;
            LinearLayoutCompat llWeiTuo = ViewBindings.findChildViewById(rootView, R.id.llWeiTuo);
            if (llWeiTuo == null) {
                break missingId;
            }

            // From here the lookups switch to TextView; any view class extending TextView with the
            // matching id passes the implicit cast.
            id = R.id.tvLiveAuction;
            TextView tvLiveAuction = ViewBindings.findChildViewById(rootView, R.id.tvLiveAuction);
            if (tvLiveAuction == null) {
                break missingId;
            }

            id = R.id.tvLiveAuction1;
            TextView tvLiveAuction1 = ViewBindings.findChildViewById(rootView, R.id.tvLiveAuction1);
            if (tvLiveAuction1 == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOrderPre;
            TextView tvOrderPre = ViewBindings.findChildViewById(rootView, R.id.tvOrderPre);
            if (tvOrderPre == null) {
                break missingId;
            }

            id = R.id.tvSuiXinMore;
            TextView tvSuiXinMore = ViewBindings.findChildViewById(rootView, R.id.tvSuiXinMore);
            if (tvSuiXinMore == null) {
                break missingId;
            }

            id = R.id.tvSuiXinMore11;
            TextView tvSuiXinMore11 = ViewBindings.findChildViewById(rootView, R.id.tvSuiXinMore11);
            if (tvSuiXinMore11 == null) {
                break missingId;
            }

            id = R.id.tvSynLive;
            TextView tvSynLive = ViewBindings.findChildViewById(rootView, R.id.tvSynLive);
            if (tvSynLive == null) {
                break missingId;
            }

            id = R.id.tvSynLive1;
            TextView tvSynLive1 = ViewBindings.findChildViewById(rootView, R.id.tvSynLive1);
            if (tvSynLive1 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last of the 34 lookups; reaching the return below means every id
            // resolved to a non-null view of a compatible type.
            id = R.id.tvTitle1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
            if (tvTitle1 == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other type throws
            // a ClassCastException here instead of the missing-id error.
            return new FragmentNewMyBinding((LinearLayout) rootView, ShouHuoFinish, daiShouHuo,
                    ivFace, ivLine1, ivLine11, ivMessage, ivSetting, llAddress, llBuyerNotice,
                    llChuJia, llDaiFaHuo, llDaiFuKuan, llDownloadManage, llFollow, llLiuLan, llMine1,
                    llMine2, llRemit, llRule, llSHiMing, llSellerNotice, llSurety, llWeiTuo,
                    tvLiveAuction, tvLiveAuction1, tvMessage, tvName, tvOrderPre, tvSuiXinMore,
                    tvSuiXinMore11, tvSynLive, tvSynLive1, tvTitle, tvTitle1);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, in the form package:id/name, so the message is readable. An id absent
        // from the resources would make this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so the NonNull promise on bind's
        // result always holds; callers see the first missing id in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
