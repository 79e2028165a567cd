package com.cloud.myokhttp.myokhttp.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookiesManager implements CookieJar {

    private HttpUrl url;

    /**
     * Keyed by the full HttpUrl. Each save replaces the whole list for that URL.
     */
    private HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.put(url, cookies);
        this.url = url;
    }
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Looks up the last saved URL, not the requested one, so every request gets the most
        // recent response's cookies. Before any save it returns an empty list.
        List<Cookie> cookies = cookieStore.get(this.url);
        return cookies != null ? cookies : new ArrayList<>();
    }
}
