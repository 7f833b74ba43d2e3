/*
 * Puts a phone call behind the CALL_PHONE permission. callNumberWithPermission dials at once when
 * the permission is held; otherwise it saves a pending call and has the fragment request the
 * permission. The fragment's onRequestPermissionsResult must pass the result to
 * handleCallPermissionResult, which dials the saved number on grant and drops it either way. The
 * pending call sits in one static slot, so a newer request replaces an older one.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

final class SupportPermissionHelper {
   /**
    * Ties the permission result back to this helper; results with other codes are ignored.
    */
   private static final int REQUEST_CALL_PERMISSION = 12;
   private static final String[] callPermissions = { "android.permission.CALL_PHONE" };
   private static GrantableRequest pendingAction;

   static void callNumberWithPermission(SupportFragment fragment, String phoneNumber)
   {
      if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), callPermissions))
      {
         fragment.callNumber(phoneNumber);
      }
      else
      {
         pendingAction = new PendingCallAction(fragment, phoneNumber);
         fragment.requestPermissions(callPermissions, REQUEST_CALL_PERMISSION);
      }
   }

   static void handleCallPermissionResult(SupportFragment fragment, int requestCode, int[] grantResults)
   {
      if (requestCode == REQUEST_CALL_PERMISSION)
      {
         if (PermissionUtils.verifyPermissions(grantResults))
         {
            if (pendingAction != null)
            {
               pendingAction.grant();
            }
         }
         // Cleared for any result with this code, granted or not, so a later grant never dials an
         // old number.
         pendingAction = null;
      }
   }

   private static final class PendingCallAction implements GrantableRequest {
      /**
       * Held weakly so the static pending call does not keep a destroyed fragment alive; grant and
       * proceed do nothing once it is gone.
       */
      private final WeakReference<SupportFragment> fragmentRef;
      private final String phoneNumber;

      private PendingCallAction(SupportFragment fragment, String phoneNumber)
      {
         this.fragmentRef = new WeakReference<>(fragment);
         this.phoneNumber = phoneNumber;
      }

      @Override
      public void proceed()
      {
         SupportFragment fragment = this.fragmentRef.get();
         if (fragment == null) {
            return;
         }
         fragment.requestPermissions(SupportPermissionHelper.callPermissions, SupportPermissionHelper.REQUEST_CALL_PERMISSION);
      }

      @Override
      public void grant()
      {
         SupportFragment fragment = this.fragmentRef.get();
         if (fragment == null) {
            return;
         }
         fragment.callNumber(this.phoneNumber);
      }

      @Override
      public void cancel()
      {
      }
   }
}
