/*
 * Queries major score lines: the user picks a year and batch, school and major text, province and
 * category chips in a side drawer, and elective subjects, and the screen posts these as one paged
 * request and lists the results. Filter state lives in shared fields (year, batchCode, schoolName,
 * speName, typeCode, schoolProCode, subChoose, current) that the click, text and picker handlers
 * update and that xinkaogaoSpecialty reads each time it builds a request. Most filter-changing
 * handlers clear list and reset current to 1 before requesting, so page 1 replaces the rows, while
 * load-more increments current and appends. Year and batch options come from getBatch, which also
 * picks the first year and batch and fires the first query. Province and category chips come from
 * the AppData caches or from getProvince and getType.
 */
package com.veltebex.mdzy.activity.score.analysis.detail.xingaokao;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltebex.mdzy.R;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorChooseSubAdapter;
import com.veltebex.mdzy.adapter.xingaokao.query.MajorScoreLineAdapter;
import com.veltebex.mdzy.api.HttpApi;
import com.veltebex.mdzy.base.BaseActivity;
import com.veltebex.mdzy.module.DictionaryBean;
import com.veltebex.mdzy.module.StrSelected;
import com.veltebex.mdzy.module.xingaokao.ProvinceBean;
import com.veltebex.mdzy.module.xingaokao.StringStringBean;
import com.veltebex.mdzy.module.xingaokao.query.SpecialtyDataReq;
import com.veltebex.mdzy.module.xingaokao.query.SpecialtyResponseBean;
import com.veltebex.mdzy.module.xingaokao.query.YearAndBatchBean;
import com.veltebex.mdzy.util.AppData;
import com.veltebex.mdzy.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 专业分数线查询
 */

public class MajorScoreLineNewActivity extends BaseActivity {
	@BindView (R.id.rv)
	RecyclerView rv;
	@BindView (R.id.batch_tv)
	TextView batchTv;
	@BindView (R.id.year_tv)
	TextView yearTv;
	@BindView (R.id.university_et)
	EditText universityEt;
	@BindView (R.id.major_et)
	EditText majorEt;
	@BindView (R.id.drawer_layout)
	DrawerLayout drawerLayout;
	@BindView (R.id.constraint_layout)
	ConstraintLayout constraintLayout;
	/**
	 * Single-choice chip rows in the drawer: index 0 is the "全部" entry, and index i above 0 maps
	 * to entry i-1 of the matching AppData list.
	 */
	@BindView (R.id.tf_province)
	TagFlowLayout tfProvince;
	@BindView (R.id.tf_type)
	TagFlowLayout tfType;
	/**
	 * Two toggles whose text is added to or removed from subChoose as they are checked or
	 * unchecked; see initCheckedTextView.
	 */
	@BindView (R.id.choose1_tv)
	CheckedTextView choose1Tv;
	@BindView (R.id.choose2_tv)
	CheckedTextView choose2Tv;
	@BindView (R.id.province_tv)
	TextView provinceTv;
	@BindView (R.id.type1_tv)
	TextView type1Tv;
	@BindView (R.id.type2_tv)
	TextView type2Tv;
	@BindView (R.id.smart_refresh)
	SmartRefreshLayout smartRefresh;
	@BindView (R.id.sub_rv)
	RecyclerView subRv;

	MajorChooseSubAdapter majorChooseSubAdapter;

	TagAdapter<StrSelected> provinceTagAdapter;
	TagAdapter<StrSelected> typeTagAdapter;
	
	MajorScoreLineAdapter adapter;
	
	/**
	 * options1Items and options2Items feed the year/batch picker; chooseTwo holds the subjects
	 * offered as chips, and subChoose is the subject set sent with every request.
	 */
	List<String> options1Items,chooseOne,chooseTwo,subChoose,batchList;
	/**
	 * Chip models: typeList and provinceList back the drawer rows, yearList holds one entry per
	 * year from getBatch, and subList backs the subject chips.
	 */
	List<StrSelected> typeList,provinceList,yearList,subList;
	/**
	 * Years with their batches as returned by getBatch; index i here lines up with options1Items,
	 * options2Items and yearList.
	 */
	List<YearAndBatchBean.ListBean> yearAndBatchBeanList;
	
	List<SpecialtyResponseBean.ListBean> list;
	List<ProvinceBean.ListBean> proList;

