package com.veltebex.mdzy.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend: everything the server keeps in memory while it runs: accounts with salted
 * SHA-256 password hashes, their tokens and profiles, per-user lists (follows, compare lists,
 * saved forms, test reports), orders, uploaded images, and the codes the SMS and captcha
 * stand-ins "sent". Starts from the seed (seed/accounts.json); nothing is written to disk.
 */
public class Store {

    /** How long an SMS code stays valid, and how many may be sent to one phone a day. */
    static final Duration SMS_VALIDITY = Duration.ofMinutes(10);
    static final int SMS_PER_DAY = 10;

    public static final String DEFAULT_HEAD = "/img/head/default.png";

    /** One user. Lists and sets are the per-user state the areas keep; guard them with the store. */
    public static class Account {
        public final int id;
        public String account;          // login name: the phone for registered users
        public String phone;            // null until a phone is bound
        String salt;
        String hash;
        public String userName;
        public String sex = "0";        // "0" 保密, "1" 男, "2" 女 (UserInfoActivity's codes)
        public String provinceName;
        public String provinceCode;
        public String grade;
        public String gradeCode;
        public String subject;
        public String subCode;
        public Integer score;
        public String cityName;
        public String areaName;
        public String schoolName;
        public String headPortrait = DEFAULT_HEAD;
        /** Membership only ever comes from here and the server never sets it: "0". */
        public String isMember = "0";
        public String cardType = "0";
        public String gkChoose;
        public List<String> gkChoose1 = new ArrayList<>();
        public String gkScore;
        public boolean gkModif;
        /** Set when sign-in answered 1022: the next fillUserInfo for this phone may complete it. */
        public boolean pendingFill;

        /** Followed items by kind, e.g. "school", "artSchool", "major", "occupation". */
        public final Map<String, Set<String>> follows = new HashMap<>();
        /** Compare lists by kind, e.g. "school", "major"; each entry is the item's key. */
        public final Map<String, List<String>> compares = new HashMap<>();
        /** Saved volunteer forms and test reports, newest last, by kind. */
        public final Map<String, List<Map<String, Object>>> saved = new HashMap<>();

        Account(int id) {
            this.id = id;
        }

        public boolean profileComplete() {
            return provinceName != null && subject != null && score != null && grade != null;
        }

        public Set<String> follows(String kind) {
            return follows.computeIfAbsent(kind, k -> new LinkedHashSet<>());
        }

        public List<String> compares(String kind) {
            return compares.computeIfAbsent(kind, k -> new ArrayList<>());
        }

        public List<Map<String, Object>> saved(String kind) {
            return saved.computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }

    /** An order for a product. Payment never completes here: state stays "0" (未支付). */
    public static class Order {
        public int id;
        public String outTradeNo;
        public int accountId;
        public String productId;
        public String body;
        public String productImg;
        public String totalAmount;
        public String originalAmount;
        public String payType;
        public String state = "0";
        public String createTime;
        public String cardNumber;
        public String password;
        public String isJihuo = "0";
    }

    private static class SmsCode {
        final String code;
        final Instant sentAt;

        SmsCode(String code, Instant sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    public final Seed seed;
    /** The clock all dates come from (gaokao countdown, periods, order times). */
    public volatile Clock clock = Clock.systemDefaultZone();

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Integer> smsSentToday = new HashMap<>();
    private LocalDate smsDay;
    private final Map<String, String> captchas = new HashMap<>();
    private String lastCaptchaUuid;
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private int nextAccountId = 1;
    private int nextOrderId = 1;

    public Store(Seed seed) {
        this.seed = seed;
        for (JsonObject a : Seed.objects(seed.array("accounts"))) {
            Account acc = newAccount(Seed.text(a, "account"), Seed.text(a, "password"));
            acc.phone = Seed.text(a, "phone");
            acc.userName = Seed.text(a, "userName");
            if (a.has("sex")) acc.sex = Seed.text(a, "sex");
            acc.provinceName = Seed.text(a, "provinceName");
            acc.provinceCode = Seed.text(a, "provinceCode");
            acc.grade = Seed.text(a, "grade");
            acc.gradeCode = Seed.text(a, "gradeCode");
            acc.subject = Seed.text(a, "subject");
            acc.subCode = Seed.text(a, "subCode");
            acc.score = a.has("score") ? a.get("score").getAsInt() : null;
            acc.cityName = Seed.text(a, "cityName");
            acc.areaName = Seed.text(a, "areaName");
            acc.schoolName = Seed.text(a, "schoolName");
        }
    }

    // ---- accounts and tokens ----

    /** A new account with a hashed password; the caller fills in the rest. */
    public synchronized Account newAccount(String login, String password) {
        Account a = new Account(nextAccountId++);
        a.account = login;
        setPassword(a, password);
        accounts.put(a.id, a);
        return a;
    }

    public synchronized void setPassword(Account a, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        a.salt = HexFormat.of().formatHex(salt);
        a.hash = hash(a.salt, password);
    }

    public boolean passwordMatches(Account a, String password) {
        return password != null && a.hash != null && MessageDigest.isEqual(
                a.hash.getBytes(StandardCharsets.US_ASCII),
                hash(a.salt, password).getBytes(StandardCharsets.US_ASCII));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt.getBytes(StandardCharsets.UTF_8));
            md.update(password.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account with this login name or bound phone. */
    public synchronized Account accountByLogin(String login) {
        if (login == null) return null;
        for (Account a : accounts.values()) {
            if (login.equals(a.account) || login.equals(a.phone)) return a;
        }
        return null;
    }

    public synchronized Account accountByPhone(String phone) {
        if (phone == null) return null;
        for (Account a : accounts.values()) {
            if (phone.equals(a.phone)) return a;
        }
        return null;
    }

    public synchronized Account accountByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    public synchronized Account account(int id) {
        return accounts.get(id);
    }

    /**
     * A new token for the account. Tokens are letters only, so a body carrying one never holds
     * the digits of a code the app searches for. Earlier tokens of the account stay valid.
     */
    public synchronized String issueToken(Account a) {
        StringBuilder sb = new StringBuilder(32);
        for (int i = 0; i < 32; i++) sb.append((char) ('a' + random.nextInt(26)));
        String t = sb.toString();
        tokens.put(t, a.id);
        return t;
    }

    // ---- SMS and captcha stand-ins ----

    /**
     * "Sends" a 6-digit code to the phone: keeps it and logs it. Returns null when the phone's
     * daily quota is used up.
     */
    public synchronized String sendSms(String phone) {
        LocalDate today = LocalDate.now(clock);
        if (!today.equals(smsDay)) {
            smsDay = today;
            smsSentToday.clear();
        }
        int sent = smsSentToday.getOrDefault(phone, 0);
        if (sent >= SMS_PER_DAY) return null;
        smsSentToday.put(phone, sent + 1);
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, clock.instant()));
        System.out.println("[stub-server] SMS to " + phone + ": " + code);
        return code;
    }

