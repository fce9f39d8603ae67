package unnamed;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.otp.databinding.ViewIds;
import app.api.ApiClient;
import com.torriren.berger.R;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.LoginActivity;
import com.torriren.berger.view.activities.UpdatePainterDataIndividuallyActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class UpdatePainterDataClickListener implements View.OnClickListener {

    /** Selects which click action of the update screen this listener performs. */
    public final int type;

    public final Object activity;

    public UpdatePainterDataClickListener(int i, Object obj) {
        this.type = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OTPVerifyResponse oTPVerifyResponse;
        OTPVerifyResponse oTPVerifyResponse2;
        switch (this.type) {
            case 0:
                UpdatePainterDataIndividuallyActivity.callShowImagePicker((UpdatePainterDataIndividuallyActivity) this.activity, "nid");
                return;
            case 1:
                UpdatePainterDataIndividuallyActivity.callShowImagePicker((UpdatePainterDataIndividuallyActivity) this.activity, "pro");
                return;
            case 2:
                LinearLayout linearLayout = (LinearLayout) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_layout);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "request_layout");
                linearLayout.setVisibility(View.GONE);
                RelativeLayout relativeLayout = (RelativeLayout) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.update_data_layout);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "update_data_layout");
                relativeLayout.setVisibility(View.VISIBLE);
                ((CustomText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request)).setTextColor(androidx.core.content.ContextCompat.getColor((UpdatePainterDataIndividuallyActivity) this.activity, R.color.FadedWhite));
                ((CustomText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.update_data)).setTextColor(androidx.core.content.ContextCompat.getColor((UpdatePainterDataIndividuallyActivity) this.activity, R.color.Pink));
                return;
            case 3:
                ((CustomText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.update_data)).setTextColor(androidx.core.content.ContextCompat.getColor((UpdatePainterDataIndividuallyActivity) this.activity, R.color.FadedWhite));
                ((CustomText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request)).setTextColor(androidx.core.content.ContextCompat.getColor((UpdatePainterDataIndividuallyActivity) this.activity, R.color.Pink));
                LinearLayout linearLayout2 = (LinearLayout) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_layout);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "request_layout");
                linearLayout2.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout2 = (RelativeLayout) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.update_data_layout);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "update_data_layout");
                relativeLayout2.setVisibility(View.GONE);
                return;
            case 4:
                ((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.acc_no_update)).requestFocus();
                return;
            case 5:
                Context context = (UpdatePainterDataIndividuallyActivity) this.activity;
                if (context == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                // Without stored login data the user is sent to the login screen
                if ((sharedPreferences.contains("login_data") ? (OTPVerifyResponse) new Gson().fromJson(sharedPreferences.getString("login_data", null), OTPVerifyResponse.class) : null) == null) {
                    UpdatePainterDataIndividuallyActivity updatePainterDataIndividuallyActivity = (UpdatePainterDataIndividuallyActivity) this.activity;
                    updatePainterDataIndividuallyActivity.startActivity(new Intent(updatePainterDataIndividuallyActivity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    return;
                }
                UpdatePainterDataIndividuallyActivity updatePainterDataIndividuallyActivity2 = (UpdatePainterDataIndividuallyActivity) this.activity;
                if (updatePainterDataIndividuallyActivity2 == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences2 = updatePainterDataIndividuallyActivity2.getSharedPreferences(updatePainterDataIndividuallyActivity2.getPackageName(), Context.MODE_PRIVATE);
                if (sharedPreferences2.contains("login_data")) {
                    oTPVerifyResponse = (OTPVerifyResponse) new Gson().fromJson(sharedPreferences2.getString("login_data", null), OTPVerifyResponse.class);
                } else {
                    oTPVerifyResponse = null;
                }
                if (oTPVerifyResponse == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                OTPVerifyResponse.Data data5 = oTPVerifyResponse.getData();
                if (data5 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                UpdatePainterDataIndividuallyActivity.callShowSelectionDialog(updatePainterDataIndividuallyActivity2, null, data5.getClubMember(), null, "member", null);
                return;
            case 6:
                Context context2 = (UpdatePainterDataIndividuallyActivity) this.activity;
                if (context2 == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences3 = context2.getSharedPreferences(context2.getPackageName(), Context.MODE_PRIVATE);
                // Without stored login data the user is sent to the login screen
                if ((sharedPreferences3.contains("login_data") ? (OTPVerifyResponse) new Gson().fromJson(sharedPreferences3.getString("login_data", null), OTPVerifyResponse.class) : null) == null) {
                    UpdatePainterDataIndividuallyActivity updatePainterDataIndividuallyActivity3 = (UpdatePainterDataIndividuallyActivity) this.activity;
                    updatePainterDataIndividuallyActivity3.startActivity(new Intent(updatePainterDataIndividuallyActivity3, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    return;
                }
                UpdatePainterDataIndividuallyActivity updatePainterDataIndividuallyActivity4 = (UpdatePainterDataIndividuallyActivity) this.activity;
                if (updatePainterDataIndividuallyActivity4 == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences4 = updatePainterDataIndividuallyActivity4.getSharedPreferences(updatePainterDataIndividuallyActivity4.getPackageName(), Context.MODE_PRIVATE);
                if (sharedPreferences4.contains("login_data")) {
                    oTPVerifyResponse2 = (OTPVerifyResponse) new Gson().fromJson(sharedPreferences4.getString("login_data", null), OTPVerifyResponse.class);
                } else {
                    oTPVerifyResponse2 = null;
                }
                if (oTPVerifyResponse2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                OTPVerifyResponse.Data data6 = oTPVerifyResponse2.getData();
                if (data6 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                UpdatePainterDataIndividuallyActivity.callShowSelectionDialog(updatePainterDataIndividuallyActivity4, null, null, data6.getPainterType(), "painter", null);
                return;
            case 7:
                UpdatePainterDataIndividuallyActivity.callValidateForm((UpdatePainterDataIndividuallyActivity) this.activity);
                return;
            case 8:
                ((UpdatePainterDataIndividuallyActivity) this.activity).getDataMap().put("msisdn", RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), ((UpdatePainterDataIndividuallyActivity) this.activity).getPainterMsisdn()));
                ((UpdatePainterDataIndividuallyActivity) this.activity).getDataMap().put("name", RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), ((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_name)).getText().toString()));
                ((UpdatePainterDataIndividuallyActivity) this.activity).getDataMap().put("new_msisdn", RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), ((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_no)).getText().toString()));
                if (TextUtils.isEmpty(((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_name)).getText().toString())) {
                    ((UpdatePainterDataIndividuallyActivity) this.activity).onSubmitFailed();
                    ((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_name)).setError("Enter your account name!");
                    return;
                } else if (TextUtils.isEmpty(((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_no)).getText().toString())) {
                    ((UpdatePainterDataIndividuallyActivity) this.activity).onSubmitFailed();
                    Object obj = this.activity;
                    ((CustomEditText) ((UpdatePainterDataIndividuallyActivity) obj).findCachedViewById(ViewIds.request_acc_no)).setError("Enter your account digit!");
                    return;
                } else {
                    Object obj2 = this.activity;
                    if (!UpdatePainterDataIndividuallyActivity.callIsValidAccountNumber((UpdatePainterDataIndividuallyActivity) obj2, (CustomEditText) ((UpdatePainterDataIndividuallyActivity) obj2).findCachedViewById(ViewIds.request_acc_no))) {
                        ((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_no)).setError("Invalid A/C Number!");
                        return;
                    } else {
                        RelativeLayout relativeLayout3 = (RelativeLayout) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.profile_image_view_layout);
                        Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "profile_image_view_layout");
                        if (relativeLayout3.getVisibility() != View.VISIBLE) {
                            Toast.makeText((UpdatePainterDataIndividuallyActivity) this.activity, "Add Painter Photo !", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        RelativeLayout relativeLayout4 = (RelativeLayout) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.nid_image_view_layout);
                        Intrinsics.checkExpressionValueIsNotNull(relativeLayout4, "nid_image_view_layout");
                        if (relativeLayout4.getVisibility() != View.VISIBLE) {
                            Toast.makeText((UpdatePainterDataIndividuallyActivity) this.activity, "Add NID !", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (!((UpdatePainterDataIndividuallyActivity) this.activity).isNetworkAvailable((UpdatePainterDataIndividuallyActivity) this.activity)) {
                            ((UpdatePainterDataIndividuallyActivity) this.activity).onSubmitFailed();
                            Toast.makeText((UpdatePainterDataIndividuallyActivity) this.activity, "No Internet Connection", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            ((UpdatePainterDataIndividuallyActivity) this.activity).setLoadingCancelable(false);
                            ((UpdatePainterDataIndividuallyActivity) this.activity).setLoadingCanceledOnTouchOutside(false);
                            ((UpdatePainterDataIndividuallyActivity) this.activity).showLoading("Loading . . .");
                            ApiClient apiClient = UpdatePainterDataIndividuallyActivity.getPresenter((UpdatePainterDataIndividuallyActivity) this.activity);
                            if (apiClient != null) {
                                apiClient.uploadRequestPainterImage(((UpdatePainterDataIndividuallyActivity) this.activity).getDataMap(), (UpdatePainterDataIndividuallyActivity) this.activity);
                                return;
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        }
                    }
                }
            default:
                throw null;
        }
    }
}
