/*
 * Reads a school code from the launching intent and fetches that school's 招生简章 entries with a GET
 * whose path ends in the login token and the code. The entries are shown in a vertical list. The
 * adapter is built in initView over the list field, and the reply handler adds to that same list
 * and then refreshes the adapter, so the adapter must exist before a reply arrives.
 */
package com.veltebex.mdzy.activity.overseas.jointly_run;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.overseas.jointly_run.CatalogDetailAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.overseas.jointly_run.CatalogBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 招生简章详情: all 招生简章 entries of the school whose code UniversityDetailActivity passes in "str",
 * each with its brochure text (osChinaSchoolEnrDetails).
 */
public class CatalogDetailActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    String schoolCode;
    /**
     * The adapter is built with this same instance, and results are added to it in place so the
     * adapter sees them.
     */
    List<CatalogBean.ListBean> list = new ArrayList<>();
    CatalogDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overseas_jointly_run_catalog_detail;
    }

    @Override
    protected void initView() {
        titleTv.setText("招生简章");
        adapter = new CatalogDetailAdapter(R.layout.item_overseas_jointly_run_catalog_detail, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A missing extra yields null, and string concatenation then puts the text null in the URL
        // path.
        schoolCode = getIntent().getStringExtra("str");
        osChinaSchoolEnrDetails();
    }

    public void osChinaSchoolEnrDetails() {
        createLoadingDialog();
        // The path is the endpoint constant followed by the token, a slash and the school code.
        EasyHttp.get(HttpApi.osChinaSchoolEnrDetails + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "osChinaSchoolEnrDetails.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String data) {
                        closeDialog();
                        // A reply containing msg anywhere is treated as a failure and not parsed,
                        // so the list stays as it was.
                        if (!data.contains("msg")) {
                            CatalogBean bean = GsonUtils.josnToModule(data, CatalogBean.class);
                            // A reply without a list adds nothing, so the items already shown stay
                            // as they are.
                            if (bean.getList() != null) {
                                list.addAll(bean.getList());
                            }
                        }
                        // Set after every successful reply, so an empty list shows the empty
                        // layout. onError does neither step and leaves only a log entry.
                        adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finishSelf();
    }
}
