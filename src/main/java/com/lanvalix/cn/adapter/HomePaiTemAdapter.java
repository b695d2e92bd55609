/*
 * Binds auction session cards in a banner carousel: each SessionListBean supplies a cover image, a
 * status label, an optional start or end time, a follow state and click targets. For live A1
 * sessions it keeps a countdown running through the shared CountdownManager, keyed "end_" plus the
 * session ID, and the callback writes into the PaiHomeHolder it was registered from. The holder's
 * currentSessionId and currentEndTime are the shared state that tells a callback whether its
 * holder still shows that session. Follow and share taps go to OnclickFunInter with tags 1 and 2,
 * and a card tap opens AuctionSpecialDetailActivity.
 */
package com.lanvalix.cn.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvalix.cn.R;
import com.lanvalix.cn.bean.SessionListBean;
import com.lanvalix.cn.ui.AuctionSpecialDetailActivity;
import com.lanvalix.cn.utils.CommonUtils;
import com.lanvalix.cn.utils.CountdownManager;
import com.youth.banner.adapter.BannerAdapter;
import com.jallerex.yunlibrary.tools.GlideUtils;

import java.util.List;

public class HomePaiTemAdapter extends BannerAdapter<SessionListBean, PaiHomeHolder> {

    private Activity activity;
    /**
     * Optional; both icon listeners check it for null before calling it.
     */
    private OnclickFunInter onclickFunInter;

    /**
     * tag is 1 for the follow icon and 2 for the share icon; pos is the position captured when the
     * card was bound.
     */
    public interface  OnclickFunInter{
        void clickFunTag(int tag, int pos);
    }

    public HomePaiTemAdapter(List<SessionListBean> datas, Activity activity, OnclickFunInter onclickFunInter) {
        super(datas);
        this.activity = activity;
        this.onclickFunInter = onclickFunInter;
    }

