/*
 * Upload response that adds a list of items, each with a resource id and URL.
 */
package com.gd.baselib.base;

import java.util.List;

public class UploadBean extends BaseWebApiBean {
    public List<Item> data;

    public class Item {
        public String resourceId;
        public String url;
    }
}
