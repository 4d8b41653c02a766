/*
 * Maps the user's own profile, settings, order, earnings and withdrawal calls onto
 * BaseService.post paths. Each method passes fixed keys, in order, built with params, or null when
 * there is nothing to send. Replies arrive on BaseService's worker thread, with success only when
 * the code is 0. A single shared instance is created lazily, and the Context argument is ignored.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The user's own data on the server: profile, settings, orders, earnings and withdrawals.
 */
public class MySelfService extends BaseService {
    private static MySelfService instance;

    /**
     * The method is synchronized, so threads racing on the first call still share one instance.
     */
    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService();
        }
        return instance;
    }

    public void getAppConfig(OnLoadListener<HashMap> listener) {
        // null params send an empty POST body.
        post("app/config", null, listener);
    }

    /**
     * Changes the profile fields given; an empty string leaves that field as it is.
     */
    public void changeUserInfo(String nickname, String avatar, String realname, String sex, String birthday, String wx_number, OnLoadListener<HashMap> listener) {
        // All six keys are always sent, so a caller passes "" for the fields it leaves unchanged.
        // A null would be sent as the text "null".
        post("user/update", params("nickname", nickname, "avatar", avatar, "realname", realname, "sex", sex, "birthday", birthday, "wx_number", wx_number), listener);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        post("user/privacy", null, listener);
    }

    /**
     * type "user" or "order"; hide true hides that part of the user from others.
     */
    public void setPrivacySettings(String type, boolean hide, OnLoadListener<HashMap> listener) {
        // The hide flag is sent as 1 or 0.
        post("user/privacy/set", params("type", type, "hide", hide ? 1 : 0), listener);
    }

    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        post("user/service_qrcode", null, listener);
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        // The data object of this reply is what SettingMainActivity.loadUserInfo saves as
        // USERINFO.
        post("user/info", null, listener);
    }

    /**
     * type "1" privacy policy, "2" user agreement, "3" trade agreement; data has title and content.
     */
    public void getAgreement(String type, OnLoadListener<HashMap> listener) {
        post("agreement", params("type", type), listener);
    }

    public void sendSmsCode(String mobile, OnLoadListener<HashMap> listener) {
        post("sms/send", params("mobile", mobile), listener);
    }

    public void changeMobile(String oldMobile, String code, String mobile, OnLoadListener<HashMap> listener) {
        // The old number, the new number and an SMS code are sent together.
        post("user/mobile/change", params("old_mobile", oldMobile, "code", code, "mobile", mobile), listener);
    }

    /**
     * Exchanges a WeChat sign-in auth code for the user's profile.
     */
    public void wxLogin(String code, OnLoadListener<HashMap> listener) {
        post("user/login/wx", params("code", code), listener);
    }

    public void getOrderMenu(OnLoadListener<HashMap> listener) {
        post("order/menu", null, listener);
    }

    public void getOrderTypes(OnLoadListener<HashMap> listener) {
        post("order/types", null, listener);
    }

    /**
     * who 1 mine, 2 team; status "all", "0" paid, "1" settled, "2" invalid; time a day
     * "yyyy-MM-dd" or "" for every day; orderType 0 for every type.
     */
    public void getOrderList(int who, String status, int page, String time, int orderType, OnLoadListener<HashMap> listener) {
        // orderType goes out under the key order_type. For example, who 1, status "all", page 2,
        // time "" and type 0 send "who=1&status=all&page=2&time=&order_type=0".
        post("order/list", params("who", who, "status", status, "page", page, "time", time, "order_type", orderType), listener);
    }

    public void withdrawList_userMoney(int page, OnLoadListener<HashMap> listener) {
        post("withdraw/list", params("page", page), listener);
    }

    /**
     * Balance, figures per platform, withdrawal rules, bound accounts and 集分宝 points.
     */
    public void getEarnings(OnLoadListener<HashMap> listener) {
        post("earnings/info", null, listener);
    }

    /**
     * type "alipay" or "wechat".
     */
    public void withdraw(String money, String type, OnLoadListener<HashMap> listener) {
        // money is sent exactly as the caller formatted it.
        post("withdraw/apply", params("money", money, "type", type), listener);
    }

    public void withdrawJifenbao(String money, String type, OnLoadListener<HashMap> listener) {
        // This sends the same money and type keys as withdraw, but to the jifenbao path.
        post("jifenbao/apply", params("money", money, "type", type), listener);
    }

    public void fanyongList(int page, OnLoadListener<HashMap> listener) {
        post("fanyong/list", params("page", page), listener);
    }
}
