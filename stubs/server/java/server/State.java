// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Everything the server keeps for one run: users, sessions, SMS codes, uploaded files, the seed
 * catalogue, and one state object per area (area(Class)). All requests run on one thread; tests
 * read it between requests.
 */
public final class State {
    /** Users by uid. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Sessions by token. */
    public final Map<String, Session> sessions = new HashMap<>();
    /** Last SMS code per phone and kind ("phone|kind"). */
    public final Map<String, Code> codes = new HashMap<>();
    /** Phones that passed login/verify_phone, allowed one login/forget_password. */
    public final Set<String> resetVerified = new HashSet<>();
    /** Uploaded files served under /files/<name>. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The parsed seed.json. */
    public final Map<String, Object> seed;

    private final Map<Class<?>, Object> areas = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final SecureRandom random = new SecureRandom();

    /** An SMS code sent to a phone. */
    public static final class Code {
        public final String code;
        public final long sentMs;

        Code(String code, long sentMs) {
            this.code = code;
            this.sentMs = sentMs;
        }
    }

    /** SMS codes stay valid this long. */
    public static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

    @SuppressWarnings("unchecked")
    public State(Map<String, Object> seed) {
        this.seed = seed;
        for (Object o : seedList("users")) {
            User u = Json.to(User.class, o);
            if (u.create_time == 0) {
                u.create_time = now();
            }
            users.put(u.uid, u);
        }
        Object start = seed.get("next_id");
        if (start instanceof Number) {
            ids.set(((Number) start).intValue());
        }
    }

    /** Reads /seed.json from the class path, else the file server.seed or stubs/server/data/seed.json. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> loadSeed() {
        try {
            InputStream in = State.class.getResourceAsStream("/seed.json");
            if (in == null) {
                File f = new File(System.getProperty("server.seed", "stubs/server/data/seed.json"));
                in = f.exists() ? new FileInputStream(f) : null;
            }
            if (in == null) {
                return new LinkedHashMap<>();
            }
            try (InputStream is = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = is.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return (Map<String, Object>) Json.parse(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The state object of an area (made on first use with its no-arg constructor). */
    public synchronized <T> T area(Class<T> c) {
        Object o = areas.get(c);
        if (o == null) {
            try {
                o = c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            areas.put(c, o);
        }
        return c.cast(o);
    }

    /** A new id, unique in this run. */
    public int nextId() {
        return ids.incrementAndGet();
    }

    /** Now in seconds (the app's create_time form). */
    public long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Seconds formatted with a pattern such as "yyyy-MM-dd HH:mm". */
    public static String format(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    /** A seed array (empty when absent). */
    @SuppressWarnings("unchecked")
    public List<Object> seedList(String key) {
        Object o = seed.get(key);
        return o instanceof List ? (List<Object>) o : Collections.emptyList();
    }

    /** A seed object (empty when absent). */
    @SuppressWarnings("unchecked")
    public Map<String, Object> seedMap(String key) {
        Object o = seed.get(key);
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<String, Object>();
    }

    /** Seed rows of an array made into objects of a class with public fields. */
    public <T> List<T> seedRows(String key, Class<T> c) {
        List<T> l = new ArrayList<>();
        for (Object o : seedList(key)) {
            l.add(Json.to(c, o));
        }
        return l;
    }

    public User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone != null && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public User byOpenId(String openId) {
        if (openId == null || openId.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (openId.equals(u.open_id)) {
                return u;
            }
        }
        return null;
    }

    /** Creates a user with a fresh uid. */
    public User newUser(String phone, String password) {
        User u = new User();
        u.uid = String.valueOf(nextId());
        u.phone = phone;
        u.password = password;
        u.nickname = phone == null || phone.length() < 4 ? "" : "用户" + phone.substring(phone.length() - 4);
        u.create_time = now();
        users.put(u.uid, u);
        return u;
    }

    /** Opens a session for the user. */
    public Session open(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        Session s = new Session(sb.toString(), u, System.currentTimeMillis() + Session.LIFETIME_MS);
        sessions.put(s.token, s);
        return s;
    }

    /** Ends every session of the user. */
    public void closeAll(User u) {
        sessions.values().removeIf(s -> s.user == u);
    }

    /** The session of the request's token; throws Halt(10010) when unknown, expired or its user is gone. */
    public Session user(Req r) {
        Session s = sessions.get(r.str("token"));
        if (s == null || s.expires < System.currentTimeMillis() || !users.containsKey(s.user.uid)) {
            if (s != null) {
                sessions.remove(s.token);
            }
            throw new Halt(Reply.expired());
        }
        return s;
    }

    /** Makes a 6-digit code for phone and kind, remembers it and prints it. */
    public String sendCode(String phone, String kind) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + kind, new Code(code, System.currentTimeMillis()));
        System.out.println("SMS " + phone + " (" + kind + "): " + code);
        return code;
    }

    /** The last code sent to phone for kind, or null. */
    public String lastCode(String phone, String kind) {
        Code c = codes.get(phone + "|" + kind);
        return c == null ? null : c.code;
    }

    /** True when code is the live last code of phone and kind; a matching code is used up. */
    public boolean checkCode(String phone, String kind, String code) {
        Code c = codes.get(phone + "|" + kind);
        if (c == null || code == null || !c.code.equals(code.trim())
                || System.currentTimeMillis() - c.sentMs > CODE_LIFETIME_MS) {
            return false;
        }
        codes.remove(phone + "|" + kind);
        return true;
    }
}
