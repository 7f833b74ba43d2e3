// Stand-in for PermissionsDispatcher's permissions.dispatcher.PermissionRequest (library not served).
package permissions.dispatcher;

/** A pending runtime-permission request that a rationale dialog can go on with or drop. */
public interface PermissionRequest {

    void proceed();

    void cancel();
}
