/*
 * Shows the first buyer comment, a shop card and up to three shop scores for one product, and
 * opens web pages for the shop and for the full comment list. onCreateView inflates and binds the
 * views. The host then calls initShopLogo, initData and setOrigin_id, which write to those bound
 * views or to fields that the click handlers read later. initData stores shopUrl and initShopLogo
 * stores type, and gotoShop uses both to decide whether to open the shop page. The two click
 * handlers share one timestamp, so a tap on either one blocks the other for a second.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {
    /**
     * Time of the last accepted click in milliseconds, shared by gotoShop and lookcomment; the
     * starting value of 0 lets the first click through.
     */
    private long mLastClickTime=0;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the view and its binder go into fields inherited from
        // BaseFragment.
        mView  = inflater.inflate(R.layout.shopcommentfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // Must come after binding, since gotoShop stays null until ButterKnife.bind fills it.
        Theme.setThemeColor(gotoShop,5);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private String origin_id;
    public void setOrigin_id(String origin_id) {
        this.origin_id=origin_id;
    }

    /**
     * Platform code, 11 by default and replaced by initShopLogo; gotoShop opens the shop only for
     * 11 or 12. shopUrl starts empty, so gotoShop shows a failure toast until initData supplies a
     * URL.
     */
    private int type=11;
    private String shopUrl="";
    /**
     * Needs onCreateView to have run, because it writes to a bound view. Codes 11, 12, 21 and 31
     * each pick their own mipmap icon. Any other code shows the same icon as 11 but is still
     * stored as given.
     */
    public void initShopLogo(int type){
        this.type=type;
        switch (type){
            case 11:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;

            case 21:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }
    }

     @BindView(R.id.shopcomment_layout_nine_grid)
     public MyNineGridLayout shopcomment_layout_nine_grid;

    @BindView(R.id.totalCount)
    public TextView totalCount;

    @BindView(R.id.user_logo)
    public ImageView user_logo;

    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;

    @BindView(R.id.userName)
    public TextView userName;

    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;

    @BindView(R.id.gotoShop)
    public TextView gotoShop;

    @BindView(R.id.shopName)
    public TextView shopName;

    @BindView(R.id.shopIcon)
    public ImageView shopIcon;

    @BindView(R.id.score_1)
    public TextView score_1;

    @BindView(R.id.score_2)
    public TextView score_2;

    @BindView(R.id.score_3)
    public TextView score_3;

    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;

    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;

    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;

    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;

     /**
      * Fills the views from a nested map. One outer catch swallows every error, so a failure stops
      * filling partway. For example, if "rate" is missing, the inner catch keeps rateList empty,
      * but the count label then throws, and the shop icon, name, URL and scores are never set.
      */
     public void initData(HashMap<String, Object> detail) {
         try {
             /**
              * 评论
              */
             ArrayList<HashMap<String,Object>> rateList=new ArrayList<>();
             try {
                 // Yields null, not an empty list, when "rate" exists without "rateList"; hence
                 // the null check below.
                 rateList=(ArrayList<HashMap<String,Object>>)  ((HashMap) detail.get("rate")).get("rateList");
             }catch (Exception e){
             }
             totalCount.setText("宝贝评论("+((HashMap) detail.get("rate")).get("totalCount")+")");

             /**
              * 店铺评分
              */
             Glide.with(getContext()).load(String.valueOf(detail.get("shopIcon"))).into(shopIcon);

             shopName.setText(String.valueOf(detail.get("shopName")));

             // Falls back to "" because String.valueOf(null) would give the text "null", which
             // gotoShop would treat as a real URL.
             shopUrl=detail.get("shopUrl")==null?"":String.valueOf(detail.get("shopUrl"));

             // A missing "score" throws here and skips the whole comment section. With a two-item
             // list, only score_1 and score_2 change, and score_3 keeps its old text.
             ArrayList<String> scores=(ArrayList<String>) detail.get("score");
             if(scores.size()>0) score_1.setText(String.valueOf(scores.get(0)));
             if(scores.size()>1) score_2.setText(String.valueOf(scores.get(1)));
             if(scores.size()>2) score_3.setText(String.valueOf(scores.get(2)));

             if(rateList!=null&&rateList.size()>0){
                 /**
                  *  图片显示的逻辑
                  */
                 HashMap<String,Object> comment=rateList.get(0);
                 pinglun_content.setText(String.valueOf(comment.get("content")));
                 time_goodinfo.setText(comment.get("dateTime")+"  "+comment.get("skuInfo"));
                 GlideUrl glideUrl=null;
                 try {
                     // "http:" is put in front of the stored value, so the result is a full URL
                     // only if the value starts with "//". If building it throws, glideUrl stays
                     // null and is still handed to Glide.
                     glideUrl = new GlideUrl("http:"+comment.get("headPic"), new LazyHeaders.Builder()
                             .build());
                 }catch (Exception e){

                 }
                 // 16 dp is converted to pixels for the corner radius that both transformations
                 // use.
                 RequestOptions options = new RequestOptions()
                         .bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px( 16)))
                         .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                         .skipMemoryCache(false)
                         .transform( new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px( 16)));
                 Glide.with(getContext()).load(glideUrl).apply(options).into(user_logo);
                 userName.setText(String.valueOf(comment.get("userName")));

                 // Each image path gets the same "http:" prefix. When "images" is absent, an empty
                 // list is still passed to the grid.
                 ArrayList<String> imageUrls=new ArrayList<>();
                 ArrayList<String> imageList=(ArrayList<String>)comment.get("images");

                 if(imageList!=null){
                     for(int i=0;i<imageList.size();i++){
                         imageUrls.add("http:"+imageList.get(i));
                     }
                 }
                 shopcomment_layout_nine_grid.setUrlList(imageUrls);
             }

         }catch (Exception e){

         }

     }

    @OnClick(R.id.gotoShop)
    public void gotoShop(){
        // A tap is dropped unless both this check and the one-second window pass; lookcomment
        // applies only the window.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        long time=System.currentTimeMillis();
        if((time-mLastClickTime)>1000){
            mLastClickTime=time;
        }else{
            return;
        }

        // A non-empty URL opens the in-app web view only for types 11 and 12; for other types the
        // tap does nothing and shows no message.
        if (!TextUtils.isEmpty(shopUrl)) {
            if(type==11||type==12) {
                if (TextUtils.isEmpty(shopUrl)) {
                    ToastUtils.showCenter(getContext(), "店铺地址获取失败");
                } else {
                    Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
                    intent.putExtra("url", shopUrl);
                    startActivity(intent);
                }
            }

        }else{
            ToastUtils.showCenter(getContext(),"获取店铺地址失败");
        }

    }


    @OnClick(R.id.lookcomment)
    public void lookcomment(){
        long time=System.currentTimeMillis();
        if((time-mLastClickTime)>1000){
            mLastClickTime=time;
        }else{
            return;
        }

        // A null or empty origin_id makes the tap do nothing. Otherwise origin_id is appended as
        // the auctionNumId query value of a fixed page address.
        if(!TextUtils.isEmpty(origin_id)){
                    String url="https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=" + origin_id;
                    Intent intent=new Intent(getContext(),AutoTitleWebViewActivity1.class);
                    intent.putExtra("url",url);
                    startActivity(intent);
        }

    }
}
