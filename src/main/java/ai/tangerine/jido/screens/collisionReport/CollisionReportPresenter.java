/*
 * The activity uses this contract to load the report and route by trip id, and to format the
 * weather and crash time shown in its detail views.
 */
package ai.tangerine.jido.screens.collisionReport;

import ai.tangerine.jido.base.presenter.Presenter;

public interface CollisionReportPresenter extends Presenter<CollisionReportView> {
    void loadCollisionReport(int tripId);

    String formatWeather(int temperature, String outsideWeather);

    String formatDate(long time);

    void loadTripMap(int tripId);

}
