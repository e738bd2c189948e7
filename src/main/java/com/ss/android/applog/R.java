package com.ss.android.applog;

public final class R {

    public static final class string {
        public static final int app_name = 2131099649;
        public static final int hours_ago = 2131099689;
        public static final int just_now = 2131099690;
        public static final int minutes_ago = 2131099691;
    }
}
