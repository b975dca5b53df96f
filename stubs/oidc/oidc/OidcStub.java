/*
 * STAND-IN, not part of the app: a plain OpenID Connect server for tests and local runs, so that
 * AppAuth's real authorization-code flow runs against something on this machine. It is not the
 * identity server; it keeps its codes, tokens and sessions in memory. JDK com.sun.net.httpserver
 * over HTTPS (AppAuth's default connection builder opens https only), on 127.0.0.1, with a
 * self-signed certificate made by the JDK's keytool at start; trustThisJvm() makes this JVM's
 * HttpsURLConnection trust it.
 *   GET  /connect/authorize   response_type=code, client_id, redirect_uri, state, nonce,
 *                             code_challenge(+_method), scope -> 302 to redirect_uri?code=..&state=..
 *   POST /connect/token       grant_type=authorization_code (code, redirect_uri, code_verifier,
 *                             client_id) or refresh_token (refresh_token) -> access_token,
 *                             refresh_token, id_token, expires_in; unknown code/token -> 400 invalid_grant
 *   GET  /connect/endsession  id_token_hint, post_logout_redirect_uri, state -> ends the session,
 *                             302 to post_logout_redirect_uri?state=..
 */
package oidc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class OidcStub implements AutoCloseable {

    private static final char[] PASSWORD = "stand-in".toCharArray();
    private static KeyStore keyStore;

    /** One signed-in session: who, for which client, and whether it was ended. */
    public static final class Session {
        public final String id;
        public final String clientId;
        public final String subject;
        public boolean ended;

        Session(String id, String clientId, String subject) {
            this.id = id;
            this.clientId = clientId;
            this.subject = subject;
        }
    }

    private static final class Code {
        final Session session;
        final String redirectUri;
        final String challenge;
        final String method;
        final String nonce;
        final String scope;

        Code(Session session, String redirectUri, String challenge, String method, String nonce, String scope) {
            this.session = session;
            this.redirectUri = redirectUri;
            this.challenge = challenge;
            this.method = method;
            this.nonce = nonce;
            this.scope = scope;
        }
    }

    private final HttpsServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, Session> idTokens = new HashMap<>();
    private final List<Session> sessions = new ArrayList<>();
    private long expiresIn = 3600;
    private int tokenRequests = 0;
    private String subject = "patient-1";

    private OidcStub(HttpsServer server) {
        this.server = server;
    }

    /** Starts a stand-in on 127.0.0.1 on a free port. */
    public static OidcStub start() throws Exception {
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(true)));
        OidcStub stub = new OidcStub(https);
        https.createContext("/connect/authorize", stub::authorize);
        https.createContext("/connect/token", stub::token);
        https.createContext("/connect/endsession", stub::endSession);
        https.start();
        return stub;
    }

    /** Makes HttpsURLConnection in this JVM trust the stand-in's certificate (and the usual CAs no longer). */
    public static void trustThisJvm() throws Exception {
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext(false).getSocketFactory());
    }

    /** Base URL of the endpoints, e.g. https://127.0.0.1:PORT (no trailing slash). */
    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Lifetime, in seconds, of the access tokens issued from now on (0 or less: already expired). */
    public synchronized void setExpiresIn(long seconds) {
        this.expiresIn = seconds;
    }

    /** The user that the next authorization signs in. */
    public synchronized void setSubject(String subject) {
        this.subject = subject;
    }

    /** Makes every refresh token issued so far unknown, as a server does when it revokes them. */
    public synchronized void revokeRefreshTokens() {
        refreshTokens.clear();
    }

    public synchronized List<Session> sessions() {
        return new ArrayList<>(sessions);
    }

    public synchronized int tokenRequests() {
        return tokenRequests;
    }

    // ---- endpoints -------------------------------------------------------------------------

    private synchronized void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> q = parse(exchange.getRequestURI().getRawQuery());
        String redirect = q.get("redirect_uri");
        // Any request with a redirect_uri, a client_id and response_type=code is signed in at once
        // as the current subject. Unlike an OpenID Connect provider, the stub shows no sign-in
        // page and does not check the client or its redirect_uri against registered ones.
        if (redirect == null || q.get("client_id") == null || !"code".equals(q.get("response_type"))) {
            json(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        Session session = new Session(newId(), q.get("client_id"), subject);
        sessions.add(session);
        String code = newId();
        codes.put(code, new Code(session, redirect, q.get("code_challenge"), q.get("code_challenge_method"), q.get("nonce"), q.get("scope")));
        StringBuilder location = new StringBuilder(redirect).append(redirect.contains("?") ? '&' : '?').append("code=").append(enc(code));
        if (q.get("state") != null) {
            location.append("&state=").append(enc(q.get("state")));
        }
        redirect(exchange, location.toString());
    }

    private synchronized void token(HttpExchange exchange) throws IOException {
        tokenRequests++;
        if (!"POST".equals(exchange.getRequestMethod())) {
            json(exchange, 405, "{\"error\":\"invalid_request\"}");
            return;
        }
        Map<String, String> form = parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        String grant = form.get("grant_type");
        if ("authorization_code".equals(grant)) {
            Code code = codes.remove(form.get("code"));
            // Only the code, the redirect_uri and the verifier are checked. The posted client_id
            // is not compared with the client the code was issued to, whereas an OAuth 2.0 server
            // makes sure a code is redeemed only by its own client.
            if (code == null || !code.redirectUri.equals(form.get("redirect_uri")) || !verifierMatches(code, form.get("code_verifier"))) {
                json(exchange, 400, "{\"error\":\"invalid_grant\"}");
                return;
            }
            json(exchange, 200, issue(code.session, code.nonce, code.scope));
        } else if ("refresh_token".equals(grant)) {
            Session session = refreshTokens.remove(form.get("refresh_token"));
            if (session == null || session.ended) {
                json(exchange, 400, "{\"error\":\"invalid_grant\"}");
                return;
            }
            json(exchange, 200, issue(session, null, null));
        } else {
            json(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
        }
    }

    private synchronized void endSession(HttpExchange exchange) throws IOException {
        Map<String, String> q = parse(exchange.getRequestURI().getRawQuery());
        Session session = q.get("id_token_hint") == null ? null : idTokens.get(q.get("id_token_hint"));
        if (session != null) {
            session.ended = true;
            refreshTokens.values().removeIf(s -> s == session);
        }
        // Any post_logout_redirect_uri is followed without being checked against the client's
        // registered ones, which RP-Initiated Logout asks of a provider.
        String redirect = q.get("post_logout_redirect_uri");
        if (redirect == null) {
            json(exchange, 200, "{}");
            return;
        }
        redirect(exchange, q.get("state") == null ? redirect : redirect + (redirect.contains("?") ? '&' : '?') + "state=" + enc(q.get("state")));
    }

    // ---- tokens ----------------------------------------------------------------------------

    private boolean verifierMatches(Code code, String verifier) {
        if (code.challenge == null) {
            return true;
        }
        if (verifier == null) {
            return false;
        }
        if ("S256".equals(code.method)) {
            try {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
                return Base64.getUrlEncoder().withoutPadding().encodeToString(hash).equals(code.challenge);
            } catch (Exception e) {
                return false;
            }
        }
        // A code_challenge_method other than S256, unknown values included, is checked here as
        // plain. Under RFC 7636, a server that does not support the requested method answers
        // invalid_request.
        return verifier.equals(code.challenge);
    }

    private String issue(Session session, String nonce, String scope) {
        long now = System.currentTimeMillis() / 1000;
        String refresh = newId();
        refreshTokens.put(refresh, session);
        StringBuilder claims = new StringBuilder("{\"iss\":\"https://127.0.0.1\",\"sub\":\"").append(session.subject)
                .append("\",\"aud\":\"").append(session.clientId).append("\",\"iat\":").append(now)
                .append(",\"exp\":").append(now + 3600).append(",\"sid\":\"").append(session.id).append('"');
        if (nonce != null) {
            claims.append(",\"nonce\":\"").append(nonce).append('"');
        }
        claims.append('}');
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        idTokens.put(idToken, session);
        StringBuilder body = new StringBuilder("{\"access_token\":\"").append(newId()).append("\",\"token_type\":\"Bearer\",\"expires_in\":")
                .append(expiresIn).append(",\"refresh_token\":\"").append(refresh).append("\",\"id_token\":\"").append(idToken).append('"');
        if (scope != null) {
            body.append(",\"scope\":\"").append(scope).append('"');
        }
        return body.append('}').toString();
    }

    // ---- plumbing --------------------------------------------------------------------------

    private String newId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private static void json(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A key store with one self-signed certificate for 127.0.0.1/localhost, made once per JVM by keytool. */
    private static synchronized KeyStore keyStore() throws Exception {
        if (keyStore == null) {
            File file = File.createTempFile("oidc-stand-in", ".p12");
            file.delete();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "30", "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1,DNS:localhost",
                    "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                    .redirectErrorStream(true).start();
            readAll(process.getInputStream());
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, PASSWORD);
            }
            file.delete();
            keyStore = store;
        }
        return keyStore;
    }

    private static SSLContext sslContext(boolean server) throws Exception {
        SSLContext context = SSLContext.getInstance("TLS");
        if (server) {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore(), PASSWORD);
            context.init(keys.getKeyManagers(), null, null);
        } else {
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keyStore());
            context.init(null, trust.getTrustManagers(), null);
        }
        return context;
    }
}
