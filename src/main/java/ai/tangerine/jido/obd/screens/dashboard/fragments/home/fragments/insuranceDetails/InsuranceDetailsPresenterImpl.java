/*
 * Composes a support email for the insurance screen and hands it to a mail app. sendEmail builds
 * an HTML body from the cached user profile and device details, packs it with the recipients and
 * subject into a mailto SENDTO intent, and starts it only when some activity can resolve it. The
 * data manager and view are set once in the constructor; attachView and detachView do nothing.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.home.fragments.insuranceDetails;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import com.google.gson.Gson;

public class InsuranceDetailsPresenterImpl implements InsuranceDetailsPresenter {

  private DataManager dataManager;
  private InsuranceDetailsView view;

  public InsuranceDetailsPresenterImpl(DataManager dataManager, InsuranceDetailsView view) {
    this.dataManager = dataManager;
    this.view = view;
  }

  @Override
  public void attachView(InsuranceDetailsView view) {

  }

  @Override
  public void detachView() {

  }

  @Override
  public void sendEmail(String addresses[], String subject, Context context) {
    String emailBody = buildEmailBody();
    Intent intent = new Intent(Intent.ACTION_SENDTO);
    // A bare mailto: URI with ACTION_SENDTO limits resolution to email apps, while the recipients
    // travel in EXTRA_EMAIL.
    intent.setData(Uri.parse("mailto:"));
    intent.putExtra(Intent.EXTRA_EMAIL, addresses);
    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    // Html.fromHtml turns the markup into styled text, so the client shows formatting instead of
    // raw tags.
    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(emailBody));

    // With no matching app, resolveActivity returns null and nothing is started, which avoids
    // ActivityNotFoundException.
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      context.startActivity(intent);
    }
  }

  private String buildEmailBody(){
    // The profile is stored as JSON under USER_PROFILE; when it is absent, the body holds only the
    // separator and the device lines.
    String userData = dataManager.getKeyValueStore().getString("USER_PROFILE");
    StringBuilder emailStringBuilder = new StringBuilder("<html>\n" +
            "<body>\n" +
            "\n" +
            "<p><i><i><h1> <br/><br/><br/><p>-----------------------------------------------");
    if(userData!=null){
      Gson gson = new Gson();
      GetProfileResponse profile = gson.fromJson(userData, GetProfileResponse.class);
      // The phone line is added only for a non-empty mobile number and shows the country code, a
      // space and then the number.
      if(!TextUtils.isEmpty(profile.getMobile())) {
        emailStringBuilder.append("<br/>Phone No: ").append(profile.getCountryCode()).append(" ").append(profile.getMobile());
      }
      if(!TextUtils.isEmpty(profile.getEmail())) {
        emailStringBuilder.append("<br/>Registered Email ID: ").append(profile.getEmail());
      }
    }
    String androidVersion = DeviceUtils.getVersionCodeName();
    emailStringBuilder.append("<br/>").append("Operating System: Android");
    // Joins the code name from DeviceUtils with the platform release string, separated by a space.
    emailStringBuilder.append("<br/>").append("Version: ").append(androidVersion).append(" ").append(android.os.Build.VERSION.RELEASE);
    emailStringBuilder.append("</p>\n" + "</body>\n" + "</html>");
    return emailStringBuilder.toString();
  }

  @Override
  public int getThemeResId() {
    return 0;
  }
}
