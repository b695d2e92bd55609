/*
 * Holds typed references to the 33 child views of the activity_my_order_detail layout plus its
 * LinearLayout root, so callers reach widgets through fields instead of repeated id lookups.
 * Either inflate overload builds the view tree and hands the new root to bind, and bind can also
 * be used alone on a tree inflated elsewhere. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only after every lookup succeeds does
 * it call the private constructor, so no instance ever exists with a null field. The object holds
 * nothing but these final references.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;

/**
 * 我的订单详情页面
 */
public final class ActivityMyOrderDetailBinding implements ViewBinding {
    /**
     * The root that getRoot returns. It is typed LinearLayout because bind casts the view it is
     * given, so binding a tree whose root is another type fails with a ClassCastException before
     * any instance is made.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the first lookup in bind. If the view passed to bind is not from this layout at
     * all, the exception therefore names this id.
     */
    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clState;

    @NonNull
    public final LinearLayout llChat;

    // 离线审核
    @NonNull
    public final LinearLayout llOfflineAudit;

    /**
     * Both RecyclerView fields are only located here. Nothing in this class sets an adapter or
     * layout manager on them.
     */
    @NonNull
    public final RecyclerView recyclerLogistics;

    @NonNull
    public final RecyclerView recyclerLot;

    /**
     * Every TextView field is filled from the generic findChildViewById call. If a view with the
     * matching id has some other type, the assignment in bind throws ClassCastException rather
     * than returning null.
     */
    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tv03;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAuction;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvCommissionRate;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvInto;

    @NonNull
    public final TextView tvName;

    // 离线支付金额
    @NonNull
    public final TextView tvOfflinePrice;

    @NonNull
    public final TextView tvOrderSn;

    @NonNull
    public final TextView tvPayPrices;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPrices;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvSurety;

    @NonNull
    public final TextView tvTime;

    /**
     * The view01 to view05 fields are typed as plain View, so any widget with these ids satisfies
     * the lookup, but callers only get the base View API without a cast.
     */
    @NonNull
    public final View view01;

    @NonNull
    public final View view02;

    @NonNull
    public final View view03;

    @NonNull
    public final View view04;

    @NonNull
    public final View view05;

