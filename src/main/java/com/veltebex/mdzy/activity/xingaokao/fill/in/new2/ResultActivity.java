/*
 * Shows the simulated application result held in AppData.XinGaoKao1ResultList as an expandable
 * list of schools with their majors, headed by the batch, subjects and score passed in the Intent,
 * and lets the user save it to the server. initView picks one of two adapters, both backed by the
 * shared list field, and initRvData fills that list and expands every school. Tapping save shows
 * the bgView overlay and a confirmation dialog. Confirming shows the loading layout cl and calls
 * save, which posts the result; on a success reply it clears the shared result list and closes the
 * screen. Back and modify both just close the screen.
 */
package com.veltebex.mdzy.activity.xingaokao.fill.in.new2;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.Result2ExpandableItemAdapter;
import com.veltebex.mdzy.adapter.xingaokao.fill.in.Result2WenLiExpandableItemAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.xingaokao.fill.in.new0.SimSaveReq;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level0Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.Level1Item;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationResponseBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.SimulationSaveBean;
import com.veltebex.mdzy.module.xingaokao.fill.in.new1.XinGaoKaoSaveBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends BaseActivity {
	/**
	 * Backing data for both adapters, filled only by initRvData: one Level0Item per school, each
	 * holding its majors as sub items.
	 */
	ArrayList<MultiItemEntity> list = new ArrayList<>();
	
	Result2ExpandableItemAdapter adapter1;
	
	Result2WenLiExpandableItemAdapter adapter2;
	
	String score = "";
	
	String year = "";
	
	/**
	 * batch, batchCode, sub1 and sub2 come from the Intent in initData; batch, sub1 and sub2 are
	 * also written into the saved title.
	 */
	String batch, batchCode, province, sub1, sub2;
	
	/**
	 * Holds the int extra "str", which is 0 when the Intent lacks it.
	 */
	int i = 0;
	
	@BindView(R.id.back_img)
	ImageView imgBack;
	
	@BindView(R.id.province_tv)
	TextView provinceTv;
	
	@BindView(R.id.subject1_tv)
	TextView subject1Tv;
	
	@BindView(R.id.score_tv)
	TextView scoreTv;
	
	@BindView(R.id.batch_tv)
	TextView batchTv;
	
	@BindView(R.id.save_tv)
	TextView saveTv;
	
	@BindView(R.id.modify_tv)
	TextView modifyTv;
	
	@BindView(R.id.rv)
	RecyclerView rv;
	
	@BindView(R.id.bg_view)
	View bgView;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_xingaokao1_fill_in_result;
	}
	
	@Override
	protected void initView() {
		// Both adapters wrap the same list, so whatever initRvData adds appears in whichever one
		// is attached.
		adapter1 = new Result2ExpandableItemAdapter(list, context);
		adapter2 = new Result2WenLiExpandableItemAdapter(list, context);
		// a non-empty first info2 entry selects the wen/li layout
		if (AppData.XinGaoKao1ResultList
				.get(0).getYearsDataResps().get(0).getInfo2().size() > 0) {
			// The wen/li adapter needs both a non-empty info2 and a non-empty first string; info2
			// of [""] falls back to adapter1. The get(0) calls require at least one school with at
			// least one yearsDataResps entry, or they throw.
			if (AppData.XinGaoKao1ResultList
					.get(0).getYearsDataResps().get(0).getInfo2().get(0)
					.length() > 0) {
				rv.setAdapter(adapter2);
			} else {
				rv.setAdapter(adapter1);
			}
		} else {
			rv.setAdapter(adapter1);
		}
		final LinearLayoutManager manager = new LinearLayoutManager(context);
		rv.setLayoutManager(manager);
		// Runs after setAdapter, so the refresh at the end of initRvData reaches the attached
		// adapter.
		initRvData();
	}
	
	@Override
	protected void initData() {
		// A missing string extra reads as null, and the concatenation for subject1Tv then shows
		// "null   null".
		Intent intent = getIntent();
		batch = intent.getStringExtra("batch");
		sub1 = intent.getStringExtra("sub1");
		sub2 = intent.getStringExtra("sub2");
		batchCode = intent.getStringExtra("batchCode");
		score = intent.getStringExtra("score");
		i = intent.getIntExtra("str", 0);
		// The province comes from AppData, not from the Intent.
		provinceTv.setText(AppData.Province);
		subject1Tv.setText(sub1 + "   " + sub2);
		batchTv.setText(batch);
		scoreTv.setText(score);
	}
	
	public void initRvData() {
		Log.e(TAG, "initRvData.list.size: " + AppData.XinGaoKao1ResultList.size());
		for (int i = 0; i < AppData.XinGaoKao1ResultList.size(); i++) {
			// The last argument is the school's 1-based position, so the first school gets 1 and
			// the third gets 3.
			Level0Item level0Item = new Level0Item(AppData.XinGaoKao1ResultList
					.get(i).getSchoolCode(), AppData.XinGaoKao1ResultList.get(i).getType(), AppData.XinGaoKao1ResultList
					.get(i).getSchoolName(), AppData.XinGaoKao1ResultList.get(i).getIcon(), AppData.XinGaoKao1ResultList
					.get(i).getNature(), AppData.XinGaoKao1ResultList
					.get(i).getType(), AppData.XinGaoKao1ResultList.get(i).getProAndCity(), AppData
					.XinGaoKao1ResultList
					.get(i).getTagString(), AppData.XinGaoKao1ResultList
					.get(
					i).getPlanCode(), AppData.XinGaoKao1ResultList.get(i)
					.getChoose(), AppData.XinGaoKao1ResultList.get(i).getChooseCode(), AppData.XinGaoKao1ResultList
					.get(i).getChoose1(), AppData.XinGaoKao1ResultList.get(i)
					.getChoose1Code(), AppData.XinGaoKao1ResultList.get(
					i).getYearsDataResps(), i + 1);
			List<SimulationResponseBean.ListBean.SimProSpeResponseBean> SimProSpeBeanList =
					AppData.XinGaoKao1ResultList.get(i).getSimProSpeResponse();
			// Each major becomes a Level1Item that also carries its school's code and choose
			// values.
			for (int k = 0; k < SimProSpeBeanList.size(); k++) {
				Level1Item level1Item = new Level1Item(AppData.XinGaoKao1ResultList
						.get(i).getSchoolCode(), SimProSpeBeanList
						.get(k).getSpeName(), SimProSpeBeanList
						.get(k).getProbability(), SimProSpeBeanList
						.get(k).getRisk(), SimProSpeBeanList
						.get(k).getSpeCode(), SimProSpeBeanList
						.get(k).getYear(), SimProSpeBeanList
						.get(k).getEduYear(), SimProSpeBeanList
						.get(k).getTuition(),
						SimProSpeBeanList
								.get(k).getPlanNum(), AppData.XinGaoKao1ResultList.get(i).getChoose(), AppData
						.XinGaoKao1ResultList.get(i).getChoose1(), SimProSpeBeanList.get(k).getYearsDataResps(),
						false);
				level0Item.addSubItem(level1Item);
				// This inner loop only logs each year's info1 and info2 sizes and changes no data.
				for (int m = 0; m < SimProSpeBeanList.get(k).getYearsDataResps().size(); m++) {
					Log.e(TAG, "initRvData.getYear: " + SimProSpeBeanList.get(k)
							.getYearsDataResps().get(m)
							.getYear());
					Log.e(TAG, "initRvData.getInfo1: " + SimProSpeBeanList.get(k)
							.getYearsDataResps().get(m)
							.getInfo1().size());
					Log.e(TAG, "initRvData.getInfo2: " + SimProSpeBeanList.get(k)
							.getYearsDataResps().get(m)
							.getInfo2().size());
				}
			}
			// list is appended to and never cleared here, so a second call would add every school
			// again.
			list.add(level0Item);
		}
		// Both adapters are refreshed, so the attached one redraws. expandAll opens every school
		// so all its majors are visible.
		if (adapter1 != null) {
			adapter1.notifyDataSetChanged();
			adapter1.expandAll();
		}
		if (adapter2 != null) {
			adapter2.notifyDataSetChanged();
			adapter2.expandAll();
		}
	}
	
	@BindView(R.id.loading_img)
	ImageView loadingImg;
	
	@BindView(R.id.cl)
	ConstraintLayout cl;
	
	@OnClick({R.id.back_img, R.id.save_tv, R.id.modify_tv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_img:
				finishSelf();
				break;
			case R.id.save_tv:
				// Before the dialog opens, every major of every school in AppData.ResultList has
				// its probability set to the year field. ResultList is a separate list from the
				// XinGaoKao1ResultList that save sends.
				for (int i = 0; i < AppData.ResultList.size(); i++) {
					for (int j = 0; j < AppData.ResultList.get(i).getSimProSpeResponse().size(); j++) {
						AppData.ResultList.get(i).getSimProSpeResponse().get(j).setProbability(year);
					}
				}
				// bgView is shown here and hidden again when the dialog is cancelled or the save ends.
				bgView.setVisibility(View.VISIBLE);
				showDialog();
				break;
			case R.id.modify_tv:
				finishSelf();
				break;
		}
	}
	
	public void save() {
		// The result list is saved as the XinGaoKaoSaveBean that My's Xingao2kaoVolunteerInfoActivity
		// reads: the header, then each school (its fields and majors carried over by name) in the
		// shown order. It is serialized first, then sent as a string field inside SimSaveReq, so
		// the body carries JSON nested within JSON.
		List<XinGaoKaoSaveBean.ChooseUniArrBean> schools = new ArrayList<>();
		// Schools are numbered from 1 in list order, matching the numbers shown by initRvData.
		for (int n = 0; n < AppData.XinGaoKao1ResultList.size(); n++) {
			SimulationSaveBean school = AppData.XinGaoKao1ResultList.get(n);
			schools.add(new XinGaoKaoSaveBean.ChooseUniArrBean(school.getSchoolName(), n + 1,
					GsonUtils.josnToModule(GsonUtils.ModuleTojosn(school), XinGaoKaoSaveBean.ChooseUniArrBean.InfoBean.class),
					GsonUtils.jsonToList(GsonUtils.ModuleTojosn(school.getSimProSpeResponse()), XinGaoKaoSaveBean.ChooseUniArrBean.SpeNameBean.class)));
		}
		String json = GsonUtils.ModuleTojosn(new XinGaoKaoSaveBean(
				new XinGaoKaoSaveBean.TitleBean(batch, sub1, sub2, score, AppData.Province), schools, null));
		Log.e(TAG, "参数.json: " + json);
		// The request wraps the nested JSON with the fixed value "4" and AppData.Token.
		String str = GsonUtils.ModuleTojosn(new SimSaveReq("4", json,
				AppData.Token));
		// The post runs asynchronously. Every outcome in the callbacks hides cl and bgView, so the
		// loading overlay never stays up.
		EasyHttp.post(HttpApi.xinkaogaoSaveSimPro)
				.upJson(str)
				.execute(new SimpleCallBack<String>() {
					@Override
					public void onError(ApiException e) {
						// On error both overlays are hidden, a failure message is shown and
						// the activity stays open.
						cl.setVisibility(View.GONE);
						bgView.setVisibility(View.GONE);
						showToast("保存失败");
						Log.e(TAG, "onError: " + e);
					}
					
					@Override
					public void onSuccess(String s) {
						Log.e(TAG, "onSuccess: " + s);
						// Success is decided by a substring match on the raw response, and both
						// branches do the same work. A reply containing neither word hides the
						// overlays and reports failure.
						if (s.contains("成功")) {
							// The shared list is cleared only after a success reply. On failure it
							// stays intact, so the user can retry from the same screen.
							AppData.simSpeAdd = true;
							cl.setVisibility(View.GONE);
							bgView.setVisibility(View.GONE);
							finishSelf();
							showToast("保存成功");
							AppData.XinGaoKao1ResultList.clear();
						} else if (s.contains("success")) {
							AppData.simSpeAdd = true;
							cl.setVisibility(View.GONE);
							bgView.setVisibility(View.GONE);
							finishSelf();
							showToast("保存成功");
							AppData.XinGaoKao1ResultList.clear();
						} else {
							cl.setVisibility(View.GONE);
							bgView.setVisibility(View.GONE);
							showToast("保存失败");
						}
					}
				});
	}
	
	/**
	 * Confirmation dialog for saving. Confirm starts the request; cancel or tapping the image
	 * dismisses it and hides bgView.
	 */
	public void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = View.inflate(ResultActivity.this, R.layout.dialog_save_volunteer, null);
		TextView cancelTV = view.findViewById(R.id.cancel_tv);
		TextView confirmTV = view.findViewById(R.id.confirm_tv);
		ImageView bgImg = view.findViewById(R.id.img);
		// The dialog that the listeners dismiss is the one returned by builder.show().
		builder.setView(view).create();
		final AlertDialog dialog = builder.show();
		
		bgImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				bgView.setVisibility(View.GONE);
			}
		});
		confirmTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				cl.setVisibility(View.VISIBLE);
				// Loads the loading drawable into loadingImg with Glide while cl is visible.
				// bgView stays visible until a save callback hides it.
				Glide.with(context).load(R.drawable.loading).into(loadingImg);
				save();
			}
		});
		cancelTV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				bgView.setVisibility(View.GONE);
			}
		});
	}
	
}
