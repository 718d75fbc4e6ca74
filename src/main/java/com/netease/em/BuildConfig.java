package com.netease.em;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
