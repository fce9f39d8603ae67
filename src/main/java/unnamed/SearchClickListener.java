/*
 * Handles clicks on the painter search form of PainterSearchActivity, with kind choosing one of
 * seven actions. Kinds 0 to 5 load cached JSON from the activity's private SharedPreferences, pull
 * out one list, and open the activity's selection dialog for member, painter, bank, depo, dealer
 * or district. Kind 6 checks the form held by view field by field and shows a Toast naming the
 * first missing entry. Otherwise it starts a progress indicator and sends the form to
 * ApiClient.registerPainter. Every kind casts target to PainterSearchActivity and view to View.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.otp.databinding.ViewIds;
import app.api.ApiClient;
import com.google.gson.Gson;

import com.torriren.berger.model.data_model.DealerListResponses;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.PainterSearchActivity;

import java.util.ArrayList;

/**
 * One listener type serves all seven controls. Each instance is fixed to one kind, target and view
 * when it is built, and all three fields are final.
 */
public final class SearchClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int kind;
    public final Object target;
    /**
     * Kinds 0 to 5 hand this view to the selection dialog. Kind 6 looks up every form field inside
     * it by id.
     */
    public final Object view;

    /**
     * Stores the three values unchanged. Nothing is checked until onClick casts them for the
     * chosen kind.
     */
    public SearchClickListener(int kind, Object target, Object view) {
        super();
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless a login_data branch finds its list. Kinds 0, 1, 2 and 5 therefore
        // still open their dialog, with a null list, when nothing is cached or the parsed data is
        // empty.
        ArrayList list = null;
        OTPVerifyResponse data;
        DealerListResponses dealerList;
        PainterSearchActivity painterSearchActivity;
        // painterSearchActivity and error are assigned only in kind 6, and only on a failed check.
        String error;
        switch (this.kind) {
            case 0:
                PainterSearchActivity memberActivity = (PainterSearchActivity) this.target;
                View memberView = (View) this.view;
                // The preferences file is named after the package and opened in private mode.
                // Kinds 0 to 5 all read this same file, under the keys login_data or dealer_data.
                SharedPreferences memberPrefs = memberActivity.getSharedPreferences(memberActivity.getPackageName(), Context.MODE_PRIVATE);
                // contains guards the read, so getString's null default is not reached here. A new
                // Gson object parses the stored JSON on every click, so the dialog reflects
                // whatever is stored at that moment.
                if (memberPrefs.contains("login_data")) {
                    data = new Gson().fromJson(memberPrefs.getString("login_data", null), OTPVerifyResponse.class);
                } else {
                    data = null;
                }
                if (data != null) {
                    // The parsed response may carry no data block, so that is checked before a
                    // list is read.
                    OTPVerifyResponse.Data loginData = data.getData();
                    if (loginData != null) {
                        list = loginData.getClubMember();
                    }
                }
                // showSelectionDialog takes six lists by position, followed by a tag. Across the
                // kinds the slots carry dealer, district, depo, bank, painter and member lists, in
                // that order. Here the club member list fills the last slot, with tag member.
                PainterSearchActivity.showSelectionDialog(memberActivity, memberView, null, null, null, null, null, list, "member");
                return;
            case 1:
                PainterSearchActivity painterActivity = (PainterSearchActivity) this.target;
                View painterView = (View) this.view;
                SharedPreferences painterPrefs = painterActivity.getSharedPreferences(painterActivity.getPackageName(), Context.MODE_PRIVATE);
                if (painterPrefs.contains("login_data")) {
                    data = new Gson().fromJson(painterPrefs.getString("login_data", null), OTPVerifyResponse.class);
                } else {
                    data = null;
                }
                if (data != null) {
                    OTPVerifyResponse.Data loginData = data.getData();
                    if (loginData != null) {
                        list = loginData.getPainterType();
                    }
                }
                // Painter types fill the fifth list slot, one before members, with tag painter.
                PainterSearchActivity.showSelectionDialog(painterActivity, painterView, null, null, null, null, list, null, "painter");
                return;
            case 2:
                PainterSearchActivity bankActivity = (PainterSearchActivity) this.target;
                View bankView = (View) this.view;
                SharedPreferences bankPrefs = bankActivity.getSharedPreferences(bankActivity.getPackageName(), Context.MODE_PRIVATE);
                if (bankPrefs.contains("login_data")) {
                    data = new Gson().fromJson(bankPrefs.getString("login_data", null), OTPVerifyResponse.class);
                } else {
                    data = null;
                }
                if (data != null) {
                    OTPVerifyResponse.Data loginData = data.getData();
                    if (loginData != null) {
                        list = loginData.getBankInfo();
                    }
                }
                // Bank info fills the fourth list slot, with tag bank.
                PainterSearchActivity.showSelectionDialog(bankActivity, bankView, null, null, null, list, null, null, "bank");
                return;
            case 3:
                PainterSearchActivity depoActivity = (PainterSearchActivity) this.target;
                View depoView = (View) this.view;
                SharedPreferences depoPrefs = depoActivity.getSharedPreferences(depoActivity.getPackageName(), Context.MODE_PRIVATE);
                // Unlike the login_data kinds, a missing dealer_data key ends the click with no
                // dialog. Calling dealerList.getData() below on null would otherwise fail.
                if (depoPrefs.contains("dealer_data")) {
                    dealerList = new Gson().fromJson(depoPrefs.getString("dealer_data", null), DealerListResponses.class);
                } else {
                    dealerList = null;
                }
                if (dealerList == null) {
                    return;
                }
                // The same dealer_data list serves two dialogs. Here it fills the third list slot
                // with tag depo, while kind 4 puts it in the first slot with tag del.
                PainterSearchActivity.showSelectionDialog(depoActivity, depoView, null, null, dealerList.getData(), null, null, null, "depo");
                return;
            case 4:
                PainterSearchActivity dealerActivity = (PainterSearchActivity) this.target;
                View dealerView = (View) this.view;
                SharedPreferences dealerPrefs = dealerActivity.getSharedPreferences(dealerActivity.getPackageName(), Context.MODE_PRIVATE);
                if (dealerPrefs.contains("dealer_data")) {
                    dealerList = new Gson().fromJson(dealerPrefs.getString("dealer_data", null), DealerListResponses.class);
                } else {
                    dealerList = null;
                }
                if (dealerList == null) {
                    return;
                }
                PainterSearchActivity.showSelectionDialog(dealerActivity, dealerView, dealerList.getData(), null, null, null, null, null, "del");
                return;
            case 5:
                PainterSearchActivity districtActivity = (PainterSearchActivity) this.target;
                View districtView = (View) this.view;
                SharedPreferences districtPrefs = districtActivity.getSharedPreferences(districtActivity.getPackageName(), Context.MODE_PRIVATE);
                if (districtPrefs.contains("login_data")) {
                    data = new Gson().fromJson(districtPrefs.getString("login_data", null), OTPVerifyResponse.class);
                } else {
                    data = null;
                }
                if (data != null) {
                    OTPVerifyResponse.Data loginData = data.getData();
                    if (loginData != null) {
                        list = loginData.getDistrictInfo();
                    }
                }
                // District info fills the second list slot, with tag dis.
                PainterSearchActivity.showSelectionDialog(districtActivity, districtView, null, list, null, null, null, null, "dis");
                return;
            case 6:
                // Validates the form field by field, then submits it.
                View nameRoot = (View) this.view;
                CustomEditText nameField = (CustomEditText) nameRoot.findViewById(ViewIds.painter_name);
                CharSequence nameText = nameField.getText();
                // The checks run in a fixed order. Painter name, police station and area must be
                // non-empty text. Member, painter, bank, dealer, depo and district labels must no
                // longer show their prompt. The first failure sets its message and skips every
                // later check.
                if (nameText.length() == 0) {
                    painterSearchActivity = (PainterSearchActivity) this.target;
                    error = "Enter Painter Name";
                } else {
                    View psRoot = (View) this.view;
                    CustomEditText psField = (CustomEditText) psRoot.findViewById(ViewIds.ps);
                    CharSequence psText = psField.getText();
                    if (psText.length() == 0) {
                        painterSearchActivity = (PainterSearchActivity) this.target;
                        error = "Enter Police Station";
                    } else {
                        View areaRoot = (View) this.view;
                        CustomEditText areaField = (CustomEditText) areaRoot.findViewById(ViewIds.area);
                        CharSequence areaText = areaField.getText();
                        if (areaText.length() == 0) {
                            painterSearchActivity = (PainterSearchActivity) this.target;
                            error = "Enter Area";
                        } else {
                            View memberRoot = (View) this.view;
                            CustomText memberLabel = (CustomText) memberRoot.findViewById(ViewIds.member_text);
                            // A choice label still holding its prompt counts as unselected. Each
                            // prompt also serves as the Toast message, so an untouched member
                            // label yields Select Member.
                            if (memberLabel.getText().equals("Select Member")) {
                                painterSearchActivity = (PainterSearchActivity) this.target;
                                error = "Select Member";
                            } else {
                                View painterRoot = (View) this.view;
                                CustomText painterLabel = (CustomText) painterRoot.findViewById(ViewIds.painter_text);
                                if (painterLabel.getText().equals("Select Painter")) {
                                    painterSearchActivity = (PainterSearchActivity) this.target;
                                    error = "Select Painter";
                                } else {
                                    View bankRoot = (View) this.view;
                                    CustomText bankLabel = (CustomText) bankRoot.findViewById(ViewIds.bank_info_text);
                                    if (bankLabel.getText().equals("Select Bank Info")) {
                                        painterSearchActivity = (PainterSearchActivity) this.target;
                                        error = "Select Bank Info";
                                    } else {
                                        View dealerRoot = (View) this.view;
                                        CustomText dealerLabel = (CustomText) dealerRoot.findViewById(ViewIds.dealer_text);
                                        if (dealerLabel.getText().equals("Select Dealer")) {
                                            painterSearchActivity = (PainterSearchActivity) this.target;
                                            error = "Select Dealer";
                                        } else {
                                            View depoRoot = (View) this.view;
                                            CustomText depoLabel = (CustomText) depoRoot.findViewById(ViewIds.depo_text);
                                            if (depoLabel.getText().equals("Select Depo")) {
                                                painterSearchActivity = (PainterSearchActivity) this.target;
                                                error = "Select Depo";
                                            } else {
                                                View districtRoot = (View) this.view;
                                                CustomText districtLabel = (CustomText) districtRoot.findViewById(ViewIds.dis_text);
                                                if (districtLabel.getText().equals("Select District")) {
                                                    painterSearchActivity = (PainterSearchActivity) this.target;
                                                    error = "Select District";
                                                } else {
                                                    // Reached only when all nine checks pass.
                                                    // showProgress runs before the request is built, so
                                                    // the indicator is already up when registerPainter
                                                    // is called.
                                                    PainterSearchActivity activity = (PainterSearchActivity) this.target;
                                                    activity.showProgress("Loading ");
                                                    View accountRoot = (View) this.view;
                                                    CustomEditText accountUpdateField = (CustomEditText) accountRoot.findViewById(ViewIds.acc_no_update);
                                                    CharSequence accountUpdateText = accountUpdateField.getText();
                                                    // The optional acc_no_update field decides the third
                                                    // argument of registerPainter. When it is empty, an
                                                    // empty string is sent; otherwise its text is sent.
                                                    // Every other argument is built the same way in both
                                                    // branches.
                                                    if (accountUpdateText.length() == 0) {
                                                        // The ApiClient comes from a static accessor on the
                                                        // activity, and the same activity is also passed as
                                                        // the call's last argument.
                                                        ApiClient apiClient = PainterSearchActivity.getApiClient((PainterSearchActivity) this.target);
                                                        View nameSource = (View) this.view;
                                                        CustomEditText nameInput = (CustomEditText) nameSource.findViewById(ViewIds.painter_name);
                                                        String painterName = nameInput.getText().toString();
                                                        View accountSource = (View) this.view;
                                                        CustomEditText accountInput = (CustomEditText) accountSource.findViewById(ViewIds.acc_no);
                                                        // acc_no is not among the checked fields, so its
                                                        // text, empty or not, is sent as the second
                                                        // argument.
                                                        String accountNo = accountInput.getText().toString();
                                                        View painterSource = (View) this.view;
                                                        CustomText painterChoice = (CustomText) painterSource.findViewById(ViewIds.painter_text);
                                                        String painterType = painterChoice.getText().toString();
                                                        View memberSource = (View) this.view;
                                                        CustomText memberChoice = (CustomText) memberSource.findViewById(ViewIds.member_text);
                                                        String memberType = memberChoice.getText().toString();
                                                        View bankSource = (View) this.view;
                                                        CustomText bankChoice = (CustomText) bankSource.findViewById(ViewIds.bank_info_text);
                                                        // Arguments in order: painter name, acc_no, the
                                                        // update account number, then the painter, member
                                                        // and bank label texts. Next come the dealer, depo
                                                        // and district IDs held by the activity rather than
                                                        // label text, then police station, area, and finally
                                                        // the activity.
                                                        apiClient.registerPainter(painterName, accountNo, "", painterType, memberType, bankChoice.getText().toString(), ((PainterSearchActivity) this.target).getDealerId(), ((PainterSearchActivity) this.target).getDepoId(), ((PainterSearchActivity) this.target).getDistrictId(), ((CustomEditText) ((View) this.view).findViewById(ViewIds.ps)).getText().toString(), ((CustomEditText) ((View) this.view).findViewById(ViewIds.area)).getText().toString(), (PainterSearchActivity) this.target);
                                                        return;
                                                    } else {
                                                        ApiClient apiClient = PainterSearchActivity.getApiClient((PainterSearchActivity) this.target);
                                                        View nameSource = (View) this.view;
                                                        CustomEditText nameInput = (CustomEditText) nameSource.findViewById(ViewIds.painter_name);
                                                        String painterName = nameInput.getText().toString();
                                                        View accountSource = (View) this.view;
                                                        CustomEditText accountInput = (CustomEditText) accountSource.findViewById(ViewIds.acc_no);
                                                        String accountNo = accountInput.getText().toString();
                                                        View accountUpdateSource = (View) this.view;
                                                        CustomEditText accountUpdateInput = (CustomEditText) accountUpdateSource.findViewById(ViewIds.acc_no_update);
                                                        String accountNoUpdate = accountUpdateInput.getText().toString();
                                                        View painterSource = (View) this.view;
                                                        CustomText painterChoice = (CustomText) painterSource.findViewById(ViewIds.painter_text);
                                                        String painterType = painterChoice.getText().toString();
                                                        View memberSource = (View) this.view;
                                                        CustomText memberChoice = (CustomText) memberSource.findViewById(ViewIds.member_text);
                                                        String memberType = memberChoice.getText().toString();
                                                        View bankSource = (View) this.view;
                                                        CustomText bankChoice = (CustomText) bankSource.findViewById(ViewIds.bank_info_text);
                                                        apiClient.registerPainter(painterName, accountNo, accountNoUpdate, painterType, memberType, bankChoice.getText().toString(), ((PainterSearchActivity) this.target).getDealerId(), ((PainterSearchActivity) this.target).getDepoId(), ((PainterSearchActivity) this.target).getDistrictId(), ((CustomEditText) ((View) this.view).findViewById(ViewIds.ps)).getText().toString(), ((CustomEditText) ((View) this.view).findViewById(ViewIds.area)).getText().toString(), (PainterSearchActivity) this.target);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed check, because both submit paths return before this
                // point. painterSearchActivity and error are set together on every failure path,
                // so neither is unassigned here.
                Toast.makeText(painterSearchActivity, error, Toast.LENGTH_SHORT).show();
                return;
            default:
                // Any kind outside 0 to 6 throws a NullPointerException.
                throw null;
        }
    }
}
