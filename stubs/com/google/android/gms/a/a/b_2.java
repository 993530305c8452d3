// Stand-in for the advertising-id info under its short name: a() is the id.
package com.google.android.gms.a.a;

public final class b_2 {
    private final String id;

    b_2(String id) {
        this.id = id;
    }

    public String a() {
        return id;
    }
}