    public synchronized boolean smsQuotaUsed(String phone) {
        return LocalDate.now(clock).equals(smsDay) && smsSentToday.getOrDefault(phone, 0) >= SMS_PER_DAY;
    }

    /** Checks the code last sent to the phone; a matching code is used up. */
    public synchronized boolean checkSms(String phone, String code) {
        SmsCode s = phone == null ? null : smsCodes.get(phone);
        if (s == null || code == null || !s.code.equals(code.trim())) return false;
        if (s.sentAt.plus(SMS_VALIDITY).isBefore(clock.instant())) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** The code last sent to the phone and not used yet (for tests), or null. */
    public synchronized String lastSmsCode(String phone) {
        SmsCode s = smsCodes.get(phone);
        return s == null ? null : s.code;
    }

    /** A new captcha: returns its uuid; the code is kept and logged. */
    public synchronized String newCaptcha(String code) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        captchas.put(uuid, code);
        lastCaptchaUuid = uuid;
        System.out.println("[stub-server] captcha " + uuid + ": " + code);
        return uuid;
    }

    /** Checks a captcha, case-insensitively; each captcha can be tried once. */
    public synchronized boolean checkCaptcha(String uuid, String code) {
        String expected = uuid == null ? null : captchas.remove(uuid);
        return expected != null && code != null && expected.equalsIgnoreCase(code.trim());
    }

    /** The code of a captcha not tried yet (for tests), or null. */
    public synchronized String captchaCode(String uuid) {
        return captchas.get(uuid);
    }

    /** The code of the captcha issued last, if not tried yet (for tests), or null. */
    public synchronized String lastCaptchaCode() {
        return lastCaptchaUuid == null ? null : captchas.get(lastCaptchaUuid);
    }

    // ---- orders ----

    public synchronized Order newOrder(Account a, JsonObject product, String payType) {
        Order o = new Order();
        o.id = nextOrderId++;
        LocalDateTime now = LocalDateTime.now(clock);
        // loadOrder's answer is read as "payment failed" wherever it holds "1201", so no order
        // number carries those digits
        int salt = 0;
        do {
            o.outTradeNo = "md" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + String.format("%04d", (o.id + salt++ * 1000) % 10000);
        } while (o.outTradeNo.contains("1201"));
        o.accountId = a.id;
        o.productId = Seed.text(product, "id");
        o.body = Seed.text(product, "productName");
        o.productImg = Seed.text(product, "img");
        o.totalAmount = Seed.text(product, "totalAmount");
        o.originalAmount = Seed.text(product, "originalAmount");
        o.payType = payType;
        o.createTime = now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        orders.add(o);
        return o;
    }

    /** The user's orders, newest first. */
    public synchronized List<Order> orders(Account a) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) {
            if (o.accountId == a.id) out.add(0, o);
        }
        return out;
    }

    /** The user's order with this id or order number. */
    public synchronized Order order(Account a, String idOrNumber) {
        for (Order o : orders) {
            if (o.accountId == a.id && (String.valueOf(o.id).equals(idOrNumber) || o.outTradeNo.equals(idOrNumber))) {
                return o;
            }
        }
        return null;
    }

    // ---- images (uploaded avatars) ----

    public void putImage(String path, byte[] bytes) {
        images.put(path, bytes);
    }

    public byte[] image(String path) {
        return images.get(path);
    }

    public LocalDate today() {
        return LocalDate.now(clock);
    }
}
