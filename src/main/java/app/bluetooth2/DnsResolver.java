/*
 * Resolves a host name to addresses; DEFAULT looks them up through InetAddress.
 */
package app.bluetooth2;

import java.net.InetAddress;
import java.util.List;

public interface DnsResolver {
    ConnectionUtils DEFAULT = new ConnectionUtils();

    List<InetAddress> resolve(String hostname);
}
