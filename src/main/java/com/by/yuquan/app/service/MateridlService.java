/*
 * Maps goods and material calls onto BaseService.post paths. Each method packs its arguments with
 * params in a fixed order. The listener receives BaseService's reply map on a worker thread. A
 * single shared instance is created lazily, and the Context argument is not used.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Goods and material: daily goods, search and product details.
 */
public class MateridlService extends BaseService {
    private static MateridlService instance;

    /**
     * The method is synchronized, so threads racing on the first call still share one instance.
     */
    public static synchronized MateridlService getInstance(Context context) {
        if (instance == null) {
            instance = new MateridlService();
        }
        return instance;
    }

    public void getMaterialList(int page, String pid, String cid, OnLoadListener<HashMap> listener) {
        // A null pid or cid is sent as the text "null", because BaseService stringifies every
        // value.
        post("material/list", params("page", page, "pid", pid, "cid", cid), listener);
    }

    public void getMaterialCategory(OnLoadListener<HashMap> listener) {
        post("material/category", params(), listener);
    }

    public void searchGoods(String keyword, int type, String sort, String order, int page, OnLoadListener<HashMap> listener) {
        post("search/goods", params("keyword", keyword, "type", type, "sort", sort, "order", order, "page", page), listener);
    }

    public void getGoodsDetail(String id, OnLoadListener<HashMap> listener) {
        post("product/detail", params("id", id), listener);
    }

    public void collectGoods(String id, boolean collect, OnLoadListener<HashMap> listener) {
        // The flag is sent as 1 or 0.
        post("product/collect", params("id", id, "collect", collect ? 1 : 0), listener);
    }

    /**
     * mode: paidui (queue), chadui (insert at the head) or pyq (moments); images comma-separated.
     */
    public void sendGoods(String id, String mode, String content, String images, OnLoadListener<HashMap> listener) {
        post("product/send", params("id", id, "mode", mode, "content", content, "images", images), listener);
    }
}
