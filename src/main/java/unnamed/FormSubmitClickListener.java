/*
 * Serves as the click handler for a painter-registration form in WPMActivity. Kinds 0 to 5 read
 * cached JSON from the app's private SharedPreferences, decode it with Gson, and open a selection
 * dialog for one list: club members, painter types, bank info, depo, dealer or district. Kind 6
 * checks the form's fields in a fixed order. It shows a Toast for the first failure, or shows
 * progress and passes the collected values to the ApiClient's registerPainter. context is always
 * treated as the WPMActivity and view as the form root.
 */
package unnamed;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.otp.databinding.ViewIds;
import app.api.ApiClient;

import com.torriren.berger.model.data_model.DealerListResponses;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.WPMActivity;

import java.util.ArrayList;

public final class FormSubmitClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 member, 1 painter type, 2 bank, 3 depo, 4 dealer, 5 district,
     * 6 validate and submit. Other values throw.
     */
    public final int kind;

    /**
     * Cast to WPMActivity in every branch, for preferences, the presenter, the stored ids and the
     * Toast.
     */
    public final Object context;

    /**
     * Root of the form. Kind 6 looks up child views in it by id, and kinds 0 to 5 hand it to
     * showSelectionDialog.
     */
    public final Object view;

    public FormSubmitClickListener(int kind, Object context, Object view) {
        this.kind = kind;
        this.context = context;
        this.view = view;
    }

    /**
     * The clicked view parameter shadows the field and is never read. Every lookup goes through
     * this.view.
     */
    @Override
    public final void onClick(View view) {
        String error;
        switch (kind) {
            case 0: {
                WPMActivity activity = (WPMActivity) this.context;
                View dialogView = (View) this.view;
                // A null activity fails the Kotlin non-null check with an exception before any
                // preference is read.
                if (activity == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                // The preferences file is named after the package and opened in private mode. The
                // same file holds both login_data and dealer_data.
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                // login_data holds the verified-login response as JSON. Without that key the
                // response is null and no list is taken from it.
                OTPVerifyResponse response = sharedPreferences.contains("login_data") ? new Gson().fromJson(sharedPreferences.getString("login_data", null), OTPVerifyResponse.class) : null;
                ArrayList clubMember = null;
                // If the response or its data is missing, clubMember stays null and the dialog
                // still opens, just without a member list.
                if (response != null) {
                    OTPVerifyResponse.Data data = response.getData();
                    if (data != null) {
                        clubMember = data.getClubMember();
                    }
                }
                // showSelectionDialog takes six list slots plus a tag, and each branch fills
                // exactly one slot. Here it is the sixth, club members, tagged "member".
                WPMActivity.showSelectionDialog(activity, dialogView, null, null, null, null, null, clubMember, "member");
                return;
            }
            case 1: {
                WPMActivity activity = (WPMActivity) this.context;
                View dialogView = (View) this.view;
                if (activity == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                OTPVerifyResponse response = sharedPreferences.contains("login_data") ? new Gson().fromJson(sharedPreferences.getString("login_data", null), OTPVerifyResponse.class) : null;
                ArrayList painterType = null;
                if (response != null) {
                    OTPVerifyResponse.Data data = response.getData();
                    if (data != null) {
                        // Painter types also come from the cached login data.
                        painterType = data.getPainterType();
                    }
                }
                // Painter types go in the fifth slot with tag "painter".
                WPMActivity.showSelectionDialog(activity, dialogView, null, null, null, null, painterType, null, "painter");
                return;
            }
            case 2: {
                WPMActivity activity = (WPMActivity) this.context;
                View dialogView = (View) this.view;
                if (activity == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                OTPVerifyResponse response = sharedPreferences.contains("login_data") ? new Gson().fromJson(sharedPreferences.getString("login_data", null), OTPVerifyResponse.class) : null;
                ArrayList bankInfo = null;
                if (response != null) {
                    OTPVerifyResponse.Data data = response.getData();
                    if (data != null) {
                        // Bank info is read from the same login data object as members and painter
                        // types.
                        bankInfo = data.getBankInfo();
                    }
                }
                // Bank info goes in the fourth slot with tag "bank".
                WPMActivity.showSelectionDialog(activity, dialogView, null, null, null, bankInfo, null, null, "bank");
                return;
            }
            case 3: {
                WPMActivity activity = (WPMActivity) this.context;
                View dialogView = (View) this.view;
                if (activity == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                // dealer_data is decoded as DealerListResponses rather than as the login response.
                DealerListResponses dealers = sharedPreferences.contains("dealer_data") ? new Gson().fromJson(sharedPreferences.getString("dealer_data", null), DealerListResponses.class) : null;
                // Unlike the login-data branches, a missing dealer cache returns without opening
                // any dialog.
                if (dealers == null) {
                    return;
                }
                // The dealer list feeds the depo dialog through the third slot. Kind 4 passes the
                // same list in the first slot for dealers.
                WPMActivity.showSelectionDialog(activity, dialogView, null, null, dealers.getData(), null, null, null, "depo");
                return;
            }
            case 4: {
                WPMActivity activity = (WPMActivity) this.context;
                View dialogView = (View) this.view;
                if (activity == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                DealerListResponses dealers = sharedPreferences.contains("dealer_data") ? new Gson().fromJson(sharedPreferences.getString("dealer_data", null), DealerListResponses.class) : null;
                if (dealers == null) {
                    return;
                }
                // Dealer data goes in the first slot with tag "del".
                WPMActivity.showSelectionDialog(activity, dialogView, dealers.getData(), null, null, null, null, null, "del");
                return;
            }
            case 5: {
                WPMActivity activity = (WPMActivity) this.context;
                View dialogView = (View) this.view;
                if (activity == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                OTPVerifyResponse response = sharedPreferences.contains("login_data") ? new Gson().fromJson(sharedPreferences.getString("login_data", null), OTPVerifyResponse.class) : null;
                ArrayList districtInfo = null;
                if (response != null) {
                    OTPVerifyResponse.Data data = response.getData();
                    if (data != null) {
                        // District info comes from the cached login data.
                        districtInfo = data.getDistrictInfo();
                    }
                }
                // District info goes in the second slot with tag "dis".
                WPMActivity.showSelectionDialog(activity, dialogView, null, districtInfo, null, null, null, null, "dis");
                return;
            }
            // Checks run in a fixed order and stop at the first failure, whose message the Toast
            // below shows. For example, with name and police station filled but area empty, error
            // becomes "Enter Area" and no later check runs.
            case 6:
                View nameRoot = (View) this.view;
                // Each step re-fetches its view from this.view and null-checks it. A view id
                // absent from the layout throws at that check, with the expression text in the
                // message.
                Intrinsics.checkExpressionValueIsNotNull(nameRoot, "my_view");
                EditText nameField = (CustomEditText) nameRoot.findViewById(ViewIds.painter_name);
                Intrinsics.checkExpressionValueIsNotNull(nameField, "my_view.painter_name");
                // A text field counts as empty only at length 0, so text made only of spaces
                // passes.
                if (nameField.getText().length() == 0) {
                    error = "Enter Painter Name";
                } else {
                    View psRoot = (View) this.view;
                    Intrinsics.checkExpressionValueIsNotNull(psRoot, "my_view");
                    EditText psField = (CustomEditText) psRoot.findViewById(ViewIds.ps);
                    Intrinsics.checkExpressionValueIsNotNull(psField, "my_view.ps");
                    if (psField.getText().length() == 0) {
                        error = "Enter Police Station";
                    } else {
                        View areaRoot = (View) this.view;
                        Intrinsics.checkExpressionValueIsNotNull(areaRoot, "my_view");
                        EditText areaField = (CustomEditText) areaRoot.findViewById(ViewIds.area);
                        Intrinsics.checkExpressionValueIsNotNull(areaField, "my_view.area");
                        if (areaField.getText().length() == 0) {
                            error = "Enter Area";
                        } else {
                            View memberRoot = (View) this.view;
                            Intrinsics.checkExpressionValueIsNotNull(memberRoot, "my_view");
                            TextView memberLabel = (CustomText) memberRoot.findViewById(ViewIds.member_text);
                            Intrinsics.checkExpressionValueIsNotNull(memberLabel, "my_view.member_text");
                            // A selection label still showing its placeholder text counts as
                            // unselected. The placeholder and the error message are the same
                            // string for each label.
                            if (memberLabel.getText().equals("Select Member")) {
                                error = "Select Member";
                            } else {
                                View painterRoot = (View) this.view;
                                Intrinsics.checkExpressionValueIsNotNull(painterRoot, "my_view");
                                TextView painterLabel = (CustomText) painterRoot.findViewById(ViewIds.painter_text);
                                Intrinsics.checkExpressionValueIsNotNull(painterLabel, "my_view.painter_text");
                                if (painterLabel.getText().equals("Select Painter")) {
                                    error = "Select Painter";
                                } else {
                                    View bankRoot = (View) this.view;
                                    Intrinsics.checkExpressionValueIsNotNull(bankRoot, "my_view");
                                    TextView bankLabel = (CustomText) bankRoot.findViewById(ViewIds.bank_info_text);
                                    Intrinsics.checkExpressionValueIsNotNull(bankLabel, "my_view.bank_info_text");
                                    if (bankLabel.getText().equals("Select Bank Info")) {
                                        error = "Select Bank Info";
                                    } else {
                                        View dealerRoot = (View) this.view;
                                        Intrinsics.checkExpressionValueIsNotNull(dealerRoot, "my_view");
                                        TextView dealerLabel = (CustomText) dealerRoot.findViewById(ViewIds.dealer_text);
                                        Intrinsics.checkExpressionValueIsNotNull(dealerLabel, "my_view.dealer_text");
                                        if (dealerLabel.getText().equals("Select Dealer")) {
                                            error = "Select Dealer";
                                        } else {
                                            View depoRoot = (View) this.view;
                                            Intrinsics.checkExpressionValueIsNotNull(depoRoot, "my_view");
                                            TextView depoLabel = (CustomText) depoRoot.findViewById(ViewIds.depo_text);
                                            Intrinsics.checkExpressionValueIsNotNull(depoLabel, "my_view.depo_text");
                                            if (depoLabel.getText().equals("Select Depo")) {
                                                error = "Select Depo";
                                            } else {
                                                View districtRoot = (View) this.view;
                                                Intrinsics.checkExpressionValueIsNotNull(districtRoot, "my_view");
                                                TextView districtLabel = (CustomText) districtRoot.findViewById(ViewIds.dis_text);
                                                Intrinsics.checkExpressionValueIsNotNull(districtLabel, "my_view.dis_text");
                                                if (districtLabel.getText().equals("Select District")) {
                                                    error = "Select District";
                                                } else {
                                                    ((WPMActivity) this.context).showProgress("Loading ");
                                                    // Progress is shown before the request is built, and
                                                    // the request is sent only when the activity returns
                                                    // a presenter.
                                                    ApiClient presenter = WPMActivity.getPresenter((WPMActivity) this.context);
                                                    if (presenter != null) {
                                                        View nameSource = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(nameSource, "my_view");
                                                        EditText nameInput = (CustomEditText) nameSource.findViewById(ViewIds.painter_name);
                                                        Intrinsics.checkExpressionValueIsNotNull(nameInput, "my_view.painter_name");
                                                        // The presenter receives field and label texts in
                                                        // the parameter order of registerPainter, so
                                                        // reordering these reads must match that signature.
                                                        String painterName = nameInput.getText().toString();
                                                        View accountSource = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(accountSource, "my_view");
                                                        EditText accountInput = (CustomEditText) accountSource.findViewById(ViewIds.acc_no);
                                                        Intrinsics.checkExpressionValueIsNotNull(accountInput, "my_view.acc_no");
                                                        // Neither account-number field is among the checks
                                                        // above, so each is sent exactly as typed, possibly
                                                        // empty.
                                                        String accountNo = accountInput.getText().toString();
                                                        View accountUpdateSource = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(accountUpdateSource, "my_view");
                                                        EditText accountUpdateInput = (CustomEditText) accountUpdateSource.findViewById(ViewIds.acc_no_update);
                                                        Intrinsics.checkExpressionValueIsNotNull(accountUpdateInput, "my_view.acc_no_update");
                                                        String accountNoUpdate = accountUpdateInput.getText().toString();
                                                        View painterSource = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(painterSource, "my_view");
                                                        TextView painterChoice = (CustomText) painterSource.findViewById(ViewIds.painter_text);
                                                        Intrinsics.checkExpressionValueIsNotNull(painterChoice, "my_view.painter_text");
                                                        // Painter type, member type and bank info are sent
                                                        // as the label text the user picked, not as ids.
                                                        String painterType = painterChoice.getText().toString();
                                                        View memberSource = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(memberSource, "my_view");
                                                        TextView memberChoice = (CustomText) memberSource.findViewById(ViewIds.member_text);
                                                        Intrinsics.checkExpressionValueIsNotNull(memberChoice, "my_view.member_text");
                                                        String memberType = memberChoice.getText().toString();
                                                        View bankSource = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(bankSource, "my_view");
                                                        TextView bankChoice = (CustomText) bankSource.findViewById(ViewIds.bank_info_text);
                                                        Intrinsics.checkExpressionValueIsNotNull(bankChoice, "my_view.bank_info_text");
                                                        String bankInfo = bankChoice.getText().toString();
                                                        // Dealer, depo and district are sent as ids held on
                                                        // the activity. Their labels serve only the
                                                        // validation above.
                                                        String dealerId = ((WPMActivity) this.context).getDealerId();
                                                        String depoId = ((WPMActivity) this.context).getDepoId();
                                                        String districtId = ((WPMActivity) this.context).getDistrictId();
                                                        View psSource = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(psSource, "my_view");
                                                        EditText psInput = (CustomEditText) psSource.findViewById(ViewIds.ps);
                                                        Intrinsics.checkExpressionValueIsNotNull(psInput, "my_view.ps");
                                                        String policeStation = psInput.getText().toString();
                                                        View areaSource = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(areaSource, "my_view");
                                                        EditText areaInput = (CustomEditText) areaSource.findViewById(ViewIds.area);
                                                        Intrinsics.checkExpressionValueIsNotNull(areaInput, "my_view.area");
                                                        // The activity is passed last. Returning here skips
                                                        // the Toast, which only validation failures reach.
                                                        presenter.registerPainter(painterName, accountNo, accountNoUpdate, painterType, memberType, bankInfo, dealerId, depoId, districtId, policeStation, areaInput.getText().toString(), (WPMActivity) this.context);
                                                        return;
                                                    }
                                                    // With no presenter the request cannot be sent, and
                                                    // a null-pointer exception is thrown.
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // error is always assigned at this point, because every path that reaches here set
                // it in a failed check.
                Toast.makeText((WPMActivity) this.context, error, Toast.LENGTH_SHORT).show();
                return;
            default:
                // Kinds outside 0 to 6 throw a NullPointerException.
                throw null;
        }
    }
}
