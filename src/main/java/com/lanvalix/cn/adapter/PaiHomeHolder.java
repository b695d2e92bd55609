/*
 * Holds the views of one auction session card, plus the session ID and end time it currently
 * shows. HomePaiTemAdapter uses these two fields to detect reuse, and its countdown callbacks read
 * them.
 */
package com.lanvalix.cn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvalix.cn.R;

public class PaiHomeHolder extends RecyclerView.ViewHolder{
    public ImageFilterView imageView;
    public TextView tvState, tvStateDate;
    public ImageView ivFollow;

    public ImageView ivShare;

    /**
     * Null until the first bind; this ID with the prefix end_ is also the holder's timer key.
     */
    public String currentSessionId;
    public String currentEndTime; // 用于记录当前 item 的 endTime

    public PaiHomeHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.ivPhoto);
        tvState = itemView.findViewById(R.id.tvState);
        tvStateDate = itemView.findViewById(R.id.tvStateDate);
        ivShare = itemView.findViewById(R.id.ivShare);
        ivFollow = itemView.findViewById(R.id.ivSycHomeFollow);
    }
}
