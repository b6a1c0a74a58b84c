// Stand-in for XXPermissions' own PermissionType enum (named by the app in package permissions).
package permissions;

/**
 * Stand-in for XXPermissions' own permission-type enum, which the app names as
 * permissions.PermissionType (returned by IPermission.getPermissionType()).
 * DANGEROUS: a runtime permission asked through the system dialog; SPECIAL: granted on a
 * settings page.
 */
public enum PermissionType {
    DANGEROUS,
    SPECIAL
}
