package com.gd.baselib.base;

/**
 * Anything whose pending work can be asked to stop.
 */
public interface ICancelable {

    /**
     * 开始取消，是否能够取消,true if能够取消,false if 无法取消
     */
    boolean cancel();
}
