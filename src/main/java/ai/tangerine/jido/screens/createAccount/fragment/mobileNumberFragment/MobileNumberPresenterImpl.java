/*
 * Drives the phone-number step. onValidityChanged maps a boolean to onNumberValid or
 * onNumberInvalid, and saveNumber writes to the key-value store under PHONE_NUMBER. requestOtp
 * sends the number to the REST API and turns the asynchronous reply into view calls. The REST API
 * and resources are read from the DataManager once, in the constructor.
 */
package ai.tangerine.jido.screens.createAccount.fragment.mobileNumberFragment;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.RestUtil;
import ai.tangerine.jido.datamanager.network.response.Data;

import android.content.res.Resources;

import retrofit2.Response;

public class MobileNumberPresenterImpl implements MobileNumberPresenter {

  private MobileNumberView view;
  private DataManager dataManager;

  private RestApi restApi;
  private Resources resources;

  MobileNumberPresenterImpl(MobileNumberView view, DataManager dataManager) {
    this.view = view;
    this.restApi = dataManager.getRestApi();
    this.resources = dataManager.getContext().getResources();
    this.dataManager = dataManager;
  }

  @Override
  public void requestOtp(String number) {
    // A null number is ignored, and the loading state is not shown.
    if (number != null) {
      view.showLoading();
      // A single clock read supplies both arguments: the timestamp itself, and its decimal string
      // passed through RestUtil.getMD5.
      final long now = System.currentTimeMillis();
      final String utc = String.valueOf(now);
      restApi.sendOTP(number, now, RestUtil.getMD5(utc)).enqueue(new RestCallback() {
        @Override
        public void onSuccess(Object body, Response response) {
          handleSuccess((Data) body, response);
        }

        public void handleSuccess(Data response, Response r) {
          // onRetry runs on success as well, clearing the progress that showLoading turned on.
          if (view != null) {
            view.showOtpSent(response.getToken());
            view.onRetry();
            view.hideLoginLinks();
          }
        }

        @Override
        public void onFailure(APIError error) {
          if (view != null) {
            // -5008: the number is already registered
            if (error.code == -5008) {
              view.showRegisteredState();
            } else {
              view.hideLoginLinks();
            }
            // For every failure, the server message is shown and progress cleared after the
            // registered or plain state has been set.
            view.showError(error.message);
            view.onRetry();
          }
        }
      });
    }
  }


  @Override
  public void attachView(MobileNumberView view) {
  }

  @Override
  public void detachView() {
  }

  @Override
  public int getThemeResId() {
    return 0;
  }

  @Override
  public void onValidityChanged(boolean valid) {
    if (valid) {
      view.onNumberValid();
    } else {
      view.onNumberInvalid();
    }
  }

  @Override
  public void saveNumber(String number) {
    dataManager.getKeyValueStore().putString("PHONE_NUMBER", number);
  }
}
