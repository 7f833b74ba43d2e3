/*
 * Drives the vehicle diagnostics screen. It fetches diagnosis results from the API, hands them to
 * the view and stores them in the local database. It also turns a result into four part rows and
 * into the bold status, last-checked and next-check lines. startDiagnostics asks for a manual run,
 * and when that returns data it chains into pauseRefresh to fetch and show the fresh results.
 * Times are shown through DateTimeUtils using a minutes offset read from the key-value store.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.DiagnosisData;
import ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.Parts;
import ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.Severity;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.model.ScoreStats;
import ai.tangerine.jido.util.DateTimeUtils;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class DiagnosticsPresenterImpl implements DiagnosisPresenter {

    /**
     * Set only by the constructor. The network callbacks check it for null, but the text setters
     * below use it directly, so they need a view to be present.
     */
    DiagnosticsView view;
    DataManager dataManager;
    /**
     * Pattern the next-check timestamp must match. Parsing uses the default locale and time zone.
     */
    private String dateFormatPattern = "yyyy-MM-dd HH:mm:ss";

    public DiagnosticsPresenterImpl(DiagnosticsView view, DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void pauseRefresh() {
        if (view != null)
            view.showLoading();
        // Loading is shown before the request is queued. The null-data and failure branches hide
        // it again.
        dataManager.getApiClient().getVehicleDiagnostics().enqueue(new RestCallback<DiagnosisData>() {
            @Override
            public void onSuccess(DiagnosisData data, Response response) {
                handleDiagnosis(data, response);
            }

            public void handleDiagnosis(DiagnosisData data, Response response) {
                // A successful response with no body is handled as an empty result: the view is
                // told to offer a retry, loading is hidden, and nothing is stored.
                if (data == null) {
                    if (view != null) {
                        view.onRetry();
                        view.hideLoading();
                    }
                } else {
                    if (view != null) {
                        // The result is shown first and then saved through the diagnosis DAO. Both
                        // steps happen only while a view is present.
                        view.showDiagnosis(data);
                        dataManager.getDatabase().getDiagnosisDao().insert(data);
                        view.onRetry();
                    }
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.hideLoading();
                    view.showError(error.message);
                    view.onRetry();
                }
            }
        });
    }

    @Override
    public void startDiagnostics() {
        if (view != null)
            view.showLoading();
        // Asks for a manual diagnostics run on a separate endpoint. Its response body is only
        // checked for null and is not displayed.
        dataManager.getApiClient().getManualVehicleDiagnostics().enqueue(new RestCallback<DiagnosisData>() {
            @Override
            public void onSuccess(DiagnosisData data, Response response) {
                handleDiagnosis(data, response);
            }

            public void handleDiagnosis(DiagnosisData data, Response response) {
                if (data == null) {
                    if (view != null) {
                        view.onRetry();
                        view.hideLoading();
                    }
                } else {
                    if (view != null) {
                        // On a non-null result, pauseRefresh fetches, shows and stores the fresh
                        // diagnosis. It shows loading again, so this callback does not hide
                        // loading itself.
                        pauseRefresh();
                        view.onRetry();
                    }
                }
            }

            @Override
            public void onFailure(APIError error) {
                if (view != null) {
                    view.hideLoading();
                    view.showError(error.message);
                    view.onRetry();
                }
            }
        });
    }

    @Override
    public List<ScoreStats> getSections(DiagnosisData diagnosisData) {
        List<ScoreStats> scoreStatsList = new ArrayList<>();
        if (diagnosisData.getParts() == null)
            return scoreStatsList;
        Resources res = dataManager.getContext().getResources();
        scoreStatsList.add(createPartItem(diagnosisData.getParts().getEngine(), res.getString(R.string.engine), R.drawable.ic_diagnosis_engine));
        scoreStatsList.add(createPartItem(diagnosisData.getParts().getChasis(), res.getString(R.string.chassis), R.drawable.ic_diagnosis_chasis));
        scoreStatsList.add(createPartItem(diagnosisData.getParts().getControl(), res.getString(R.string.controls), R.drawable.ic_diagnosis_control));
        scoreStatsList.add(createPartItem(diagnosisData.getParts().getElectronics(), res.getString(R.string.electronics), R.drawable.ic_diagnosis_electronics));
        return scoreStatsList;
    }

    public String formatTimestamp(String timestamp) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(dateFormatPattern);
        // Throws ParseException when the string does not match the pattern, and setNextCheck then
        // hides its row.
        Date date = format.parse(timestamp);
        String msg = "";
        Date nowDate = Calendar.getInstance().getTime();
        long diff = date.getTime();
        // the relative text and short formats are computed but the raw timestamp is what gets returned
        if (DateUtils.isToday(diff)) {
            diff = date.getTime() - nowDate.getTime();
            // toMinutes truncates toward zero, and the difference is negative for past times,
            // hence Math.abs. For example, a time 90 minutes ahead gives 90, which the else branch
            // renders as "(1 hrs 30 mnts)".
            int duration = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
            if (duration < 60) {
                msg += String.format("(%d mnts)", Math.abs(duration));
            } else {
                msg += String.format("(%d hrs %d mnts)", Math.abs(duration / 60), Math.abs(duration % 60));
            }
            format = new SimpleDateFormat("HH:mm");
            format.format(new Date(date.getTime()));
        } else {
            format = new SimpleDateFormat("HH:mm, dd MMM");
            format.format(new Date(diff));
        }
        // Unparseable input has already thrown at parse above, so this call only sees strings that
        // match the pattern.
        return DateTimeUtils.formatOBDLastUpdateTime(timestamp, getTimezoneOffset());
    }

    @Override
    public void setLastChecked(String lastChecked) {
        // Null and empty strings both hide the row.
        if (!TextUtils.isEmpty(lastChecked)) {
            String last = DateTimeUtils.formatOBDLastUpdateTime(lastChecked, getTimezoneOffset());
            String title = dataManager.getContext().getString(R.string.last_checked) + ": " + last;
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            // The bold span starts where the formatted time first occurs in the title and runs to
            // the end. That is just after the label and ": ", unless the label itself contains
            // that text.
            builder.setSpan(bold, title.indexOf(last), title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setLastCheckedText(builder);
            view.setLastCheckedVisible(true);
        } else
            view.setLastCheckedVisible(false);
    }

    @Override
    public void setNextCheck(String nextCheck) {
        if (!TextUtils.isEmpty(nextCheck)) {
            String next = "";
            try {
                // Either exception hides the row and returns without setting any text.
                next = formatTimestamp(nextCheck);
            } catch (ParseException e) {
                e.printStackTrace();
                view.setNextCheckVisible(false);
                return;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                view.setNextCheckVisible(false);
                return;
            }
            String title = dataManager.getContext().getString(R.string.next_auto_check) + ": " + next;
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            builder.setSpan(bold, title.indexOf(next), title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setNextCheckText(builder);
            view.setNextCheckVisible(true);
        } else
            view.setNextCheckVisible(false);
    }

    private ScoreStats createPartItem(Severity severity, String title, int icon) {
        // ScoreStats fields carry severity counts: the icon resource id goes in streak, high in
        // wins, low in draws and medium in losses. A null severity leaves the counts unset.
        ScoreStats item = new ScoreStats(title);
        item.setStreak(icon);
        if (severity != null) {
            item.setWins(severity.getHigh());
            item.setDraws(severity.getLow());
            item.setLosses(severity.getMedium());
        }
        return item;
    }

    @Override
    public void saveDiagnosis(DiagnosisData data) {

        Parts parts = data.getParts();
        if (parts != null) {
            Severity chasis = parts.getChasis();
            Severity control = parts.getControl();
            Severity engine = parts.getEngine();
            Severity electronics = parts.getElectronics();
            // Each non-null part adds high + medium + low. For example, engine 2/1/0 and controls
            // 0/0/1, with the other two null, give 4, shown as "4 errors found".
            int totalErrors = 0;
            if (chasis != null)
                totalErrors += chasis.getHigh() + chasis.getMedium() + chasis.getLow();
            if (control != null)
                totalErrors += control.getHigh() + control.getMedium() + control.getLow();
            if (engine != null)
                totalErrors += engine.getHigh() + engine.getMedium() + engine.getLow();
            if (electronics != null)
                totalErrors += electronics.getHigh() + electronics.getMedium() + electronics.getLow();
            // If the sum were negative, value stays empty, indexOf("") is 0, and the whole
            // "Status: " text is bolded.
            String value = "";
            if (totalErrors == 0)
                value = "No Errors Found";
            else if (totalErrors > 0)
                value = String.format("%d errors found", totalErrors);
            String status = "Status: " + value;
            SpannableStringBuilder builder = new SpannableStringBuilder(status);
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            builder.setSpan(bold, status.indexOf(value), status.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setStatusText(builder);
        }
    }

    public int getTimezoneOffset() {
        // Minutes offset used for every time formatted on this screen.
        return dataManager.getKeyValueStore().getInt("TIMEZONE_OFFSET_MINUTES");
    }

    @Override
    public void loadDiagnostics() {
        String obdId = dataManager.getKeyValueStore().getString("OBD_ID", "");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OBD_ID", obdId);
            jsonObject.put("Time Stamp", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dataManager.getAnalytics().track("Manual Run Diagnostics", jsonObject);
    }

    @Override
    public void detachView() {

    }

    @Override
    public void attachView(DiagnosticsView diagnosticsView) {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
