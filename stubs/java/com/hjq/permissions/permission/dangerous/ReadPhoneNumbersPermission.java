// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.dangerous;

/** Stand-in for XXPermissions' ReadPhoneNumbersPermission (android.permission.READ_PHONE_NUMBERS). */
public class ReadPhoneNumbersPermission extends StandardDangerousPermission {

    public ReadPhoneNumbersPermission() {
        super("android.permission.READ_PHONE_NUMBERS", 26);
    }
}
