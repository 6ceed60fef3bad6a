/*
 * Lists art score lines for the school code passed as the intent's "str" extra, with AppData's
 * province shown in a header. initData stores the code and fires one request. The parsed rows are
 * appended to the list that the adapter renders. The back image closes the screen.
 */
package com.veltebex.mdzy.activity.art.query.university.info;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.art.info.ScoreLineAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.art.query.info.ArtScoreLineBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ScoreLineActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView imgBack;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.rv)
    RecyclerView rv;

    List<ArtScoreLineBean.ListBean> list;
    ScoreLineAdapter adapter;

    String proCode = "null";
    String schoolCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_art_university_detail_score_line;
    }

    @Override
    protected void initView() {
        adapter = new ScoreLineAdapter(R.layout.item_art_university_detail_score_line_rv, list);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        // schoolCode must be set before artScore runs, because artScore builds its URL from it.
        schoolCode = getIntent().getStringExtra("str");
        artScore();
        // The province text is set right after the request starts and does not wait for the reply.
        provinceTv.setText(AppData.Province);
    }

    public void artScore() {
        createLoadingDialog();
        // The URL is the prefix, then the token, a slash and the school code. A missing extra puts
        // the text "null" into the path.
        EasyHttp.get(HttpApi.artScore + AppData.Token + "/" + schoolCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        closeDialog();
                        Log.e(TAG, "artScore.onError: " + e);
                    }

                    @Override
                    public void onSuccess(String o) {
                        Log.e(TAG, "artScore.onSuccess: " + o);
                        // A reply containing "msg" anywhere is ignored. Otherwise the rows are
                        // added after any already in the list.
                        if (!o.contains("msg")) {
                            list.addAll(GsonUtils.josnToModule(o, ArtScoreLineBean.class).getList());
                            // The empty view is attached only after a successful parse, so an
                            // empty result shows item_empty.
                            adapter.setEmptyView(View.inflate(context, R.layout.item_empty, null));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        closeDialog();
                    }
                });
    }

    @OnClick({R.id.back_img})
    public void onViewClicked(View view) {
        // Only back_img is routed here. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.back_img:
                finishSelf();
                break;
        }
    }
}
