// Stand-in for Hyphenate chat's EMGroupManager (not served here): groups are the app server's; nothing is held here.
package com.hyphenate.chat;

public class EMGroupManager {
    /** No chat server, so there are no groups to load. */
    public void loadAllGroups() {
    }
}
