package permissionui

/** The app's interceptor for permission requests (kept on the request; the defaults apply). */
class PermissionInterceptor

/** The app's description shown with a permission request (kept on the request; the defaults apply). */
class PermissionDescription
