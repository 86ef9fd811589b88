/*
 * Stand-in for the Sina Weibo SDK's URL parser: the query and fragment parameters of a URL, decoded,
 * as a Bundle.
 */
package com.sina.weibo;

import android.net.Uri;
import android.os.Bundle;

public final class j {

    private j() {
    }

    public static Bundle a(String url) {
        Uri uri = Uri.parse(url);
        Bundle values = new Bundle();
        for (String part : new String[] { uri.getEncodedQuery(), uri.getEncodedFragment() }) {
            if (part == null) {
                continue;
            }
            for (String pair : part.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.putString(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
                }
            }
        }
        return values;
    }
}
