// Stand-in for Hyphenate chat's EMConnectionListener (not served here): told when the chat connection comes or goes.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
