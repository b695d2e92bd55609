/*
 * Binds the views of the activity_auction_lot_detail_sync layout to typed, final fields so callers
 * can reach them without repeated lookups. Both inflate methods inflate that layout and end in
 * bind, and bind can also be called on a root that is already inflated. bind looks up each view by
 * its id below the root and throws at the first required view it cannot find. When every required
 * view is present, it passes all the views to the private constructor, which only stores them. An
 * instance never changes after that, and getRoot hands back the root ConstraintLayout for the
 * caller to display.
 */
package com.lanvalix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvalix.cn.R;
import com.jallerex.yunlibrary.view.StatusView;

/**
 * Holds one reference per bound view. The Nullable fields are the views bind treats as optional:
 * clLot, clRight, clTop, ivPhoto, llSpeed, llUnit, recyclerOffer, statusV, tvPDF, tvSpeed and
 * viewOffer. Code that uses any of these must check for null first.
 */
public final class ActivityAuctionLotDetailSyncBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind casts the root it is given to ConstraintLayout only
     * after all lookups succeed, so a root of another type gets through the lookups and then fails
     * with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl01;

    @Nullable
    public final ConstraintLayout clLot;

    @NonNull
    public final ConstraintLayout clOffer;

    @Nullable
    public final ConstraintLayout clRight;

    @Nullable
    public final ConstraintLayout clTop;

    @NonNull
    public final TextView etAddPrice;

    @NonNull
    public final FrameLayout frameRender;

    /**
     * A ConstraintLayout Group. Changing its visibility applies to the sibling views it references
     * in the layout, not to children of its own.
     */
    @NonNull
    public final Group groupOffer;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCut;

    @NonNull
    public final ImageView ivFull;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageFilterView ivLotPhoto;

    @NonNull
    public final ImageView ivMute;

    @Nullable
    public final ImageFilterView ivPhoto;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llCurrentPrice;

    @NonNull
    public final LinearLayout llLimit;

    @Nullable
    public final LinearLayout llSpeed;

    @Nullable
    public final LinearLayoutCompat llUnit;

    @Nullable
    public final RecyclerView recyclerOffer;

    @Nullable
    public final StatusView statusV;

    @NonNull
    public final TextView tv0002;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tvCNY;

    @NonNull
    public final TextView tvCurrentHint;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvEUR;

    @NonNull
    public final TextView tvHKD;

    @NonNull
    public final TextView tvJPY;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvLimitAdd;

    @NonNull
    public final TextView tvLotName;

    @NonNull
    public final TextView tvOffer;

    @NonNull
    public final TextView tvOldPrice;

    @Nullable
    public final TextView tvPDF;

    @NonNull
    public final TextView tvPlate;

    @NonNull
    public final TextView tvSpecial;

    @Nullable
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvStartPrice;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvUSD;

    @NonNull
    public final TextView tvUnit;

    @Nullable
    public final View viewOffer;

    /**
     * Private, so instances come only from bind, which has already null-checked every NonNull
     * argument. The constructor stores the references exactly as given and checks nothing itself.
     */
    private ActivityAuctionLotDetailSyncBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl01, @Nullable ConstraintLayout clLot,
            @NonNull ConstraintLayout clOffer, @Nullable ConstraintLayout clRight,
            @Nullable ConstraintLayout clTop, @NonNull TextView etAddPrice,
            @NonNull FrameLayout frameRender, @NonNull Group groupOffer, @NonNull ImageView ivAdd,
            @NonNull ImageView ivBack, @NonNull ImageView ivCut, @NonNull ImageView ivFull,
            @NonNull ImageView ivLock, @NonNull ImageFilterView ivLotPhoto,
            @NonNull ImageView ivMute, @Nullable ImageFilterView ivPhoto, @NonNull ImageView ivShare,
            @NonNull LinearLayout llCurrentPrice, @NonNull LinearLayout llLimit,
            @Nullable LinearLayout llSpeed, @Nullable LinearLayoutCompat llUnit,
            @Nullable RecyclerView recyclerOffer, @Nullable StatusView statusV,
            @NonNull TextView tv0002, @NonNull TextView tv01, @NonNull TextView tvCNY,
            @NonNull TextView tvCurrentHint, @NonNull TextView tvCurrentPrice,
            @NonNull TextView tvEUR, @NonNull TextView tvHKD, @NonNull TextView tvJPY,
            @NonNull TextView tvLimit, @NonNull TextView tvLimitAdd, @NonNull TextView tvLotName,
            @NonNull TextView tvOffer, @NonNull TextView tvOldPrice, @Nullable TextView tvPDF,
            @NonNull TextView tvPlate, @NonNull TextView tvSpecial, @Nullable TextView tvSpeed,
            @NonNull TextView tvStartPrice, @NonNull TextView tvState, @NonNull TextView tvUSD,
            @NonNull TextView tvUnit, @Nullable View viewOffer) {
        this.rootView = rootView;
        this.cl01 = cl01;
        this.clLot = clLot;
        this.clOffer = clOffer;
        this.clRight = clRight;
        this.clTop = clTop;
        this.etAddPrice = etAddPrice;
        this.frameRender = frameRender;
        this.groupOffer = groupOffer;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivCut = ivCut;
        this.ivFull = ivFull;
        this.ivLock = ivLock;
        this.ivLotPhoto = ivLotPhoto;
        this.ivMute = ivMute;
        this.ivPhoto = ivPhoto;
        this.ivShare = ivShare;
        this.llCurrentPrice = llCurrentPrice;
        this.llLimit = llLimit;
        this.llSpeed = llSpeed;
        this.llUnit = llUnit;
        this.recyclerOffer = recyclerOffer;
        this.statusV = statusV;
        this.tv0002 = tv0002;
        this.tv01 = tv01;
        this.tvCNY = tvCNY;
        this.tvCurrentHint = tvCurrentHint;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvEUR = tvEUR;
        this.tvHKD = tvHKD;
        this.tvJPY = tvJPY;
        this.tvLimit = tvLimit;
        this.tvLimitAdd = tvLimitAdd;
        this.tvLotName = tvLotName;
        this.tvOffer = tvOffer;
        this.tvOldPrice = tvOldPrice;
        this.tvPDF = tvPDF;
        this.tvPlate = tvPlate;
        this.tvSpecial = tvSpecial;
        this.tvSpeed = tvSpeed;
        this.tvStartPrice = tvStartPrice;
        this.tvState = tvState;
        this.tvUSD = tvUSD;
        this.tvUnit = tvUnit;
        this.viewOffer = viewOffer;
    }

    /**
     * Returns the same object bind received as its root, already narrowed to ConstraintLayout by
     * the cast there.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
     * any container. Use the three-argument form when the eventual parent is known.
     */
    @NonNull
    public static ActivityAuctionLotDetailSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuctionLotDetailSyncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true. The inflater then uses parent only to
        // build layout params, and the view is attached by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_auction_lot_detail_sync, parent, false);
        // attachToParent may be true only with a non-null parent, because the root is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If a required view is missing, the exception is thrown while
        // the root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAuctionLotDetailSyncBinding bind(@NonNull View rootView) {
        // Views present only in some layout variants may be null; the rest are required.
        int id;
        // Labeled block used as an early exit. A null result from any required lookup breaks out
        // with id still holding that view's id, which the code after the block turns into the
        // error message. Reaching the return inside the block means every required view was found.
        missingId: {
            // id is reassigned before every lookup, optional ones included. Only a required check
            // breaks out, so the reported id is always the first required view that was missing,
            // in the order written here.
            id = R.id.cl01;
            // findChildViewById searches the views below rootView for the id, and the result is
            // typed by the variable it is assigned to. A view with a matching id but another class
            // fails with a ClassCastException instead of returning null.
            ConstraintLayout cl01 = ViewBindings.findChildViewById(rootView, id);
            if (cl01 == null) {
                break missingId;
            }

            // Lookups with no null check let a missing view fall through to the constructor as
            // null, and the following lookups still run.
            id = R.id.clLot;
            ConstraintLayout clLot = ViewBindings.findChildViewById(rootView, id);

            id = R.id.clOffer;
            ConstraintLayout clOffer = ViewBindings.findChildViewById(rootView, id);
            if (clOffer == null) {
                break missingId;
            }

            id = R.id.clRight;
            ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);

            id = R.id.etAddPrice;
            TextView etAddPrice = ViewBindings.findChildViewById(rootView, id);
            if (etAddPrice == null) {
                break missingId;
            }

            id = R.id.frameRender;
            FrameLayout frameRender = ViewBindings.findChildViewById(rootView, id);
            if (frameRender == null) {
                break missingId;
            }

            id = R.id.groupOffer;
            Group groupOffer = ViewBindings.findChildViewById(rootView, id);
            if (groupOffer == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCut;
            ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
            if (ivCut == null) {
                break missingId;
            }

            id = R.id.ivFull;
            ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
            if (ivFull == null) {
                break missingId;
            }

            id = R.id.ivLock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.ivLotPhoto;
            ImageFilterView ivLotPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivLotPhoto == null) {
                break missingId;
            }

            id = R.id.ivMute;
            ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
            if (ivMute == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.llCurrentPrice;
            LinearLayout llCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (llCurrentPrice == null) {
                break missingId;
            }

            id = R.id.llLimit;
            LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
            if (llLimit == null) {
                break missingId;
            }

            id = R.id.llSpeed;
            LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);

            id = R.id.llUnit;
            LinearLayoutCompat llUnit = ViewBindings.findChildViewById(rootView, id);

            id = R.id.recyclerOffer;
            RecyclerView recyclerOffer = ViewBindings.findChildViewById(rootView, id);

            id = R.id.statusV;
            StatusView statusV = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tv0002;
            TextView tv0002 = ViewBindings.findChildViewById(rootView, id);
            if (tv0002 == null) {
                break missingId;
            }

            id = R.id.tv01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tvCNY;
            TextView tvCNY = ViewBindings.findChildViewById(rootView, id);
            if (tvCNY == null) {
                break missingId;
            }

            id = R.id.tvCurrentHint;
            TextView tvCurrentHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentHint == null) {
                break missingId;
            }

            id = R.id.tvCurrentPrice;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tvEUR;
            TextView tvEUR = ViewBindings.findChildViewById(rootView, id);
            if (tvEUR == null) {
                break missingId;
            }

            id = R.id.tvHKD;
            TextView tvHKD = ViewBindings.findChildViewById(rootView, id);
            if (tvHKD == null) {
                break missingId;
            }

            id = R.id.tvJPY;
            TextView tvJPY = ViewBindings.findChildViewById(rootView, id);
            if (tvJPY == null) {
                break missingId;
            }

            id = R.id.tvLimit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tvLimitAdd;
            TextView tvLimitAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitAdd == null) {
                break missingId;
            }

            id = R.id.tvLotName;
            TextView tvLotName = ViewBindings.findChildViewById(rootView, id);
            if (tvLotName == null) {
                break missingId;
            }

            id = R.id.tvOffer;
            TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvOffer == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tvPDF;
            TextView tvPDF = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvPlate;
            TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
            if (tvPlate == null) {
                break missingId;
            }

            id = R.id.tvSpecial;
            TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecial == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tvStartPrice;
            TextView tvStartPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStartPrice == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvUSD;
            TextView tvUSD = ViewBindings.findChildViewById(rootView, id);
            if (tvUSD == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.viewOffer;
            View viewOffer = ViewBindings.findChildViewById(rootView, id);

            // Every required local is non-null here, since each one was checked above, while
            // optional ones may be null. For example, if cl01 is found but clOffer is not, the
            // block is left before clRight is looked up, and this line is never reached.
            return new ActivityAuctionLotDetailSyncBinding((ConstraintLayout) rootView, cl01,
                    clLot, clOffer, clRight, clTop, etAddPrice, frameRender, groupOffer, ivAdd,
                    ivBack, ivCut, ivFull, ivLock, ivLotPhoto, ivMute, ivPhoto, ivShare,
                    llCurrentPrice, llLimit, llSpeed, llUnit, recyclerOffer, statusV, tv0002, tv01,
                    tvCNY, tvCurrentHint, tvCurrentPrice, tvEUR, tvHKD, tvJPY, tvLimit, tvLimitAdd,
                    tvLotName, tvOffer, tvOldPrice, tvPDF, tvPlate, tvSpecial, tvSpeed,
                    tvStartPrice, tvState, tvUSD, tvUnit, viewOffer);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form, so a missing tvUnit gives a message ending in id/tvUnit. Only
        // the first missing required view is named, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates out of bind and, through it, out of both inflate methods.
        // Nothing here catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
