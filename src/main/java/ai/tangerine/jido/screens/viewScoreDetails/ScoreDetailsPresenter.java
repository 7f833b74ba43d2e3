/*
 * Requests date-wise scores from the API and splits each response into four DateWiseScoreResponse
 * objects, one for each card position 0 to 3, for the view. loadScores enqueues the request. On
 * success the callback first calls deliverScores, only when deliver is true, which merges every
 * entry's weekly scores into one chart per card. It then calls processScores, which sends one set
 * of card summaries per score entry. toWeeklyScore picks which average each card gets. The view
 * and dataManager are fixed by the constructor, and every view call is guarded only by a null
 * check on that reference.
 */
package ai.tangerine.jido.screens.viewScoreDetails;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getDateWiseScore.DateWiseScoreResponse;
import ai.tangerine.jido.datamanager.network.response.getDateWiseScore.WeeklyScore;
import ai.tangerine.jido.datamanager.network.response.getDateWiseScoreV2.DateWiseScoreV2;
import ai.tangerine.jido.datamanager.network.response.getDateWiseScoreV2.WeeklyScoreV2;
import ai.tangerine.jido.util.DateTimeUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ScoreDetailsPresenter implements ScoreViewDetailsPresenter {

    /**
     * Set once in the constructor; attachView and detachView leave it unchanged, so callbacks keep
     * using this reference.
     */
    private final ScoreDetailsView view;
    private final DataManager dataManager;

    /**
     * Package-private, so instances can only be built from this package.
     */
    ScoreDetailsPresenter(ScoreDetailsView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ScoreDetailsView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    /**
     * Shows the loading indicator only when lastType is 1; other values load without it. curDate
     * is sent plus one, and every parameter is sent as a string. For example, curDate 0 and
     * lastType 2 send "1" and "2", plus the offset.
     */
    @Override
    public void loadScores(final int curDate, final int lastType, final boolean deliver) {

        if (view != null && lastType == 1) {
            view.showLoading();
        }

        // Read at request time, so the request carries the device's current offset in minutes as a
        // decimal string.
        String timezoneOffsetMinutes = String.valueOf(DateTimeUtils.getTimeZoneOffsetMinutes());

        // The API expects a one-based date index
        Call<DateWiseScoreV2> call = dataManager.getApiClient().getDateWiseScoreV2((curDate + 1) + "", lastType + "", timezoneOffsetMinutes);
        // enqueue runs the call asynchronously, so results reach the view only through this
        // callback and never as a return value.
        call.enqueue(new RestCallback<DateWiseScoreV2>() {
            @Override
            public void onSuccess(DateWiseScoreV2 data, Response response) {
                handleSuccess(data, response);
            }

            // Calls onRetry on every success, then charts when deliver is true, then summaries. As
            // a result, all showScoreChart calls come before any showScoreSummary call. With a
            // null view nothing is processed.
            public void handleSuccess(DateWiseScoreV2 data, Response<DateWiseScoreV2> response) {

                if (view != null) {
                    view.onRetry();

                    if (deliver) {
                        deliverScores(data);
                    }

                    processScores(data);
                }

            }

            @Override
            public void onFailure(APIError error) {
                // Like the success path, calls onRetry first, then passes the error message on; no
                // chart or summary is sent.
                if (view != null) {
                    view.onRetry();
                    view.showError(error.message);
                }
            }
        });

    }

    /**
     * Builds a fresh set of four responses for each score entry and delivers each set as
     * summaries. A response with three entries therefore triggers three rounds of showScoreSummary
     * and onScoresLoaded. Null data or a null scores list returns without touching the view.
     */
    private void processScores(DateWiseScoreV2 data) {

        if (data == null) {
            return;
        }
        Timber.d("V2Score Start");

        if (data.getScores() == null) {
            Timber.d("V2Score data.getScores == null ");
            return;
        }
        int count = data.getScores().size();

        for (int i = 0; i < count; i++) {

            Timber.d("V2Score for Loop ");

            // Each card gets its own response carrying the same threshold and joining date.
            DateWiseScoreResponse accDateWiseScoreResponse = createResponse(data);
            DateWiseScoreResponse brakeDateWiseScoreResponse = createResponse(data);
            DateWiseScoreResponse corneringDateWiseScoreResponse = createResponse(data);
            DateWiseScoreResponse overSpeedDateWiseScoreResponse = createResponse(data);


            List<WeeklyScoreV2> weeklyData = data.getScores().get(i).getWeeklyScore();

            List<WeeklyScore> accWeeklyScoreList = new ArrayList<>();
            List<WeeklyScore> brakeWeeklyScoreList = new ArrayList<>();
            List<WeeklyScore> corneringWeeklyScoreList = new ArrayList<>();
            List<WeeklyScore> overSpeedWeeklyScoreList = new ArrayList<>();

            for (WeeklyScoreV2 weeklyScore : weeklyData) {
                accWeeklyScoreList.add(toWeeklyScore(weeklyScore, 0));
                brakeWeeklyScoreList.add(toWeeklyScore(weeklyScore, 1));
                corneringWeeklyScoreList.add(toWeeklyScore(weeklyScore, 2));
                overSpeedWeeklyScoreList.add(toWeeklyScore(weeklyScore, 3));

                // Re-set on every pass with the same list objects, so after the loop each response
                // holds every converted day. When weeklyData is empty these setters never run.
                accDateWiseScoreResponse.setWeeklyScore(accWeeklyScoreList);
                brakeDateWiseScoreResponse.setWeeklyScore(brakeWeeklyScoreList);
                corneringDateWiseScoreResponse.setWeeklyScore(corneringWeeklyScoreList);
                overSpeedDateWiseScoreResponse.setWeeklyScore(overSpeedWeeklyScoreList);
                Timber.d("V2Score End");
            }
            // Sent once per score entry, after that entry's days are converted.
            deliverResponses(accDateWiseScoreResponse, brakeDateWiseScoreResponse, corneringDateWiseScoreResponse, overSpeedDateWiseScoreResponse);
        }
    }

    /**
     * Concatenates the weekly scores of all entries into one list per card. For example, two
     * entries of 7 days each give every card's chart 14 points in response order. Null data or a
     * null scores list returns before any view call, so onRefreshed is not sent either.
     */
    private void deliverScores(DateWiseScoreV2 data) {

        if (data == null) {
            return;
        }

        Timber.d("V2Score Start");

        // Built before the scores null check and simply dropped if that check returns.
        DateWiseScoreResponse accDateWiseScoreResponse = createResponse(data);
        List<WeeklyScore> accWeeklyScoreList = new ArrayList<>();

        DateWiseScoreResponse brakeDateWiseScoreResponse = createResponse(data);
        List<WeeklyScore> brakeWeeklyScoreList = new ArrayList<>();


        DateWiseScoreResponse corneringDateWiseScoreResponse = createResponse(data);
        List<WeeklyScore> corneringWeeklyScoreList = new ArrayList<>();


        DateWiseScoreResponse overSpeedDateWiseScoreResponse = createResponse(data);
        List<WeeklyScore> overSpeedWeeklyScoreList = new ArrayList<>();

        if (data.getScores() == null) {
            Timber.d("V2Score data.getScores == null ");
            return;
        }
        int count = data.getScores().size();

        for (int i = 0; i < count; i++) {

            Timber.d("V2Score for Loop ");

            List<WeeklyScoreV2> weeklyData = data.getScores().get(i).getWeeklyScore();
            for (WeeklyScoreV2 weeklyScore : weeklyData) {
                accWeeklyScoreList.add(toWeeklyScore(weeklyScore, 0));
                brakeWeeklyScoreList.add(toWeeklyScore(weeklyScore, 1));
                corneringWeeklyScoreList.add(toWeeklyScore(weeklyScore, 2));
                overSpeedWeeklyScoreList.add(toWeeklyScore(weeklyScore, 3));
            }
        }

        accDateWiseScoreResponse.setWeeklyScore(accWeeklyScoreList);
        brakeDateWiseScoreResponse.setWeeklyScore(brakeWeeklyScoreList);
        corneringDateWiseScoreResponse.setWeeklyScore(corneringWeeklyScoreList);
        overSpeedDateWiseScoreResponse.setWeeklyScore(overSpeedWeeklyScoreList);
        Timber.d("V2Score End");
        // Four charts in card order, then a single onRefreshed.
        if (view != null) {
            view.showScoreChart(0, accDateWiseScoreResponse);
            view.showScoreChart(1, brakeDateWiseScoreResponse);
            view.showScoreChart(2, corneringDateWiseScoreResponse);
            view.showScoreChart(3, overSpeedDateWiseScoreResponse);
            view.onRefreshed();
        }
    }

    /**
     * Date and day are always copied. Card 0 takes getAvgAcc, 1 getAvgBrake, 2 getAvgCornering and
     * 3 getAvgOverspeed; any other position leaves the average unset.
     */
    private WeeklyScore toWeeklyScore(WeeklyScoreV2 v2, int cardPosition) {
        WeeklyScore weeklyScore = new WeeklyScore();
        weeklyScore.setDate(v2.getDate());
        weeklyScore.setDay(v2.getDay());

        if (cardPosition == 0) {
            weeklyScore.setAverageScore(v2.getAvgAcc());
        } else if (cardPosition == 1) {
            weeklyScore.setAverageScore(v2.getAvgBrake());
        } else if (cardPosition == 2) {
            weeklyScore.setAverageScore(v2.getAvgCornering());
        } else if (cardPosition == 3) {
            weeklyScore.setAverageScore(v2.getAvgOverspeed());
        }

        return weeklyScore;
    }

    /**
     * Copies only threshold and joining date; callers attach the weekly scores afterwards.
     */
    private DateWiseScoreResponse createResponse(DateWiseScoreV2 v2) {
        DateWiseScoreResponse response = new DateWiseScoreResponse();
        response.setThreshold(v2.getThreshold());
        response.setJoiningDate(v2.getJoiningDate());
        return response;
    }

    /**
     * Summaries go out in card order 0 to 3 and are followed by onScoresLoaded. With a null view
     * the whole step is skipped.
     */
    private void deliverResponses(DateWiseScoreResponse accSummary, DateWiseScoreResponse brakeSummary,
                                  DateWiseScoreResponse corneringSummary, DateWiseScoreResponse overSpeedSummary) {
        if (view != null) {
            view.showScoreSummary(0, accSummary);
            view.showScoreSummary(1, brakeSummary);
            view.showScoreSummary(2, corneringSummary);
            view.showScoreSummary(3, overSpeedSummary);
            view.onScoresLoaded();
        }
    }


}
