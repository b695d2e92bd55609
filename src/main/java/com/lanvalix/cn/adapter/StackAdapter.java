/*
 * Supplies a fixed list of three drawable resource IDs, all R.drawable.boot, to an AdapterView,
 * with one ImageView per position.
 */
package com.lanvalix.cn.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanvalix.cn.R;

import java.util.ArrayList;
import java.util.List;

public class StackAdapter extends BaseAdapter {

    private Context mContext;
    private List<Integer> mItems;

    public StackAdapter(Context context) {
        mContext = context;
        mItems = new ArrayList<>();
        // 添加示例数据
        mItems.add(R.drawable.boot);
        mItems.add(R.drawable.boot);
        mItems.add(R.drawable.boot);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item ID, because the list holds duplicates and is only
        // filled in the constructor.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;

        // 如果 convertView 为空，则创建新的 ImageView
        if (convertView == null) {
            imageView = new ImageView(mContext);
        } else {
            // A recycled view is cast straight to ImageView, which holds only as long as the
            // parent passes back views made by this method.
            imageView = (ImageView) convertView;
        }

        // 设置图片资源
        imageView.setImageResource(mItems.get(position));

        return imageView;
    }
}
