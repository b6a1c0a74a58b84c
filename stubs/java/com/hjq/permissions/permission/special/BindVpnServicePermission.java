// Stand-in for XXPermissions (JitPack only).
package com.hjq.permissions.permission.special;

import android.content.Context;
import android.os.Build;
import android.net.VpnService;
import com.hjq.permissions.permission.base.BasePermission;

import permissions.PermissionType;

/** Stand-in for XXPermissions' BindVpnServicePermission (android.permission.BIND_VPN_SERVICE): granted when VpnService.prepare() needs no user consent. */
public class BindVpnServicePermission extends BasePermission {

    public BindVpnServicePermission() {
        super("android.permission.BIND_VPN_SERVICE", PermissionType.SPECIAL);
    }

    @Override
    public boolean isGrantedPermission(Context context) {
        return VpnService.prepare(context) == null;
    }
}
