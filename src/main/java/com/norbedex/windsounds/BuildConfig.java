package com.norbedex.windsounds;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
