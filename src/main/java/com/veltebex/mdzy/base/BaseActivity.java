/*
 * Supplies the shared screen lifecycle and helpers. Subclasses give a layout id and two init hooks
 * that onCreate calls in a fixed order. They use the go, goForResult and goFinish helpers to start
 * other screens with extras under fixed keys. A non-cancelable loading spinner and helpers that
 * turn resource ids into colours and drawables complete the class.
 */
package com.veltebex.mdzy.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.veltebex.mdzy.util.DialogUtil;

/**
 * Base of the app's screens: sets the layout from getLayoutId(), binds the ButterKnife views, then
 * calls initData() (which creates the lists the views are built on) and initView(). The onCreate
 * Bundle is kept in savedInstanceState.
 * Extras: go(Class, String) puts "str", go(Class, int) puts "i", a Bundle goes in as the extras.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Evaluated per instance, so it holds the runtime subclass's simple name, e.g.
     * "ResultActivity", not "BaseActivity".
     */
    protected String TAG = getClass().getSimpleName();
    protected Context context;
    /**
     * Null on a fresh start; non-null when the system recreates the screen from saved state.
     */
    protected Bundle savedInstanceState;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        context = this;
        // setContentView has to come before ButterKnife.bind, which looks the annotated views up
        // in that content; bind throws for required views that are not there yet.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void go(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void go(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void go(Class<?> cls, String str) {
        startActivity(new Intent(this, cls).putExtra("str", str));
    }

    public void go(Class<?> cls, int i) {
        startActivity(new Intent(this, cls).putExtra("i", i));
    }

    /**
     * The int goes in first and the Bundle's extras are copied over it, so a key "i" inside the
     * Bundle replaces the int.
     */
    public void go(Class<?> cls, int i, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtra("i", i).putExtras(bundle));
    }

    public void goForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void goForResult(Class<?> cls, int requestCode, Bundle bundle) {
        startActivityForResult(new Intent(this, cls).putExtras(bundle), requestCode);
    }

    public void goForResult(Class<?> cls, int requestCode, String str) {
        startActivityForResult(new Intent(this, cls).putExtra("str", str), requestCode);
    }

    /**
     * startActivity only queues the new screen, so finishing right afterwards still lets it open.
     */
    public void goFinish(Class<?> cls) {
        go(cls);
        finish();
    }

    public void goFinish(Class<?> cls, String str) {
        go(cls, str);
        finish();
    }

    public void finishSelf() {
        finish();
    }

    /** A modal spinner until closeDialog() (or DialogUtil.closeDialog()). */
    public void createLoadingDialog() {
        Dialog loadingDialog = new Dialog(this);
        loadingDialog.setContentView(new ProgressBar(this));
        // Back presses and outside touches are ignored, so a caller that opens the spinner must
        // reach closeDialog() on every path, errors included.
        loadingDialog.setCancelable(false);
        DialogUtil.showDialog(loadingDialog);
    }

    public void closeDialog() {
        DialogUtil.closeDialog();
    }

    /** Closes the spinner after a short pause, so it is seen. */
    public void closeDialogWithTime() {
        // Posted to the main looper, so it may be called from any thread; the close runs 500 ms
        // later.
        new Handler(Looper.getMainLooper()).postDelayed(this::closeDialog, 500);
    }

    public void setBackground(View view, int drawableRes) {
        // drawableRes and colorRes in these three helpers are resource ids, resolved through this
        // activity, not colour or drawable values.
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }

    public void setTextColor(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public void setBackgroundColor(View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }
}
