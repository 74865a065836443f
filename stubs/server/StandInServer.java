// Stand-in for the servers the app talks to and that can't be had here: the app's backend (ApiClient, under
// /ios/api/vc/...), the Microsoft speech cloud (Azure Speech REST text-to-speech, POST /cognitiveservices/v1) and
// the Tencent Cloud TTS API 3.0 (TextToVoice, POST /). It serves 127.0.0.1 only and keeps its state while it runs.
// Billing answers unpaid: orders are created and never paid, so no letters are ever credited. Speech audio is made
// by Debian's espeak-ng (-v cmn) and converted by sox to the format the request asks for.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class StandInServer {

    /** A user, found by its login ("wx:" + code or "qq:" + openid). Letters start at 0 and nothing here raises them. */
    public static class User {
        public final String registerId;
        public String nickname;
        public String avatar;
        public int letters;

        User(String registerId, String nickname, String avatar) {
            this.registerId = registerId;
            this.nickname = nickname;
            this.avatar = avatar;
        }
    }

    public static class Product {
        public final long productId, price, originPrice;
        public final String contentDesc, preferenceDesc;
        public final int expireDay, times;

        Product(long productId, long price, long originPrice, String contentDesc, String preferenceDesc, int expireDay, int times) {
            this.productId = productId;
            this.price = price;
            this.originPrice = originPrice;
            this.contentDesc = contentDesc;
            this.preferenceDesc = preferenceDesc;
            this.expireDay = expireDay;
            this.times = times;
        }
    }

    public static class Order {
        public final long orderId, productId;
        public final int payType;
        public final User user;

        Order(long orderId, long productId, int payType, User user) {
            this.orderId = orderId;
            this.productId = productId;
            this.payType = payType;
            this.user = user;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Any rate written in the name matches, but only 16-bit mono PCM in RIFF or raw form does;
     * Azure takes only the formats on its own list and also offers compressed ones such as MP3,
     * which get 400 here.
     */
    private static final Pattern MS_FORMAT = Pattern.compile("(riff|raw)-(\\d+)(k?)hz-16bit-mono-pcm");
    private static final Pattern TC3 = Pattern.compile(
            "TC3-HMAC-SHA256 Credential=([^/]+)/(\\d{4}-\\d{2}-\\d{2})/tts/tc3_request, SignedHeaders=([a-z0-9;-]+), Signature=([0-9a-f]{64})");

    /** Price in fen; times is the letters a product gives. PayVm reads month, superMonth, ctMonth, fbs and gas. */
    public final Map<String, List<Product>> products = new LinkedHashMap<>();
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, User> tokens = new ConcurrentHashMap<>();
    public final Map<Long, Order> orders = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> events = new ArrayList<>();

    // The keys this server issues through index/kc; its speech clouds accept only these.
    public final String microsoftKey = hex(16), microsoftRegion = "eastasia";
    public final String volcAppId = digits(10), volcToken = hex(16);
    public final String baiduAppId = digits(8), baiduApiKey = hex(12), baiduSecretKey = hex(16);
    public final String tencentAppId = digits(10), tencentSecretId = "AKID" + hex(16), tencentSecretKey = hex(16);
    private final String payKey = hex(16);

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private long nextOrderId = 1, nextUserId = 1;

    private StandInServer(int port) throws IOException {
        products.put("month", List.of(new Product(101, 2900, 3900, "月度会员", "每月10万字", 30, 100000)));
        products.put("superMonth", List.of(new Product(102, 5900, 7900, "超级月度会员", "每月30万字", 30, 300000)));
        products.put("ctMonth", List.of(new Product(103, 1900, 2900, "连续包月", "首月特惠", 30, 100000)));
        products.put("fbs", List.of(new Product(201, 990, 1990, "字数包", "5万字", 365, 50000)));
        products.put("gas", List.of(new Product(202, 490, 990, "加油包", "2万字", 30, 20000)));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8790);
        System.out.println("StandInServer on http://127.0.0.1:" + server.port() + "/ (backend /ios/, Microsoft /cognitiveservices/v1, Tencent /)");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/ios/api/vc/")) {
                backend(ex, path.substring("/ios/api/vc/".length()), body);
            } else if (path.equals("/cognitiveservices/v1") && ex.getRequestMethod().equals("POST")) {
                microsoft(ex, body);
            } else if (path.equals("/") && ex.getRequestMethod().equals("POST")) {
                tencent(ex, body);
            } else if (path.equals("/ios/guide")) {
                send(ex, 200, "text/html;charset=UTF-8", "<html><body><p>客服：请在应用内反馈问题。</p></body></html>".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---- backend: every answer is HttpResponse {code, error, data} ----

    private synchronized void backend(HttpExchange ex, String endpoint, byte[] body) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JsonObject json = body.length == 0 ? new JsonObject() : GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        String token = ex.getRequestHeaders().getFirst("MODULETOKEN");
        User user = token == null ? null : tokens.get(token);
        String guideUrl = "http://" + ex.getRequestHeaders().getFirst("Host") + "/ios/guide";
        switch (endpoint) {
            case "user/login/wx": {
                String code = string(json, "code");
                if (code.isEmpty()) { answer(ex, 400, "缺少code", null); return; }
                answer(ex, 0, null, login("wx:" + code, "微信用户" + code.substring(0, Math.min(4, code.length())), ""));
                return;
            }
            case "user/login/qq": {
                String openid = string(json, "openid");
                if (openid.isEmpty()) { answer(ex, 400, "缺少openid", null); return; }
                answer(ex, 0, null, login("qq:" + openid, string(json, "nickname"), string(json, "avatar")));
                return;
            }
            case "index/guides":
                answer(ex, 0, null, List.of(obj("name", "客服", "url", guideUrl + "?channel=" + URLEncoder.encode(query.getOrDefault("channel", ""), StandardCharsets.UTF_8)
                        + "&region=" + URLEncoder.encode(query.getOrDefault("region", ""), StandardCharsets.UTF_8))));
                return;
            case "index/marquee":
                answer(ex, 0, null, List.of(obj("content", "欢迎使用配音，登录后可购买字数。", "type", 1, "target", guideUrl)));
                return;
            case "product/list":
                answer(ex, 0, null, products);
                return;
            case "index/log":
                events.add(obj("user", user == null ? null : user.registerId, "event", string(json, "event"), "remark", string(json, "remark"), "time", Instant.now().toString()));
                answer(ex, 0, null, null);
                return;
            default:
        }
        if (user == null) { answer(ex, 401, "请先登录", null); return; }
        switch (endpoint) {
            case "user/logout":
                tokens.remove(token);
                answer(ex, 0, null, null);
                return;
            case "user/unregister":
                users.values().remove(user);
                tokens.values().removeIf(u -> u == user);
                answer(ex, 0, null, null);
                return;
            case "product/remain":
                answer(ex, 0, null, remains(user));
                return;
            case "index/kc":
                answer(ex, 0, null, List.of(
                        obj("version", "1", "platform", 1, "config", microsoftKey + "," + microsoftRegion),
                        obj("version", "1", "platform", 20, "config", volcAppId + "," + volcToken),
                        obj("version", "1", "platform", 30, "config", baiduAppId + "," + baiduApiKey + "," + baiduSecretKey),
                        obj("version", "1", "platform", 40, "config", tencentAppId + "," + tencentSecretId + "," + tencentSecretKey)));
                return;
            case "index/consume": {
                int length = string(json, "srcText").length();
                if (length > user.letters) { answer(ex, 1002, "字数不足，请购买", null); return; }
                user.letters -= length;
                answer(ex, 0, null, obj("consume", length, "remains", remains(user)));
                return;
            }
            case "product/submit": {
                long productId = Long.parseLong(query.getOrDefault("productId", "-1"));
                int payType = Integer.parseInt(query.getOrDefault("payType", "0"));
                Product product = products.values().stream().flatMap(List::stream).filter(p -> p.productId == productId).findFirst().orElse(null);
                if (product == null || (payType != 1 && payType != 2)) { answer(ex, 400, "商品或支付方式不存在", null); return; }
                Order order = new Order(nextOrderId++, productId, payType, user);
                orders.put(order.orderId, order);
                answer(ex, 0, null, payParams(order, product));
                return;
            }
            default:
                answer(ex, 404, "接口不存在", null);
        }
    }

    private Map<String, Object> login(String id, String nickname, String avatar) {
        boolean first = !users.containsKey(id);
        User user = users.computeIfAbsent(id, k -> new User(Long.toString(nextUserId++), nickname, avatar));
        String token = hex(16);
        tokens.put(token, user);
        return obj("user", obj("registerId", user.registerId, "nickname", user.nickname, "avatar", user.avatar),
                "token", token, "inviteCode", "INV" + user.registerId, "first", first);
    }

    private static List<Map<String, Object>> remains(User user) {
        return user.letters <= 0 ? List.of() : List.of(obj("productPayType", 2, "letters", user.letters, "desc", "剩余字数", "expireTime", null));
    }

    /** The app params for the pay type: an Alipay order string (2) or the WeChat fields (1). Nothing pays them. */
    private Map<String, Object> payParams(Order order, Product product) {
        if (order.payType == 2) {
            String biz = GSON.toJson(obj("out_trade_no", Long.toString(order.orderId), "total_amount", String.format(Locale.ROOT, "%.2f", product.price / 100.0),
                    "subject", product.contentDesc, "product_code", "QUICK_MSECURITY_PAY"));
            // The order string carries no sign or sign_type, unlike a real Alipay app-pay order
            // string, which is signed by the merchant.
            String params = "app_id=standin&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + Instant.now().getEpochSecond() + "&version=1.0";
            return obj("orderId", order.orderId, "alipayAppParam", params, "wxAppParam", null);
        }
        Map<String, Object> wx = obj("appid", "wxstandin", "noncestr", hex(8), "packages", "Sign=WXPay", "partnerid", "standin",
                "prepayid", "wx" + order.orderId, "timestamp", Long.toString(Instant.now().getEpochSecond()));
        StringBuilder signed = new StringBuilder();
        wx.forEach((k, v) -> signed.append(k.equals("packages") ? "package" : k).append('=').append(v).append('&'));
        wx.put("sign", HexFormat.of().withUpperCase().formatHex(digest("MD5", (signed + "key=" + payKey).getBytes(StandardCharsets.UTF_8))));
        return obj("orderId", order.orderId, "alipayAppParam", null, "wxAppParam", wx);
    }

    // ---- Microsoft: Azure Speech REST text-to-speech ----

    private void microsoft(HttpExchange ex, byte[] body) throws Exception {
        // Only the subscription-key header is checked; Azure also accepts an Authorization Bearer
        // token, which gets 401 here.
        if (!microsoftKey.equals(ex.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key"))) {
            send(ex, 401, "text/plain", "Unauthorized: invalid subscription key".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String format = String.valueOf(ex.getRequestHeaders().getFirst("X-Microsoft-OutputFormat"));
        Matcher m = MS_FORMAT.matcher(format);
        Element speak;
        try {
            speak = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
        } catch (Exception e) {
            speak = null;
        }
        NodeList voices = speak == null ? null : speak.getElementsByTagName("voice");
        // Only the first voice's name is checked to be present; neither the voice named nor the
        // SSML language changes the audio, which always comes from espeak-ng's Mandarin voice,
        // unlike Azure.
        if (!m.matches() || voices == null || voices.getLength() == 0 || ((Element) voices.item(0)).getAttribute("name").isEmpty()) {
            send(ex, 400, "text/plain", "Bad request: SSML with a named voice and a supported X-Microsoft-OutputFormat are needed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        NodeList prosody = speak.getElementsByTagName("prosody");
        // Only a percentage or a plain number changes the speed; a named rate such as "fast" or
        // "slow", which Azure accepts, leaves the factor at 1. Prosody pitch and volume are
        // ignored, and the amplitude stays at 100.
        String rate = prosody.getLength() == 0 ? "" : ((Element) prosody.item(0)).getAttribute("rate").trim();
        double factor = 1;
        if (rate.endsWith("%")) factor = 1 + Double.parseDouble(rate.substring(0, rate.length() - 1)) / 100;
        else if (rate.matches("[0-9.]+")) factor = Double.parseDouble(rate);
        int sampleRate = Integer.parseInt(m.group(2)) * (m.group(3).isEmpty() ? 1 : 1000);
        boolean riff = m.group(1).equals("riff");
        byte[] audio = synthesize(speak.getTextContent().trim(), factor, 100, sampleRate, riff);
        send(ex, 200, riff ? "audio/x-wav" : "audio/x-pcm", audio);
    }

    // ---- Tencent: TTS API 3.0 TextToVoice, TC3-HMAC-SHA256 signed ----

    private void tencent(HttpExchange ex, byte[] body) throws Exception {
        String requestId = UUID.randomUUID().toString();
        String error = tencentAuth(ex, body);
        JsonObject json = null;
        if (error == null) {
            if (!"TextToVoice".equals(ex.getRequestHeaders().getFirst("X-TC-Action"))) error = "InvalidAction|接口不存在";
            else {
                try {
                    json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                } catch (Exception e) {
                    error = "InvalidParameter|请求体不是JSON";
                }
            }
        }
        String text = json == null ? "" : string(json, "Text");
        String codec = json == null || !json.has("Codec") ? "wav" : string(json, "Codec");
        int sampleRate = json == null || !json.has("SampleRate") ? 16000 : json.get("SampleRate").getAsInt();
        if (error == null && (json == null || !json.has("SessionId"))) error = "MissingParameter|缺少参数SessionId";
        if (error == null && text.isBlank()) error = "InvalidParameter.InvalidText|文本为空";
        // Tencent's TextToVoice also accepts mp3, which this server answers with
        // InvalidParameterValue.Codec.
        if (error == null && !codec.equals("wav") && !codec.equals("pcm")) error = "InvalidParameterValue.Codec|Codec只支持wav和pcm";
        if (error == null && sampleRate != 8000 && sampleRate != 16000 && sampleRate != 24000) error = "InvalidParameterValue|SampleRate只支持8000、16000、24000";
        JsonObject response = new JsonObject();
        if (error != null) {
            String[] parts = error.split("\\|", 2);
            JsonObject err = new JsonObject();
            err.addProperty("Code", parts[0]);
            err.addProperty("Message", parts[1]);
            response.add("Error", err);
        } else {
            double speed = json.has("Speed") ? json.get("Speed").getAsDouble() : 0;
            double factor = speed <= 1 ? 1 + 0.2 * speed : speed <= 2 ? 0.9 + 0.3 * speed : 1 + 0.25 * speed;
            int volume = json.has("Volume") ? json.get("Volume").getAsInt() : 0;
            // VoiceType, PrimaryLanguage and the other TextToVoice fields are not read, so every
            // voice comes out as espeak-ng Mandarin, unlike the Tencent service.
            byte[] audio = synthesize(text, factor, 100 + 10 * volume, sampleRate, codec.equals("wav"));
            response.addProperty("Audio", Base64.getEncoder().encodeToString(audio));
            response.addProperty("SessionId", string(json, "SessionId"));
        }
        response.addProperty("RequestId", requestId);
        JsonObject wrapper = new JsonObject();
        wrapper.add("Response", response);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(wrapper).getBytes(StandardCharsets.UTF_8));
    }

    /** Checks the TC3-HMAC-SHA256 signature against the secret this server issued; null when it holds, else "Code|Message". */
    private String tencentAuth(HttpExchange ex, byte[] body) throws Exception {
        Matcher m = TC3.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
        String timestamp = ex.getRequestHeaders().getFirst("X-TC-Timestamp");
        if (!m.matches() || timestamp == null || !timestamp.matches("\\d+")) return "AuthFailure.InvalidAuthorization|Authorization无效";
        if (!m.group(1).equals(tencentSecretId)) return "AuthFailure.SecretIdNotFound|密钥不存在";
        long ts = Long.parseLong(timestamp);
        if (Math.abs(Instant.now().getEpochSecond() - ts) > 300) return "AuthFailure.SignatureExpire|签名过期";
        String date = Instant.ofEpochSecond(ts).atZone(ZoneOffset.UTC).toLocalDate().toString();
        StringBuilder headers = new StringBuilder();
        for (String name : m.group(3).split(";")) {
            headers.append(name).append(':').append(String.valueOf(ex.getRequestHeaders().getFirst(name)).trim().toLowerCase()).append('\n');
        }
        String canonical = ex.getRequestMethod() + "\n" + ex.getRequestURI().getPath() + "\n" + "\n" + headers + "\n" + m.group(3) + "\n"
                + HexFormat.of().formatHex(digest("SHA-256", body));
        String toSign = "TC3-HMAC-SHA256\n" + ts + "\n" + date + "/tts/tc3_request\n"
                + HexFormat.of().formatHex(digest("SHA-256", canonical.getBytes(StandardCharsets.UTF_8)));
        byte[] key = hmac(("TC3" + tencentSecretKey).getBytes(StandardCharsets.UTF_8), date);
        key = hmac(hmac(key, "tts"), "tc3_request");
        boolean ok = date.equals(m.group(2)) && HexFormat.of().formatHex(hmac(key, toSign)).equals(m.group(4));
        return ok ? null : "AuthFailure.SignatureFailure|签名错误";
    }

    // ---- audio ----

    /** espeak-ng speaks the text (Mandarin voice), sox resamples it to 16-bit mono at the rate asked for: WAV or raw PCM. */
    static byte[] synthesize(String text, double speedFactor, int amplitude, int sampleRate, boolean wav) throws IOException, InterruptedException {
        Path dir = Files.createTempDirectory("standin-tts");
        try {
            Path input = Files.writeString(dir.resolve("text.txt"), text);
            Path spoken = dir.resolve("spoken.wav"), out = dir.resolve(wav ? "out.wav" : "out.raw");
            int wordsPerMinute = (int) Math.max(80, Math.min(450, 175 * speedFactor));
            run("espeak-ng", "-v", "cmn", "-b", "1", "-s", Integer.toString(wordsPerMinute), "-a", Integer.toString(Math.max(0, Math.min(200, amplitude))),
                    "-f", input.toString(), "-w", spoken.toString());
            run("sox", spoken.toString(), "-r", Integer.toString(sampleRate), "-e", "signed-integer", "-b", "16", "-c", "1", out.toString());
            return Files.readAllBytes(out);
        } finally {
            try (var files = Files.list(dir)) {
                for (Path p : (Iterable<Path>) files::iterator) Files.delete(p);
            }
            Files.delete(dir);
        }
    }

    private static void run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) throw new IOException(command[0] + " failed: " + output);
    }

    // ---- helpers ----

    private static void answer(HttpExchange ex, long code, String error, Object data) throws IOException {
        // Exactly this content type: UnauthorizedInterceptor reads the code only under it.
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(obj("code", code, "error", error, "data", data)).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String string(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String digits(int count) {
        StringBuilder s = new StringBuilder().append(1 + RANDOM.nextInt(9));
        while (s.length() < count) s.append(RANDOM.nextInt(10));
        return s.toString();
    }
}
