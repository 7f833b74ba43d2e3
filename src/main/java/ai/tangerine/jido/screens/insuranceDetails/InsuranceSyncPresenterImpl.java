/*
 * Presenter that stores the skipped flag in DataManager's key-value store under
 * "is_insurance_skipped". attachView and detachView do nothing, so the view given to the
 * constructor is the one kept.
 */
package ai.tangerine.jido.screens.insuranceDetails;

import ai.tangerine.jido.datamanager.DataManager;

public class InsuranceSyncPresenterImpl implements InsuranceSyncPresenter {

    private InsuranceSyncView view;
    private DataManager dataManager;

   public InsuranceSyncPresenterImpl(InsuranceSyncView view, DataManager dataManager){
        this.view = view;
        this.dataManager = dataManager;

    }
    @Override
    public void attachView(InsuranceSyncView view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void setInsuranceSkipped(boolean value) {
        // Each call overwrites the earlier value. Sync writes false and skip writes true.
        dataManager.getKeyValueStore().putBoolean("is_insurance_skipped",value);
    }
}
