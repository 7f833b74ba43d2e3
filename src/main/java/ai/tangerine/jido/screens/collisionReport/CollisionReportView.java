/*
 * View contract for the collision report screen: it shows the report and the map route and toggles
 * a loading state.
 */
package ai.tangerine.jido.screens.collisionReport;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.datamanager.network.response.getCollisionReport.CollisionReport;
import ai.tangerine.jido.datamanager.network.response.getTripMapRoute.MapResponse;

public interface CollisionReportView extends BaseView {
  void showCollisionReport(CollisionReport collisionReport);

  void showTripMapRoute(MapResponse map);

  void setLoading(boolean isLoading);
}
