package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Goods and material: daily goods, search and product details.
 */
public class MateridlService extends BaseService {
    private static MateridlService instance;

    public static synchronized MateridlService getInstance(Context context) {
        if (instance == null) {
            instance = new MateridlService();
        }
        return instance;
    }

    // material and search

    public void getMaterialList(int page, String pid, String cid, OnLoadListener<HashMap> listener) {
        post("material/list", params("page", page, "pid", pid, "cid", cid), listener);
    }

    // product and share
}
