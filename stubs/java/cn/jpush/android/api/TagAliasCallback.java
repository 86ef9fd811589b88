/*
 * Stand-in for the JPush push SDK's alias callback (the real SDK cannot be had here).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
