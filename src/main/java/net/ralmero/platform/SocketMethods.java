/*
 * Groups three reflected Method handles in one holder with final fields, so they can be looked up
 * once and passed around together; it calls none of them itself.
 */
package net.ralmero.platform;

import java.lang.reflect.Method;

public final class SocketMethods {
    public final Method getProtocolMethod;
    public final Method setProtocolsMethod;
    public final Method isSupportedMethod;
    
    public SocketMethods(final Method getProtocolMethod, final Method setProtocolsMethod, final Method isSupportedMethod) {
        this.getProtocolMethod = getProtocolMethod;
        this.setProtocolsMethod = setProtocolsMethod;
        this.isSupportedMethod = isSupportedMethod;
    }
}
