/*
 * Contract for API responses: a success flag plus a message.
 */
package com.gd.baselib.base;

interface BaseAPIBean {

    public boolean isSucceed();

    public String getMessage();

}
