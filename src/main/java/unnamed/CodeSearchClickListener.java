/*
 * Handles three button clicks on the code search screen. The kind value picks the action, and the
 * stored activity is cast to CodeSearchActivity each time. Kind 0 checks the network and the code
 * field, shows progress and passes the entered code to the presenter's checkCardNumber. Kind 1
 * switches the shared Flags to search mode and opens the QR scanner for a result. Kind 2 checks
 * the code field, then sends a user with no login data to LoginActivity, or reads the saved login
 * response from preferences and shows its campaign list. Any other kind throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.api.ApiClient;
import app.otp.databinding.ViewIds;
import com.torriren.berger.model.data_model.Flags;
import com.torriren.berger.model.data_model.LoginDataModel;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.view.activities.CodeSearchActivity;
import com.torriren.berger.view.activities.LoginActivity;
import com.torriren.berger.view.activities.QrCodeScanningActivity;

import java.util.ArrayList;

public final class CodeSearchClickListener implements View.OnClickListener {

    /** 0 searches the code, 1 opens the QR scanner, 2 shows the campaigns. */
    public final int kind;
    
    /**
     * Held as Object and cast on each click, so anything other than a CodeSearchActivity fails
     * with ClassCastException only when a button is pressed.
     */
    public final Object activity;
    public CodeSearchClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        // The checks test the kinds from the outside in, so kind 0 falls through all three and
        // runs the network lookup at the end of the method.
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    throw null;
                }
                // An empty code field marks the field with an error and hides any progress, and no
                // campaign lookup happens.
                if (TextUtils.isEmpty(((CustomEditText)((CodeSearchActivity)activity)
                        .findCachedViewById(ViewIds.user_code_no)).getText().toString())) {
                    ((CustomEditText)((CodeSearchActivity)activity)
                            .findCachedViewById(ViewIds.user_code_no)).setError("Code No Is Empty");
                    ((CodeSearchActivity)activity).hideProgress();
                } else if (LoginDataModel.INSTANCE.getData() == null) {
                    CodeSearchActivity searchActivity = (CodeSearchActivity) activity;
                    // NEW_TASK with CLEAR_TOP starts the login screen, and if LoginActivity
                    // already runs in the task, the activities above it are closed.
                    searchActivity.startActivity(new Intent(searchActivity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    CodeSearchActivity searchActivity = (CodeSearchActivity) activity;
                    // The preferences file is named after the package, and the login_data key
                    // holds the verify response as JSON.
                    SharedPreferences sharedPreferences = searchActivity.getSharedPreferences(searchActivity.getPackageName(), Context.MODE_PRIVATE);
                    OTPVerifyResponse response;
                    // If the key is absent, or the parsed response or its data is null,
                    // showCampaignList receives null instead of a list.
                    if (sharedPreferences.contains("login_data")) {
                        response = new Gson()
                                .fromJson(sharedPreferences.getString("login_data", null), OTPVerifyResponse.class);
                    } else {
                        response = null;
                    }
                    ArrayList<OTPVerifyResponse.Data.CampaignList> list = null;
                    if (response != null) {
                        OTPVerifyResponse.Data data = response.getData();
                        if (data != null) {
                            list = data.getCampaignList();
                        }
                    }
                    CodeSearchActivity.showCampaignList(searchActivity, list);
                }
                return;
            }
            // The singleton flags are set to search with redeem off before the scanner starts.
            // Request code 2 marks the result that returns to the activity.
            Flags.INSTANCE.setRedeem(false);
            Flags.INSTANCE.setSearch(true);
            Intent intent = new Intent((CodeSearchActivity) activity, QrCodeScanningActivity.class);
            ((CodeSearchActivity) activity).startActivityForResult(intent, 2);
            return;
        }
       // Connectivity is checked before the field, so an offline user gets the network toast even
       // when the code is empty.
       if(!(((CodeSearchActivity)activity)).isNetworkAvailable(((CodeSearchActivity)activity))){
           ((CodeSearchActivity)activity).hideProgress();
           Toast.makeText(((CodeSearchActivity)activity), "No Internet Connection", Toast.LENGTH_LONG).show();
       }else if (TextUtils.isEmpty(((CustomEditText)((CodeSearchActivity)activity)
               .findCachedViewById(ViewIds.user_code_no)).getText().toString())){
           Toast.makeText(((CodeSearchActivity)activity), "Enter Code No", Toast.LENGTH_LONG).show();
       }else{
           ((CodeSearchActivity)activity).showProgress("Loading . . .");
           // The presenter must exist by the time of the click. A null one raises
           // NullPointerException through the Kotlin intrinsic.
           ApiClient apiClient = CodeSearchActivity.getPresenter((CodeSearchActivity)activity);
           if (apiClient == null) {
               Intrinsics.throwNpe();
               throw null;
           }
           // The code is read from the field again here, and the activity itself is passed along
           // with it.
           apiClient.checkCardNumber(((CustomEditText)((CodeSearchActivity)activity)
                   .findCachedViewById(ViewIds.user_code_no)).getText().toString(), 
                    ((CodeSearchActivity)activity));
       }
    }
}
