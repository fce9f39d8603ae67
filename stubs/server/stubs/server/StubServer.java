/*
 * StubServer: a stand-in for the app's server (http://service.example/api/v2/apiuser/), which cannot be had here.
 * It serves the tests and the start: a local OkHttp MockWebServer on 127.0.0.1 that answers the 16 calls of
 * app.api.ApiClient from real state, seeded from stubs/server/seed.json (officers, painters and their accounts,
 * dealers, gifts, reward cards, reference lists). Like the real server it always answers HTTP 200 and puts the
 * outcome in the body's status_code (200 ok, 400 invalid, 404 not found, 409 card used / painter exists,
 * 401 session expired) and message; the JSON shapes are those of com.torriren.berger.model.data_model.
 * Every call but login and otpConfirmation needs the token issued by otpConfirmation in the Authorization header.
 */
package stubs.server;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class StubServer {
    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    static final String PREFIX = "/api/v2/apiuser/";
    private static final Pattern PHONE = Pattern.compile("^(01)[3-9]{1}[0-9]{8}$");
    private static final Pattern ACCOUNT = Pattern.compile("^(01)[3-9][0-9]{9}$"); // the number plus one digit
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final Map<String, Seed.Painter> painters = new LinkedHashMap<>();
    private final Map<String, Seed.Card> cards = new LinkedHashMap<>();
    private final Map<String, Seed.Officer> tokens = new HashMap<>();
    private final Map<String, String> issuedOtp = new HashMap<>();  // last code per number, for otpFor
    private final Map<String, String> pendingOtp = new HashMap<>(); // codes not yet confirmed
    private final Map<String, RecordedRequest> lastRequests = new HashMap<>();
    private final Map<String, Form> lastForms = new HashMap<>();
    private boolean verbose;

    private StubServer(String seedPath) {
        seed = Seed.load(seedPath);
        seed.dealers.sort(Comparator.comparingInt(d -> d.id));
        seed.painters.forEach(p -> painters.put(p.msisdn, p));
        seed.cards.forEach(c -> cards.put(c.code.toUpperCase(), c));
    }

    /** Starts on 127.0.0.1, a random port, with the state of stubs/server/seed.json (relative to the working directory). */
    public static StubServer start() {
        return start(DEFAULT_SEED, 0);
    }

    public static StubServer start(String seedPath) {
        return start(seedPath, 0);
    }

    public static StubServer start(String seedPath, int port) {
        StubServer stub = new StubServer(seedPath);
        stub.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return stub.handle(request);
            }
        });
        try {
            stub.server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server", e);
        }
        return stub;
    }

    /** Runs the stand-in on its own: args [seed path] [port]. Prints the base URL and every one-time code issued. */
    public static void main(String[] args) throws InterruptedException {
        StubServer stub = start(args.length > 0 ? args[0] : DEFAULT_SEED, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        stub.verbose = true;
        System.out.println("StubServer at " + stub.baseUrl());
        Thread.currentThread().join();
    }

    // ---- public API for the tests and the start ----

    /** e.g. "http://127.0.0.1:PORT/api/v2/apiuser/": set it as ApiClient.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + PREFIX;
    }

    /** The one-time code last issued for that number by login (the real server would send it by SMS), or null. */
    public synchronized String otpFor(String msisdn) {
        return issuedOtp.get(msisdn);
    }

    public synchronized void setAppVersion(String version) {
        seed.appVersion = version;
    }

    /** Ends every session: the next authorised call answers 401 "Session Expired". */
    public synchronized void expireSessions() {
        tokens.clear();
    }

    public synchronized Seed.Officer officer(String emailOrMsisdn) {
        return findOfficer(emailOrMsisdn);
    }

    public synchronized Seed.Painter painter(String msisdn) {
        return painters.get(msisdn);
    }

    public synchronized Seed.Card card(String code) {
        return cards.get(code.trim().toUpperCase());
    }

    public synchronized boolean cardUsed(String code) {
        Seed.Card card = card(code);
        return card != null && card.used();
    }

    public synchronized List<Seed.WpmRequest> wpmRequests(String msisdn) {
        List<Seed.WpmRequest> list = new ArrayList<>();
        seed.wpmRequests.stream().filter(r -> r.msisdn.equals(msisdn)).forEach(list::add);
        return list;
    }

    /** The last request to a path (e.g. "login"), with its headers and body; null if none came. */
    public synchronized RecordedRequest lastRequest(String path) {
        return lastRequests.get(path);
    }

    /** The last request's fields (form fields or multipart text parts) and file parts, read from its body. */
    public synchronized Form lastForm(String path) {
        return lastForms.get(path);
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- dispatch ----

    /** The officers' photos (seed img paths are served from here): a plain square picture. */
    private static MockResponse photo() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(png.toByteArray()));
    }

    synchronized MockResponse handle(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath().split("\\?")[0];
        if (path.startsWith("/photos/")) {
            return photo();
        }
        if (!path.startsWith(PREFIX)) {
            return reply(404, answer(404, "Unknown path " + path, null));
        }
        String name = path.substring(PREFIX.length());
        Form form = Form.parse(request);
        lastRequests.put(name, request);
        lastForms.put(name, form);
        if (name.equals("login")) {
            return reply(200, login(form));
        }
        if (name.equals("otpConfirmation")) {
            return reply(200, confirmOtp(form));
        }
        String auth = request.getHeader("Authorization");
        Seed.Officer officer = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", "").trim());
        if (officer == null) {
            return reply(200, answer(401, "Session Expired", null));
        }
        Map<String, Object> body = switch (name) {
            case "vcheck" -> answer(200, "The latest version is " + seed.appVersion + ", please update the app", obj("version", seed.appVersion));
            case "changePassword" -> changePassword(officer, form);
            case "dealerList" -> answer(200, seed.dealers.size() + " dealers", seed.dealers);
            case "giftList" -> answer(200, seed.gifts.size() + " gifts", seed.gifts);
            case "registerPainter" -> registerPainter(form);
            case "painterInformation" -> painterInformation(form);
            case "updatePainter" -> updatePainter(form);
            case "updateProfile" -> updateProfile(officer, form);
            case "updateRequestPainter" -> updateRequestPainter(form);
            case "checkCardNo" -> checkCard(form);
            case "cardRedeemed" -> redeemCard(form);
            case "bankStatement" -> bankStatement(form);
            case "RequestWPMCreate" -> createWpm(form);
            case "HistoryWPM" -> wpmHistory(form);
            default -> null;
        };
        return body == null ? reply(404, answer(404, "Unknown path " + path, null)) : reply(200, body);
    }

    // ---- officers: login, one-time code, password ----

    private Map<String, Object> login(Form form) {
        Seed.Officer officer = findOfficer(form.get("email"));
        if (officer == null || !officer.password.equals(form.fields.get("password"))) {
            return answer(400, "Invalid email/phone number or password", null);
        }
        String code = String.format("%04d", random.nextInt(10000));
        issuedOtp.put(officer.msisdn, code);
        pendingOtp.put(officer.msisdn, code);
        if (verbose) {
            System.out.println("OTP for " + officer.msisdn + ": " + code);
        }
        return answer(200, "A verification code was sent to " + officer.msisdn, obj("msisdn", officer.msisdn));
    }

    private Map<String, Object> confirmOtp(Form form) {
        String msisdn = form.get("msisdn");
        Seed.Officer officer = findOfficer(msisdn);
        String expected = pendingOtp.get(msisdn);
        if (officer == null || expected == null || !expected.equals(form.get("otp"))) {
            return answer(400, "Invalid verification code", null);
        }
        pendingOtp.remove(msisdn);
        tokens.values().removeIf(o -> o == officer); // a new login ends the officer's older sessions
        Map<String, Object> data = obj(
                "access_token", newToken(officer),
                "name", officer.name, "msisdn", officer.msisdn, "img", "http://127.0.0.1:" + server.getPort() + "/" + officer.img,
                "depo_name", officer.depoName, "territory_code", officer.territoryCode, "zone_code", officer.zoneCode,
                "notice", officer.notice, "isTempPass", officer.isTempPass,
                "campaign_list", seed.campaigns, "painter_type", seed.painterTypes, "district_info", seed.districts,
                "club_member", seed.clubMembers.stream().map(c -> obj("club_member", c)).toList(),
                "bank_info", seed.bankStatuses.stream().map(b -> obj("bank_status", b)).toList());
        return answer(200, "Successfully logged in", data);
    }

    private Map<String, Object> changePassword(Seed.Officer officer, Form form) {
        String newPassword = form.get("newPassword");
        if (!officer.password.equals(form.fields.get("oldPassword"))) {
            return answer(400, "Old password is incorrect", null);
        }
        if (newPassword.isEmpty()) {
            return answer(400, "New password is required", null);
        }
        officer.password = newPassword;
        officer.isTempPass = 0;
        // the current token stays valid too: the app keeps sending the token it saved at login
        return answer(200, "Password changed successfully", obj("token", newToken(officer)));
    }

    private Map<String, Object> updateProfile(Seed.Officer officer, Form form) {
        if (form.files.values().stream().noneMatch(f -> f.bytes() > 0)) {
            return answer(400, "No image received", null);
        }
        form.files.forEach((part, file) -> officer.uploads.add(part + ": " + file.filename() + " (" + file.bytes() + " bytes)"));
        return answer(200, "Profile picture updated", null);
    }

    // ---- painters ----

    private Map<String, Object> registerPainter(Form form) {
        String msisdn = form.get("msisdn");
        if (!PHONE.matcher(msisdn).matches()) {
            return answer(400, "Invalid phone number", null);
        }
        if (painters.containsKey(msisdn)) {
            return answer(409, "A painter with number " + msisdn + " is already registered", null);
        }
        String type = painterType(form.get("painter_type"));
        String member = listed(seed.clubMembers, form.get("club_member"));
        String bank = listed(seed.bankStatuses, form.get("bank_status"));
        if (form.get("name").isEmpty() || type == null || member == null || bank == null) {
            return answer(400, "Name, painter type, club member and bank status are required", null);
        }
        Seed.Painter p = new Seed.Painter();
        p.msisdn = msisdn;
        p.name = form.get("name");
        p.accountNumber = account(msisdn, form.get("account"));
        p.painterType = type;
        p.clubMember = member;
        p.bankStatus = bank;
        p.districtId = form.get("district_id");
        p.accountStartDate = LocalDate.now().toString();
        Seed.Dealer dealer = dealer(form.get("dealer_id"));
        if (dealer != null) {
            p.dealerIds.add(dealer.id);
        }
        String district = seed.districts.stream().filter(d -> d.districtId.equals(p.districtId))
                .map(d -> d.district).findFirst().orElse("");
        p.address = String.join(", ", List.of(form.get("area"), form.get("p/s"), district).stream().filter(s -> !s.isEmpty()).toList());
        painters.put(msisdn, p);
        return answer(200, "Painter registered successfully", painterInfo(p));
    }

    private Map<String, Object> painterInformation(Form form) {
        Seed.Painter p = painters.get(form.get("msisdn"));
        return p == null ? notFound(form) : answer(200, "Painter found", painterInfo(p));
    }

    private Map<String, Object> updatePainter(Form form) {
        Seed.Painter p = painters.get(form.get("msisdn"));
        if (p == null) {
            return notFound(form);
        }
        String type = painterType(form.get("painter_type"));
        String member = listed(seed.clubMembers, form.get("club_member"));
        String bank = form.get("bank_status").isEmpty() ? p.bankStatus : listed(seed.bankStatuses, form.get("bank_status"));
        Seed.Dealer dealer = dealer(form.get("dealer_id"));
        if (form.get("name").isEmpty() || form.get("account").isEmpty()) {
            return answer(400, "Name and account number are required", null);
        }
        if (type == null || member == null || (bank == null && !form.get("bank_status").isEmpty()) || dealer == null) {
            return answer(400, "Unknown painter type, club member, bank status or dealer", null);
        }
        String prefix = p.accountNumber == null || p.accountNumber.length() < 2
                ? p.msisdn : p.accountNumber.substring(0, p.accountNumber.length() - 1);
        p.name = form.get("name");
        p.accountNumber = account(prefix, form.get("account"));
        p.painterType = type;
        p.clubMember = member;
        p.bankStatus = bank;
        p.dealerIds.remove(Integer.valueOf(dealer.id));
        p.dealerIds.add(0, dealer.id);
        return answer(200, "Painter data updated successfully", null);
    }

    private Map<String, Object> updateRequestPainter(Form form) {
        Seed.Painter p = painters.get(form.get("msisdn"));
        Form.FilePart photo = form.files.get("painter_img");
        Form.FilePart nid = form.files.get("nid_img");
        if (p == null) {
            return notFound(form);
        }
        if (form.get("name").isEmpty() || !ACCOUNT.matcher(form.get("new_msisdn")).matches()) {
            return answer(400, "Account name and a valid new account number are required", null);
        }
        if (photo == null || photo.bytes() == 0 || nid == null || nid.bytes() == 0) {
            return answer(400, "Painter photo and NID photo are required", null);
        }
        Seed.AccountRequest request = new Seed.AccountRequest();
        request.accountName = form.get("name");
        request.newAccount = form.get("new_msisdn");
        request.date = LocalDate.now().toString();
        request.painterImgBytes = photo.bytes();
        request.nidImgBytes = nid.bytes();
        p.accountRequest = request;
        return answer(200, "Account change request submitted", null);
    }

    // ---- reward cards ----

    private Map<String, Object> checkCard(Form form) {
        Seed.Card card = cards.get(form.get("card_number").toUpperCase());
        if (card == null) {
            return answer(400, "Invalid card number", null);
        }
        return card.used() ? usedCard(card)
                : answer(200, "Valid card: " + card.brand + ", " + card.amount + " Tk", null);
    }

    private Map<String, Object> redeemCard(Form form) {
        Seed.Card card = cards.get(form.get("sms").toUpperCase());
        if (card == null) {
            return answer(400, "Invalid card number", null);
        }
        if (card.used()) {
            return usedCard(card);
        }
        Seed.Painter p = painters.get(form.get("msisdn"));
        if (p == null) {
            return notFound(form);
        }
        Seed.Dealer dealer = dealer(form.get("dealer_id"));
        card.usedByName = p.name;
        card.usedByMsisdn = p.msisdn;
        card.usedDate = LocalDateTime.now().format(STAMP);
        card.usedAddress = dealer != null ? dealer.depoName : p.address;
        Seed.Record credit = new Seed.Record();
        credit.date = LocalDate.now().toString();
        credit.credit = card.amount;
        credit.brand = card.brand;
        credit.card = card.code;
        p.records.add(credit);
        return answer(200, card.amount + " Tk credited to " + p.name, usedData(card));
    }

    private Map<String, Object> usedCard(Seed.Card card) {
        return answer(409, "This card is already used", usedData(card));
    }

    private static Map<String, Object> usedData(Seed.Card card) {
        return obj("name", card.usedByName, "msisdn", card.usedByMsisdn, "address", card.usedAddress, "date", card.usedDate);
    }

    // ---- statements and gift (WPM) requests ----

    private Map<String, Object> bankStatement(Form form) {
        Seed.Painter p = painters.get(form.get("msisdn"));
        if (p == null) {
            return notFound(form);
        }
        LocalDate from = date(form.get("start_date")), to = date(form.get("end_date"));
        if (from == null || to == null || from.isAfter(to)) {
            return answer(400, "Give a valid date range (yyyy-MM-dd)", null);
        }
        List<Map<String, Object>> history = p.records.stream()
                .filter(r -> !LocalDate.parse(r.date).isBefore(from) && !LocalDate.parse(r.date).isAfter(to))
                .sorted(Comparator.comparing(r -> r.date))
                .map(r -> obj("Date", r.date,
                        "credit_amount", r.credit > 0 ? String.valueOf(r.credit) : "",
                        "debit_amount", r.debit > 0 ? String.valueOf(r.debit) : "",
                        "Brand_name", r.brand == null ? "" : r.brand,
                        "card_number", r.card == null ? "" : r.card))
                .toList();
        Map<String, Object> data = obj("Panter_name", p.name, "Panter_msisdn", p.msisdn,
                "account_number", p.accountNumber, "account_start_date", p.accountStartDate,
                "last_payment_date", lastPayment(p),
                "opening_balance", balance(p, d -> d.isBefore(from)),
                "balance", balance(p, d -> !d.isAfter(to)),
                "history", history);
        return answer(200, history.size() + " transactions from " + from + " to " + to, data);
    }

    private Map<String, Object> createWpm(Form form) {
        Seed.Painter p = painters.get(form.get("msisdn"));
        if (p == null) {
            return notFound(form);
        }
        Seed.Gift gift = gift(form.get("gift_id"));
        Seed.Dealer dealer = dealer(form.get("dealer_id"));
        if (gift == null || dealer == null) {
            return answer(400, "Unknown gift or dealer", null);
        }
        Seed.WpmRequest request = new Seed.WpmRequest();
        request.msisdn = p.msisdn;
        request.giftId = gift.id;
        request.dealerId = dealer.id;
        request.date = LocalDate.now().toString();
        seed.wpmRequests.add(request);
        return answer(200, "Gift request for " + gift.giftName + " submitted", null);
    }

    private Map<String, Object> wpmHistory(Form form) {
        Seed.Painter p = painters.get(form.get("msisdn"));
        if (p == null) {
            return notFound(form);
        }
        LocalDate from = date(form.get("start_date")), to = date(form.get("end_date"));
        if (from == null || to == null || from.isAfter(to)) {
            return answer(400, "Give a valid date range (yyyy-MM-dd)", null);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Seed.WpmRequest r : seed.wpmRequests) {
            LocalDate day = LocalDate.parse(r.date);
            if (r.msisdn.equals(p.msisdn) && !day.isBefore(from) && !day.isAfter(to)) {
                Seed.Gift gift = gift(String.valueOf(r.giftId));
                Seed.Dealer dealer = dealer(String.valueOf(r.dealerId));
                list.add(obj("msisdn", p.msisdn, "painter_name", p.name, "account_number", p.accountNumber,
                        "gift_name", gift == null ? "" : gift.giftName,
                        "dealer_code", dealer == null ? "" : dealer.dealerCode, "date", r.date));
            }
        }
        return answer(200, list.size() + " gift requests from " + from + " to " + to, list);
    }

    // ---- helpers ----

    private Map<String, Object> painterInfo(Seed.Painter p) {
        List<Map<String, Object>> dealers = new ArrayList<>();
        for (int id : p.dealerIds) {
            Seed.Dealer d = dealer(String.valueOf(id));
            if (d != null) {
                dealers.add(obj("dealer_id", String.valueOf(d.id), "dealer_code", d.dealerCode,
                        "dealer_name", d.dealerName, "depo_name", d.depoName));
            }
        }
        return obj("panter_msisdn", p.msisdn, "painter_name", p.name, "painter_account_no", p.accountNumber,
                "bank_status", p.bankStatus, "club_member", p.clubMember, "member_type", p.painterType,
                "painter_payment_date", lastPayment(p), "address", p.address,
                "painter_due_amount", balance(p, d -> true), "dealer_information", dealers);
    }

    private Map<String, Object> notFound(Form form) {
        return answer(404, "No painter found with number " + form.get("msisdn"), null);
    }

    /** Credits minus debits of the records whose date passes the test. */
    private static int balance(Seed.Painter p, Predicate<LocalDate> test) {
        return p.records.stream().filter(r -> test.test(LocalDate.parse(r.date))).mapToInt(r -> r.credit - r.debit).sum();
    }

    /** The date of the last debit (a payment to the painter), "" when none. */
    private static String lastPayment(Seed.Painter p) {
        return p.records.stream().filter(r -> r.debit > 0).map(r -> r.date).max(String::compareTo).orElse("");
    }

    /** The app sends only the account's last digit; a full 12-digit number is taken as it is. */
    private static String account(String prefix, String given) {
        return given.isEmpty() || given.length() >= 11 ? given : prefix + given;
    }

    private Seed.Officer findOfficer(String emailOrMsisdn) {
        String key = emailOrMsisdn == null ? "" : emailOrMsisdn.trim();
        return seed.officers.stream().filter(o -> o.email.equalsIgnoreCase(key) || o.msisdn.equals(key))
                .findFirst().orElse(null);
    }

    /** A painter type given by id (update) or by name (register), answered as its name. */
    private String painterType(String value) {
        return seed.painterTypes.stream().filter(t -> t.id.equals(value) || t.type.equalsIgnoreCase(value))
                .map(t -> t.type).findFirst().orElse(null);
    }

    private static String listed(List<String> list, String value) {
        return list.stream().filter(s -> s.equalsIgnoreCase(value)).findFirst().orElse(null);
    }

    private Seed.Dealer dealer(String id) {
        return seed.dealers.stream().filter(d -> String.valueOf(d.id).equals(id)).findFirst().orElse(null);
    }

    private Seed.Gift gift(String id) {
        return seed.gifts.stream().filter(g -> String.valueOf(g.id).equals(id)).findFirst().orElse(null);
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("yyyy-M-d")); // the app sends 2024-3-5 as well as 2024-03-05
        } catch (DateTimeParseException | NullPointerException e) {
            return null;
        }
    }

    private String newToken(Seed.Officer officer) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), officer);
        return token.toString();
    }

    private static Map<String, Object> answer(int status, String message, Object data) {
        return obj("status_code", status, "status", status == 200 ? "success" : "failed",
                "error", status == 200 ? null : message, "message", message, "data", data);
    }

    /** An ordered JSON object from name/value pairs; null values are left out of the answer. */
    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static MockResponse reply(int httpCode, Map<String, Object> body) {
        return new MockResponse().setResponseCode(httpCode)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Seed.GSON.toJson(body));
    }
}
