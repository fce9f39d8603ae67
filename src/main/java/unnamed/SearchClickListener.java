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

public final class SearchClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int kind;
    public final Object target;
    public final Object view;

    public SearchClickListener(int kind, Object target, Object view) {
        super();
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ArrayList list = null;
        OTPVerifyResponse data;
        DealerListResponses dealerList;
        PainterSearchActivity painterSearchActivity;
        String str;
        Object rootView = this.view;
        Object owner = this.target;
        switch (i) {
            case 0:
                PainterSearchActivity memberActivity = (PainterSearchActivity) owner;
                View memberView = (View) rootView;
                SharedPreferences memberPrefs = memberActivity.getSharedPreferences(memberActivity.getPackageName(), Context.MODE_PRIVATE);
                if (memberPrefs.contains("login_data")) {
                    data = (OTPVerifyResponse) new Gson().fromJson(memberPrefs.getString("login_data", null), OTPVerifyResponse.class);
                } else {
                    data = null;
                }
                if (data != null) {
                    OTPVerifyResponse.Data loginData = data.getData();
                    if (loginData != null) {
                        list = loginData.getClubMember();
                    }
                }
                PainterSearchActivity.showSelectionDialog(memberActivity, memberView, null, null, null, null, null, list, "member");
                return;
            case 1:
                PainterSearchActivity painterActivity = (PainterSearchActivity) owner;
                View painterView = (View) rootView;
                SharedPreferences painterPrefs = painterActivity.getSharedPreferences(painterActivity.getPackageName(), Context.MODE_PRIVATE);
                if (painterPrefs.contains("login_data")) {
                    data = (OTPVerifyResponse) new Gson().fromJson(painterPrefs.getString("login_data", null), OTPVerifyResponse.class);
                } else {
                    data = null;
                }
                if (data != null) {
                    OTPVerifyResponse.Data loginData = data.getData();
                    if (loginData != null) {
                        list = loginData.getPainterType();
                    }
                }
                PainterSearchActivity.showSelectionDialog(painterActivity, painterView, null, null, null, null, list, null, "painter");
                return;
            case 2:
                PainterSearchActivity bankActivity = (PainterSearchActivity) owner;
                View bankView = (View) rootView;
                SharedPreferences bankPrefs = bankActivity.getSharedPreferences(bankActivity.getPackageName(), Context.MODE_PRIVATE);
                if (bankPrefs.contains("login_data")) {
                    data = (OTPVerifyResponse) new Gson().fromJson(bankPrefs.getString("login_data", null), OTPVerifyResponse.class);
                } else {
                    data = null;
                }
                if (data != null) {
                    OTPVerifyResponse.Data loginData = data.getData();
                    if (loginData != null) {
                        list = loginData.getBankInfo();
                    }
                }
                PainterSearchActivity.showSelectionDialog(bankActivity, bankView, null, null, null, list, null, null, "bank");
                return;
            case 3:
                PainterSearchActivity depoActivity = (PainterSearchActivity) owner;
                View depoView = (View) rootView;
                SharedPreferences depoPrefs = depoActivity.getSharedPreferences(depoActivity.getPackageName(), Context.MODE_PRIVATE);
                if (depoPrefs.contains("dealer_data")) {
                    dealerList = (DealerListResponses) new Gson().fromJson(depoPrefs.getString("dealer_data", null), DealerListResponses.class);
                } else {
                    dealerList = null;
                }
                if (dealerList == null) {
                    return;
                }
                PainterSearchActivity.showSelectionDialog(depoActivity, depoView, null, null, dealerList.getData(), null, null, null, "depo");
                return;
            case 4:
                PainterSearchActivity dealerActivity = (PainterSearchActivity) owner;
                View dealerView = (View) rootView;
                SharedPreferences dealerPrefs = dealerActivity.getSharedPreferences(dealerActivity.getPackageName(), Context.MODE_PRIVATE);
                if (dealerPrefs.contains("dealer_data")) {
                    dealerList = (DealerListResponses) new Gson().fromJson(dealerPrefs.getString("dealer_data", null), DealerListResponses.class);
                } else {
                    dealerList = null;
                }
                if (dealerList == null) {
                    return;
                }
                PainterSearchActivity.showSelectionDialog(dealerActivity, dealerView, dealerList.getData(), null, null, null, null, null, "del");
                return;
            case 5:
                PainterSearchActivity districtActivity = (PainterSearchActivity) owner;
                View districtView = (View) rootView;
                SharedPreferences districtPrefs = districtActivity.getSharedPreferences(districtActivity.getPackageName(), Context.MODE_PRIVATE);
                if (districtPrefs.contains("login_data")) {
                    data = (OTPVerifyResponse) new Gson().fromJson(districtPrefs.getString("login_data", null), OTPVerifyResponse.class);
                } else {
                    data = null;
                }
                if (data != null) {
                    OTPVerifyResponse.Data loginData = data.getData();
                    if (loginData != null) {
                        list = loginData.getDistrictInfo();
                    }
                }
                PainterSearchActivity.showSelectionDialog(districtActivity, districtView, null, list, null, null, null, null, "dis");
                return;
            case 6:
                // Validates the form field by field, then submits it.
                View nameRoot = (View) rootView;
                CustomEditText nameField = (CustomEditText) nameRoot.findViewById(ViewIds.painter_name);
                CharSequence nameText = nameField.getText();
                if (nameText.length() == 0) {
                    painterSearchActivity = (PainterSearchActivity) owner;
                    str = "Enter Painter Name";
                } else {
                    View psRoot = (View) rootView;
                    CustomEditText psField = (CustomEditText) psRoot.findViewById(ViewIds.ps);
                    CharSequence psText = psField.getText();
                    if (psText.length() == 0) {
                        painterSearchActivity = (PainterSearchActivity) owner;
                        str = "Enter Police Station";
                    } else {
                        View areaRoot = (View) rootView;
                        CustomEditText areaField = (CustomEditText) areaRoot.findViewById(ViewIds.area);
                        CharSequence areaText = areaField.getText();
                        if (areaText.length() == 0) {
                            painterSearchActivity = (PainterSearchActivity) owner;
                            str = "Enter Area";
                        } else {
                            View memberRoot = (View) rootView;
                            CustomText memberLabel = (CustomText) memberRoot.findViewById(ViewIds.member_text);
                            if (memberLabel.getText().equals("Select Member")) {
                                painterSearchActivity = (PainterSearchActivity) owner;
                                str = "Select Member";
                            } else {
                                View painterRoot = (View) rootView;
                                CustomText painterLabel = (CustomText) painterRoot.findViewById(ViewIds.painter_text);
                                if (painterLabel.getText().equals("Select Painter")) {
                                    painterSearchActivity = (PainterSearchActivity) owner;
                                    str = "Select Painter";
                                } else {
                                    View bankRoot = (View) rootView;
                                    CustomText bankLabel = (CustomText) bankRoot.findViewById(ViewIds.bank_info_text);
                                    if (bankLabel.getText().equals("Select Bank Info")) {
                                        painterSearchActivity = (PainterSearchActivity) owner;
                                        str = "Select Bank Info";
                                    } else {
                                        View dealerRoot = (View) rootView;
                                        CustomText dealerLabel = (CustomText) dealerRoot.findViewById(ViewIds.dealer_text);
                                        if (dealerLabel.getText().equals("Select Dealer")) {
                                            painterSearchActivity = (PainterSearchActivity) owner;
                                            str = "Select Dealer";
                                        } else {
                                            View depoRoot = (View) rootView;
                                            CustomText depoLabel = (CustomText) depoRoot.findViewById(ViewIds.depo_text);
                                            if (depoLabel.getText().equals("Select Depo")) {
                                                painterSearchActivity = (PainterSearchActivity) owner;
                                                str = "Select Depo";
                                            } else {
                                                View districtRoot = (View) rootView;
                                                CustomText districtLabel = (CustomText) districtRoot.findViewById(ViewIds.dis_text);
                                                if (districtLabel.getText().equals("Select District")) {
                                                    painterSearchActivity = (PainterSearchActivity) owner;
                                                    str = "Select District";
                                                } else {
                                                    PainterSearchActivity activity = (PainterSearchActivity) owner;
                                                    activity.showProgress("Loading ");
                                                    View accountRoot = (View) rootView;
                                                    CustomEditText accountUpdateField = (CustomEditText) accountRoot.findViewById(ViewIds.acc_no_update);
                                                    CharSequence accountUpdateText = accountUpdateField.getText();
                                                    if (accountUpdateText.length() == 0) {
                                                        ApiClient apiClient = PainterSearchActivity.getApiClient((PainterSearchActivity) owner);
                                                        View nameSource = (View) rootView;
                                                        CustomEditText nameInput = (CustomEditText) nameSource.findViewById(ViewIds.painter_name);
                                                        String painterName = nameInput.getText().toString();
                                                        View accountSource = (View) rootView;
                                                        CustomEditText accountInput = (CustomEditText) accountSource.findViewById(ViewIds.acc_no);
                                                        String accountNo = accountInput.getText().toString();
                                                        View painterSource = (View) rootView;
                                                        CustomText painterChoice = (CustomText) painterSource.findViewById(ViewIds.painter_text);
                                                        String painterType = painterChoice.getText().toString();
                                                        View memberSource = (View) rootView;
                                                        CustomText memberChoice = (CustomText) memberSource.findViewById(ViewIds.member_text);
                                                        String memberType = memberChoice.getText().toString();
                                                        View bankSource = (View) rootView;
                                                        CustomText bankChoice = (CustomText) bankSource.findViewById(ViewIds.bank_info_text);
                                                        apiClient.registerPainter(painterName, accountNo, "", painterType, memberType, bankChoice.getText().toString(), ((PainterSearchActivity) owner).getDealerId(), ((PainterSearchActivity) owner).getDepoId(), ((PainterSearchActivity) owner).getDistrictId(), ((CustomEditText) ((View) rootView).findViewById(ViewIds.ps)).getText().toString(), ((CustomEditText) ((View) rootView).findViewById(ViewIds.area)).getText().toString(), (PainterSearchActivity) owner);
                                                        return;
                                                    } else {
                                                        ApiClient apiClient = PainterSearchActivity.getApiClient((PainterSearchActivity) owner);
                                                        View nameSource = (View) rootView;
                                                        CustomEditText nameInput = (CustomEditText) nameSource.findViewById(ViewIds.painter_name);
                                                        String painterName = nameInput.getText().toString();
                                                        View accountSource = (View) rootView;
                                                        CustomEditText accountInput = (CustomEditText) accountSource.findViewById(ViewIds.acc_no);
                                                        String accountNo = accountInput.getText().toString();
                                                        View accountUpdateSource = (View) rootView;
                                                        CustomEditText accountUpdateInput = (CustomEditText) accountUpdateSource.findViewById(ViewIds.acc_no_update);
                                                        String accountNoUpdate = accountUpdateInput.getText().toString();
                                                        View painterSource = (View) rootView;
                                                        CustomText painterChoice = (CustomText) painterSource.findViewById(ViewIds.painter_text);
                                                        String painterType = painterChoice.getText().toString();
                                                        View memberSource = (View) rootView;
                                                        CustomText memberChoice = (CustomText) memberSource.findViewById(ViewIds.member_text);
                                                        String memberType = memberChoice.getText().toString();
                                                        View bankSource = (View) rootView;
                                                        CustomText bankChoice = (CustomText) bankSource.findViewById(ViewIds.bank_info_text);
                                                        apiClient.registerPainter(painterName, accountNo, accountNoUpdate, painterType, memberType, bankChoice.getText().toString(), ((PainterSearchActivity) owner).getDealerId(), ((PainterSearchActivity) owner).getDepoId(), ((PainterSearchActivity) owner).getDistrictId(), ((CustomEditText) ((View) rootView).findViewById(ViewIds.ps)).getText().toString(), ((CustomEditText) ((View) rootView).findViewById(ViewIds.area)).getText().toString(), (PainterSearchActivity) owner);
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
                Toast.makeText(painterSearchActivity, str, Toast.LENGTH_SHORT).show();
                return;
            default:
                throw null;
        }
    }
}
