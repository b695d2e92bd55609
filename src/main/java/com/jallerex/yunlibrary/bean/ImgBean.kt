package com.jallerex.yunlibrary.bean

import com.luck.picture.lib.entity.LocalMedia

/**
 * An image of an image list: [path] to show (file path or uploaded URL) and the picked [local]
 * media, null for an image that is already uploaded.
 */
class ImgBean(var path: String?, var local: LocalMedia? = null)
