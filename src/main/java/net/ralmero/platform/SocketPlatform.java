/*
 * Declares what a TLS socket platform offers: configuring a socket for a host and protocol list,
 * reading the selected protocol, and support checks.
 */
package net.ralmero.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketPlatform {
    void configureSocket(final SSLSocket sslSocket, final String hostname, final List protocols);
    
    String getSelectedProtocol(final SSLSocket sslSocket);
    
    boolean isSupported();
    
    boolean supportsSocket(final SSLSocket sslSocket);
}