    @Override
    public PaiHomeHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every card uses the item_syn_home_lot layout, whatever the viewType.
        return new PaiHomeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_syn_home_lot, parent, false));
    }


    @Override
    public void onBindView(PaiHomeHolder helper, SessionListBean data, int position, int size) {
        GlideUtils.INSTANCE.setValue(activity, data.getCoverUrl(), helper.imageView);

        String status = data.getStatus();//-1/0 预展中 | 开拍时间   1正在拍卖   2已结束
        String auctionType = data.getAuctionTypeTwo();//A1竞价   A2 一口价 A3 综拍   B1 专场正拍卖
        String sessionId = data.getSessionId();

        // 当前项的定时任务 key
        String timerKey = "end_" + sessionId;
        // 检查是否为同一个 item（如 ViewHolder 复用）
        boolean isSameItem = (sessionId != null && sessionId.equals(helper.currentSessionId));
        // When a recycled holder switches to another session, the old session's timer has to be
        // unregistered before currentSessionId is overwritten, because that field is the only
        // record of the old key.
        if (!isSameItem) {
            // 取消之前的定时任务
            if (helper.currentSessionId != null) {
                CountdownManager.INSTANCE.unregister("end_" + helper.currentSessionId);
            }
            // 更新当前 ID
            helper.currentSessionId = sessionId;
        }

        // 设置初始 UI 状态
        helper.tvStateDate.setText("");
        // Cleared up front so a holder reused from a card that showed a date does not keep it;
        // each branch below shows the date again only when it applies.
        helper.tvStateDate.setVisibility(View.GONE);

        // Stays empty for status values other than -1, 0, 1 and 2, for A2, and for unrecognised
        // auction types.
        String statusStr = "";
        if (status.equals("-1") || status.equals("0")) {//预展中
            if (!TextUtils.isEmpty(data.getStartTime())){
                helper.tvStateDate.setVisibility(View.VISIBLE);
                helper.tvStateDate.setText(data.getStartTime());
            }else {
                helper.tvStateDate.setVisibility(View.GONE);
                helper.tvStateDate.setText("");
            }
            statusStr = "预展中 | 开拍时间";
        }

        if ("1".equals(status)) {
            if (auctionType.equals("A1")){//竞价

                if (!TextUtils.isEmpty(data.getEndTime())){
                    helper.tvStateDate.setVisibility(View.VISIBLE);
                    long endTime = CommonUtils.Companion.east8DateStringToTimestamp(data.getEndTime());
                    long now = System.currentTimeMillis();
                    // Example: an end of 10:00:00 with now at 09:58:30 gives 90000 ms, so the text
                    // becomes ": " followed by formatRemainingTime(90000); a delay of zero or less
                    // leaves the text empty.
                    long initialDelay = endTime - now;
                    if (initialDelay > 0) {
                        helper.tvStateDate.setText(": " + CommonUtils.Companion.formatRemainingTime(initialDelay));
                    }
                    helper.currentEndTime = data.getEndTime(); // 保存 endTime
                    // A rebind of the same session finds the key already registered and adds no
                    // second callback; the callback reads the end time from the holder, so the
                    // value saved just above is the one it uses.
                    if (!CountdownManager.INSTANCE.isRegistered(timerKey)) {
                        CountdownManager.INSTANCE.register(timerKey, currentTime -> {
                            // 检查是否仍是当前 item
                            if (!sessionId.equals(helper.currentSessionId)) {
                                return null;
                            }
                            if (helper.currentEndTime == null) return null;

                            long endTimeMs = CommonUtils.Companion.east8DateStringToTimestamp(helper.currentEndTime);
                            // currentTime is supplied by the manager and is subtracted as
                            // milliseconds from the parsed end time.
                            long remainingMs = endTimeMs - currentTime;

                            if (remainingMs > 0) {
                                helper.tvStateDate.setVisibility(View.VISIBLE);
                                helper.tvStateDate.setText(CommonUtils.Companion.formatRemainingTime(remainingMs));
                            } else {
                                // 倒计时结束
                                helper.tvStateDate.setText("");
                                helper.tvStateDate.setVisibility(View.GONE);
                                // When the end is reached the timer removes itself, so a later
                                // bind of the same session can register a new one.
                                CountdownManager.INSTANCE.unregister(timerKey);
                            }
                            return null;
                        });
                    }
                }else {
                    helper.tvStateDate.setText("");
                    helper.tvStateDate.setVisibility(View.GONE);
                }

                // Checked after the countdown setup: when compareDateWithCurrent returns -1 for
                // the end time, the date is hidden again and the label becomes 结拍中.
                if (CommonUtils.Companion.compareDateWithCurrent(data.getEndTime())==-1){
                    helper.tvStateDate.setText("");
                    helper.tvStateDate.setVisibility(View.GONE);
                    statusStr = "结拍中";
                }else {
                    statusStr = "正在拍卖 | 距开始结拍";
                }

            }
            else if (auctionType.equals("A2")){//一口价
                helper.tvStateDate.setVisibility(View.GONE);
                helper.tvStateDate.setText("");
                statusStr = "";
            }
            else if (auctionType.equals("A3")){//综拍
                helper.tvStateDate.setVisibility(View.GONE);
                helper.tvStateDate.setText("");
                statusStr = "正在拍卖";
            }
            else if (auctionType.equals("B1")){//专场
                helper.tvStateDate.setVisibility(View.GONE);
                helper.tvStateDate.setText("");
                statusStr = "正在拍卖";
            }
            else {
                helper.tvStateDate.setVisibility(View.GONE);
                helper.tvStateDate.setText("");
            }
        }
        if ("2".equals(status)) {
            helper.tvStateDate.setText("");
            helper.tvStateDate.setVisibility(View.GONE);
            statusStr = "已结束";
        }
        helper.tvState.setText(statusStr);

        // Only the exact string T marks the card as followed.
        helper.ivFollow.setSelected(data.isCollect().equals("T") ? true : false);
        // Both small icons get an enlarged touch area from expendArea before their listeners are
        // set.
        CommonUtils.Companion.expendArea(helper.ivFollow);
        CommonUtils.Companion.expendArea(helper.ivShare);
        helper.ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickFunInter != null){
                    // position is captured from this bind, so the index reported is the one the
                    // card had when it was last bound.
                    onclickFunInter.clickFunTag(1,position);
                }
            }
        });
        helper.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickFunInter != null){
                    onclickFunInter.clickFunTag(2,position);
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, AuctionSpecialDetailActivity.class);
                // The session ID is passed under the key infoId.
                intent.putExtra("infoId", data.getSessionId());
                activity.startActivity(intent);
            }
        });

    }
}
