// Stand-in for the platform's advertising-id client under its short name. No ad service is asked:
// b(context) answers an id made once for this install and kept in the app's preferences.
package com.google.android.gms.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.common.e;
import com.google.android.gms.common.f;
import java.io.IOException;
import java.util.UUID;

public final class a_2 {
    public static b_2 b(Context context) throws IOException, e, f {
        SharedPreferences prefs = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).commit();
        }
        return new b_2(id);
    }
}
