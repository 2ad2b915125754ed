/*
 * Keeps at most one UserInfo in a lazily created process-wide singleton, held through a
 * SoftReference so the garbage collector may drop it when memory runs short. Callers set, read and
 * clear it, and a read can return null even right after a set.
 */
package com.dorvino.common.data.repository;

import com.dorvino.common.data.entity.UserInfo;

import java.lang.ref.SoftReference;

public class UserInfoCache {

    private static UserInfoCache instance;

    public static UserInfoCache getInstance() {
        if (instance == null) {
            synchronized (UserInfoCache.class) {
                if (instance == null) {
                    instance = new UserInfoCache();
                }
            }
        }
        return instance;
    }

    private SoftReference<UserInfo> userRef;

    private UserInfoCache() {
    }

    /**
     * Clears the old reference first, so the previous object can no longer be reached through it.
     * Passing null stores a reference whose get returns null.
     */
    public void setUserInfo(UserInfo user) {
        if (this.userRef != null) {
            this.userRef.clear();
        }
        this.userRef = new SoftReference<>(user);
    }

    public UserInfo getUserInfo() {
        // Null when nothing was set, after clearUserInfo, or once the collector has reclaimed the
        // referent.
        return this.userRef != null ? this.userRef.get() : null;
    }

    public void clearUserInfo() {
        if (this.userRef != null) {
            this.userRef.clear();
            this.userRef = null;
        }
    }
}
