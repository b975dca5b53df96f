/*
 * Holds the three identity-server endpoint addresses (authorize, token, end-session), built either
 * from a fixed default host or from a caller-supplied base address.
 */
package auth.config;

public final class AuthEndpoints {

    public final String authorizeUrl;

    public final String endSessionUrl;

    public final String tokenUrl;

    public AuthEndpoints() {
        this.authorizeUrl = "https://identity.example/connect/authorize";
        this.tokenUrl = "https://identity.example/connect/token";
        this.endSessionUrl = "https://identity.example/connect/endsession";
    }

    /**
     * The same endpoints at another server (the auth_server_url setting, see AuthSettings).
     */
    public AuthEndpoints(String baseUrl) {
        // Drops exactly one trailing slash, so a base ending in "/" joins as "base/connect/token"
        // without a doubled slash; a null baseUrl throws NullPointerException here.
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        this.authorizeUrl = base + "/connect/authorize";
        this.tokenUrl = base + "/connect/token";
        this.endSessionUrl = base + "/connect/endsession";
    }
}
