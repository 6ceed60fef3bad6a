package com.veltebex.mdzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.veltebex.mdzy.activity.BindingPhoneActivity;
import com.veltebex.mdzy.activity.FillInfoActivity;
import com.veltebex.mdzy.activity.ForgetPasswordActivity;
import com.veltebex.mdzy.activity.MainActivity;
import com.veltebex.mdzy.activity.ModifyInfoDialogActivity;
import com.veltebex.mdzy.activity.RegisterActivity;
import com.veltebex.mdzy.activity.TitlePageActivity;
import com.veltebex.mdzy.activity.UserAgreementActivity;
import com.veltebex.mdzy.activity.login.CardActivity;
import com.veltebex.mdzy.activity.login.PhoneActivity;
import com.veltebex.mdzy.server.Store;
import com.veltebex.mdzy.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

/** Area A: registering, the other logins, binding a phone, the profile, the update check. */
public class AccountJobsTest extends AppTest {

    private static UserAgreementActivity agreement(int i) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAgreementActivity.class).putExtra("i", i);
        return Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get();
    }

    /** A2: extra 0 shows the user agreement, 1 the privacy policy. */
    @Test
    public void a2_agreementAndPrivacy() {
        UserAgreementActivity a = agreement(0);
        assertEquals("用户协议", ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(a.getString(R.string.user_agreement), ((TextView) a.findViewById(R.id.content_tv)).getText().toString());
        UserAgreementActivity p = agreement(1);
        assertEquals("隐私政策", ((TextView) p.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(p.getString(R.string.user_privacy), ((TextView) p.findViewById(R.id.content_tv)).getText().toString());
        assertTrue(p.getString(R.string.user_privacy).length() > 20);
        a.findViewById(R.id.back_img).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * A3: from the title page, register with the image code and the SMS code; the screen closes
     * and the new account signs in (to complete its profile). The agreement box comes first.
     */
    @Test
    public void a3_register() {
        TitlePageActivity t = start(TitlePageActivity.class);
        click(t, R.id.btn_register);
        RegisterActivity r = follow(t, RegisterActivity.class);
        String phone = "13600000301";
        waitForImageCode(r);
        type(r, R.id.et_phone, phone);
        click(r, R.id.btn_get_code);
        waitForToast("短信发送成功，请注意查收");
        type(r, R.id.et_code, StubServer.lastCaptchaCode());
        type(r, R.id.et_message_code, StubServer.lastSmsCode(phone));
        type(r, R.id.et_password, PASSWORD);
        click(r, R.id.btn_register);
        assertEquals("请同意米多志愿用户协议及隐私政策", ShadowToast.getTextOfLatestToast());

        ((CheckBox) r.findViewById(R.id.check_box)).setChecked(true);
        click(r, R.id.btn_register);
        waitFor("registered", r::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        PhoneActivity p = loginThroughScreen(phone, PASSWORD);
        waitFor("login", p::isFinishing);
        follow(p, FillInfoActivity.class);
    }

    /** A3's error path: a refused registration shows the server's msg and fetches a new image code. */
    @Test
    public void a3_refusedRegistrationShowsMsgAndNewImageCode() {
        String phone = newUser("河南");
        RegisterActivity r = start(RegisterActivity.class);
        waitForImageCode(r);
        type(r, R.id.et_phone, phone);
        type(r, R.id.et_code, StubServer.lastCaptchaCode());
        type(r, R.id.et_message_code, "123456");
        type(r, R.id.et_password, PASSWORD);
        ((CheckBox) r.findViewById(R.id.check_box)).setChecked(true);
        click(r, R.id.btn_register);
        waitForToast("该手机号已注册");
        assertFalse(r.isFinishing());
        // the code tried is used up; the screen shows a fresh one
        waitFor("new image code", () -> StubServer.lastCaptchaCode() != null);

        type(r, R.id.et_phone, "13600000302");
        type(r, R.id.et_code, "XXXX");
        click(r, R.id.btn_register);
        waitForToast("图片验证码错误");
        assertFalse(r.isFinishing());
    }

    /** A3: a code asked for on the password screen, the register screen left open below, leaves its code button usable. */
    @Test
    public void a3_codeButtonAfterAnotherScreensCode() {
        RegisterActivity r = start(RegisterActivity.class);
        TextView code = r.findViewById(R.id.btn_get_code);
        String label = code.getText().toString();
        type(r, R.id.et_phone, "13600000303");
        click(r, R.id.btn_get_code);
        assertFalse(code.isEnabled());
        click(r, R.id.tv_login_phone);
        PhoneActivity p = follow(r, PhoneActivity.class);
        click(p, R.id.tv_forget_password);
        ForgetPasswordActivity f = follow(p, ForgetPasswordActivity.class);
        type(f, R.id.et_phone, "13600000303");
        click(f, R.id.btn_get_code);
        assertFalse(f.findViewById(R.id.btn_get_code).isEnabled());
        assertTrue(code.isEnabled());
        assertEquals(label, code.getText().toString());
    }

    /** A5: card login is a licence check; the stand-in refuses and the screen says so. */
    @Test
    public void a5_cardLoginRefused() {
        TitlePageActivity t = start(TitlePageActivity.class);
        click(t, R.id.tv_login_card);
        CardActivity c = follow(t, CardActivity.class);
        type(c, R.id.et_phone, "md20240001");
        type(c, R.id.et_password, PASSWORD);
        ((CheckBox) c.findViewById(R.id.check_box)).setChecked(true);
        click(c, R.id.btn_login);
        waitForToast("卡号或密码错误");
        assertFalse(c.isFinishing());
        assertNull(shadowOf(c).getNextStartedActivity());
        assertEquals("", SPUtils.getInstance("user").getString("token"));
    }

    /** A6: reset a forgotten password with the SMS code, then log in with the new one. */
    @Test
    public void a6_forgottenPassword() {
        String phone = newUser("河南");
        PhoneActivity p = start(PhoneActivity.class);
        click(p, R.id.tv_forget_password);
        ForgetPasswordActivity f = follow(p, ForgetPasswordActivity.class);
        type(f, R.id.et_phone, phone);
        click(f, R.id.btn_get_code);
        waitForToast("短信发送成功，请注意查收");
        type(f, R.id.et_message_code, StubServer.lastSmsCode(phone));
        type(f, R.id.et_password, "new-pass-1");
        type(f, R.id.confirm_password_et, "new-pass-2");
        click(f, R.id.btn);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(f, R.id.confirm_password_et, "new-pass-1");
        click(f, R.id.btn);
        waitFor("reset", f::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        PhoneActivity old = loginThroughScreen(phone, PASSWORD);
        waitForToast("账号或密码错误");
        assertFalse(old.isFinishing());
        PhoneActivity fresh = loginThroughScreen(phone, "new-pass-1");
        waitFor("login", fresh::isFinishing);
        follow(fresh, MainActivity.class);
    }

    /** A6's error path: a wrong SMS code leaves the password as it was. */
    @Test
    public void a6_wrongSmsCodeKeepsPassword() {
        String phone = newUser("河南");
        ForgetPasswordActivity f = start(ForgetPasswordActivity.class);
        type(f, R.id.et_phone, phone);
        click(f, R.id.btn_get_code);
        waitForToast("短信发送成功，请注意查收");
        String wrong = StubServer.lastSmsCode(phone).equals("000000") ? "111111" : "000000";
        type(f, R.id.et_message_code, wrong);
        type(f, R.id.et_password, "new-pass-1");
        type(f, R.id.confirm_password_et, "new-pass-1");
        click(f, R.id.btn);
        waitForToast("短信验证码错误");
        assertFalse(f.isFinishing());
        PhoneActivity p = loginThroughScreen(phone, PASSWORD);
        waitFor("login", p::isFinishing);
    }

    /** Waits until the register screen shows its image code (it keeps the uuid before showing it). */
    private static void waitForImageCode(RegisterActivity r) {
        ImageView codeImg = r.findViewById(R.id.code_img);
        waitFor("image code", () -> codeImg.getDrawable() != null && StubServer.lastCaptchaCode() != null);
    }

    /** Logs in with this phone through the phone login screen; returns the main screen. */
    private static MainActivity mainAs(String phone) {
        PhoneActivity p = loginThroughScreen(phone, PASSWORD);
        waitFor("login", p::isFinishing);
        return follow(p, MainActivity.class);
    }

    /** The text of the last toast shown through utilcodex's ToastUtils (a toast with its own view). */
    private static String utilToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView message = t.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Idles the main looper for a while, for answers that change nothing on the screen. */
    private static void idleForAnswers() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** An account known by its login name alone: no phone bound, no profile. */
    private static String accountWithoutPhone(String login) {
        server.store().newAccount(login, PASSWORD);
        return login;
    }

    /**
     * A7: signing in to an account with no phone opens BindingPhoneActivity with the account;
     * binding a phone with its SMS code goes on to complete the profile (A8).
     */
    @Test
    public void a7_bindPhone() {
        String account = accountWithoutPhone("13500000701");
        PhoneActivity p = loginThroughScreen(account, PASSWORD);
        waitFor("login", p::isFinishing);
        BindingPhoneActivity b = follow(p, BindingPhoneActivity.class);
        assertEquals(account, b.getIntent().getStringExtra("str"));

        String phone = "13500000702";
        type(b, R.id.et_phone, phone);
        click(b, R.id.btn_get_code);
        waitForToast("短信发送成功，请注意查收");
        type(b, R.id.et_message_code, StubServer.lastSmsCode(phone));
        click(b, R.id.btn_compete);
        waitFor("bound", b::isFinishing);
        follow(b, FillInfoActivity.class);
        assertEquals(phone, SPUtils.getInstance("user").getString("phone"));
        assertEquals(phone, server.store().accountByLogin(account).phone);
    }

    /** A7 with a phone that holds the digits 1000: the answer that asks for the profile still leads on to A8. */
    @Test
    public void a7_bindPhoneHolding1000() {
        PhoneActivity p = loginThroughScreen(accountWithoutPhone("13500000721"), PASSWORD);
        waitFor("login", p::isFinishing);
        BindingPhoneActivity b = follow(p, BindingPhoneActivity.class);
        String phone = "13510000722";
        type(b, R.id.et_phone, phone);
        type(b, R.id.et_message_code, server.store().sendSms(phone));
        click(b, R.id.btn_compete);
        waitFor("bound", b::isFinishing);
        follow(b, FillInfoActivity.class);
    }

    /** A7's refusals: a phone bound to another account (1026), a wrong code (1020), the SMS quota (1060). */
    @Test
    public void a7_bindingRefusals() {
        String account = accountWithoutPhone("13500000711");
        PhoneActivity p = loginThroughScreen(account, PASSWORD);
        waitFor("login", p::isFinishing);
        BindingPhoneActivity b = follow(p, BindingPhoneActivity.class);

        type(b, R.id.et_phone, newUser("河南"));
        type(b, R.id.et_message_code, "123456");
        click(b, R.id.btn_compete);
        waitForToast("手机号已经被绑定~");

        String phone = "13500000712";
        type(b, R.id.et_phone, phone);
        click(b, R.id.btn_get_code);
        waitForToast("短信发送成功，请注意查收");
        String wrong = StubServer.lastSmsCode(phone).equals("000000") ? "111111" : "000000";
        type(b, R.id.et_message_code, wrong);
        click(b, R.id.btn_compete);
        waitForToast("手机验证码错误~");

        // the phone has had its codes for today
        while (server.store().sendSms(phone) != null) {
            // the stand-in SMS service counts each code it sends
        }
        click(b, R.id.btn_compete);
        waitForToast("短信条数上限~");
        assertFalse(b.isFinishing());
        assertNull(server.store().accountByLogin(account).phone);
    }

    /** Picks the item with this label in the picker shown last. */
    private static void pickItem(String label) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ListAdapter items = d.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(String.valueOf(items.getItem(i)))) {
                shadowOf(d).clickOnItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no item " + label + " in the picker");
    }

    /**
     * A8: an account without a profile is sent to FillInfoActivity; the province → grade →
     * subject pickers come from clazzAndSubject, and the filled profile opens the main screen.
     */
    @Test
    public void a8_completeProfile() {
        String phone = "13500000801";
        server.store().newAccount(phone, PASSWORD).phone = phone;
        PhoneActivity p = loginThroughScreen(phone, PASSWORD);
        waitFor("login", p::isFinishing);
        FillInfoActivity f = follow(p, FillInfoActivity.class);
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.btn).performClick();
        assertFalse(notice.isShowing());

        click(f, R.id.tv_grade);
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());

        click(f, R.id.tv_province);
        waitFor("provinces", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        pickItem("广东");
        assertEquals("广东", text(f, R.id.tv_province));
        click(f, R.id.tv_grade);
        pickItem("高三");
        click(f, R.id.tv_subject);
        pickItem("综合改革");
        assertEquals("综合改革", text(f, R.id.tv_subject));
        type(f, R.id.et_name, "王同学");
        type(f, R.id.et_score, "598");
        click(f, R.id.btn_login);
        waitFor("filled", f::isFinishing);
        follow(f, MainActivity.class);
        SPUtils user = SPUtils.getInstance("user");
        assertEquals("广东", user.getString("provinceName"));
        assertEquals("高三", user.getString("grade"));
        assertEquals("综合改革", user.getString("subject"));
        assertEquals(598, user.getInt("score"));
        assertFalse(user.getString("token").isEmpty());
        Store.Account a = server.store().accountByPhone(phone);
        assertEquals("44", a.provinceCode);
        assertEquals("3", a.subCode);
    }

    /** A8's rule: a province picked again clears the grade, which must be picked anew. */
    @Test
    public void a8_newProvinceClearsGrade() {
        String phone = "13500000811";
        server.store().newAccount(phone, PASSWORD).phone = phone;
        PhoneActivity p = loginThroughScreen(phone, PASSWORD);
        waitFor("login", p::isFinishing);
        FillInfoActivity f = follow(p, FillInfoActivity.class);
        click(f, R.id.tv_province);
        waitFor("provinces", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        pickItem("河南");
        click(f, R.id.tv_grade);
        pickItem("高二");
        click(f, R.id.tv_province);
        waitFor("provinces again", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        pickItem("浙江");
        assertEquals("", text(f, R.id.tv_grade));
        click(f, R.id.tv_subject);
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
    }

    private static void useNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The update prompt (alert_update) showing, or null. */
    private static Dialog updatePrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_confirm) != null) return d;
        }
        return null;
    }

    /**
     * A10: with a newer version on the server, the main screen asks on mobile data (alert_update),
     * and confirm closes the prompt; on Wi-Fi it downloads at once without asking; the same version
     * asks nothing.
     */
    @Test
    public void a10_updateCheck() {
        JsonObject app = server.store().seed.object("app");
        String current = app.get("version").getAsString();
        try {
            app.addProperty("version", "1.2");
            useNetwork(ConnectivityManager.TYPE_MOBILE);
            signedIn();
            waitFor("update prompt", () -> updatePrompt() != null);
            Dialog prompt = updatePrompt();
            prompt.findViewById(R.id.btn_confirm).performClick();
            assertFalse(prompt.isShowing());

            useNetwork(ConnectivityManager.TYPE_WIFI);
            signedIn();
            idleForAnswers();
            assertNull(updatePrompt());

            app.addProperty("version", current);
            useNetwork(ConnectivityManager.TYPE_MOBILE);
            signedIn();
            idleForAnswers();
            assertNull(updatePrompt());
        } finally {
            app.addProperty("version", current);
        }
    }

    /**
     * A11: after the exam a type-1 card holder is asked for the real score and subjects at the
     * main screen; only the old-gaokao form (文科/理科) shows, and it saves them through gkUserModify
     * and returns 333.
     */
    @Test
    public void a11_reenterGaokaoScore() {
        Store store = server.store();
        try {
            store.clock = Clock.fixed(Instant.parse("2026-07-01T02:00:00Z"), ZoneId.of("Asia/Shanghai"));
            String phone = newUser("河南");
            Store.Account a = store.accountByPhone(phone);
            a.cardType = "1";
            a.gkModif = true;
            MainActivity m = mainAs(phone);
            waitFor("province types", () -> !SPUtils.getInstance("user").getString("dataType").isEmpty());
            ModifyInfoDialogActivity d = follow(m, ModifyInfoDialogActivity.class);
            assertEquals("河南", text(d, R.id.old_province_tv));
            assertEquals("文科", text(d, R.id.wen_tv));
            assertEquals("理科", text(d, R.id.li_tv));
            assertEquals("确定", text(d, R.id.old_btn));
            for (int id : new int[] {R.id.wen_tv, R.id.li_tv, R.id.old_score_et, R.id.old_btn}) assertTrue(d.findViewById(id).isShown());
            for (int id : new int[] {R.id.new_33_score_et, R.id.new_33_btn, R.id.new_312_wuli_tv, R.id.new_312_score_et}) assertFalse(d.findViewById(id).isShown());
            click(d, R.id.old_btn);
            waitFor("分数不能为空", () -> "分数不能为空".equals(utilToast()));

            click(d, R.id.li_tv);
            type(d, R.id.old_score_et, "603");
            click(d, R.id.old_btn);
            waitFor("saved", d::isFinishing);
            assertEquals(333, shadowOf(d).getResultCode());
            assertEquals("603", a.gkScore);
            assertEquals("[理科]", a.gkChoose1.toString());
            assertFalse(a.gkModif);
            assertEquals("603", SPUtils.getInstance("user").getString("gkScore"));
            assertFalse(SPUtils.getInstance("user").getBoolean("gkModif"));
        } finally {
            store.clock = Clock.systemDefaultZone();
        }
    }

    /**
     * A11's rules (江苏): only the 3+1+2 form shows, with 物理/历史; it asks for exactly two more
     * subjects; outside the period the server refuses (没有权限) and the form stays open with no result.
     */
    @Test
    public void a11_subjectRuleAndRefusal() {
        Store store = server.store();
        try {
            store.clock = Clock.fixed(Instant.parse("2026-07-01T02:00:00Z"), ZoneId.of("Asia/Shanghai"));
            String phone = newUser("江苏");
            Store.Account a = store.accountByPhone(phone);
            a.cardType = "1";
            a.gkModif = true;
            MainActivity m = mainAs(phone);
            waitFor("province types", () -> !SPUtils.getInstance("user").getString("dataType").isEmpty());
            ModifyInfoDialogActivity d = follow(m, ModifyInfoDialogActivity.class);
            assertEquals("物理", text(d, R.id.new_312_wuli_tv));
            assertEquals("历史", text(d, R.id.new_312_lishi_tv));
            for (int id : new int[] {R.id.new_312_wuli_tv, R.id.new_312_lishi_tv, R.id.new_312_score_et, R.id.new_312_btn}) assertTrue(d.findViewById(id).isShown());
            for (int id : new int[] {R.id.wen_tv, R.id.old_score_et, R.id.new_33_score_et, R.id.new_33_btn}) assertFalse(d.findViewById(id).isShown());
            com.zhy.view.flowlayout.TagFlowLayout tags = d.findViewById(R.id.new_312_tf_subs);
            tags.getChildAt(0).performClick();
            type(d, R.id.new_312_score_et, "588");
            click(d, R.id.new_312_btn);
            waitFor("请按照3+1+2选科", () -> "请按照3+1+2选科".equals(utilToast()));

            tags.getChildAt(3).performClick();
            click(d, R.id.new_312_lishi_tv);
            store.clock = Clock.fixed(Instant.parse("2026-12-01T02:00:00Z"), ZoneId.of("Asia/Shanghai"));
            click(d, R.id.new_312_btn);
            idleForAnswers();
            assertFalse(d.isFinishing());
            assertEquals(0, shadowOf(d).getResultCode());
            assertNull(a.gkScore);
        } finally {
            store.clock = Clock.systemDefaultZone();
        }
    }
}
