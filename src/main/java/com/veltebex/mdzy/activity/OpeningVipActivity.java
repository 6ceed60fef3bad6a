/*
 * Shows the VIP card purchase screen: it fetches the product list, keeps the first product named
 * 志愿卡, and fills a banner with its price and details. The lists images, list and versionList are
 * built from the same products, so they stay aligned by index. Both the first load and
 * onPageSelected copy that product's fields into the price, id and image fields. The buy button
 * passes those fields to PayActivity, so the values in place at the moment of the click are the
 * ones that are sent.
 */
package com.veltebex.mdzy.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.activity.order.PayActivity;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.vip.ProductDetailInfoBean;
import com.veltebex.mdzy.module.vip.ProductListBean;
import com.veltebex.mdzy.util.GsonUtils;
import com.lzj.gallery.library.views.BannerViewPager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通VIP页面
 */

public class OpeningVipActivity extends BaseActivity {

    @BindView(R.id.banner)
    BannerViewPager banner;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.project_tv)
    TextView projectTv;
    @BindView(R.id.crowd_tv)
    TextView crowdTv;
    @BindView(R.id.original_tv)
    TextView originalTv;
    @BindView(R.id.now_tv)
    TextView nowTv;

    /**
     * One URL per entry in list, built as HttpApi.baseImageUrl plus the product's img. The index
     * matches the banner page.
     */
    List<String> images;// 轮播图

    List<ProductListBean.ListBean> list;// 商品列表

    List<StrSelected> versionList;// 版本列表

    /**
     * Price strings are shown as returned by the server and are not parsed as numbers. Both stay
     * null until a product has loaded.
     */
    String nowPrice, originalPrice;// 现价，原价

    String productId, productName;

    String id;// 商品上架ID

    /**
     * Becomes true only after a successful load that yields at least one product.
     */
    boolean productsLoaded = false;// 是否加载完毕产品数据
    int pageIndex = 0;// 当前轮播图位置
    String version;// 当前版本
    String imgUrl;// 图片链接

    @BindView(R.id.back_img)
    ImageView backImg;

    @Override
    protected void initView() {
        //状态栏图标,true：深色 false：浅色
        BarUtils.setStatusBarLightMode(this, false);
        // Keeps the text fields and purchase data in step with the banner page the user is on.
        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                banner.initLineIndicator(i);

                // Assumes page i exists in images, versionList and list alike; this holds because
                // all three are filled from list in the same order.
                imgUrl = images.get(i);
                versionList.get(i).setSelected(true);

                originalPrice = list.get(i).getOriginalAmount();
                nowPrice = list.get(i).getTotalAmount();
                version = list.get(i).getProductName();
                productName = list.get(i).getProductName();
                // The numeric id is turned into a string by concatenating it with "".
                productId = list.get(i).getId() + "";

                originalTv.setText("原价：¥" + originalPrice);
                // The original price is drawn with a strike-through line, set through the
                // TextView's paint.
                originalTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中间横线
                // The current price is shown in red through an HTML font tag.
                nowTv.setText(Html.fromHtml("现价：" + "<font color='#FF0000'>" + "¥" + nowPrice + "</font>"));
                nameTv.setText(list.get(i).getProductName());
                id = list.get(i).getId() + "";
                // 产品详情
                String detail = list.get(i).getDetail();
                // detail is a JSON string that is parsed into ProductDetailInfoBean only when it
                // is non-empty. The province, service and audience lines keep their old text
                // otherwise.
                if (detail.length() > 0) {
                    // 转对象
                    ProductDetailInfoBean detailObj = GsonUtils.josnToModule(detail, ProductDetailInfoBean.class);
                    provinceTv.setText(Html.fromHtml("<font color='#000000'>" + "适用省份：" + "</font>" + "<font color='#999999'>" + detailObj.getProvince() + "</font>"));
                    projectTv.setText(Html.fromHtml("<font color='#000000'>" + "服务项目：" + "</font>" + "<font color='#999999'>" + detailObj.getServices() + "</font>"));
                    crowdTv.setText(Html.fromHtml("<font color='#000000'>" + "针对人群：" + "</font>" + "<font color='#999999'>" + detailObj.getPeople() + "</font>"));
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initData() {

        // The lists are created before the request starts so that the callback can append to them.
        list = new ArrayList<>();
        images = new ArrayList<>();
        versionList = new ArrayList<>();

        getVipProduct();

    }

    // 获取Vip产品列表
    public void getVipProduct() {
        // The loading dialog opened here is closed on the error path and on every success path.
        createLoadingDialog();
        EasyHttp.get(HttpApi.productList)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "onError: " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e(TAG, "getVipProduct.onSuccess.response: " + s);
                        // A response containing the text "msg" is not parsed at all. The dialog is
                        // still closed at the end of onSuccess.
                        if (!s.contains("msg")) {

                            ProductListBean bean = GsonUtils.josnToModule(s, ProductListBean.class);
                            List<ProductListBean.ListBean> hysp = bean.getList();

                            // Only the first product named 志愿卡 is kept, because of the break. For
                            // example, if the products are A, 志愿卡, 志愿卡, then list gets just the
                            // entry at index 1, and the banner has one page.
                            for (int i = 0; i < hysp.size(); i++) {
                                if (hysp.get(i).getProductName().equals("志愿卡")) {
                                    list.add(hysp.get(i));// 仅添加志愿卡
                                    break;
                                }
                            }

                            // An empty list means no matching product, so the screen closes and a
                            // toast explains why.
                            if (list.size() > 0) {

                                for (int i = 0; i < list.size(); i++) {
                                    images.add(HttpApi.baseImageUrl + list.get(i).getImg());
                                }
                                productsLoaded = true;
                                banner.initBanner(images, true).finishConfig();
                                // The banner is stopped from advancing on its own timer, so pages
                                // change only when the user swipes.
                                banner.stopTimer();

                                for (int j = 0; j < list.size(); j++) {
                                    versionList.add(new StrSelected(list.get(j).getProductName(), false));
                                }
                                // Page 0 is shown first, so its product is filled in here
                                // directly.
                                versionList.get(0).setSelected(true);

                                originalPrice = list.get(0).getOriginalAmount();
                                nowPrice = list.get(0).getTotalAmount();
                                version = list.get(0).getProductName();
                                productName = list.get(0).getProductName();
                                productId = list.get(0).getId() + "";

                                originalTv.setText("原价：¥" + originalPrice);
                                originalTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中间横线
                                nowTv.setText(Html.fromHtml("现价：" + "<font color='#FF0000'>" + "¥" + nowPrice + "</font>"));
                                nameTv.setText(list.get(0).getProductName());

                                imgUrl = images.get(0);
                                id = list.get(0).getId() + "";
                                // 产品详情
                                String detail = list.get(0).getDetail();
                                if (detail.length() > 0) {
                                    // 转对象
                                    ProductDetailInfoBean detailObj = GsonUtils.josnToModule(detail, ProductDetailInfoBean.class);
                                    provinceTv.setText(Html.fromHtml("<font color='#000000'>" + "适用省份：" + "</font>" + "<font color='#999999'>" + detailObj.getProvince() + "</font>"));
                                    projectTv.setText(Html.fromHtml("<font color='#000000'>" + "服务项目：" + "</font>" + "<font color='#999999'>" + detailObj.getServices() + "</font>"));
                                    crowdTv.setText(Html.fromHtml("<font color='#000000'>" + "针对人群：" + "</font>" + "<font color='#999999'>" + detailObj.getPeople() + "</font>"));
                                }

                            } else {
                                finishSelf();
                                showToast("无志愿卡信息");
                            }
                        }
                        closeDialog();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opening_vip;
    }

    @OnClick({R.id.back_img, R.id.buy_tv, R.id.activate_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
            case R.id.buy_tv:
                Intent intent = new Intent(this, PayActivity.class);
                // name comes from the TextView as a CharSequence; the other extras are strings and
                // are null if the product list never loaded.
                intent.putExtra("name", nameTv.getText());
                intent.putExtra("original", originalPrice);
                intent.putExtra("now", nowPrice);
                intent.putExtra("id", id);
                intent.putExtra("imgUrl", imgUrl);
                startActivity(intent);
                break;
            case R.id.activate_tv:
                // Opens the screen for activating a card, as opposed to buying one.
                go(BindingVipActivity.class);
                break;
        }
    }

}
