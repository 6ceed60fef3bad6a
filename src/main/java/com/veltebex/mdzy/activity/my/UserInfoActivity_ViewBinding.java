/*
 * Binds the user-info screen's widgets into the fields of UserInfoActivity and sends taps on eight
 * of them to its single onViewClicked handler. The constructor looks up each id under a root view,
 * which is the window's decor view by default, checks its type and assigns it to the activity. For
 * each clickable widget it also keeps the view in a private field, so that unbind can remove the
 * listener later. unbind may run only once after construction: it clears the thirteen widget
 * fields on the activity, then detaches and drops the eight listeners.
 */
package com.veltebex.mdzy.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.mdzy.R;

/**
 * 我的->个人信息
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
     */
    private UserInfoActivity target;

    /**
     * Views kept only so unbind can reach them again to clear their click listeners; the five
     * views without listeners are not stored here.
     */
    private View view7f080076;
    private View view7f080155;
    private View view7f0802fb;
    private View view7f080374;
    private View view7f080332;
    private View view7f0800d7;
    private View view7f08006e;
    private View view7f08014f;

    /**
     * Uses the activity's decor view as the lookup root, so the content layout must already be on
     * the window, because every lookup below is required.
     */
    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each step finds a view by id under source and stores it on target; a missing id or wrong
     * type fails here, before the screen is used.
     */
    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        //返回键
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView before assigning it to the
        // field.
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        view7f080076 = view;
        // The anonymous listener captures target, which is why the parameter is final; the
        // debouncing base drops rapid repeat taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler with itself as the argument, so
                // onViewClicked has to tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        //头像图片
        view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
        target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", ImageView.class);
        view7f080155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //名字
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
        //手机号
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        //高考省份
        target.provinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'provinceTv'", TextView.class);

        //学校
        view = Utils.findRequiredView(source, R.id.school_tv, "field 'schoolTv' and method 'onViewClicked'");
        // schoolTv is a TextView but still clickable: it is stored both on the activity and in
        // view7f0802fb for later listener removal.
        target.schoolTv = Utils.castView(view, R.id.school_tv, "field 'schoolTv'", TextView.class);
        view7f0802fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //班级
        target.classEt = Utils.findRequiredViewAsType(source, R.id.class_et, "field 'classEt'", EditText.class);

        //选考科目
        view = Utils.findRequiredView(source, R.id.subject_tv, "field 'subjectTv' and method 'onViewClicked'");
        target.subjectTv = Utils.castView(view, R.id.subject_tv, "field 'subjectTv'", TextView.class);
        view7f080374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        //高考分数
        target.scoreEt = Utils.findRequiredViewAsType(source, R.id.score_et, "field 'scoreEt'", EditText.class);

        //性别
        view = Utils.findRequiredView(source, R.id.sex_tv, "field 'sexTv' and method 'onViewClicked'");
        target.sexTv = Utils.castView(view, R.id.sex_tv, "field 'sexTv'", TextView.class);
        view7f080332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        //市
        view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onViewClicked'");
        target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
        view7f0800d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        //县
        view = Utils.findRequiredView(source, R.id.area_tv, "field 'areaTv' and method 'onViewClicked'");
        target.areaTv = Utils.castView(view, R.id.area_tv, "field 'areaTv'", TextView.class);
        view7f08006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        //年级
        view = Utils.findRequiredView(source, R.id.grade_tv, "field 'gradeTv' and method 'onViewClicked'");
        target.gradeTv = Utils.castView(view, R.id.grade_tv, "field 'gradeTv'", TextView.class);
        view7f08014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once; a second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // The local copy is read before the field is cleared, so the activity's fields can still
        // be reset after this.target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the widget fields keeps the activity from pointing at views after its layout is
        // gone.
        target.backImg = null;
        target.headImg = null;
        target.nameEt = null;
        target.phoneTv = null;
        target.provinceTv = null;
        target.schoolTv = null;
        target.classEt = null;
        target.subjectTv = null;
        target.scoreEt = null;
        target.sexTv = null;
        target.cityTv = null;
        target.areaTv = null;
        target.gradeTv = null;

        // Removing each listener drops the anonymous class that captured the activity, and then
        // the stored view is released.
        view7f080076.setOnClickListener(null);
        view7f080076 = null;
        view7f080155.setOnClickListener(null);
        view7f080155 = null;
        view7f0802fb.setOnClickListener(null);
        view7f0802fb = null;
        view7f080374.setOnClickListener(null);
        view7f080374 = null;
        view7f080332.setOnClickListener(null);
        view7f080332 = null;
        view7f0800d7.setOnClickListener(null);
        view7f0800d7 = null;
        view7f08006e.setOnClickListener(null);
        view7f08006e = null;
        view7f08014f.setOnClickListener(null);
        view7f08014f = null;
    }
}
