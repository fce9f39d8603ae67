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

    public final int kind;

    public final Object context;

    public final Object view;

    public FormSubmitClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.view = obj2;
    }

    @Override
    public final void onClick(View view) {
        String error;
        switch (kind) {
            case 0: {
                WPMActivity activity = (WPMActivity) this.context;
                View view2 = (View) this.view;
                if (activity == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                OTPVerifyResponse response = sharedPreferences.contains("login_data") ? new Gson().fromJson(sharedPreferences.getString("login_data", null), OTPVerifyResponse.class) : null;
                ArrayList clubMember = null;
                if (response != null) {
                    OTPVerifyResponse.Data data = response.getData();
                    if (data != null) {
                        clubMember = data.getClubMember();
                    }
                }
                WPMActivity.showSelectionDialog(activity, view2, null, null, null, null, null, clubMember, "member");
                return;
            }
            case 1: {
                WPMActivity activity2 = (WPMActivity) this.context;
                View view3 = (View) this.view;
                if (activity2 == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences2 = activity2.getSharedPreferences(activity2.getPackageName(), Context.MODE_PRIVATE);
                OTPVerifyResponse response2 = sharedPreferences2.contains("login_data") ? new Gson().fromJson(sharedPreferences2.getString("login_data", null), OTPVerifyResponse.class) : null;
                ArrayList painterType = null;
                if (response2 != null) {
                    OTPVerifyResponse.Data data = response2.getData();
                    if (data != null) {
                        painterType = data.getPainterType();
                    }
                }
                WPMActivity.showSelectionDialog(activity2, view3, null, null, null, null, painterType, null, "painter");
                return;
            }
            case 2: {
                WPMActivity activity3 = (WPMActivity) this.context;
                View view4 = (View) this.view;
                if (activity3 == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences3 = activity3.getSharedPreferences(activity3.getPackageName(), Context.MODE_PRIVATE);
                OTPVerifyResponse response3 = sharedPreferences3.contains("login_data") ? new Gson().fromJson(sharedPreferences3.getString("login_data", null), OTPVerifyResponse.class) : null;
                ArrayList bankInfo = null;
                if (response3 != null) {
                    OTPVerifyResponse.Data data = response3.getData();
                    if (data != null) {
                        bankInfo = data.getBankInfo();
                    }
                }
                WPMActivity.showSelectionDialog(activity3, view4, null, null, null, bankInfo, null, null, "bank");
                return;
            }
            case 3: {
                WPMActivity activity4 = (WPMActivity) this.context;
                View view5 = (View) this.view;
                if (activity4 == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences4 = activity4.getSharedPreferences(activity4.getPackageName(), Context.MODE_PRIVATE);
                DealerListResponses dealers = sharedPreferences4.contains("dealer_data") ? new Gson().fromJson(sharedPreferences4.getString("dealer_data", null), DealerListResponses.class) : null;
                if (dealers == null) {
                    return;
                }
                WPMActivity.showSelectionDialog(activity4, view5, null, null, dealers.getData(), null, null, null, "depo");
                return;
            }
            case 4: {
                WPMActivity activity5 = (WPMActivity) this.context;
                View view6 = (View) this.view;
                if (activity5 == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences5 = activity5.getSharedPreferences(activity5.getPackageName(), Context.MODE_PRIVATE);
                DealerListResponses dealers2 = sharedPreferences5.contains("dealer_data") ? new Gson().fromJson(sharedPreferences5.getString("dealer_data", null), DealerListResponses.class) : null;
                if (dealers2 == null) {
                    return;
                }
                WPMActivity.showSelectionDialog(activity5, view6, dealers2.getData(), null, null, null, null, null, "del");
                return;
            }
            case 5: {
                WPMActivity activity6 = (WPMActivity) this.context;
                View view7 = (View) this.view;
                if (activity6 == null) {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                    throw null;
                }
                SharedPreferences sharedPreferences6 = activity6.getSharedPreferences(activity6.getPackageName(), Context.MODE_PRIVATE);
                OTPVerifyResponse response4 = sharedPreferences6.contains("login_data") ? new Gson().fromJson(sharedPreferences6.getString("login_data", null), OTPVerifyResponse.class) : null;
                ArrayList districtInfo = null;
                if (response4 != null) {
                    OTPVerifyResponse.Data data = response4.getData();
                    if (data != null) {
                        districtInfo = data.getDistrictInfo();
                    }
                }
                WPMActivity.showSelectionDialog(activity6, view7, null, districtInfo, null, null, null, null, "dis");
                return;
            }
            case 6:
                View view8 = (View) this.view;
                Intrinsics.checkExpressionValueIsNotNull(view8, "my_view");
                EditText editText = (CustomEditText) view8.findViewById(ViewIds.painter_name);
                Intrinsics.checkExpressionValueIsNotNull(editText, "my_view.painter_name");
                if (editText.getText().length() == 0) {
                    error = "Enter Painter Name";
                } else {
                    View view9 = (View) this.view;
                    Intrinsics.checkExpressionValueIsNotNull(view9, "my_view");
                    EditText editText2 = (CustomEditText) view9.findViewById(ViewIds.ps);
                    Intrinsics.checkExpressionValueIsNotNull(editText2, "my_view.ps");
                    if (editText2.getText().length() == 0) {
                        error = "Enter Police Station";
                    } else {
                        View view10 = (View) this.view;
                        Intrinsics.checkExpressionValueIsNotNull(view10, "my_view");
                        EditText editText3 = (CustomEditText) view10.findViewById(ViewIds.area);
                        Intrinsics.checkExpressionValueIsNotNull(editText3, "my_view.area");
                        if (editText3.getText().length() == 0) {
                            error = "Enter Area";
                        } else {
                            View view11 = (View) this.view;
                            Intrinsics.checkExpressionValueIsNotNull(view11, "my_view");
                            TextView textView = (CustomText) view11.findViewById(ViewIds.member_text);
                            Intrinsics.checkExpressionValueIsNotNull(textView, "my_view.member_text");
                            if (textView.getText().equals("Select Member")) {
                                error = "Select Member";
                            } else {
                                View view12 = (View) this.view;
                                Intrinsics.checkExpressionValueIsNotNull(view12, "my_view");
                                TextView textView2 = (CustomText) view12.findViewById(ViewIds.painter_text);
                                Intrinsics.checkExpressionValueIsNotNull(textView2, "my_view.painter_text");
                                if (textView2.getText().equals("Select Painter")) {
                                    error = "Select Painter";
                                } else {
                                    View view13 = (View) this.view;
                                    Intrinsics.checkExpressionValueIsNotNull(view13, "my_view");
                                    TextView textView3 = (CustomText) view13.findViewById(ViewIds.bank_info_text);
                                    Intrinsics.checkExpressionValueIsNotNull(textView3, "my_view.bank_info_text");
                                    if (textView3.getText().equals("Select Bank Info")) {
                                        error = "Select Bank Info";
                                    } else {
                                        View view14 = (View) this.view;
                                        Intrinsics.checkExpressionValueIsNotNull(view14, "my_view");
                                        TextView textView4 = (CustomText) view14.findViewById(ViewIds.dealer_text);
                                        Intrinsics.checkExpressionValueIsNotNull(textView4, "my_view.dealer_text");
                                        if (textView4.getText().equals("Select Dealer")) {
                                            error = "Select Dealer";
                                        } else {
                                            View view15 = (View) this.view;
                                            Intrinsics.checkExpressionValueIsNotNull(view15, "my_view");
                                            TextView textView5 = (CustomText) view15.findViewById(ViewIds.depo_text);
                                            Intrinsics.checkExpressionValueIsNotNull(textView5, "my_view.depo_text");
                                            if (textView5.getText().equals("Select Depo")) {
                                                error = "Select Depo";
                                            } else {
                                                View view16 = (View) this.view;
                                                Intrinsics.checkExpressionValueIsNotNull(view16, "my_view");
                                                TextView textView6 = (CustomText) view16.findViewById(ViewIds.dis_text);
                                                Intrinsics.checkExpressionValueIsNotNull(textView6, "my_view.dis_text");
                                                if (textView6.getText().equals("Select District")) {
                                                    error = "Select District";
                                                } else {
                                                    ((WPMActivity) this.context).showProgress("Loading ");
                                                    ApiClient presenter = WPMActivity.getPresenter((WPMActivity) this.context);
                                                    if (presenter != null) {
                                                        View view17 = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(view17, "my_view");
                                                        EditText editText4 = (CustomEditText) view17.findViewById(ViewIds.painter_name);
                                                        Intrinsics.checkExpressionValueIsNotNull(editText4, "my_view.painter_name");
                                                        String obj = editText4.getText().toString();
                                                        View view18 = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(view18, "my_view");
                                                        EditText editText5 = (CustomEditText) view18.findViewById(ViewIds.acc_no);
                                                        Intrinsics.checkExpressionValueIsNotNull(editText5, "my_view.acc_no");
                                                        String obj2 = editText5.getText().toString();
                                                        View view19 = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(view19, "my_view");
                                                        EditText editText6 = (CustomEditText) view19.findViewById(ViewIds.acc_no_update);
                                                        Intrinsics.checkExpressionValueIsNotNull(editText6, "my_view.acc_no_update");
                                                        String obj3 = editText6.getText().toString();
                                                        View view20 = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(view20, "my_view");
                                                        TextView textView7 = (CustomText) view20.findViewById(ViewIds.painter_text);
                                                        Intrinsics.checkExpressionValueIsNotNull(textView7, "my_view.painter_text");
                                                        String obj4 = textView7.getText().toString();
                                                        View view21 = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(view21, "my_view");
                                                        TextView textView8 = (CustomText) view21.findViewById(ViewIds.member_text);
                                                        Intrinsics.checkExpressionValueIsNotNull(textView8, "my_view.member_text");
                                                        String obj5 = textView8.getText().toString();
                                                        View view22 = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(view22, "my_view");
                                                        TextView textView9 = (CustomText) view22.findViewById(ViewIds.bank_info_text);
                                                        Intrinsics.checkExpressionValueIsNotNull(textView9, "my_view.bank_info_text");
                                                        String obj6 = textView9.getText().toString();
                                                        String dealerId = ((WPMActivity) this.context).getDealerId();
                                                        String depoId = ((WPMActivity) this.context).getDepoId();
                                                        String districtId = ((WPMActivity) this.context).getDistrictId();
                                                        View view23 = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(view23, "my_view");
                                                        EditText editText7 = (CustomEditText) view23.findViewById(ViewIds.ps);
                                                        Intrinsics.checkExpressionValueIsNotNull(editText7, "my_view.ps");
                                                        String obj7 = editText7.getText().toString();
                                                        View view24 = (View) this.view;
                                                        Intrinsics.checkExpressionValueIsNotNull(view24, "my_view");
                                                        EditText editText8 = (CustomEditText) view24.findViewById(ViewIds.area);
                                                        Intrinsics.checkExpressionValueIsNotNull(editText8, "my_view.area");
                                                        presenter.registerPainter(obj, obj2, obj3, obj4, obj5, obj6, dealerId, depoId, districtId, obj7, editText8.getText().toString(), (WPMActivity) this.context);
                                                        return;
                                                    }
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
                Toast.makeText((WPMActivity) this.context, error, Toast.LENGTH_SHORT).show();
                return;
            default:
                throw null;
        }
    }
}
