package com.gd.baselib.log;

import java.util.ArrayList;

/**
 * Log output target that can also supply files for upload.
 */
public interface LogNode {

    void println(int priority, String tag, String msg, Throwable tr);


    /**
     * 要求网络层回调数据
     * 网络层要在 callback 回调：
     * 1、文件路径列表
     * 2、错误信息
     */
    void prepareUploadFile(SimpleCallback<ArrayList<String>> callback);
}
