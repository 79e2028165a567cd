package com.cloud.myokhttp.myokhttp.response;

import java.io.File;

/**
 * Download callbacks. Unlike IResponseHandler, failure carries only a message and success delivers
 * the finished File.
 */
public abstract class DownloadResponseHandler {
    /**
     * 在UI现成中回调，用以更新进度条UI，注意：length为0的时候需要自己处理，否则会出现除数为零的异常！
     *
     * @param currentByte 当前已经下载的数据大小(k单位)
     * @param totalByte   总共的数据大小(k单位)
     */
    public abstract void onProgress(long currentByte, long totalByte);

    /**
     * 调用成功时回调接口
     *
     * @param file 下载完成的文件
     */
    public abstract void onFinish(File file);

    /**
     * * 请求失败的回调
     */
    public abstract void onFailure(String error_msg);
}
