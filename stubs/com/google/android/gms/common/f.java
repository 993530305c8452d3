// Stand-in for the platform services' "services need repair" checked exception, under its short name.
package com.google.android.gms.common;

public class f extends Exception {
}
