/*
 * Registers the account routes on a Router and answers each one by checking the request against
 * the shared Store, changing fields of a Store.Account and returning a Reply. Sign-up and phone
 * login need the captcha from validateCode first, and sign-up, binding and password reset need the
 * code sent by phoneCode. When a profile lacks its details, loginPhone or bindingPhone sets
 * pendingFill, and fillUserInfo accepts only an account with that flag, clearing it on success; so
 * fill-info must follow one of those calls. The admission period from seed/app.json (inPeriod)
 * decides gkBetween, the gkDate field of login and whether gkUserModify is allowed.
 */
package com.veltebex.mdzy.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in backend, area A (start, sign-in, account) and the profile / app state every job passes
 * through. The SMS and image-captcha services are plain stand-ins: the code "sent" is kept and
 * logged by {@link Store}, and tests read it through {@link StubServer#lastSmsCode(String)} and
 * {@link StubServer#captchaCode(String)}. Card login is a licence check and always refuses.
 *
 * Codes the app tests by substring: 1000 success, 1016 no phone bound, 1020 SMS
 * code wrong, 1021 profile not completed, 1022 profile incomplete, 1026 phone already bound,
 * 1060 SMS quota. Own failure codes: 1010 captcha wrong, 1011 account or password wrong,
 * 1012 phone already registered, 1014 bad phone or password format, 1030 no permission.
 */
public class AccountApi implements Area {

    /**
     * Codes go out as strings in Reply.fail; PROFILE_INCOMPLETE is also written by hand into
     * bindingPhone's reply, and CARD_REFUSED answers every loginCard call.
     */
    static final String CAPTCHA_WRONG = "1010";
    static final String LOGIN_WRONG = "1011";
    static final String PHONE_TAKEN = "1012";
    static final String BAD_FORMAT = "1014";
    static final String CARD_REFUSED = "1015";
    static final String NO_PHONE = "1016";
    static final String SMS_WRONG = "1020";
    static final String FILL_FAILED = "1021";
    static final String PROFILE_INCOMPLETE = "1022";
    static final String PHONE_BOUND = "1026";
    static final String NO_PERMISSION = "1030";
    static final String SMS_QUOTA = "1060";

    /**
     * A 1, a digit from 3 to 9, then nine more digits, eleven in all; matches() needs the whole
     * string, so a prefix or trailing space fails.
     */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Router r) {
        // Segments starting with a colon are read back by name through req.param, as phoneCode
        // does with :phone.
        r.get("edu/api/phoneCode/:phone/:source", this::phoneCode);
        r.get("edu/api/validateCode", this::validateCode);
        r.post("edu/api/sign", this::signUp);
        r.post("edu/api/loginPhone", this::loginPhone);
        r.get("edu/api/bindingPhone/:phone/:cardNum/:smsCode/:source", this::bindingPhone);
        r.post("edu/api/fillUserInfo", this::fillUserInfo);
        r.get("edu/api/clazzAndSubject", this::clazzAndSubject);
        // Refuses with 1015 whatever the body holds.
        r.post("edu/api/loginCard", req -> Reply.fail(CARD_REFUSED, "卡号或密码错误"));
        r.post("edu/api/forgetPassword", this::forgetPassword);

        r.get("edu/userInfo/info/:token", this::userInfo);
        r.post("edu/userInfo/submitInfo", this::submitInfo);
        r.post("edu/userInfo/headPortrait", this::headPortrait);
        r.post("edu/userInfo/changePassword", this::changePassword);
        r.post("edu/gkUser/modify", this::gkUserModify);
        r.get("edu/api/gkBetween", this::gkBetween);
        r.get("edu/api/eduDay", this::eduDay);
        r.get("edu/api/app/info/:source", this::appInfo);
    }

    // ---- sign-in ----

    Reply phoneCode(Request req) {
        String phone = req.param("phone");
        // The format check comes before any SMS is sent, so a bad number never uses quota.
        if (phone == null || !PHONE.matcher(phone).matches()) return Reply.fail(BAD_FORMAT, "手机号格式错误");
        // A null from sendSms means the number's quota is spent; the code itself is never put in
        // the reply.
        if (req.store.sendSms(phone) == null) return Reply.fail(SMS_QUOTA, "短信条数已达上限");
        return Reply.ok("发送成功", null);
    }

    Reply validateCode(Request req) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        // The returned uuid is what the client later sends as imgUUID together with imgCode.
        String uuid = req.store.newCaptcha(code.toString());
        String png = Base64.getEncoder().encodeToString(Images.captcha(code.toString(), random));
        return Reply.ok(Reply.obj("base64", png, "validateUUID", uuid));
    }

    /** register: RegisterBean{imgCode, imgUUID, password, phone, phoneCode (the SMS code), source}. */
    Reply signUp(Request req) {
        Store s = req.store;
        // The captcha is checked first, so a wrong captcha gives 1010 even when phone or password
        // are also bad.
        if (!s.checkCaptcha(req.str("imgUUID"), req.str("imgCode"))) {
            return Reply.fail(CAPTCHA_WRONG, "图片验证码错误");
        }
        String phone = req.str("phone");
        String password = req.str("password");
        if (phone == null || !PHONE.matcher(phone).matches()) return Reply.fail(BAD_FORMAT, "手机号格式错误");
        // A five-character password such as "12345" fails here with 1014.
        if (password == null || password.length() < 6) return Reply.fail(BAD_FORMAT, "密码至少6位");
        if (s.accountByLogin(phone) != null) return Reply.fail(PHONE_TAKEN, "该手机号已注册");
        // The SMS code is checked last, only after the phone is known to be free.
        if (!s.checkSms(phone, smsCode(req))) return Reply.fail(SMS_WRONG, "短信验证码错误");
        Store.Account a = s.newAccount(phone, password);
        // With the phone set, loginPhone on this account gets past the no-phone check and goes on
        // to the profile check.
        a.phone = phone;
        return Reply.ok("注册成功", null);
    }

    private static String smsCode(Request req) {
        // Register bodies name the SMS code phoneCode and forget-password bodies name it code;
        // both are read here.
        return req.str("phoneCode", "code");
    }

    /** loginPhone: LoginBean{account, imgCode, imgUUID, password, source}. */
    Reply loginPhone(Request req) {
        Store s = req.store;
        if (!s.checkCaptcha(req.str("imgUUID"), req.str("imgCode"))) {
            return Reply.fail(CAPTCHA_WRONG, "图片验证码错误");
        }
        Store.Account a = s.accountByLogin(req.str("account"));
        // An unknown account and a wrong password give the same 1011 reply.
        if (a == null || !s.passwordMatches(a, req.str("password"))) {
            return Reply.fail(LOGIN_WRONG, "账号或密码错误");
        }
        if (a.phone == null) return Reply.fail(NO_PHONE, "请先绑定手机号");
        if (!a.profileComplete()) {
            // No token is issued on this path; the flag is what lets fillUserInfo accept this
            // account next.
            a.pendingFill = true;
            return Reply.fail(PROFILE_INCOMPLETE, "请完善用户信息");
        }
        return Reply.ok("登录成功", loginData(req, a, s.issueToken(a)));
    }

    /** bindingPhone/{phone}/{account}/{smsCode}/md: binds the phone to the account signed in with. */
    Reply bindingPhone(Request req) {
        Store s = req.store;
        String phone = req.param("phone");
        // The cardNum segment holds the login the account signed in with, not a card number.
        Store.Account a = s.accountByLogin(req.param("cardNum"));
        if (a == null) return Reply.fail(LOGIN_WRONG, "账号不存在");
        Store.Account owner = s.accountByPhone(phone);
        // Binding a phone the same account already holds is allowed; only another owner gives
        // 1026.
        if (owner != null && owner != a) return Reply.fail(PHONE_BOUND, "手机号已经被绑定");
        if (!s.checkSms(phone, req.param("smsCode"))) {
            // A failed SMS check reports quota exhaustion ahead of a wrong code.
            return s.smsQuotaUsed(phone) ? Reply.fail(SMS_QUOTA, "短信条数已达上限")
                    : Reply.fail(SMS_WRONG, "手机验证码错误");
        }
        // The phone is bound and a token issued before the profile check, so the 1022 reply below
        // also carries a usable token.
        a.phone = phone;
        String token = s.issueToken(a);
        Map<String, Object> data = Reply.obj("phone", phone, "userInfoResponse", profileData(req, a, token));
        if (!a.profileComplete()) {
            a.pendingFill = true;
            Map<String, Object> m = Reply.obj("code", PROFILE_INCOMPLETE, "msg", "绑定成功，请完善用户信息", "data", data);
            // Built by hand with Gson so that the 1022 code goes out together with data (phone and
            // the new token).
            return Reply.raw(Reply.GSON.toJson(m));
        }
        return Reply.ok("绑定成功", data);
    }

    /** fillUserInfo: FillUserInfoBean{grade, gradeCode, phone, provinceCode, provinceName, score, source, subCode, subject, userName}. */
    Reply fillUserInfo(Request req) {
        Store s = req.store;
        // Found by phone, so the account must already have one bound; without pendingFill the
        // request fails with 1021.
        Store.Account a = s.accountByPhone(req.str("phone"));
        if (a == null || !a.pendingFill) return Reply.fail(FILL_FAILED, "完善用户信息错误");
        JsonObject province = s.seed.appProvinceByCode(req.str("provinceCode"));
        // The province code is tried first, the name only when no province has that code.
        if (province == null) province = s.seed.appProvince(req.str("provinceName"));
        Integer score = req.integer("score");
        String name = req.str("userName");
        // Score must lie in 0..750 inclusive (751 fails) and the name must not be blank; every
        // failure here shares code 1021.
        if (province == null || score == null || score < 0 || score > 750 || name == null || name.isBlank()) {
            return Reply.fail(FILL_FAILED, "完善用户信息错误");
        }
        JsonObject subject = find(s.seed.subjects(province), "subCode", req.str("subCode"),
                "subject", req.str("subject"));
        JsonObject grade = find(Seed.objects(s.seed.object("provinces").getAsJsonArray("grades")),
                "clazzCode", req.str("gradeCode"), "clazz", req.str("grade"));
        if (subject == null || grade == null) return Reply.fail(FILL_FAILED, "完善用户信息错误");
        // The stored names and codes come from the seed entries, not from the request text, so
        // they always match the picker data.
        a.userName = name.trim();
        a.provinceName = Seed.text(province, "province");
        a.provinceCode = Seed.text(province, "proCode");
        a.subject = Seed.text(subject, "subject");
        a.subCode = Seed.text(subject, "subCode");
        a.grade = Seed.text(grade, "clazz");
        a.gradeCode = Seed.text(grade, "clazzCode");
        a.score = score;
        a.pendingFill = false;
        Map<String, Object> data = profileData(req, a, s.issueToken(a));
        data.put("phone", a.phone);
        return Reply.ok("操作成功", data);
    }

    private static JsonObject find(List<JsonObject> items, String codeKey, String code, String nameKey, String name) {
        for (JsonObject o : items) {
            // Two passes: a code match anywhere beats a name match earlier in the list; with code
            // and name both null the result is null.
            if (code != null && code.equals(Seed.text(o, codeKey))) return o;
        }
        for (JsonObject o : items) {
            if (name != null && name.equals(Seed.text(o, nameKey))) return o;
        }
        return null;
    }

    /** The province → grade → subject cascade of the fill-info pickers. */
    Reply clazzAndSubject(Request req) {
        Seed seed = req.store.seed;
        List<Object> list = new ArrayList<>();
        for (JsonObject p : seed.appProvinces()) {
            List<Object> clazzes = new ArrayList<>();
            for (JsonObject g : Seed.objects(seed.object("provinces").getAsJsonArray("grades"))) {
                // Every grade of a province carries that province's whole subject list, so
                // subjects vary by province but not by grade.
                clazzes.add(Reply.obj("clazz", Seed.text(g, "clazz"), "clazzCode", Seed.text(g, "clazzCode"),
                        "subjectResList", seed.subjects(p)));
            }
            list.add(Reply.obj("province", Seed.text(p, "province"), "proCode", Seed.text(p, "proCode"),
                    "clazzResList", clazzes));
        }
        return Reply.list(list);
    }

    /** forgetPassword: ForgetPasswordBean{phone, code (the SMS code), password (the new one), source}. */
    Reply forgetPassword(Request req) {
        Store s = req.store;
        String phone = req.str("phone");
        String password = req.str("password");
        Store.Account a = s.accountByPhone(phone);
        // An unregistered phone is reported before the password length or SMS code is looked at.
        if (a == null) return Reply.fail(LOGIN_WRONG, "该手机号未注册");
        if (password == null || password.length() < 6) return Reply.fail(BAD_FORMAT, "密码至少6位");
        if (!s.checkSms(phone, smsCode(req))) return Reply.fail(SMS_WRONG, "短信验证码错误");
        s.setPassword(a, password);
        return Reply.ok("密码重置成功", null);
    }

    // ---- profile ----

    /** What login answers in data (LoginRequestBean). */
    private Map<String, Object> loginData(Request req, Store.Account a, String token) {
        Map<String, Object> m = profileData(req, a, token);
        m.put("phone", a.phone);
        m.put("subCode", a.subCode);
        m.put("cardType", a.cardType);
        m.put("gkChoose", a.gkChoose);
        // Sent as a JSON string, not as an array.
        m.put("gkChoose1", Reply.GSON.toJson(a.gkChoose1));
        // Computed from today's date on each login, not stored on the account.
        m.put("gkDate", inPeriod(req.store));
        m.put("gkModif", a.gkModif);
        m.put("gkScore", a.gkScore);
        return m;
    }

    /** The fields login, binding and fill-info share (userInfoResponse). */
    private static Map<String, Object> profileData(Request req, Store.Account a, String token) {
        // A missing score is sent as 0.
        return Reply.obj("token", token, "userName", a.userName, "subject", a.subject,
                "score", a.score == null ? 0 : a.score, "provinceName", a.provinceName,
                "provinceCode", a.provinceCode, "isMember", a.isMember, "grade", a.grade);
    }

    Reply userInfo(Request req) {
        Store.Account a = req.user();
        // clazz repeats the grade value.
        return Reply.ok(Reply.obj("userName", a.userName, "headPortrait", a.headPortrait, "phone", a.phone,
                "score", a.score == null ? 0 : a.score, "sex", a.sex, "subject", a.subject,
                "schoolName", a.schoolName, "provinceName", a.provinceName, "cityName", a.cityName,
                "areaName", a.areaName, "grade", a.grade, "clazz", a.grade));
    }

    /** submitInfo: UpInfoBean{score, token, userName, sexCode, grade}. */
    Reply submitInfo(Request req) {
        Store.Account a = req.user();
        Integer score = req.integer("score");
        String name = req.str("userName");
        String sex = req.str("sexCode");
        // Score is required and checked before any field is written, so a rejected request changes
        // nothing; sex, if given, must be 0, 1 or 2.
        if (score == null || score < 0 || score > 750) return Reply.badParameter("score");
        if (sex != null && !sex.matches("[012]")) return Reply.badParameter("sex");
        a.score = score;
        // An omitted or blank name or grade keeps the old value.
        if (name != null && !name.isBlank()) a.userName = name.trim();
        if (sex != null) a.sex = sex;
        String grade = req.str("grade");
        if (grade != null && !grade.isBlank()) a.grade = grade;
        // Answers with the same token the request used.
        return Reply.ok(Reply.obj("token", req.token()));
    }

    /** changePassword: ChangePasswordBean{password (the old one), newPassword, token}. */
    Reply changePassword(Request req) {
        Store.Account a = req.user();
        String password = req.str("newPassword");
        // The old password is checked first, so a wrong one gives 1011 even when the new one is
        // too short.
        if (!req.store.passwordMatches(a, req.str("password"))) return Reply.fail(LOGIN_WRONG, "原密码错误");
        if (password == null || password.length() < 6) return Reply.fail(BAD_FORMAT, "密码至少6位");
        req.store.setPassword(a, password);
        return Reply.ok("修改成功", null);
    }

    /** headPortrait: HeadImgBean{imgName, stringImg (base64), token}; the picture is served under /img/head/. */
    Reply headPortrait(Request req) {
        Store.Account a = req.user();
        byte[] bytes;
        try {
            // The MIME decoder skips line breaks; a missing stringImg makes decode throw
            // NullPointerException, which the catch turns into a bad parameter.
            bytes = Base64.getMimeDecoder().decode(req.str("stringImg"));
        } catch (RuntimeException e) {
            return Reply.badParameter("stringImg");
        }
        if (bytes.length == 0) return Reply.badParameter("stringImg");
        String name = req.str("imgName");
        // The extension is taken from the last dot and lowercased: "photo.JPG" gives ".jpg",
        // "a.tar.gz" gives ".gz"; no dot gives ".png".
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".png";
        // Anything but a dot and one to five lowercase letters or digits falls back to ".png".
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".png";
        // Account id plus nanoTime gives each upload its own path, so a new picture does not
        // overwrite the old one.
        String path = "/img/head/" + a.id + "-" + System.nanoTime() + ext;
        req.store.putImage(path, bytes);
        a.headPortrait = path;
        return Reply.ok(Reply.obj("imgUrl", path));
    }

    /**
     * gkUserModify: after the exam, holders of a card of type "1" enter their real score and
     * subjects once. Anyone else gets 没有权限.
     */
    Reply gkUserModify(Request req) {
        Store.Account a = req.user();
        // Both a type "1" card and today inside the admission period are needed.
        if (!"1".equals(a.cardType) || !inPeriod(req.store)) return Reply.fail(NO_PERMISSION, "没有权限");
        Integer score = req.integer("gkScore");
        // gkScore is checked before anything is stored, so a bad score leaves the account as it
        // was.
        if (score == null || score < 0 || score > 750) return Reply.badParameter("gkScore");
        a.gkChoose = req.str("gkChoose");
        a.gkChoose1 = req.strings("gkChoose1");
        a.gkScore = String.valueOf(score);
        a.gkModif = false;
        // gkDate is a literal true because inPeriod was already checked above.
        return Reply.ok(Reply.obj("cardType", a.cardType, "gkChoose", a.gkChoose,
                "gkChoose1", Reply.GSON.toJson(a.gkChoose1), "gkDate", true, "gkModif", a.gkModif,
                "gkScore", a.gkScore, "token", req.token()));
    }

    // ---- app state ----

    /** Whether today lies in the admission period of seed/app.json (after the exam). */
    static boolean inPeriod(Store s) {
        JsonObject period = s.seed.object("app").getAsJsonObject("period");
        LocalDate today = s.today();
        // Both bounds are placed in the current year and compared inclusively: with from "06-25"
        // and to "07-31", July 31 still counts.
        LocalDate from = monthDay(Seed.text(period, "from"), today.getYear());
        LocalDate to = monthDay(Seed.text(period, "to"), today.getYear());
        return !today.isBefore(from) && !today.isAfter(to);
    }

    private static LocalDate monthDay(String mmdd, int year) {
        // Expects "MM-dd"; a missing dash or non-number throws, and so does an impossible date in
        // that year.
        String[] p = mmdd.split("-");
        return LocalDate.of(year, Integer.parseInt(p[0]), Integer.parseInt(p[1]));
    }

    /** The app only looks for "true". */
    Reply gkBetween(Request req) {
        // The boolean itself is the reply's data.
        return Reply.ok("查询成功", inPeriod(req.store));
    }

    /** Days until the next gaokao (seed/app.json gaokaoDay), 0 on the day itself. */
    Reply eduDay(Request req) {
        LocalDate today = req.store.today();
        LocalDate exam = monthDay(Seed.text(req.store.seed.object("app"), "gaokaoDay"), today.getYear());
        // Once the exam day has passed, next year's date is used: with gaokaoDay "06-07", June 7
        // gives 0 and June 8 gives 364 or 365 days, depending on a leap day in between.
        if (today.isAfter(exam)) exam = exam.plusYears(1);
        long days = java.time.temporal.ChronoUnit.DAYS.between(today, exam);
        return Reply.ok(Reply.obj("eduDay", days));
    }

    /** The current app version; the app only offers an update when this one is newer. */
    Reply appInfo(Request req) {
        JsonObject app = req.store.seed.object("app");
        // Version and intro come straight from seed/app.json.
        return Reply.ok(Reply.obj("version", Seed.text(app, "version"), "intro", Seed.text(app, "intro")));
    }
}
