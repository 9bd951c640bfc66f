// Stands in for the Cocos engine's repackaged OkHttp 3 (org.cocos2dx.okhttp3): Dns.
package org.cocos2dx.okhttp3;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface Dns {
    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
