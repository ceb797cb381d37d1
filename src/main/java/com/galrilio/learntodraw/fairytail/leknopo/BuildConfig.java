package com.galrilio.learntodraw.fairytail.leknopo;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
