/*
 * Stores one session cookie for each of two hosts. It then checks that a second path on the first
 * host gets that host's cookie, the second host gets its own, and a third host gets none.
 */
package com.cloud.myokhttp.myokhttp.util;

import org.junit.Test;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The client's cookie jar: a request carries the cookies its own host set, never another host's. */
public class CookiesManagerTest {

    @Test
    public void eachHostGetsItsOwnCookies() {
        CookiesManager jar = new CookiesManager();
        HttpUrl app = HttpUrl.get("https://app.example/api/user/phoneLogin");
        HttpUrl other = HttpUrl.get("https://files.example/download/realSense.apk");
        jar.saveFromResponse(app, Collections.singletonList(Cookie.parse(app, "session=app1")));
        jar.saveFromResponse(other, Collections.singletonList(Cookie.parse(other, "session=files1")));

        // The cookie was set without a Path attribute, so its default path is the directory
        // "/api/user". "/api/user/userinfo" falls under that directory and receives the cookie.
        assertEquals("app1", jar.loadForRequest(HttpUrl.get("https://app.example/api/user/userinfo")).get(0).value());
        assertEquals("files1", jar.loadForRequest(other).get(0).value());
        // A host with no stored cookies gets an empty list, not null.
        assertTrue(jar.loadForRequest(HttpUrl.get("https://third.example/")).isEmpty());
    }
}
