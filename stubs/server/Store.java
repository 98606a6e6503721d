// Stand-in for the MontyJets app's backend server, which can't be had here: the in-memory state
// (accounts, OTP codes, sessions, trips, flight requests, empty legs, airports, FAQs, devices,
// enquiries) and the rules that change it. Seeded from /server/seed.json; StubServer serves it over HTTP.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    static final int APPROVED = 1, DECLINED = 2, CANCELLED = 3, PENDING = 4;
    static final Map<Integer, String> STATUS = Map.of(APPROVED, "Approved", DECLINED, "Declined", CANCELLED, "Cancelled", PENDING, "Pending");
    static final Map<Integer, String> FLIGHT_TYPES = Map.of(1, "One Way", 2, "Round Trip");
    static final int UNVERIFIED = 40001;
    static final Duration OTP_LIFETIME = Duration.ofMinutes(10), REFRESH_LIFETIME = Duration.ofDays(30);
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    /** A failed call: HTTP status, the envelope's responseCode and the message the app shows. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http, code;
        Fail(int http, int code, String message) { super(message); this.http = http; this.code = code; }
    }
    static Fail bad(String m) { return new Fail(200, 400, m); }
    static Fail notFound(String m) { return new Fail(200, 404, m); }
    static Fail unauthorized(String m) { return new Fail(401, 401, m); }

    /** A page of a list plus the size of the whole list (the envelope's totalCount). */
    record Paged(JsonElement data, int total) {}

    static final class Airport { int id; String code, name, city, zone; int cityId; JsonObject country; double lat, lon; }
    static final class Aircraft { int id, seats, speed, fuelPerHour, images; double endurance; String name, registration, type, certification, description; }
    static final class User {
        long id; String email, password, fullName, phoneCode, phoneNumber, paymentMethod; boolean verified, requestNotif = true, upcomingNotif = true;
        JsonArray travellers = new JsonArray(); JsonObject device = new JsonObject();
    }
    /** A booked trip (FlightX) or, with userId 0 and emptyLeg set, an empty leg (EmptyLegsItem). */
    static final class Trip {
        int id, pax; long userId, cost; String number, currency; Aircraft aircraft; Airport from, to; Instant departure, created, updated;
        boolean cancelled, emptyLeg; Integer requestId;
    }
    static final class Leg { long id; Airport from, to; LocalDate departure, ret; int pax; }
    static final class Request { int id, type, status; long userId; Instant created, updated; List<Leg> legs = new ArrayList<>(); }
    static final class Session { long userId; String access, refresh; Instant accessExpiry, refreshExpiry; }
    record Otp(String code, String purpose, Instant expiry) {}

    private final SecureRandom random = new SecureRandom();
    private final Instant started = Instant.now();
    private final LocalDate seedDay = LocalDate.now(ZoneOffset.UTC);   // seed day offsets count from here
    private final JsonObject seed;
    private final Map<Integer, Airport> airports = new LinkedHashMap<>();
    private final Map<Integer, Aircraft> aircraft = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();        // by lower-case email
    private final List<Trip> trips = new ArrayList<>(), emptyLegs = new ArrayList<>();
    private final List<Request> requests = new ArrayList<>();
    private final List<JsonObject> enquiries = new ArrayList<>(), anonymousDevices = new ArrayList<>();
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();                // by email; one live code per email
    private final Map<String, String> lastOtp = new HashMap<>();
    private final Set<String> files = new HashSet<>();                     // image paths the state refers to
    private Duration accessLifetime;
    private long nextUser = 100, nextLeg = 9000;
    private int nextRequest = 6000, nextEnquiry = 1;

    Store(JsonObject seed, Duration accessLifetime) {
        this.seed = seed;
        this.accessLifetime = accessLifetime;
        Map<String, JsonObject> countries = new HashMap<>();
        for (JsonElement c : seed.getAsJsonArray("countries")) countries.put(str(c, "isoCode2"), c.getAsJsonObject());
        Map<String, Integer> cityIds = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("airports")) {
            JsonObject o = e.getAsJsonObject();
            Airport a = new Airport();
            a.id = o.get("id").getAsInt(); a.code = str(o, "code"); a.name = str(o, "name"); a.city = str(o, "city");
            a.country = countries.get(str(o, "country"));
            a.zone = seed.getAsJsonObject("zones").get(str(o, "country")).getAsString();
            a.cityId = cityIds.computeIfAbsent(a.city, k -> cityIds.size() + 1);
            a.lat = o.get("lat").getAsDouble(); a.lon = o.get("lon").getAsDouble();
            airports.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("aircraft")) {
            JsonObject o = e.getAsJsonObject();
            Aircraft a = new Aircraft();
            a.id = o.get("id").getAsInt(); a.name = str(o, "name"); a.registration = str(o, "registration"); a.type = str(o, "type");
            a.seats = o.get("seats").getAsInt(); a.speed = o.get("speedKts").getAsInt(); a.fuelPerHour = o.get("fuelPerHour").getAsInt();
            a.endurance = o.get("enduranceHours").getAsDouble(); a.images = o.get("images").getAsInt();
            a.certification = str(o, "certification"); a.description = str(o, "description");
            aircraft.put(a.id, a);
            for (int i = 1; i <= a.images; i++) files.add(imagePath(a, i));
            files.add(certificatePath(a));
        }
        for (JsonElement e : seed.getAsJsonArray("emptyLegs")) {
            Trip t = tripFrom(e.getAsJsonObject(), 0);
            t.emptyLeg = true;
            t.pax = t.aircraft.seats;
            emptyLegs.add(t);
        }
        for (JsonElement d : seed.getAsJsonArray("dashboard")) files.add(str(d, "image"));
        files.add(seed.get("noEmptyLegImage").getAsString());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsLong(); u.email = str(o, "email").toLowerCase(Locale.ROOT); u.password = str(o, "password");
            u.fullName = str(o, "fullName"); u.phoneCode = str(o, "phoneCode"); u.phoneNumber = str(o, "phoneNumber");
            u.verified = o.get("verified").getAsBoolean();
            u.requestNotif = o.get("requestNotif").getAsBoolean(); u.upcomingNotif = o.get("upcomingNotif").getAsBoolean();
            if (o.has("travellers")) u.travellers = o.getAsJsonArray("travellers");
            users.put(u.email, u);
            for (JsonElement t : o.getAsJsonArray("trips")) trips.add(tripFrom(t.getAsJsonObject(), u.id));
            for (JsonElement r : o.getAsJsonArray("requests")) requests.add(requestFrom(r.getAsJsonObject(), u.id));
        }
    }

    // ---- accounts, OTP codes and tokens ----

    synchronized JsonObject register(JsonObject b) {
        String email = email(b), password = str(b, "password"), fullName = str(b, "fullName");
        String phoneCode = str(b, "phoneCode"), phoneNumber = str(b, "phoneNumber");
        if (fullName == null || fullName.length() < 3) throw bad("Please enter your full name (at least 3 characters)");
        if (phoneCode == null || phoneNumber == null || !phoneNumber.replaceAll("[\\s-]", "").matches("\\d{4,15}"))
            throw bad("Please enter a valid phone number");
        checkPassword(password);
        if (users.containsKey(email)) throw new Fail(200, 409, "An account with this email already exists");
        User u = new User();
        u.id = nextUser++; u.email = email; u.password = password; u.fullName = fullName;
        u.phoneCode = phoneCode; u.phoneNumber = phoneNumber;
        users.put(email, u);
        sendOtp(u, "register");
        return userJson(u, newSession(u));
    }

    synchronized JsonObject signIn(JsonObject b) {
        requireCaptcha(b);
        User u = users.get(email(b));
        if (u == null || !u.password.equals(str(b, "password"))) throw bad("Incorrect email or password");
        if (!u.verified) throw new Fail(200, UNVERIFIED, "Your account is not verified yet. Enter the code we sent to your email.");
        return userJson(u, newSession(u));
    }

    synchronized JsonObject verify(JsonObject b) {
        requireCaptcha(b);
        User u = existing(email(b));
        if (u.verified) throw bad("This account is already verified, please sign in");
        useOtp(u, "register", str(b, "otp"), true);
        u.verified = true;
        return userJson(u, newSession(u));
    }

    synchronized JsonObject resendRegisterOtp(JsonObject b) {
        User u = existing(email(b));
        if (u.verified) throw bad("This account is already verified, please sign in");
        return sendOtp(u, "register");
    }

    /** forgetPassword and resendForgetOtp: a new reset code replaces any earlier one. */
    synchronized JsonObject sendResetOtp(JsonObject b) { return sendOtp(existing(email(b)), "reset"); }

    synchronized JsonObject validateResetOtp(JsonObject b) {
        requireCaptcha(b);
        User u = existing(email(b));
        useOtp(u, "reset", str(b, "otp"), false);
        return obj("email", u.email, "valid", true);
    }

    synchronized JsonObject resetPassword(JsonObject b) {
        User u = existing(email(b));
        checkPassword(str(b, "newPassword"));
        useOtp(u, "reset", str(b, "otp"), true);
        u.password = str(b, "newPassword");
        revokeSessions(u.id);
        return obj("email", u.email);
    }

    synchronized JsonObject changePassword(Session s, JsonObject b) {
        User u = user(s);
        if (!u.password.equals(str(b, "password"))) throw bad("Your current password is incorrect");
        checkPassword(str(b, "newPassword"));
        if (u.password.equals(str(b, "newPassword"))) throw bad("The new password must differ from the current one");
        u.password = str(b, "newPassword");
        return obj("email", u.email);
    }

    synchronized JsonObject deleteAccount(Session s) {
        User u = user(s);
        users.remove(u.email);
        otps.remove(u.email);
        trips.removeIf(t -> t.userId == u.id);
        requests.removeIf(r -> r.userId == u.id);
        revokeSessions(u.id);
        return obj("email", u.email, "deleted", true);
    }

    synchronized JsonObject info(Session s) { return userJson(user(s), s); }

    synchronized JsonObject editInfo(Session s, JsonObject b) {
        User u = user(s);
        String fullName = str(b, "fullName"), phone = str(b, "phoneNumber");
        if (fullName == null || fullName.length() < 3) throw bad("Please enter your full name (at least 3 characters)");
        if (phone == null) throw bad("Please enter a valid phone number");
        u.fullName = fullName;
        // The app sends back the number as answered, with the country code's digits in front.
        u.phoneNumber = phone.startsWith(codeDigits(u)) ? phone.substring(codeDigits(u).length()) : phone;
        if (str(b, "defaultPaymentMethod") != null) u.paymentMethod = str(b, "defaultPaymentMethod");
        return userJson(u, s);
    }

    synchronized JsonObject logout(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
        return obj("email", user(s).email);
    }

    /** The form-encoded refresh: a valid refresh token gets a new pair (the old pair stops working). */
    synchronized JsonObject refresh(String refreshToken) {
        Session s = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (s == null || s.refreshExpiry.isBefore(Instant.now())) throw unauthorized("Your session has expired, please sign in again");
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
        issue(s);
        return obj("refresh_token", s.refresh, "access_token", s.access);
    }

    /** The session of an "Authorization: Bearer <token>" header; HTTP 401 when missing, unknown or expired. */
    synchronized Session authenticate(String header) {
        String token = bearer(header);
        if (token == null) throw unauthorized("Please sign in to continue");
        Session s = byAccess.get(token);
        if (s == null) throw unauthorized("Your session is no longer valid, please sign in again");
        if (!s.accessExpiry.isAfter(Instant.now())) throw unauthorized("Access token expired");
        return s;
    }

    static String bearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        String t = header.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    /** PUT userDevice: the non-null fields sent overwrite the stored ones; the two flags are the user's notification settings. */
    synchronized JsonObject updateDevice(Session s, JsonObject b) {
        JsonObject device;
        if (s != null) {
            User u = user(s);
            device = u.device;
            if (b.has("requestNotif") && !b.get("requestNotif").isJsonNull()) u.requestNotif = b.get("requestNotif").getAsBoolean();
            if (b.has("upcomingNotif") && !b.get("upcomingNotif").isJsonNull()) u.upcomingNotif = b.get("upcomingNotif").getAsBoolean();
        } else {
            String fcm = str(b, "fcmToken");
            device = anonymousDevices.stream().filter(d -> fcm != null && fcm.equals(str(d, "fcmToken"))).findFirst().orElse(null);
            if (device == null) anonymousDevices.add(device = new JsonObject());
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) if (!e.getValue().isJsonNull()) device.add(e.getKey(), e.getValue().deepCopy());
        return device.deepCopy();
    }

    // ---- trips, requests, empty legs ----

    synchronized Paged flights(Session s, int page, int size, String category) {
        User u = user(s);
        Instant now = Instant.now();
        Stream<Trip> mine = trips.stream().filter(t -> t.userId == u.id);
        String key = category == null ? "" : category.replaceAll("[_\\s]", "").toLowerCase(Locale.ROOT);
        JsonObject out = new JsonObject();
        int total;
        switch (key) {
            case "upcoming" -> total = section(out, "upcoming", mine.filter(t -> !t.cancelled && t.departure.isAfter(now))
                    .sorted(Comparator.comparing(t -> t.departure)).map(this::tripJson).toList(), page, size);
            case "past" -> total = section(out, "past", mine.filter(t -> !t.cancelled && !t.departure.isAfter(now))
                    .sorted(Comparator.comparing((Trip t) -> t.departure).reversed()).map(this::tripJson).toList(), page, size);
            case "cancelledtrip", "cancelledtrips", "cancelledapproved" -> total = section(out, "cancelledTrip",
                    mine.filter(t -> t.cancelled).sorted(Comparator.comparing((Trip t) -> t.updated).reversed()).map(this::tripJson).toList(), page, size);
            case "cancelled", "cancelledrequested", "cancelledrequests" -> total = section(out, "cancelled",
                    requestsOf(u, r -> r.status == CANCELLED).stream().map(this::requestJson).toList(), page, size);
            case "" -> {
                total = 0;
                for (String c : List.of("upcoming", "past", "cancelledTrip", "cancelled")) {
                    Paged p = flights(s, page, size, c);
                    out.add(c, p.data().getAsJsonObject().get(c));
                    total += p.total();
                }
            }
            default -> throw bad("Unknown flight category '" + category + "' (use upcoming, past, cancelled or cancelledTrip)");
        }
        return new Paged(out, total);
    }

    private static int section(JsonObject out, String name, List<JsonObject> all, int page, int size) {
        out.add(name, obj("flights", page(all, page, size), "totalCount", all.size()));
        return all.size();
    }

    /** GET flightRequest: the user's requests, newest first; without a status all but the cancelled ones. */
    synchronized Paged flightRequests(Session s, int page, int size, Integer status) {
        List<JsonObject> all = requestsOf(user(s), r -> status == null ? r.status != CANCELLED : r.status == status)
                .stream().map(this::requestJson).toList();
        return new Paged(page(all, page, size), all.size());
    }

    synchronized JsonObject requestFlight(Session s, JsonObject b) {
        if (b.size() == 0) throw bad("Please add your flight details");
        User u = user(s);
        Request r = new Request();
        r.id = nextRequest++; r.userId = u.id; r.status = PENDING; r.created = r.updated = Instant.now();
        r.type = flightType(b);
        r.legs = legs(b.has("flightDetails") ? b.get("flightDetails") : b.get("flightRequestDetails"), r.type);
        requests.add(r);
        return requestJson(r);
    }

    synchronized JsonObject editFlightRequest(Session s, JsonObject b) {
        Request r = ownRequest(user(s), integer(b, "flightReqId"));
        if (r.status == CANCELLED) throw bad("This request was cancelled and can't be edited");
        int type = flightType(b);
        r.legs = legs(b.get("flightRequestDetails"), type);
        r.type = type;
        r.status = PENDING;   // an edited request is reviewed again; the statusId sent is not trusted
        r.updated = Instant.now();
        return requestJson(r);
    }

    synchronized JsonObject cancelFlightRequest(Session s, Integer id) {
        Request r = ownRequest(user(s), id);
        if (r.status == CANCELLED) throw bad("This request is already cancelled");
        r.status = CANCELLED;
        r.updated = Instant.now();
        return requestJson(r);
    }

    synchronized JsonObject cancelFlight(Session s, Integer id) {
        User u = user(s);
        if (id == null) throw bad("Please choose the flight to cancel");
        Trip t = trips.stream().filter(x -> x.id == id && x.userId == u.id).findFirst().orElseThrow(() -> notFound("Flight not found"));
        if (t.cancelled) throw bad("This flight is already cancelled");
        if (!t.departure.isAfter(Instant.now())) throw bad("This flight has already departed and can't be cancelled");
        t.cancelled = true;
        t.updated = Instant.now();
        return tripJson(t);
    }

    /** Empty legs still to depart, on or after fromDate (yyyy-MM-dd; empty = today), optionally by airport ids. */
    synchronized JsonArray emptyLegs(Integer from, Integer to, String fromDate) {
        LocalDate day = fromDate == null || fromDate.isBlank() ? today() : date(fromDate, "fromDate");
        Instant now = Instant.now();
        JsonArray out = new JsonArray();
        emptyLegs.stream().filter(t -> t.departure.isAfter(now) && !t.departure.atZone(ZoneOffset.UTC).toLocalDate().isBefore(day))
                .filter(t -> (from == null || t.from.id == from) && (to == null || t.to.id == to))
                .sorted(Comparator.comparing(t -> t.departure)).map(this::tripJson).forEach(out::add);
        return out;
    }

    synchronized JsonObject enquire(Session s, JsonObject b) {
        User u = user(s);
        Integer legId = integer(b, "flightId"), pax = integer(b, "nbrOfPassenger");
        Trip leg = emptyLegs.stream().filter(t -> legId != null && t.id == legId).findFirst()
                .orElseThrow(() -> notFound("This empty leg is no longer available"));
        if (!leg.departure.isAfter(Instant.now())) throw bad("This empty leg has already departed");
        if (pax == null || pax < 1) throw bad("Please enter the number of passengers");
        if (pax > leg.pax) throw bad("This flight has only " + leg.pax + " seats");
        JsonObject e = obj("id", nextEnquiry++, "userId", u.id, "email", u.email, "createdDate", TIME.format(Instant.now()));
        for (String k : List.of("flightId", "nbrOfPassenger", "departureDate", "departureTime", "additionalInfo", "paymentMethod", "enquireType"))
            e.add(k, b.has(k) ? b.get(k).deepCopy() : JsonNull.INSTANCE);
        enquiries.add(e);
        return e.deepCopy();
    }

    // ---- public lists ----

    synchronized Paged airports(int page, int size, String search) {
        String q = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> all = airports.values().stream()
                .filter(a -> q.isEmpty() || Stream.of(a.code, a.name, a.city, str(a.country, "name"))
                        .anyMatch(f -> f.toLowerCase(Locale.ROOT).contains(q)))
                .sorted(Comparator.comparing((Airport a) -> !a.code.equalsIgnoreCase(q)).thenComparing(a -> a.name))
                .map(Store::airportJson).toList();
        return new Paged(page(all, page, size), all.size());
    }

    synchronized JsonArray faqs() { return seed.getAsJsonArray("faqs").deepCopy(); }

    /** Type 1 is the next empty leg (or none), types 2 and 3 the seeded cards; images as absolute URLs on this server. */
    synchronized JsonArray dashboard(String base) {
        JsonArray out = new JsonArray();
        Trip next = emptyLegs.stream().filter(t -> t.departure.isAfter(Instant.now())).min(Comparator.comparing(t -> t.departure)).orElse(null);
        if (next != null) out.add(obj("type", 1, "header", "Next empty leg", "imageUrl", base + imagePath(next.aircraft, 1),
                "description", next.from.city + " to " + next.to.city + ", " + TIME.format(next.departure).substring(0, 10), "emptyLeg", tripJson(next)));
        else out.add(obj("type", 1, "header", "Next empty leg", "imageUrl", base + seed.get("noEmptyLegImage").getAsString(),
                "description", "No empty legs are scheduled right now. Check again soon.", "emptyLeg", null));
        for (JsonElement d : seed.getAsJsonArray("dashboard"))
            out.add(obj("type", d.getAsJsonObject().get("type").getAsInt(), "header", str(d, "header"), "imageUrl", base + str(d, "image"),
                    "description", str(d, "description"), "emptyLeg", null));
        return out;
    }

    synchronized boolean isFile(String path) { return files.contains(path); }

    // ---- for tests ----

    synchronized String lastOtp(String email) { return lastOtp.get(email.trim().toLowerCase(Locale.ROOT)); }
    synchronized void setAccessLifetime(Duration d) { accessLifetime = d; }
    synchronized void expireAccessTokens(String email) {
        User u = email == null ? null : users.get(email.trim().toLowerCase(Locale.ROOT));
        for (Session s : byAccess.values()) if (u == null ? email == null : s.userId == u.id) s.accessExpiry = Instant.EPOCH;
    }
    synchronized JsonObject userView(String email) {
        User u = users.get(email.trim().toLowerCase(Locale.ROOT));
        return u == null ? null : userJson(u, null);
    }
    synchronized JsonObject device(String email) {
        User u = users.get(email.trim().toLowerCase(Locale.ROOT));
        return u == null ? null : u.device.deepCopy();
    }
    synchronized List<JsonObject> anonymousDevices() { return anonymousDevices.stream().map(JsonObject::deepCopy).toList(); }
    synchronized List<JsonObject> enquiries() { return enquiries.stream().map(JsonObject::deepCopy).toList(); }
    synchronized List<JsonObject> requestsOf(String email) {
        User u = users.get(email.trim().toLowerCase(Locale.ROOT));
        return u == null ? List.of() : requestsOf(u, r -> true).stream().map(this::requestJson).toList();
    }
    synchronized List<JsonObject> tripsOf(String email) {
        User u = users.get(email.trim().toLowerCase(Locale.ROOT));
        return u == null ? List.of() : trips.stream().filter(t -> t.userId == u.id).map(this::tripJson).toList();
    }
    synchronized String demoEmail() { return str(seed.getAsJsonArray("users").get(0), "email"); }
    synchronized String demoPassword() { return str(seed.getAsJsonArray("users").get(0), "password"); }

    // ---- helpers: rules ----

    private void requireCaptcha(JsonObject b) {
        if (str(b, "captchaResponse") == null) throw bad("Captcha verification failed, please try again");
    }

    private static void checkPassword(String p) {
        if (p == null || p.length() < 6) throw bad("The password must have at least 6 characters");
    }

    private String email(JsonObject b) {
        String e = str(b, "email");
        if (e == null || !EMAIL.matcher(e).matches()) throw bad("Please enter a valid email address");
        return e.toLowerCase(Locale.ROOT);
    }

    private User existing(String email) {
        User u = users.get(email);
        if (u == null) throw notFound("No account was found for this email");
        return u;
    }

    private User user(Session s) {
        return users.values().stream().filter(u -> u.id == s.userId).findFirst()
                .orElseThrow(() -> unauthorized("This account no longer exists"));
    }

    private JsonObject sendOtp(User u, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(u.email, new Otp(code, purpose, Instant.now().plus(OTP_LIFETIME)));
        lastOtp.put(u.email, code);
        System.out.println("OTP for " + u.email + ": " + code);
        return obj("email", u.email, "expiresInSeconds", OTP_LIFETIME.toSeconds());
    }

    private void useOtp(User u, String purpose, String code, boolean consume) {
        Otp o = otps.get(u.email);
        if (code == null) throw bad("Please enter the code we sent to your email");
        if (o == null || !o.purpose().equals(purpose) || !o.code().equals(code)) throw bad("The code is not correct");
        if (o.expiry().isBefore(Instant.now())) throw bad("The code has expired, please ask for a new one");
        if (consume) otps.remove(u.email);
    }

    private Session newSession(User u) {
        Session s = new Session();
        s.userId = u.id;
        issue(s);
        return s;
    }

    private void issue(Session s) {
        s.access = token(); s.refresh = token();
        s.accessExpiry = Instant.now().plus(accessLifetime);
        s.refreshExpiry = Instant.now().plus(REFRESH_LIFETIME);
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
    }

    private String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private void revokeSessions(long userId) {
        byAccess.values().removeIf(s -> s.userId == userId);
        byRefresh.values().removeIf(s -> s.userId == userId);
    }

    private List<Request> requestsOf(User u, Predicate<Request> p) {
        return requests.stream().filter(r -> r.userId == u.id && p.test(r))
                .sorted(Comparator.comparing((Request r) -> r.created).reversed()).collect(Collectors.toList());
    }

    private Request ownRequest(User u, Integer id) {
        if (id == null) throw bad("Please choose the request");
        return requests.stream().filter(r -> r.id == id && r.userId == u.id).findFirst().orElseThrow(() -> notFound("Flight request not found"));
    }

    private static int flightType(JsonObject b) {
        Integer type = integer(b, "flightTypeId");
        if (type == null || !FLIGHT_TYPES.containsKey(type)) throw bad("Please choose one way or round trip");
        return type;
    }

    private List<Leg> legs(JsonElement details, int type) {
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().isEmpty()) throw bad("Please add your flight details");
        int maxSeats = aircraft.values().stream().mapToInt(a -> a.seats).max().orElse(1);
        List<Leg> out = new ArrayList<>();
        for (JsonElement e : details.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            Leg l = new Leg();
            l.id = nextLeg++;
            l.from = airport(integer(d, "airportFrom"));
            l.to = airport(integer(d, "airportTo"));
            if (l.from == l.to) throw bad("Departure and arrival airports must differ");
            l.departure = date(str(d, "departureDate"), "departure date");
            if (l.departure.isBefore(today())) throw bad("The departure date can't be in the past");
            if (type == 2) {
                if (str(d, "returnDate") == null) throw bad("Please choose a return date");
                l.ret = date(str(d, "returnDate"), "return date");
                if (l.ret.isBefore(l.departure)) throw bad("The return date can't be before the departure date");
            }
            Integer pax = integer(d, "nbrOfPassenger");
            if (pax == null || pax < 1) throw bad("Please enter the number of passengers");
            if (pax > maxSeats) throw bad("At most " + maxSeats + " passengers can fly on one request");
            l.pax = pax;
            out.add(l);
        }
        return out;
    }

    private Airport airport(Integer id) {
        Airport a = id == null ? null : airports.get(id);
        if (a == null) throw bad("Please choose the departure and arrival airports");
        return a;
    }

    private static LocalDate date(String s, String what) {
        try { return LocalDate.parse(s); } catch (DateTimeParseException | NullPointerException e) { throw bad("Invalid " + what + ", expected yyyy-MM-dd"); }
    }

    private LocalDate today() { return LocalDate.now(ZoneOffset.UTC); }

    /** Flight time from the great-circle distance and the aircraft's cruise speed, plus 20 minutes of taxi and climb. */
    private static long minutes(Trip t) { return Math.round(nauticalMiles(t.from, t.to) / t.aircraft.speed * 60) + 20; }

    private static double nauticalMiles(Airport a, Airport b) {
        double p1 = Math.toRadians(a.lat), p2 = Math.toRadians(b.lat), dp = p2 - p1, dl = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 3440.065 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    // ---- helpers: seed ----

    private Airport airportByCode(String code) {
        return airports.values().stream().filter(a -> a.code.equals(code)).findFirst().orElseThrow(() -> new IllegalStateException("seed: airport " + code));
    }

    private Trip tripFrom(JsonObject o, long userId) {
        Trip t = new Trip();
        t.id = o.get("id").getAsInt(); t.userId = userId;
        t.aircraft = aircraft.get(o.get("aircraft").getAsInt());
        t.from = airportByCode(str(o, "from")); t.to = airportByCode(str(o, "to"));
        t.departure = seedDay.plusDays(o.get("day").getAsInt()).atTime(LocalTime.parse(str(o, "time"))).toInstant(ZoneOffset.UTC);
        t.created = t.departure.minus(Duration.ofDays(21));
        if (t.created.isAfter(started)) t.created = started.minus(Duration.ofDays(3));
        t.updated = t.created;
        t.cost = o.get("cost").getAsLong(); t.currency = str(o, "currency");
        t.pax = o.has("passengers") ? o.get("passengers").getAsInt() : 0;
        t.cancelled = o.has("cancelled") && o.get("cancelled").getAsBoolean();
        if (t.cancelled) t.updated = started.minus(Duration.ofDays(1));
        t.requestId = o.has("request") ? o.get("request").getAsInt() : null;
        t.number = (userId == 0 ? "EL" : "MJ") + t.id;
        return t;
    }

    private Request requestFrom(JsonObject o, long userId) {
        Request r = new Request();
        r.id = o.get("id").getAsInt(); r.userId = userId; r.type = o.get("type").getAsInt(); r.status = o.get("status").getAsInt();
        r.created = r.updated = started.minus(Duration.ofDays(-o.get("createdDay").getAsInt()));
        Leg l = new Leg();
        l.id = nextLeg++; l.from = airportByCode(str(o, "from")); l.to = airportByCode(str(o, "to"));
        l.departure = seedDay.plusDays(o.get("day").getAsInt());
        l.ret = o.has("returnDay") ? seedDay.plusDays(o.get("returnDay").getAsInt()) : null;
        l.pax = o.get("passengers").getAsInt();
        r.legs.add(l);
        return r;
    }

    // ---- helpers: JSON views (names as in the app's Gson models) ----

    static String imagePath(Aircraft a, int n) { return "/files/aircraft/" + a.registration + "-" + n + ".png"; }
    static String certificatePath(Aircraft a) { return "/files/certificates/" + a.registration + ".png"; }

    private JsonObject userJson(User u, Session s) {
        JsonArray devices = new JsonArray();
        if (u.device.size() > 0) devices.add(u.device.deepCopy());
        return obj("id", u.id, "fullName", u.fullName, "phoneNumber", codeDigits(u) + u.phoneNumber, "isVerified", u.verified, "email", u.email,
                "token", s == null ? "" : s.access, "refreshToken", s == null ? "" : s.refresh,
                "requestNotif", u.requestNotif, "upcomingNotif", u.upcomingNotif, "userDevices", devices);
    }

    /** The country code's digits ("+44" gives "44"), which the user answers put in front of the number. */
    private static String codeDigits(User u) { return u.phoneCode == null ? "" : u.phoneCode.replaceAll("\\D", ""); }

    static JsonObject airportJson(Airport a) {
        return obj("city", obj("country", a.country.deepCopy(), "id", a.cityId, "name", a.city), "code", a.code, "id", a.id, "name", a.name);
    }

    private JsonObject aircraftJson(Aircraft a) {
        String since = TIME.format(started.minus(Duration.ofDays(400)));
        List<JsonObject> images = new ArrayList<>();
        for (int i = 1; i <= a.images; i++)
            images.add(obj("aircraftId", a.id, "createdDate", since, "id", a.id * 100 + i, "imageFileName", imagePath(a, i),
                    "isMain", i == 1, "rowStatus", "ACTIVE", "updatedDate", since));
        return obj("certificationSpecification", a.certification, "certificationSpecificationFile", certificatePath(a), "createdDate", since,
                "description", a.description, "enduranceHour", (int) a.endurance, "enduranceMinute", (int) Math.round((a.endurance % 1) * 60),
                "id", a.id, "images", images, "invoiceFileName", null, "name", a.name, "registration", a.registration,
                "rowStatus", "ACTIVE", "type", a.type, "updatedDate", since);
    }

    /** FlightX for a trip; for an empty leg the same keys serve EmptyLegsItem (extra keys are ignored by Gson). */
    private JsonObject tripJson(Trip t) {
        long minutes = minutes(t);
        int status = t.cancelled ? CANCELLED : APPROVED;
        User u = users.values().stream().filter(x -> x.id == t.userId).findFirst().orElse(null);
        List<JsonObject> passengers = new ArrayList<>();
        for (int i = 0; u != null && i < t.pax; i++) passengers.add(passengerJson(u, t, i));
        return obj("aircraft", aircraftJson(t.aircraft), "arrivalTime", TIME.format(t.departure.plus(Duration.ofMinutes(minutes))),
                "arrivalTimezone", t.to.zone, "arrivalTo", airportJson(t.to), "cost", t.cost, "createdDate", TIME.format(t.created),
                "currency", obj("isoCode", t.currency), "customer", u == null ? null : obj("id", u.id, "fullName", u.fullName, "email", u.email),
                "departureFrom", airportJson(t.from), "departureTime", TIME.format(t.departure), "departureTimezone", t.from.zone,
                "id", t.id, "isApproved", !t.cancelled, "isEmptyLeg", t.emptyLeg, "number", t.number, "passengers", passengers,
                "requestId", t.requestId, "status", obj("id", status, "name", STATUS.get(status)), "totalCycle", 1, "flightType", 1,
                "totalFlightHours", Math.max(1, Math.round(minutes / 60.0)), "totalFuelConsumed", minutes * t.aircraft.fuelPerHour / 60,
                "totalMilesFlown", Math.round(nauticalMiles(t.from, t.to) * 1.15078), "totalPassengers", t.pax, "updatedDate", TIME.format(t.updated));
    }

    /** Passenger i of a trip: the account's seeded travellers, then the account holder or a guest. */
    private JsonObject passengerJson(User u, Trip t, int i) {
        JsonObject tr = i < u.travellers.size() ? u.travellers.get(i).getAsJsonObject() : null;
        long pid = t.id * 10L + i;
        String first = tr != null ? str(tr, "fullName") : i == 0 ? u.fullName : "Guest " + (i + 1);
        JsonObject country = tr == null ? null : ((JsonObject) seed.getAsJsonArray("countries").asList().stream()
                .filter(c -> str(c, "isoCode2").equals(str(tr, "nationality"))).findFirst().orElse(null));
        List<JsonObject> nationalities = country == null ? List.of() : List.of(obj("id", country.get("id").getAsInt(), "name", str(country, "name")));
        List<JsonObject> passports = tr == null ? List.of() : List.of(obj("expiryDate", str(tr, "passportExpiry"), "id", pid,
                "issueDate", LocalDate.parse(str(tr, "passportExpiry")).minusYears(10).toString(), "number", str(tr, "passport"), "userId", u.id));
        JsonObject p = obj("dateOfBirth", tr == null ? null : str(tr, "dateOfBirth"), "defaultPaymentMethod", u.paymentMethod,
                "email", i == 0 ? u.email : null, "fullName", first, "gender", tr == null ? 1 : tr.get("gender").getAsInt(), "id", pid,
                "isVerified", true, "lastName", tr == null ? "" : str(tr, "lastName"), "middleName", tr == null ? "" : tr.get("middleName").getAsString(),
                "nationalities", nationalities, "passports", passports, "pcrDoc", null, "phoneNumber", i == 0 ? u.phoneNumber : null,
                "userType", 1, "vaccinationDoc", tr != null && tr.get("vaccinated").getAsBoolean() ? "vaccination-" + pid + ".pdf" : null);
        return obj("createdDate", TIME.format(t.created), "id", pid, "passenger", p, "tripId", t.id, "updatedDate", TIME.format(t.updated));
    }

    private JsonObject requestJson(Request r) {
        List<JsonObject> details = new ArrayList<>();
        for (Leg l : r.legs)
            details.add(obj("airportFrom", airportJson(l.from), "airportTo", airportJson(l.to), "departureDate", l.departure.toString(),
                    "flightReqId", r.id, "nbrOfPassenger", l.pax, "reqFlightDetID", l.id, "returnDate", l.ret == null ? null : l.ret.toString()));
        return obj("createdDate", TIME.format(r.created), "flightReqId", r.id, "flightRequestDetails", details,
                "flightType", obj("flightTypeId", r.type, "flightTypeName", FLIGHT_TYPES.get(r.type)), "statusId", r.status, "userId", r.userId);
    }

    // ---- helpers: JSON ----

    static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray out = new JsonArray();
        if (page < 0 || size < 1) throw bad("page must be 0 or more and size 1 or more");
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) out.add(all.get(i));
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(json(x))); return a; }
        throw new IllegalArgumentException("not JSON: " + v);
    }

    /** A trimmed non-empty string field, else null. */
    static String str(JsonElement o, String key) {
        if (o == null || !o.isJsonObject()) return null;
        JsonElement v = o.getAsJsonObject().get(key);
        if (v == null || v.isJsonNull() || !v.isJsonPrimitive()) return null;
        String s = v.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    static Integer integer(JsonObject o, String key) {
        String s = str(o, key);
        try { return s == null ? null : Integer.valueOf(s); } catch (NumberFormatException e) { throw bad("Invalid " + key); }
    }
}
