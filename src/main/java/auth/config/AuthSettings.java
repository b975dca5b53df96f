package auth.config;

import android.content.Context;

import com.medlinks.lantedex.R;

/**
 * Sign-in settings: the system properties "auth.server.url" and "auth.client.id" when set, else
 * the string resources auth_server_url and auth_client_id. An empty server URL keeps the default
 * endpoints of AuthEndpoints.
 */
public final class AuthSettings {

    public static final String SERVER_PROPERTY = "auth.server.url";
    public static final String CLIENT_PROPERTY = "auth.client.id";

    private AuthSettings() {
    }

    public static AuthEndpoints endpoints(Context context) {
        String base = setting(context, SERVER_PROPERTY, R.string.auth_server_url);
        return base.isEmpty() ? new AuthEndpoints() : new AuthEndpoints(base);
    }

    public static String clientId(Context context) {
        return setting(context, CLIENT_PROPERTY, R.string.auth_client_id);
    }

    private static String setting(Context context, String property, int resId) {
        String value = System.getProperty(property);
        if (value == null || value.trim().isEmpty()) {
            value = context.getString(resId);
        }
        return value.trim();
    }
}
