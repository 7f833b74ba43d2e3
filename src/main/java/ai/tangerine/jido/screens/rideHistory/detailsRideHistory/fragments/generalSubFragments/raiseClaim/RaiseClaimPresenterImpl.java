/*
 * Opens a prefilled support email. sendEmail builds an HTML body from the stored user profile and
 * device details, then wraps it with the recipients and subject in a mailto intent. The intent is
 * started only if some app can handle it. The view and data manager arrive through the
 * constructor, and attachView and detachView do nothing.
 */
package ai.tangerine.jido.screens.rideHistory.detailsRideHistory.fragments.generalSubFragments.raiseClaim;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import com.google.gson.Gson;


public class RaiseClaimPresenterImpl implements RaiseClaimPresenter {
    private DataManager dataManager;
    private RaiseClaimView view;

    RaiseClaimPresenterImpl(DataManager dataManager, RaiseClaimView view) {
        this.dataManager = dataManager;
        this.view = view;
    }

    @Override
    public void attachView(RaiseClaimView view) {
    }

    @Override
    public void detachView() {
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void sendEmail(final String[] recipients, final String subject, final Context context) {
        final String message = buildEmailBody();
        final Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto URI limits the handlers to email apps; the addresses
        // travel in EXTRA_EMAIL rather than in the URI.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The body is HTML, so it is converted to styled text here, and its br tags become line
        // breaks in the draft.
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(message));
        // With no email app installed, nothing happens and the caller is not told.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    private String buildEmailBody() {
        final StringBuilder builder = new StringBuilder();
        // Profile JSON stored under USER_PROFILE. When it is absent, the contact lines are skipped
        // and only device details follow the dashed separator.
        final String profileInfo = dataManager.getKeyValueStore().getString("USER_PROFILE");
        builder.append("<html>\n<body>\n\n<p>")
                .append("<i><i><h1>")
                .append(" <br/><br/><br/>")
                .append("<p>")
                .append("-----------------------------------------------");

        if (profileInfo != null) {
            final Gson gson = new Gson();
            final GetProfileResponse profileResponse = gson.fromJson(profileInfo, GetProfileResponse.class);
            // Each contact line is added only when its value is non-empty. For example, a profile
            // with a mobile number but no email yields just the Phone No line, with the country
            // code first and then the number.
            if (!TextUtils.isEmpty(profileResponse.getMobile())) {
                builder.append("<br/>")
                        .append("Phone No: ")
                        .append(profileResponse.getCountryCode())
                        .append(" ")
                        .append(profileResponse.getMobile());
            }
            if (!TextUtils.isEmpty(profileResponse.getEmail())) {
                builder.append("<br/>")
                        .append("Registered Email ID: ")
                        .append(profileResponse.getEmail());
            }
        }

        String versionName = DeviceUtils.getVersionCodeName();

        // Always appended, whether or not a profile exists: the app version name followed by the
        // Android release string.
        builder.append("<br/>")
                .append("Operating System: Android")
                .append("<br/>")
                .append("Version: ")
                .append(versionName)
                .append(" ")
                .append(Build.VERSION.RELEASE)
                .append("</p>\n</body>\n</html>");
        return builder.toString();
    }
}
