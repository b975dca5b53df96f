package app.auth;

import java.util.Collections;
import java.util.Map;

import net.openid.appauth.ClientAuthentication;

/**
 * Client authentication of a public client at the token endpoint: no secret, the client id goes in
 * the form as client_id.
 */
public final class TokenClientAuthentication implements ClientAuthentication {

    @Override
    public final Map<String, String> getRequestHeaders(String clientId) {
        return null;
    }

    @Override
    public final Map<String, String> getRequestParameters(String clientId) {
        return Collections.singletonMap("client_id", clientId);
    }
}
