/*
 * Contract the navigation map screen implements so that its presenter can hand it the support
 * phone number once the number has been fetched.
 */
package ai.tangerine.jido.screens.navigationMap;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.datamanager.network.response.getSupportPhoneNumber.SupportPhoneNumber;

public interface NavigationMapView extends BaseView {
   void showSupportPhoneNumber(SupportPhoneNumber data);
}
