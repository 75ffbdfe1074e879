package com.elriro.qb;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
