// Stand-in for the platform services' "services not available" checked exception, under its short name.
package com.google.android.gms.common;

public class e extends Exception {
}
