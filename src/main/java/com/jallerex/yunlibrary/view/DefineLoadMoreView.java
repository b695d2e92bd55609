/*
 * Load-more footer for SwipeRecyclerView. The list calls onLoading, onWaitToLoadMore, onLoadFinish
 * and onLoadError as paging goes on, and each call switches the progress bar, the message and the
 * empty-state image. A tap asks the listener from the last onWaitToLoadMore for the next page.
 */
package com.jallerex.yunlibrary.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jallerex.yunlibrary.databinding.LayoutFotterLoadmoreBinding;
import com.jallerex.yunlibrary.tools.ViewExtensionsKt;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Footer of the lists: shows "loading", "no more data", the empty state of an empty first page or
 * an error, and loads the next page when tapped while waiting.
 */
public class DefineLoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    private final LayoutFotterLoadmoreBinding binding;
    /**
     * Set only in onWaitToLoadMore; before that, a tap does nothing.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener;
    /** False hides the footer completely. */
    private boolean loadMore = true;
    /** True leaves room below the footer (e.g. for a bottom bar). */
    private boolean paddBottom = false;
    /**
     * Default empty-state text; setNullText changes only the empty states shown afterwards.
     */
    private String nullText = "暂无数据";

    public DefineLoadMoreView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        binding = LayoutFotterLoadmoreBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivNull.setVisibility(GONE);
        binding.progressBar.setVisibility(GONE);
        binding.tvMessage.setVisibility(GONE);
        setOnClickListener(this);
        // Hidden until the list makes its first state call.
        setVisibility(GONE);
    }

    private void showState() {
        // Every state call goes through here, so setLoadMore(false) keeps the footer gone whatever
        // state the list reports.
        setVisibility(loadMore ? VISIBLE : GONE);
    }

    @Override
    public void onLoading() {
        showState();
        binding.ivNull.setVisibility(GONE);
        binding.progressBar.setVisibility(VISIBLE);
        binding.tvMessage.setVisibility(VISIBLE);
        binding.tvMessage.setText("正在加载更多数据，请稍后");
    }

    /**
     * dataEmpty: the first page came back empty (empty state); hasMore false: the end of the list.
     */
    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        if (!hasMore) {
            showState();
            binding.progressBar.setVisibility(GONE);
            binding.tvMessage.setVisibility(VISIBLE);
            if (dataEmpty) {
                // The image shows only if the layout gave ivNull a drawable, so an empty state can
                // be text alone.
                binding.ivNull.setVisibility(binding.ivNull.getDrawable() == null ? GONE : VISIBLE);
                binding.tvMessage.setText(nullText);
            } else {
                binding.ivNull.setVisibility(GONE);
                binding.tvMessage.setText("没有更多数据啦");
            }
        } else {
            // INVISIBLE rather than GONE keeps the footer's height while more pages remain.
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        this.mLoadMoreListener = loadMoreListener;
        showState();
        binding.ivNull.setVisibility(GONE);
        binding.progressBar.setVisibility(GONE);
        binding.tvMessage.setVisibility(VISIBLE);
        binding.tvMessage.setText("点我加载更多");
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        showState();
        binding.ivNull.setVisibility(GONE);
        binding.progressBar.setVisibility(GONE);
        binding.tvMessage.setVisibility(VISIBLE);
        binding.tvMessage.setText(errorMessage);
    }

    @Override
    public void onClick(View v) {
        // A visible progress bar means a load is running, so taps during it start no second
        // request.
        if (mLoadMoreListener != null && loadMore && binding.progressBar.getVisibility() != VISIBLE) {
            mLoadMoreListener.onLoadMore();
        }
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        // Turning it back on shows nothing until the next state call.
        if (!loadMore) setVisibility(GONE);
    }

    public boolean getPaddBottom() {
        return paddBottom;
    }

    public void setPaddBottom(boolean paddBottom) {
        this.paddBottom = paddBottom;
        // The bottom padding is setDpNum(60f) when on and 0 when off; the other sides keep their
        // values.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), paddBottom ? ViewExtensionsKt.setDpNum(60f) : 0);
    }

    /** Text of the empty state. */
    public void setNullText(String text) {
        this.nullText = text;
    }

    /** Space above the empty state, in px. */
    public void setNullTop(int top) {
        // Left, right and bottom padding of clLoadMore are reset to 0.
        binding.clLoadMore.setPadding(0, top, 0, 0);
    }
}