	List<StringStringBean> batchBeanList;
	
	/**
	 * For each year index, the batch names of that year, forming the picker's second column.
	 */
	private ArrayList<ArrayList<String>> options2Items;
	
	/**
	 * Query values, empty until a handler sets them and sent as they stand in each request;
	 * typeCode and schoolProCode hold comma-joined codes built by the drawer's confirm button.
	 */
	String batch = "",batchCode = "",speName = "",typeCode = "",schoolProCode = "",schoolName = "";
	/**
	 * Query year; 0 until getBatch or the picker sets it from the year list.
	 */
	int year = 0;
	/**
	 * 1-based page number sent with each request; load-more increments it and filter-changing
	 * handlers reset it to 1.
	 */
	int current = 1;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_xingaokao_query_major;
	}
	
	/**
	 * Wires the text watchers, the drawer chip rows and both RecyclerViews.
	 */
	@Override
	protected void initView() {
		initUniversityEt();
		initMajorEt();
		initProvince();
		initType();
		initMajorRv();
		initSubRv();
	}
	
	/**
	 * Creates the lists, fills the drawer chips and the subject chips, and ends with getBatch,
	 * which issues the first score-line query once years and batches arrive.
	 */
	@Override
	protected void initData() {
		provinceTv.setText(AppData.Province + "省");
		list = new ArrayList<>();
		subChoose = new ArrayList<>();
		batchList = new ArrayList<>();
		batchBeanList = new ArrayList<>();
		yearAndBatchBeanList = new ArrayList<>();
		typeList = new ArrayList<>();
		provinceList =  new ArrayList<>();
		yearList = new ArrayList<>();
		proList = new ArrayList<>();
		subList = new ArrayList<>();
		chooseOne = new ArrayList<>();
		chooseTwo = new ArrayList<>();
		options1Items = new ArrayList<>();
		options2Items = new ArrayList<>();
		
		// The cached AppData.provinceList is reused when present; otherwise getProvince fetches it
		// and builds the chips in its callback.
		if (AppData.provinceList.size() == 0) {
			getProvince();
		}else {
			provinceList.add(new StrSelected("全部",true));
			for (int i = 0; i < AppData.provinceList.size() ; i++) {
				provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(),false));
			}
		}
		if (AppData.typeList.size() == 0) {
			getType();
		}else {
			// typeCode starts empty, matching the "全部" chip shown selected.
			typeCode = "";
			typeList.add(new StrSelected("全部",true));
			for (int i = 0; i < AppData.typeList.size(); i++) {
				typeList.add(new StrSelected(AppData.typeList.get(i).getName(),false));
			}
		}

		chooseOne.add("物理");
		chooseOne.add("历史");

		// The stored newType selects which subjects are offered as chips: "1" gives six, "3" gives
		// those six plus a seventh, and any other value gives four.
		String newType = SPUtils.getInstance("user").getString("newType");
		Log.e(TAG,"initData.newType : "+newType);
		chooseTwo.clear();
		if (!AppData.isGKType) {
			switch (newType){
				case "1":
					chooseTwo.add("物理");
					chooseTwo.add("生物");
					chooseTwo.add("历史");
					chooseTwo.add("思想政治");
					chooseTwo.add("地理");
					chooseTwo.add("化学");
					break;
				case "3":
					chooseTwo.add("物理");
					chooseTwo.add("生物");
					chooseTwo.add("历史");
					chooseTwo.add("思想政治");
					chooseTwo.add("地理");
					chooseTwo.add("化学");
					chooseTwo.add("技术");
					break;
				default:
					chooseTwo.add("生物");
					chooseTwo.add("思想政治");
					chooseTwo.add("地理");
					chooseTwo.add("化学");
					break;
			}
			for (int i = 0; i < chooseTwo.size() ; i++) {
				subList.add(new StrSelected(chooseTwo.get(i),false));
			}
		}else {
			// With isGKType the subjects come from AppData.gkChoose1, all shown selected, and
			// initSubRv attaches no click listener, so they stay fixed.
			type2Tv.setVisibility(View.GONE);
			chooseTwo.addAll(AppData.gkChoose1);
			for (int i = 0; i < chooseTwo.size() ; i++) {
				subList.add(new StrSelected(chooseTwo.get(i),true));
			}
		}

		// subChoose starts as a copy of every offered subject; the first chip or toggle tap
		// empties it, as the click handlers show.
		subChoose.addAll(chooseTwo);

		getBatch();
	}
	
	/**
	 * Keeps schoolName in step with the text; typing sends no request, so the value is used only
	 * by the next query.
	 */
	public void initUniversityEt() {
		universityEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Clearing the field also clears the school name in the query.
				schoolName = s.toString();
			}
		});
	}
	
	/**
	 * Same pattern for speName: edits take effect on the next request only.
	 */
	public void initMajorEt() {
		majorEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// As with the school field, clearing the major field clears the major name.
				speName = s.toString();
			}
		});
	}
	
	/**
	 * Syncs both toggles into subChoose and their colours: a checked toggle adds its text if
	 * missing, an unchecked one removes it. With tp == 1 the list is cleared and page 1 is
	 * requested. Example: subChoose holds one subject and choose1Tv becomes checked, so its text
	 * is appended and the request carries two subjects.
	 */
	public void initCheckedTextView(int tp) {
		boolean isExist = false;
		if (choose1Tv.isChecked()) {
			setBackground(choose1Tv,R.drawable.shape_corners6_blue1);
			setTextColor(choose1Tv,R.color.colorWhite);
			// The scan keeps the text from being added twice when subChoose already holds it.
			for (int i = 0; i < subChoose.size(); i++) {
				if (subChoose.get(i).equals(choose1Tv.getText().toString())){
					isExist = true;
					break;
				}
			}
			if (!isExist){
				subChoose.add(choose1Tv.getText().toString());
			}
		}else {
			setBackground(choose1Tv,R.drawable.shape_corners6_gray_light);
			setTextColor(choose1Tv,R.color.colorBlack);
			// remove(Object) drops the first matching entry; the loop only checks that a match
			// exists first.
			for (int i = 0; i < subChoose.size(); i++) {
				if (subChoose.get(i).equals(choose1Tv.getText().toString())) {
					subChoose.remove(choose1Tv.getText().toString());
					break;
				}
			}
		}

		isExist = false;
		if (choose2Tv.isChecked()) {
			setBackground(choose2Tv,R.drawable.shape_corners6_blue1);
			setTextColor(choose2Tv,R.color.colorWhite);
			for (int i = 0; i < subChoose.size(); i++) {
				if (subChoose.get(i).equals(choose2Tv.getText().toString())){
					isExist = true;
					break;
				}
			}
			if (!isExist){
				subChoose.add(choose2Tv.getText().toString());
			}
		}else {
			setBackground(choose2Tv,R.drawable.shape_corners6_gray_light);
			setTextColor(choose2Tv,R.color.colorBlack);
			for (int i = 0; i < subChoose.size(); i++) {
				if (subChoose.get(i).equals(choose2Tv.getText().toString())) {
					subChoose.remove(choose2Tv.getText().toString());
					break;
				}
			}
		}
		if (tp == 1){
			list.clear();
			current = 1;
			xinkaogaoSpecialty();
		}
	}
	
	/**
	 * Horizontal subject chips backed by subList; each accepted tap is mirrored into subChoose and
	 * reloads page 1.
	 */
	public void initSubRv() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		subRv.setLayoutManager(layoutManager);
		majorChooseSubAdapter = new MajorChooseSubAdapter(R.layout.item_text_padding_16_rv,subList,context);
		subRv.setAdapter(majorChooseSubAdapter);
		if (!AppData.isGKType) {
			majorChooseSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					boolean isHave = false;
					// Still holding every offered subject empties subChoose before this toggle is
					// applied.
					if (subChoose.containsAll(chooseTwo)) {
						subChoose.clear();
					}
					// selNum counts the chips already selected before this tap takes effect.
					int selNum = 0;
					for (int i = 0; i < subList.size(); i++) {
						if (subList.get(i).isSelected()) {
							selNum++;
						}
					}
					// Below three selections any chip toggles freely. Example: with two selected,
					// tapping a third selects it and adds its subject; with three selected, only
					// deselection passes, and tapping a fourth shows the limit toast and sends no
					// request.
					if (selNum < 3) {
						if (subList.get(position).isSelected()) {
							subList.get(position).setSelected(false);
							for (int i = 0; i < subChoose.size(); i++) {
								if (subChoose.get(i).equals(subList.get(position).getStr())) {
									subChoose.remove(subList.get(position).getStr());
									break;
								}
							}
							list.clear();
							current = 1;
							xinkaogaoSpecialty();
						} else {
							subList.get(position).setSelected(true);
							for (int i = 0; i < subChoose.size(); i++) {
								if (subChoose.get(i).equals(subList.get(position).getStr())) {
									isHave = true;
									break;
								}
							}
							// Adds the subject only if absent, so duplicates never reach the
							// request.
							if (!isHave) {
								subChoose.add(subList.get(position).getStr());
							}
							list.clear();
							current = 1;
							xinkaogaoSpecialty();
						}
					}else {
						if (subList.get(position).isSelected()) {
							subList.get(position).setSelected(false);
							for (int i = 0; i < subChoose.size(); i++) {
								if (subChoose.get(i).equals(subList.get(position).getStr())) {
									subChoose.remove(subList.get(position).getStr());
									break;
								}
							}
							list.clear();
							current = 1;
							xinkaogaoSpecialty();
						} else {
							showToast("已达到上限");
						}
					}
					// Redraws the chips after every tap, including one rejected by the limit.
					majorChooseSubAdapter.notifyDataSetChanged();
				}
			});
		}
	}
	
	/**
	 * Result list backed by list; the empty view shows whenever list has no rows.
	 */
	public void initMajorRv() {
		adapter = new MajorScoreLineAdapter(R.layout.item_xingaokao_query_major_score_line,list);
		rv.setLayoutManager(new LinearLayoutManager(context));
		rv.setAdapter(adapter);
		//设置无数据时的布局
		adapter.setEmptyView(View.inflate(context,R.layout.item_empty, null));
		
		// Content is disabled while refreshing or loading more, so rows cannot be tapped while
		// list is being cleared or extended.
		smartRefresh.setDisableContentWhenRefresh(true);
		smartRefresh.setDisableContentWhenLoading(true);
		
		ClassicsHeader header = new ClassicsHeader(this);
		//初始化刷新界面
		smartRefresh.setRefreshHeader(header);
		
		smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
				// Incrementing current first makes the request ask for the next page, and
				// xinkaogaoSpecialty appends because current is no longer 1.
				current ++;
				xinkaogaoSpecialty();
				// The indicator is closed after a fixed 2000 ms, independent of when the response
				// arrives.
				refreshlayout.finishLoadMore(2000);
			}
			
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				// Clearing and notifying before the request removes the old rows at once; the
				// response then fills page 1.
				current = 1;
				list.clear();
				adapter.notifyDataSetChanged();
				xinkaogaoSpecialty();
				refreshlayout.finishRefresh(2000);
			}
		});
		
	}
	
	/**
	 * Province chips: each chip's look follows its StrSelected flag, so changing the flags and
	 * calling notifyDataChanged is how a selection is shown.
	 */
	public void initProvince() {
		provinceTagAdapter = new TagAdapter<StrSelected>(provinceList) {
			@Override
			public View getView(FlowLayout parent, int position, StrSelected strSelected) {
				TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all,
						tfProvince, false);
				tv.setText(strSelected.getStr());
				if (strSelected.isSelected()) {
					setBackground(tv,R.drawable.shape_corners6_blue_light_bg);
					setTextColor(tv,R.color.colorWhite);
				}else {
					setBackground(tv,R.drawable.shape_corners6_gray_light);
					setTextColor(tv,R.color.colorGrayLightText);
				}
				return tv;
			}
		};
		
		// Preselects index 0, the "全部" entry.
		provinceTagAdapter.setSelectedList(0);
		tfProvince.setAdapter(provinceTagAdapter);
		
		tfProvince.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				// Single choice: every flag is cleared before the tapped one is set. Codes are
				// read from these flags only when the confirm button is pressed, so a tap alone
				// sends no request.
				for (int i = 0; i < provinceList.size(); i++) {
					provinceList.get(i).setSelected(false);
				}
				provinceList.get(position).setSelected(true);
				provinceTagAdapter.notifyDataChanged();
				return false;
			}
		});
	}
	
	/**
	 * Category chips, with the same rendering and single-choice rules as the province row.
	 */
	public void initType() {

		typeTagAdapter = new TagAdapter<StrSelected>(typeList) {
			@Override
			public View getView(FlowLayout parent, int position, StrSelected strSelected) {
				TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tf_volunteer_university_all,
						tfType, false);
				tv.setText(strSelected.getStr());
				if (strSelected.isSelected()) {
					setBackground(tv,R.drawable.shape_corners6_blue_light_bg);
					setTextColor(tv,R.color.colorWhite);
				}else {
					setBackground(tv,R.drawable.shape_corners6_gray_light);
					setTextColor(tv,R.color.colorGrayLightText);
				}
				return tv;
			}
		};
		
		typeTagAdapter.setSelectedList(0);
		tfType.setAdapter(typeTagAdapter);
		
		tfType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				for (int i = 0; i < typeList.size(); i++) {
					typeList.get(i).setSelected(false);
				}
				typeList.get(position).setSelected(true);
				typeTagAdapter.notifyDataChanged();

				return false;
			}
		});
		
	}
	
	/**
	 * Resets the drawer: province and category fall back to "全部", the year to the first one from
	 * getBatch, and typeCode and speName are cleared. Nothing happens until getBatch has filled
	 * yearList, and no request is sent here, so the new values apply on the next query.
	 */
	public void initOnDrawableLayout() {
		if (yearList.size() > 0) {
			for (int i = 0; i < provinceList.size(); i++) {
				provinceList.get(i).setSelected(false);
			}
			if (provinceList.size() > 0) provinceList.get(0).setSelected(true);

			for (int i = 0; i < typeList.size(); i++) {
				typeList.get(i).setSelected(false);
			}
			if (typeList.size() > 0) typeList.get(0).setSelected(true);

			for (int i = 0; i < yearList.size(); i++) {
				yearList.get(i).setSelected(false);
			}
			yearList.get(0).setSelected(true);

			provinceTagAdapter.notifyDataChanged();
			typeTagAdapter.notifyDataChanged();

			typeCode = "";
			speName = "";
			// yearList holds year strings from getBatch, so parsing them back gives the int sent
			// in requests.
			year = Integer.parseInt(yearList.get(0).getStr());
			yearTv.setText(year+"");
		}
	}

	/**
	 * Routes the header, drawer and toggle clicks listed in the annotation.
	 */
	@OnClick ({R.id.back_img, R.id.batch_tv, R.id.img_screen, R.id.tv_determine,
			R.id.tv_reset, R.id.choose1_tv, R.id.choose2_tv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_img:
				finishSelf();
				break;
			case R.id.batch_tv:
				// The picker opens only after getBatch has filled the year options.
				if (options1Items.size() > 0){
					showPickerView();
				}
				break;
			case R.id.choose1_tv:
				// Still holding every chip subject (the starting default) empties subChoose
				// before the toggle. The isGKType subjects are fixed and shown selected, so they
				// stay.
				if (!AppData.isGKType && subChoose.containsAll(chooseTwo)){
					subChoose.clear();
				}
				// Flips the check state by hand, then initCheckedTextView syncs it into subChoose
				// and requests page 1.
				if (choose1Tv.isChecked()){
					choose1Tv.setChecked(false);
				}else {
					choose1Tv.setChecked(true);
				}
				initCheckedTextView(1);
				break;
			case R.id.choose2_tv:
				if (!AppData.isGKType && subChoose.containsAll(chooseTwo)){
					subChoose.clear();
				}
				if (choose2Tv.isChecked()){
					choose2Tv.setChecked(false);
				}else {
					choose2Tv.setChecked(true);
				}
				initCheckedTextView(1);
				break;
			case R.id.img_screen:
				if (drawerLayout.isDrawerOpen(constraintLayout)) {
					drawerLayout.closeDrawer(constraintLayout);
				} else {
					drawerLayout.openDrawer(constraintLayout);
				}
				break;
			// Confirm button: toggles the drawer, then turns the chip flags into codes and reloads
			// page 1.
			case R.id.tv_determine:
				if (drawerLayout.isDrawerOpen(constraintLayout)) {
					drawerLayout.closeDrawer(constraintLayout);
				} else {
					drawerLayout.openDrawer(constraintLayout);
				}

				// typeList index i maps to AppData.typeList.get(i-1) because index 0 is the "全部"
				// chip, which adds no code. Example: chips 2 and 3 selected give the codes of
				// cache entries 1 and 2 joined with a comma; with only "全部" selected, typeCode
				// stays empty.
				typeCode = "";
				for (int i = 1; i < typeList.size(); i++) {
					if (typeList.get(i).isSelected()) {
						if (typeCode!=null && typeCode.length() != 0){
							typeCode += ","+ AppData.typeList.get(i-1).getCode();
						}else {
							typeCode = AppData.typeList.get(i-1).getCode()+"";
						}
						Log.e(TAG,"determine.typeCode: "+typeCode);
					}
				}
				
				// Same index mapping for provinces; the result goes into schoolProCode.
				schoolProCode = "";
				for (int i = 1; i < provinceList.size(); i++) {
					if (provinceList.get(i).isSelected() ){
						if (schoolProCode!=null && schoolProCode.length() != 0){
							schoolProCode += ","+ AppData.provinceList.get(i-1).getCode();
						}else {
							schoolProCode = AppData.provinceList.get(i-1).getCode()+"";
						}
					}
				}
				
				list.clear();
				current = 1;
				xinkaogaoSpecialty();
				break;
			case R.id.tv_reset:
				initOnDrawableLayout();
				break;
		}
	}

	/**
	 * Two-column picker: column one lists years, column two the batch names of the chosen year,
	 * both indexed like yearAndBatchBeanList.
	 */
	private void showPickerView() {// 弹出选择器

		OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				Log.e(TAG,"onOptionsSelect1: "+options1Items.get(options1)+"--"+options2Items.get(options1).get(option2));
				// Example: options1 = 1 and option2 = 0 take the second year and that year's first
				// batch, read from the same index of yearAndBatchBeanList.
				year = Integer.parseInt(options1Items.get(options1));
				yearTv.setText(year+"");
				batch = yearAndBatchBeanList.get(options1).getBatches().get(option2).getName();
				batchCode = yearAndBatchBeanList.get(options1).getBatches().get(option2).getCode();
				batchTv.setText(batch);
				list.clear();
				current = 1;
				xinkaogaoSpecialty();
			}
		}).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
			@Override
			public void onOptionsSelectChanged(int options1, int options2, int options3) {

			}
		})
				.setTitleText("请选择")
				.setDividerColor(Color.BLACK)
				.setTextColorCenter(Color.BLACK) //设置选中项文字颜色
				.setContentTextSize(20)
				.build();
		pvOptions.setPicker(options1Items, options2Items);//二级选择器
		pvOptions.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the drawer is open, Back closes it, resets the filters and consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK && drawerLayout.isDrawerOpen(constraintLayout)) {
			drawerLayout.closeDrawer(constraintLayout);
			initOnDrawableLayout();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/************************************************网络请求********************************************************/
	/**
	 * 获取省份
	 */
	public void getProvince() {
		// Fills the shared AppData.provinceList cache and the province chips, with "全部" first; the
		// fully qualified ProvinceBean is a different class from the imported one.
		EasyHttp.get(HttpApi.provinceInfo).execute(new SimpleCallBack<String>() {
			@Override
			public void onError(ApiException e) {
				showToast(e.getMessage());
				Log.e(TAG, "onError: " + e);
			}
			
			@Override
			public void onSuccess(String s) {
				AppData.provinceList = GsonUtils.josnToModule(s, com.veltebex.mdzy.module.ProvinceBean.class).getList();
				provinceList.add(new StrSelected("全部",true));
				for (int i = 0; i < AppData.provinceList.size() ; i++) {
					provinceList.add(new StrSelected(AppData.provinceList.get(i).getProname(),false));
				}
				provinceTagAdapter.notifyDataChanged();
			}
			
			@Override
			public void onCompleted() {
				super.onCompleted();
			}
		});
	}

	/**
	 * 获取科类
	 */
	public void getType() {
		createLoadingDialog();
		// Fetches the category entries and builds the category chips from them.
		EasyHttp.get(HttpApi.dictionary+"/4").execute(new SimpleCallBack<String>() {
			@Override
			public void onError(ApiException e) {
				closeDialog();
			}

			@Override
			public void onSuccess(String s) {
				// The cache is filled only if it is still empty, so a list already loaded there is
				// kept.
				if (AppData.typeList.size() == 0) {
					AppData.typeList = GsonUtils.josnToModule(s, DictionaryBean.class).getList();
				}
				// Resets typeCode to match the "全部" chip that is added preselected just below.
				typeCode = "";
				typeList.add(new StrSelected("全部",true));
				for (int i = 0; i < AppData.typeList.size(); i++) {
					typeList.add(new StrSelected(AppData.typeList.get(i).getName(),false));
				}
				typeTagAdapter.notifyDataChanged();
			}
		});
	}

	/**
	 * 获取批次
	 */
	public void getBatch() {
		createLoadingDialog();
		// Requests years and batches; on success it builds the picker data and fires the first
		// score-line query with the first year and its first batch.
		EasyHttp.get(HttpApi.batchCode + AppData.Token + "/1").execute(new SimpleCallBack<String>() {
			@Override
			public void onError(ApiException e) {
				closeDialog();
			}
			
			@Override
			public void onSuccess(String s) {
				// A body of 23 characters or fewer is not parsed, which leaves the picker empty
				// and sends no query.
				if (s.length() > 23) {
					yearAndBatchBeanList.addAll(GsonUtils.josnToModule(s,YearAndBatchBean.class).getList());
					// Each year adds one entry to yearList, options1Items and options2Items,
					// keeping their indices aligned with yearAndBatchBeanList.
					for (int i = 0; i <yearAndBatchBeanList.size() ; i++) {
						yearList.add(new StrSelected(yearAndBatchBeanList.get(i).getYear()+"",false));
						options1Items.add(yearAndBatchBeanList.get(i).getYear()+"");
						ArrayList<String> options2Items_01 = new ArrayList<>();
						for (int j = 0; j < yearAndBatchBeanList.get(i).getBatches().size(); j++) {
							options2Items_01.add(yearAndBatchBeanList.get(i).getBatches().get(j).getName());
						}
						options2Items.add(options2Items_01);
					}
					if (yearAndBatchBeanList.size() > 0) {

						year = Integer.parseInt(yearList.get(0).getStr());
						yearTv.setText(year+"");

						// Takes the first batch of the first year, so that year must list at least
						// one batch.
						batch = yearAndBatchBeanList.get(0).getBatches().get(0).getName();
						batchCode = yearAndBatchBeanList.get(0).getBatches().get(0).getCode();
						batchTv.setText(batch);
						xinkaogaoSpecialty();
					}else {
						// A response that parses to no years clears the rows and shows the empty
						// view.
						list.clear();
						adapter.setEmptyView(View.inflate(context,R.layout.item_empty, null));
						adapter.notifyDataSetChanged();
						closeDialog();
					}
				}
				closeDialog();
			}
		});
	}
	
	/**
	 * 专业分数线
	 */
	public void xinkaogaoSpecialty() {
		// Builds the request from the current filter fields, with page current and a page size of
		// 10, and posts it as JSON.
		createLoadingDialog();
		SpecialtyDataReq specialtyDataReq = new SpecialtyDataReq(batchCode,current,schoolName,schoolProCode,10,speName,AppData.Token,
				typeCode,year,subChoose);
		String json = GsonUtils.ModuleTojosn(specialtyDataReq);
		EasyHttp.post(HttpApi.xinkaogaoSpecialty).upJson(json).execute(new SimpleCallBack<String>() {
			@Override
			public void onError(ApiException e) {
				closeDialog();
				Log.e(TAG,"xinkaogaoSpecialty.onError: "+e);
			}

			@Override
			public void onSuccess(String s) {
				Log.e(TAG, "xinkaogaoSpecialty.onSuccess: " + s);
				// A body of 25 characters or fewer adds no rows; only the empty view is set again
				// and the adapter refreshed, so rows already in list stay.
				if (s.length() > 25) {
					// Page 1 replaces the list contents. A load-more appends page `current` to
					// earlier pages.
					if (current == 1) {
						list.clear();
					}
					list.addAll(GsonUtils.josnToModule(s, SpecialtyResponseBean.class).getList());
					if (adapter != null) {
						adapter.setEmptyView(View.inflate(context,R.layout.item_empty, null));
						adapter.notifyDataSetChanged();
					}
				}else {
					if (adapter != null) {
						adapter.setEmptyView(View.inflate(context,R.layout.item_empty, null));
						adapter.notifyDataSetChanged();
					}
				}
				// Closes the loading dialog opened at the start of this request.
				closeDialog();
			}
		});
	}
	

}
