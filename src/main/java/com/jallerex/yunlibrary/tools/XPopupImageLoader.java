/*
 * Contract for loading images into the image viewer popup: a snapshot, the view for each page, and
 * the file behind an image.
 */
package com.jallerex.yunlibrary.tools;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/**
 * docs: 加载图片的接口
 */

public interface XPopupImageLoader {

    /**
     * The uri is an untyped Object, so each implementation decides which sources it accepts.
     */
    void loadSnapshot(Object uri, PhotoView imageView, ImageView snapshotView);

    /**
     * Returns the view shown for the page at position, with the progress bar handed in for the
     * implementation to drive.
     */
    View loadImage(int position, Object uri, ImageViewerPopupView popupView, PhotoView snapshotView, ProgressBar progressBar);

    /**
     * 获取图片对应的文件
     *
     * @param context
     * @param uri
     * @return
     */
    File getImageFile(Context context, Object uri);
}
