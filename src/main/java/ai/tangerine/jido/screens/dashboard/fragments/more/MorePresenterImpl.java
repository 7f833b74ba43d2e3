/*
 * Backs the More screen by calling the REST client for logout and for the profile fetch, and by
 * reading and writing the key-value store and contact database that DataManager holds. The cached
 * profile under "USER_PROFILE" is shared state: fetchProfile writes it as Gson JSON, while
 * getProfile and the email body read it back. The asynchronous callbacks report to the MoreView
 * given at construction, and most of their side effects run only while that reference is non-null.
 * sendEmail hands an HTML-derived body to whatever mail app answers a mailto intent.
 */
package ai.tangerine.jido.screens.dashboard.fragments.more;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.response.LogoutResponse;
import ai.tangerine.jido.datamanager.network.response.getProfile.EmergencyContact;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.model.EmergencyContact2;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MorePresenterImpl implements MorePresenter
{

   /**
    * Taken from DataManager once in the constructor, so logout and fetchProfile use the same
    * client.
    */
   private RestApi restApi;
   private MoreView view;
   private DataManager dataManager;

   public MorePresenterImpl(MoreView view, DataManager dataManager)
   {
      this.view = view;
      this.dataManager = dataManager;
      this.restApi = dataManager.getApiClient();
   }

   @Override
   public void logout()
   {
      // Shows loading before the asynchronous request. Both callbacks call view.onRetry before
      // doing anything else.
      view.showLoading();
      Call<LogoutResponse> call = restApi.logout();
      call.enqueue(new RestCallback<LogoutResponse>()
      {
         @Override
         public void onSuccess(LogoutResponse model, Response response)
         {
            // The key-value store is cleared even when the view is gone. The contact wipe, the
            // is_logged_in flag and navigation happen only while a view is present.
            dataManager.getKeyValueStore().clear();
            if (view != null)
            {
               view.onRetry();
               dataManager.getDatabase().getContactDao().deleteAll();
               // Written after clear, so the store ends up holding is_logged_in as false rather
               // than having no entry.
               dataManager.getKeyValueStore().putBoolean("is_logged_in", false);
               view.navigateToLogin();
            }
         }

         @Override
         public void onFailure(APIError error)
         {
            if (view != null)
            {
               view.onRetry();
               view.showError(error.message);
            }
         }
      });
   }

   @Override
   public void sendEmail(String emailAddress[], String subject, Context context)
   {
      // The body is built first, so the cached profile is read at the moment the email is sent.
      String emailBody = buildEmailBody();
      Intent intent = new Intent(Intent.ACTION_SENDTO);
      // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps. The recipients
      // travel in EXTRA_EMAIL instead of in the URI.
      intent.setData(Uri.parse("mailto:"));
      intent.putExtra(Intent.EXTRA_EMAIL, emailAddress);
      intent.putExtra(Intent.EXTRA_SUBJECT, subject);
      // Html.fromHtml turns the markup from buildEmailBody into styled text, so each <br/> becomes
      // a line break.
      intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(emailBody));
      // Starts the intent only when some activity resolves it, which avoids
      // ActivityNotFoundException on a device with no mail app. Otherwise the call silently does
      // nothing.
      if (intent.resolveActivity(context.getPackageManager()) != null)
      {
         context.startActivity(intent);
      }
   }

   /**
    * Builds an HTML fragment from the cached profile plus OS details. Example: country code "+1",
    * mobile "5550100" and an empty email give "<br/>Phone No: +1 5550100<br/>Operating System:
    * Android<br/>Version: …" followed by the closing tags.
    */
   private String buildEmailBody()
   {
      String jsonString = dataManager.getKeyValueStore().getString("USER_PROFILE");
      StringBuilder emailBodyBuilder = new StringBuilder("");
      GetProfileResponse profileData = null;
      // With no cached profile, the body holds only the operating-system lines.
      if (jsonString != null)
      {
         profileData = new Gson().fromJson(jsonString, GetProfileResponse.class);
         // Each profile line is added only when its value is non-empty. The country code is
         // appended without a check of its own.
         if (!TextUtils.isEmpty(profileData.getMobile()))
         {
            emailBodyBuilder.append("<br/>Phone No: ");
            emailBodyBuilder.append(profileData.getCountryCode());
            emailBodyBuilder.append(" ");
            emailBodyBuilder.append(profileData.getMobile());
         }
         if (!TextUtils.isEmpty(profileData.getEmail()))
         {
            emailBodyBuilder.append("<br/>Registered Email ID: ");
            emailBodyBuilder.append(profileData.getEmail());
         }
      }
      String mobileOS = "Android";
      String mobileOSVersion = DeviceUtils.getVersionCodeName();
      // The Version line joins the code name from DeviceUtils and Build.VERSION.RELEASE with a
      // space.
      emailBodyBuilder.append("<br/>Operating System: " + mobileOS).append("<br/>Version: " + mobileOSVersion + " " + Build.VERSION.RELEASE)
              .append("</p>\n</body>\n" + "</html>");
      return emailBodyBuilder.toString();
   }

   @Override
   public GetProfileResponse getProfile()
   {
      // Returns null when the cache is null or empty. Otherwise Gson parses a new object from the
      // JSON on every call.
      String jsonString = dataManager.getKeyValueStore().getString("USER_PROFILE");
      GetProfileResponse profileData = null;
      if (!TextUtils.isEmpty(jsonString))
         profileData = new Gson().fromJson(jsonString, GetProfileResponse.class);
      return profileData;
   }

   @Override
   public void fetchProfile()
   {
      // Fetches the profile asynchronously. The result is cached only on success, with a non-null
      // body, while a view is present.
      Call<GetProfileResponse> call = restApi.getUserProfileData("0");

      call.enqueue(new RestCallback<GetProfileResponse>()
      {
         @Override
         public void onSuccess(GetProfileResponse model, Response response)
         {
            if (model == null)
               return;

            if (view != null)
            {
               // Store profile data locally
               dataManager.getKeyValueStore().putString("USER_PROFILE", new Gson().toJson(model));
               // ssid holds the vehicle number, and pass holds a value DeviceUtils derives from
               // it. Both are overwritten on every successful fetch.
               dataManager.getKeyValueStore().putString("ssid", model.getVehicleNumber());
               dataManager.getKeyValueStore().putString("pass", DeviceUtils.makeJidoSsidPrefix(model.getVehicleNumber()));
               // The view is notified before the contacts are inserted, so it can react before the
               // database holds the new rows.
               view.onProfileUpdated();
               List<EmergencyContact> emergencyContacts = model.getEmergencyContacts();
               if (emergencyContacts != null && !emergencyContacts.isEmpty())
               {
                  // Copies each server contact field by field into EmergencyContact2 and skips any
                  // with a null number. Rows are only inserted here; nothing is removed.
                  for (EmergencyContact contact : emergencyContacts)
                  {
                     EmergencyContact2 emergencyContact = new EmergencyContact2();
                     emergencyContact.setEmergencyId(contact.getEmId());
                     emergencyContact.setContactNo(contact.getEmContact());
                     emergencyContact.setRelationship(contact.getEmRelationship());
                     emergencyContact.setName(contact.getEmName());
                     if (contact.getEmContact() != null)
                        dataManager.getDatabase().getContactDao().insert(emergencyContact);
                  }
               }

            }
         }

         @Override
         public void onFailure(APIError error)
         {
            // A failure only shows the message; the cached profile stays as it was.
            if (view != null)
               view.showError(error.message);
         }
      });
   }


   /**
    * Callbacks use the view passed to the constructor; attachView and detachView leave that field
    * unchanged.
    */
   @Override
   public void attachView(MoreView view)
   {

   }

   @Override
   public void detachView()
   {

   }

   @Override
   public int getThemeResId()
   {
      return 0;
   }
}
