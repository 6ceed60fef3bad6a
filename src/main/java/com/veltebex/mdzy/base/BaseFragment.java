/*
 * Gives the app's fragments the same layout, binding and init order as its screens. The toast,
 * dialog and colour helpers are forwarded to the hosting activity. The starting helpers run
 * through the fragment itself, so results from goForResult come back to the fragment. There is no
 * go(Class, int) here.
 */
package com.veltebex.mdzy.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds the ButterKnife views, then calls
 * initData() and initView(), as BaseActivity does. The other members do what BaseActivity's do,
 * through the host.
 */
public abstract class BaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    /**
     * Set in onAttach. host() casts it to BaseActivity, so a fragment that uses the forwarded
     * helpers must sit in a BaseActivity, or a ClassCastException follows.
     */
    protected Activity mActivity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds the fields against this fragment's own view, not the activity's window.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so the bound fields are set by the time initData
        // and initView use them.
        initData();
        initView();
    }

    private BaseActivity host() {
        return (BaseActivity) mActivity;
    }

    public void showToast(String msg) {
        host().showToast(msg);
    }

    public void go(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void go(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(mContext, cls).putExtras(bundle));
    }

    public void go(Class<?> cls, String str) {
        startActivity(new Intent(mContext, cls).putExtra("str", str));
    }

    /**
     * As in BaseActivity, a key "i" inside bundle replaces the int.
     */
    public void go(Class<?> cls, int i, Bundle bundle) {
        startActivity(new Intent(mContext, cls).putExtra("i", i).putExtras(bundle));
    }

    /**
     * Started through the fragment, so the result is delivered to this fragment's
     * onActivityResult.
     */
    public void goForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mContext, cls), requestCode);
    }

    public void goForResult(Class<?> cls, int requestCode, Bundle bundle) {
        startActivityForResult(new Intent(mContext, cls).putExtras(bundle), requestCode);
    }

    public void goForResult(Class<?> cls, int requestCode, String str) {
        startActivityForResult(new Intent(mContext, cls).putExtra("str", str), requestCode);
    }

    public void finishSelf() {
        // Ends the whole host activity, not just this fragment.
        mActivity.finish();
    }

    public void createLoadingDialog() {
        host().createLoadingDialog();
    }

    public void closeDialog() {
        host().closeDialog();
    }

    public void closeDialogWithTime() {
        host().closeDialogWithTime();
    }

    public void setBackground(View view, int drawableRes) {
        host().setBackground(view, drawableRes);
    }

    public void setTextColor(TextView view, int colorRes) {
        host().setTextColor(view, colorRes);
    }

    public void setBackgroundColor(View view, int colorRes) {
        host().setBackgroundColor(view, colorRes);
    }
}
