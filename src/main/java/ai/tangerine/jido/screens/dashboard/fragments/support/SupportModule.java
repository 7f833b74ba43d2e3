/*
 * Maps the SupportFragment to SupportView and builds a SupportPresenterImpl from that view and the
 * DataManager. The SupportModule factory classes call these two methods.
 */
package ai.tangerine.jido.screens.dashboard.fragments.support;

import ai.tangerine.jido.datamanager.DataManager;

public class SupportModule
{


   SupportView provideSupportView(SupportFragment fragment)
   {
      return fragment;
   }

   SupportPresenter provideSupportPresenter(SupportView view, DataManager dataManager)
   {
      return new SupportPresenterImpl(view, dataManager);
   }
}
