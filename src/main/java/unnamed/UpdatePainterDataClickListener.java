/*
 * Handles every click of the individual painter update screen, with the type chosen at
 * construction selecting one of nine actions on UpdatePainterDataIndividuallyActivity. Types 0 and
 * 1 open the image picker for one of two tags, and 2 and 3 switch between the update data and
 * request tabs. Type 4 focuses the account number, and 5 and 6 open a selection dialog fed from
 * login data stored in SharedPreferences. Type 7 runs the form validation, and type 8 checks and
 * uploads a change request through the activity's data map and ApiClient.
 */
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

    /**
     * Always cast to UpdatePainterDataIndividuallyActivity; it also serves as the Context for
     * preferences, toasts and intents.
     */
    public final Object activity;

    public UpdatePainterDataClickListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OTPVerifyResponse memberLoginResponse;
        OTPVerifyResponse painterLoginResponse;
        // Each case returns on its own, so none falls through to the next, and every path of case
        // 8 returns or throws before the default.
        switch (this.type) {
            case 0:
                // The two picker cases differ only in the tag passed, "nid" here and "pro" in type
                // 1.
                UpdatePainterDataIndividuallyActivity.callShowImagePicker((UpdatePainterDataIndividuallyActivity) this.activity, "nid");
                return;
            case 1:
                UpdatePainterDataIndividuallyActivity.callShowImagePicker((UpdatePainterDataIndividuallyActivity) this.activity, "pro");
                return;
            case 2:
                // Shows the update data tab: the request layout is hidden, the update layout
                // shown, and the tab titles recoloured so the active one is Pink and the other
                // FadedWhite.
                LinearLayout linearLayout = (LinearLayout) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_layout);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "request_layout");
                linearLayout.setVisibility(View.GONE);
                RelativeLayout relativeLayout = (RelativeLayout) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.update_data_layout);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "update_data_layout");
                relativeLayout.setVisibility(View.VISIBLE);
                ((CustomText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request)).setTextColor(androidx.core.content.ContextCompat.getColor((UpdatePainterDataIndividuallyActivity) this.activity, R.color.FadedWhite));
                ((CustomText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.update_data)).setTextColor(androidx.core.content.ContextCompat.getColor((UpdatePainterDataIndividuallyActivity) this.activity, R.color.Pink));
                return;
            // Mirror of type 2 for the request tab; the colours are set first, then the layouts
            // are swapped.
            case 3:
                ((CustomText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.update_data)).setTextColor(androidx.core.content.ContextCompat.getColor((UpdatePainterDataIndividuallyActivity) this.activity, R.color.FadedWhite));
                ((CustomText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request)).setTextColor(androidx.core.content.ContextCompat.getColor((UpdatePainterDataIndividuallyActivity) this.activity, R.color.Pink));
                LinearLayout requestLayout = (LinearLayout) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_layout);
                Intrinsics.checkExpressionValueIsNotNull(requestLayout, "request_layout");
                requestLayout.setVisibility(View.VISIBLE);
                RelativeLayout updateDataLayout = (RelativeLayout) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.update_data_layout);
                Intrinsics.checkExpressionValueIsNotNull(updateDataLayout, "update_data_layout");
                updateDataLayout.setVisibility(View.GONE);
                return;
            case 4:
                ((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.acc_no_update)).requestFocus();
                return;
            case 5:
                // A null activity fails the Kotlin parameter check for context.
                Context context = (UpdatePainterDataIndividuallyActivity) this.activity;
                if (context == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                // Login data is Gson JSON under the key login_data, in the preferences file named
                // after the package; here it is parsed only to test that it yields a non-null
                // object.
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                // Without stored login data the user is sent to the login screen
                if ((sharedPreferences.contains("login_data") ? new Gson().fromJson(sharedPreferences.getString("login_data", null), OTPVerifyResponse.class) : null) == null) {
                    UpdatePainterDataIndividuallyActivity updatePainterDataIndividuallyActivity = (UpdatePainterDataIndividuallyActivity) this.activity;
                    // CLEAR_TOP closes any activities above an existing login screen in the task,
                    // and NEW_TASK lets the intent start it as a task root.
                    updatePainterDataIndividuallyActivity.startActivity(new Intent(updatePainterDataIndividuallyActivity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    return;
                }
                UpdatePainterDataIndividuallyActivity memberActivity = (UpdatePainterDataIndividuallyActivity) this.activity;
                if (memberActivity == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                // The login data is read and parsed a second time to get its contents; if it is
                // missing on this read, or its data part is null, the click ends with a
                // NullPointerException.
                SharedPreferences memberPreferences = memberActivity.getSharedPreferences(memberActivity.getPackageName(), Context.MODE_PRIVATE);
                if (memberPreferences.contains("login_data")) {
                    memberLoginResponse = new Gson().fromJson(memberPreferences.getString("login_data", null), OTPVerifyResponse.class);
                } else {
                    memberLoginResponse = null;
                }
                if (memberLoginResponse == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                OTPVerifyResponse.Data memberLoginData = memberLoginResponse.getData();
                if (memberLoginData == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Only the club member list is passed, in the second slot, with the mode string
                // "member"; the other slots stay null.
                UpdatePainterDataIndividuallyActivity.callShowSelectionDialog(memberActivity, null, memberLoginData.getClubMember(), null, "member", null);
                return;
            case 6:
                // Same login check and second read as type 5, but it feeds the painter type
                // dialog.
                Context loginCheckContext = (UpdatePainterDataIndividuallyActivity) this.activity;
                if (loginCheckContext == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences loginCheckPreferences = loginCheckContext.getSharedPreferences(loginCheckContext.getPackageName(), Context.MODE_PRIVATE);
                // Without stored login data the user is sent to the login screen
                if ((loginCheckPreferences.contains("login_data") ? new Gson().fromJson(loginCheckPreferences.getString("login_data", null), OTPVerifyResponse.class) : null) == null) {
                    UpdatePainterDataIndividuallyActivity updatePainterDataIndividuallyActivity = (UpdatePainterDataIndividuallyActivity) this.activity;
                    updatePainterDataIndividuallyActivity.startActivity(new Intent(updatePainterDataIndividuallyActivity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    return;
                }
                UpdatePainterDataIndividuallyActivity painterActivity = (UpdatePainterDataIndividuallyActivity) this.activity;
                if (painterActivity == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences painterPreferences = painterActivity.getSharedPreferences(painterActivity.getPackageName(), Context.MODE_PRIVATE);
                if (painterPreferences.contains("login_data")) {
                    painterLoginResponse = new Gson().fromJson(painterPreferences.getString("login_data", null), OTPVerifyResponse.class);
                } else {
                    painterLoginResponse = null;
                }
                if (painterLoginResponse == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                OTPVerifyResponse.Data painterLoginData = painterLoginResponse.getData();
                if (painterLoginData == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Only the painter type list is filled, in the third slot, with mode "painter".
                UpdatePainterDataIndividuallyActivity.callShowSelectionDialog(painterActivity, null, null, painterLoginData.getPainterType(), "painter", null);
                return;
            case 7:
                // Form validation and any follow-up live in the activity's callValidateForm.
                UpdatePainterDataIndividuallyActivity.callValidateForm((UpdatePainterDataIndividuallyActivity) this.activity);
                return;
            // Builds and sends a change request. The three text parts msisdn, name and new_msisdn
            // go into the activity's data map before any check, each as a plain-text UTF-8
            // RequestBody, so the map holds these values even when a check below stops the
            // submission.
            case 8:
                ((UpdatePainterDataIndividuallyActivity) this.activity).getDataMap().put("msisdn", RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), ((UpdatePainterDataIndividuallyActivity) this.activity).getPainterMsisdn()));
                ((UpdatePainterDataIndividuallyActivity) this.activity).getDataMap().put("name", RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), ((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_name)).getText().toString()));
                ((UpdatePainterDataIndividuallyActivity) this.activity).getDataMap().put("new_msisdn", RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), ((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_no)).getText().toString()));
                // Checks run in a fixed order, and the first failure ends the click: empty name,
                // empty account number, invalid account number, missing profile photo, missing NID
                // image, then no network. The two empty-field checks call onSubmitFailed and set
                // an error on the field.
                if (TextUtils.isEmpty(((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_name)).getText().toString())) {
                    ((UpdatePainterDataIndividuallyActivity) this.activity).onSubmitFailed();
                    ((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_name)).setError("Enter your account name!");
                    return;
                } else if (TextUtils.isEmpty(((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_no)).getText().toString())) {
                    ((UpdatePainterDataIndividuallyActivity) this.activity).onSubmitFailed();
                    ((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_no)).setError("Enter your account digit!");
                    return;
                } else {
                    // The format rules are in callIsValidAccountNumber; on failure this branch
                    // only sets an error on the field.
                    if (!UpdatePainterDataIndividuallyActivity.callIsValidAccountNumber((UpdatePainterDataIndividuallyActivity) this.activity, (CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_no))) {
                        ((CustomEditText) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.request_acc_no)).setError("Invalid A/C Number!");
                        return;
                    } else {
                        RelativeLayout profileImageLayout = (RelativeLayout) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.profile_image_view_layout);
                        Intrinsics.checkExpressionValueIsNotNull(profileImageLayout, "profile_image_view_layout");
                        // A profile photo counts as added only when its preview layout is VISIBLE;
                        // GONE and INVISIBLE both show the toast.
                        if (profileImageLayout.getVisibility() != View.VISIBLE) {
                            Toast.makeText((UpdatePainterDataIndividuallyActivity) this.activity, "Add Painter Photo !", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        RelativeLayout nidImageLayout = (RelativeLayout) ((UpdatePainterDataIndividuallyActivity) this.activity).findCachedViewById(ViewIds.nid_image_view_layout);
                        Intrinsics.checkExpressionValueIsNotNull(nidImageLayout, "nid_image_view_layout");
                        // Same visibility test, applied to the NID image preview.
                        if (nidImageLayout.getVisibility() != View.VISIBLE) {
                            Toast.makeText((UpdatePainterDataIndividuallyActivity) this.activity, "Add NID !", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (!((UpdatePainterDataIndividuallyActivity) this.activity).isNetworkAvailable((UpdatePainterDataIndividuallyActivity) this.activity)) {
                            ((UpdatePainterDataIndividuallyActivity) this.activity).onSubmitFailed();
                            // The offline path calls onSubmitFailed first and shows a long toast
                            // instead of a short one.
                            Toast.makeText((UpdatePainterDataIndividuallyActivity) this.activity, "No Internet Connection", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            ((UpdatePainterDataIndividuallyActivity) this.activity).setLoadingCancelable(false);
                            ((UpdatePainterDataIndividuallyActivity) this.activity).setLoadingCanceledOnTouchOutside(false);
                            ((UpdatePainterDataIndividuallyActivity) this.activity).showLoading("Loading . . .");
                            // The loading dialog was made non-cancelable just before showing, so
                            // back presses and outside touches cannot dismiss it during the
                            // upload. A null presenter ends the click with a NullPointerException.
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
                // Types above 8 or below 0 throw a NullPointerException.
                throw null;
        }
    }
}
