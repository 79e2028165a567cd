package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's camera-capture setting (not served): where a captured photo would go.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
