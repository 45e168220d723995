/*
 * Stand-in for the permission library com.hjq.permissions, which no registry here serves: the
 * permission name the callers use.
 */
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
    public static final String CAMERA = Manifest.permission.CAMERA;

    private Permission() {}
}
