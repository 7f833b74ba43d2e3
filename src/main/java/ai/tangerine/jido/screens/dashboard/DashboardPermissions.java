/*
 * Runs the runtime permission flows behind the dashboard: location before a trip, a voice trip or
 * the third-party check, and the phone-call permission. Each request method acts at once if the
 * permission is held, shows a rationale dialog through the activity if the system says one is due,
 * or else asks the system with a request code. The activity forwards results to
 * handlePermissionResult, which uses that code to call the matching follow-up, and each rationale
 * object re-issues its request on proceed. Only the voice flow keeps state between calls, in a
 * static pending request.
 */
package ai.tangerine.jido.screens.dashboard;

import android.Manifest.permission;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DashboardPermissions {
    /**
     * Request codes tie a system result back to its flow; each must stay distinct, since
     * handlePermissionResult switches on them.
     */
    private static final int REQUEST_CALL_PHONE_PERMISSION = 1;
    private static final int REQUEST_THIRD_PARTY_APP = 2;
    private static final int REQUEST_VOICE_TRIP = 3;
    private static final int REQUEST_START_TRIP = 4;

    private static final String[] callPhonePermissions = new String[]{permission.CALL_PHONE};

    /**
     * The three location arrays hold the same permission but are kept separate, each paired with
     * its own request code and follow-up.
     */
    private static final String[] locationPermissions = new String[]{
            permission.ACCESS_FINE_LOCATION
    };

    private static final String[] voiceLocationPermissions = new String[]{
            permission.ACCESS_FINE_LOCATION
    };

    /**
     * Holds the voice trip request, with its destination, from the moment a request is made until
     * its result is handled, when it is cleared; a newer voice request replaces an older one.
     */
    private static GrantableRequest pendingVoiceRequest;
    private static final String[] tripLocationPermissions = new String[]{
           permission.ACCESS_FINE_LOCATION
    };

    /**
     * Held permission starts the trip directly; otherwise a rationale or a system request with
     * REQUEST_START_TRIP follows, and a grant later reaches startTrip through
     * handlePermissionResult.
     */
    static void requestTripPermission(DashboardActivity target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, tripLocationPermissions)) {
            target.startTrip();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, tripLocationPermissions)) {
                target.showLocationRationale(new TripLocationRationale(target));
            } else {
                ActivityCompat.requestPermissions(target, tripLocationPermissions, REQUEST_START_TRIP);
            }
        }
    }

    static void requestVoiceTripPermission(DashboardActivity target, String destination) {
        if (PermissionUtils.hasSelfPermissions((Context) target, voiceLocationPermissions)) {
            target.startVoiceTrip(destination);
        } else {
            // Stored before the rationale or system request so the destination is still available
            // when the result arrives.
            pendingVoiceRequest = new VoiceTripRequest(target, destination);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, voiceLocationPermissions)) {
                target.showLocationRationale(pendingVoiceRequest);
            } else {
                ActivityCompat.requestPermissions(target, voiceLocationPermissions, REQUEST_VOICE_TRIP);
            }
        }
    }

    /**
     * Leads to checkThirdPartyApp once location is held or granted; the rationale's proceed
     * re-requests with REQUEST_THIRD_PARTY_APP.
     */
    static void requestThirdPartyPermission(DashboardActivity target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, locationPermissions)) {
            target.checkThirdPartyApp();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
                target.showLocationRationale(new LocationRationale(target));
            } else {
                ActivityCompat.requestPermissions(target, locationPermissions, REQUEST_THIRD_PARTY_APP);
            }
        }
    }

    /**
     * Follows the same three-way pattern with the phone-call permission and
     * REQUEST_CALL_PHONE_PERMISSION.
     */
    static void requestCallPermission(DashboardActivity target) {
        if (PermissionUtils.hasSelfPermissions((Context) target, callPhonePermissions)) {
            target.onCallPermissionGranted();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, callPhonePermissions)) {
                target.showCallPhoneRationale(new CallPhoneRationale(target));
            } else {
                ActivityCompat.requestPermissions(target, callPhonePermissions, REQUEST_CALL_PHONE_PERMISSION);
            }
        }
    }

    /**
     * For each code, a full grant runs the flow's action; a denial for which the system no longer
     * offers a rationale is reported as never-ask-again, and any other denial as a plain denial.
     * For example, a user who chose not to be asked again about location before a trip gets
     * onLocationNeverAskAgain. Unknown codes are ignored.
     */
    static void handlePermissionResult(DashboardActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PHONE_PERMISSION:
                // verifyPermissions is true only when every result is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onCallPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, callPhonePermissions)) {
                    target.onCallPhoneNeverAskAgain();
                } else {
                    target.onCallPhoneDenied();
                }
                break;
            case REQUEST_THIRD_PARTY_APP:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkThirdPartyApp();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, locationPermissions)) {
                    target.onLocationNeverAskAgain();
                } else {
                    target.onLocationPermissionDenied();
                }
                break;
            case REQUEST_VOICE_TRIP:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // A grant goes through the stored request so the trip starts with the
                    // destination captured when permission was asked for.
                    if (pendingVoiceRequest != null) {
                        pendingVoiceRequest.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, voiceLocationPermissions)) {
                    target.onLocationNeverAskAgain();
                } else {
                    target.onLocationPermissionDenied();
                }
                // Cleared on every voice result, granted or not, so a stale destination is not
                // reused by a later result.
                pendingVoiceRequest = null;
                break;
            case REQUEST_START_TRIP:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startTrip();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, tripLocationPermissions)) {
                    target.onLocationNeverAskAgain();
                } else {
                    target.onLocationPermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rationale answers for the call permission: proceed asks the system again, cancel reports a
     * denial. The activity is held weakly, and each action does nothing if it has been collected.
     */
    private static final class CallPhoneRationale implements PermissionRequest {
        private final WeakReference<DashboardActivity> activityRef;

        private CallPhoneRationale(DashboardActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            DashboardActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, callPhonePermissions, REQUEST_CALL_PHONE_PERMISSION);
        }

        @Override
        public void cancel() {
            DashboardActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onCallPhoneDenied();
        }
    }

    /**
     * Rationale for the third-party flow; proceed re-requests with REQUEST_THIRD_PARTY_APP so a
     * grant reaches checkThirdPartyApp.
     */
    private static final class LocationRationale implements PermissionRequest {
        private final WeakReference<DashboardActivity> activityRef;

        private LocationRationale(DashboardActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            DashboardActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, locationPermissions, REQUEST_THIRD_PARTY_APP);
        }

        @Override
        public void cancel() {
            DashboardActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onLocationPermissionDenied();
        }
    }

    /**
     * Rationale for the trip flow; proceed uses REQUEST_START_TRIP so a grant leads to startTrip.
     */
    private static final class TripLocationRationale implements PermissionRequest {
        private final WeakReference<DashboardActivity> activityRef;

        private TripLocationRationale(DashboardActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            DashboardActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, tripLocationPermissions, REQUEST_START_TRIP);
        }

        @Override
        public void cancel() {
            DashboardActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onLocationPermissionDenied();
        }
    }

    /**
     * Besides proceed and cancel, this request is grantable: handlePermissionResult calls grant on
     * success, which starts the voice trip with the stored destination if the activity still
     * exists.
     */
    private static final class VoiceTripRequest implements GrantableRequest {
        private final WeakReference<DashboardActivity> activityRef;
        private final String destination;

        private VoiceTripRequest(DashboardActivity activity, String destination) {
            activityRef = new WeakReference<>(activity);
            this.destination = destination;
        }

        @Override
        public void proceed() {
            DashboardActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, voiceLocationPermissions, REQUEST_VOICE_TRIP);
        }

        @Override
        public void cancel() {
            DashboardActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onLocationPermissionDenied();
        }

        @Override
        public void grant() {
            DashboardActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.startVoiceTrip(destination);
        }
    }
}
