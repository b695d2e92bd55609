package com.velrifen.baselibrary.been

/** The server's envelope: [code] 200 is success, else [msg] says why; [data] is the payload. */
class BaseResponse<T>(val code: Int, val msg: String?, val data: T?)