    /**
     * Private, so bind is the only way to obtain an instance. Arguments are positional and many
     * share the TextView type, so adding or removing a view means keeping four places in step: the
     * field, this parameter list, the assignment, and the lookup plus constructor call in bind.
     * Swapping two TextView arguments would compile but wire the fields to the wrong widgets.
     */
    private ActivityMyOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAddress,
                                         @NonNull ConstraintLayout clState, @NonNull LinearLayout llChat,
                                         @NonNull LinearLayout llOfflineAudit, @NonNull RecyclerView recyclerLogistics, @NonNull RecyclerView recyclerLot, @NonNull TextView tv01,
                                         @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tvAddress,
                                         @NonNull TextView tvAuction, @NonNull TextView tvCancel,
                                         @NonNull TextView tvCommission, @NonNull TextView tvCommissionRate,
                                         @NonNull TextView tvCopy, @NonNull TextView tvFreight,
                                         @NonNull TextView tvHint, @NonNull TextView tvInto, @NonNull TextView tvName,
                                         @NonNull TextView tvOfflinePrice, @NonNull TextView tvOrderSn,
                                         @NonNull TextView tvPayPrices, @NonNull TextView tvPayType,
                                         @NonNull TextView tvPrices, @NonNull TextView tvRemark,
                                         @NonNull TextView tvState, @NonNull TextView tvSurety,
                                         @NonNull TextView tvTime, @NonNull View view01, @NonNull View view02,
                                         @NonNull View view03, @NonNull View view04, @NonNull View view05) {
        // Stores the arguments unchanged. All fields are final, so the references cannot be
        // swapped after construction.
        this.rootView = rootView;
        this.clAddress = clAddress;
        this.clState = clState;
        this.llChat = llChat;
        this.llOfflineAudit = llOfflineAudit;
        this.recyclerLogistics = recyclerLogistics;
        this.recyclerLot = recyclerLot;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tvAddress = tvAddress;
        this.tvAuction = tvAuction;
        this.tvCancel = tvCancel;
        this.tvCommission = tvCommission;
        this.tvCommissionRate = tvCommissionRate;
        this.tvCopy = tvCopy;
        this.tvFreight = tvFreight;
        this.tvHint = tvHint;
        this.tvInto = tvInto;
        this.tvName = tvName;
        this.tvOfflinePrice = tvOfflinePrice;
        this.tvOrderSn = tvOrderSn;
        this.tvPayPrices = tvPayPrices;
        this.tvPayType = tvPayType;
        this.tvPrices = tvPrices;
        this.tvRemark = tvRemark;
        this.tvState = tvState;
        this.tvSurety = tvSurety;
        this.tvTime = tvTime;
        this.view01 = view01;
        this.view02 = view02;
        this.view03 = view03;
        this.view04 = view04;
        this.view05 = view05;
    }

    /**
     * Returns the same root object bind received. A caller such as an activity would pass it to
     * setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with no parent and attachToParent false, so the
     * root gets no layout params from a parent.
     */
    @NonNull
    public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root. When attachToParent is
     * true, parent must not be null, or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false as the attach flag so the inflater never attaches the view itself.
        // Attaching is done explicitly below, and the inflater call always returns the new root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so a missing id still throws even though the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Resolves every required id under rootView. It either returns a fully populated binding or
     * throws. There is no partial result and no null return.
     */
    @NonNull
    public static ActivityMyOrderDetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // A labeled block stands in for a chain of early returns. Any break jumps past the
        // constructor call straight to the error path, with id still holding the last id tried.
        missingId:
        {
            // id is reassigned before each lookup, never after it, so it always holds the id that
            // just failed. For example, if clAddress and clState are found but llChat is not, the
            // break happens with id equal to R.id.llChat, and the message names llChat.
            id = R.id.clAddress;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.clState;
            ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
            if (clState == null) {
                break missingId;
            }

            id = R.id.llChat;
            LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
            if (llChat == null) {
                break missingId;
            }

            id = R.id.llOfflineAudit;
            LinearLayout llOfflineAudit = ViewBindings.findChildViewById(rootView, id);
            if (llOfflineAudit == null) {
                break missingId;
            }

            id = R.id.recyclerLogistics;
            RecyclerView recyclerLogistics = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLogistics == null) {
                break missingId;
            }

            id = R.id.recyclerLot;
            RecyclerView recyclerLot = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLot == null) {
                break missingId;
            }

            id = R.id.tv01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv02;
            TextView tv02 = ViewBindings.findChildViewById(rootView, id);
            if (tv02 == null) {
                break missingId;
            }

            id = R.id.tv03;
            TextView tv03 = ViewBindings.findChildViewById(rootView, id);
            if (tv03 == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAuction;
            TextView tvAuction = ViewBindings.findChildViewById(rootView, id);
            if (tvAuction == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCommission;
            TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tvCommissionRate;
            TextView tvCommissionRate = ViewBindings.findChildViewById(rootView, id);
            if (tvCommissionRate == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvFreight;
            TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvInto;
            TextView tvInto = ViewBindings.findChildViewById(rootView, id);
            if (tvInto == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The lookups follow the order of the fields in this class. Only the first missing
            // view is reported, so after fixing one id the next run may name another.
            id = R.id.tvOfflinePrice;
            TextView tvOfflinePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflinePrice == null) {
                break missingId;
            }

            id = R.id.tvOrderSn;
            TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSn == null) {
                break missingId;
            }

            id = R.id.tvPayPrices;
            TextView tvPayPrices = ViewBindings.findChildViewById(rootView, id);
            if (tvPayPrices == null) {
                break missingId;
            }

            id = R.id.tvPayType;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tvPrices;
            TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
            if (tvPrices == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvSurety;
            TextView tvSurety = ViewBindings.findChildViewById(rootView, id);
            if (tvSurety == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view01;
            View view01 = ViewBindings.findChildViewById(rootView, id);
            if (view01 == null) {
                break missingId;
            }

            id = R.id.view02;
            View view02 = ViewBindings.findChildViewById(rootView, id);
            if (view02 == null) {
                break missingId;
            }

            id = R.id.view03;
            View view03 = ViewBindings.findChildViewById(rootView, id);
            if (view03 == null) {
                break missingId;
            }

            id = R.id.view04;
            View view04 = ViewBindings.findChildViewById(rootView, id);
            if (view04 == null) {
                break missingId;
            }

            // Last check. Reaching the return below means all 33 lookups returned non-null views.
            id = R.id.view05;
            View view05 = ViewBindings.findChildViewById(rootView, id);
            if (view05 == null) {
                break missingId;
            }

            // The cast of rootView is unchecked until this point, so a root of the wrong type is
            // only detected after every child lookup has succeeded.
            return new ActivityMyOrderDetailBinding((LinearLayout) rootView, clAddress, clState, llChat, llOfflineAudit,
                    recyclerLogistics, recyclerLot, tv01, tv02, tv03, tvAddress, tvAuction, tvCancel, tvCommission,
                    tvCommissionRate, tvCopy, tvFreight, tvHint, tvInto, tvName, tvOfflinePrice, tvOrderSn,
                    tvPayPrices, tvPayType, tvPrices, tvRemark, tvState, tvSurety, tvTime, view01, view02, view03,
                    view04, view05);
        }
        // Turns the numeric id into its full resource name, usually in package:id/entry form, so
        // the message shows a readable name instead of an integer. This relies on rootView's
        // resources knowing that id.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers that assume a
        // non-null binding fail here, at the lookup, rather than later at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
