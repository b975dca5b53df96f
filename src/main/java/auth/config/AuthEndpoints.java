package auth.config;

/**
 * Fixed identity server endpoints for authorize, token and end session.
 */
public final class AuthEndpoints {

    public final String authorizeUrl;

    public final String endSessionUrl;

    public final String tokenUrl;

    public AuthEndpoints() {
        this.authorizeUrl = "https://identity.example/connect/authorize";
        this.tokenUrl = "https://identity.example/connect/token";
        this.endSessionUrl = "https://identity.example/connect/endsession";
    }
}
