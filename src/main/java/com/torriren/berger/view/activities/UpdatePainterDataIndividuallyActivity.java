/*
 * Lets a painter's profile be reviewed and edited. The data comes from the shared
 * PainterDataUpdateModel.INSTANCE and from the login response saved as JSON in shared preferences.
 * onCreate fills the form and works out painterTypeId and dealerId. initViews asks ApiClient for
 * the dealer list and wires the click listeners, and onDealerList turns on the dealer selector
 * once the list arrives. Selection dialogs, photo pickers and validateForm hand control to
 * separate listener classes. Those classes reach back through the setters, getters and static
 * call* methods, and they share dealerId, painterTypeId, dataMap and imageStream.
 */
package com.torriren.berger.view.activities;

import kotlin.text.StringsKt;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.otp.databinding.ViewIds;
import app.api.ApiClient;
import app.network.callbacks.DealerListCallback;
import app.network.callbacks.ErrorCallback;
import app.client.core.ui.activities.PermissionActivity;
import app.ui.activities.NidImageUploadCallback;
import app.ui.activities.NidImageUploadCallbackAlt;
import app.ui.activities.PainterTypeSelectListener;
import app.ui.activities.PainterUpdateSubmitListener;
import app.ui.activities.DealerListOpenClickListener;
import app.ui.activities.DialogCancelClickListener;
import app.ui.activities.ProfileImageUploadCallback;
import app.ui.activities.ProfileImageUploadCallbackAlt;
import app.ui.activities.DealerSearchWatcher;

import imagepicker.ImageUploadListener;

import com.google.gson.Gson;

import com.torriren.berger.R;
import com.torriren.berger.model.data_model.DealerListResponses;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.data_model.PainterDataUpdateModel;
import com.torriren.berger.model.data_model.PainterInfoResponses;
import com.torriren.berger.model.utils.CustomButton;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.model.utils.CustomText;

import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.DealerBankItemClickListener;
import unnamed.ConfirmDialogClickListener;
import unnamed.UpdatePainterDataClickListener;

/**
 * ApiClient results come back through ErrorCallback (onError, onErrorWithStatus) and
 * DealerListCallback (onDealerList), because the activity passes itself to the request.
 */
public final class UpdatePainterDataIndividuallyActivity extends PermissionActivity implements ErrorCallback, DealerListCallback {

    /**
     * Created in initViews and handed to listener classes through getPresenter, so it is null
     * until initViews has run.
     */
    public ApiClient apiClient;
    /**
     * Copied from the model in onCreate; when it is empty, the account field is prefilled with the
     * phone number instead.
     */
    public String painterAccountNo;
    /**
     * Raw map from boxed view id to View, created lazily on the first findCachedViewById call.
     */
    public HashMap viewCache;
    /**
     * Holds the id of the painter type whose name matches the model's member type. It stays empty
     * when nothing matches, and setPainterTypeId lets a selection listener replace it.
     */
    public String painterTypeId="";


    public final String getPainterTypeId() {return painterTypeId;}

    public final void setPainterTypeId(String painterTypeId){
        this.painterTypeId=painterTypeId;
    }

    public final String getPainterMsisdn() {
        return painterMsisdn;
    }

    /**
     * Filled through String.valueOf, so a missing phone number becomes the text "null", not a null
     * reference.
     */
    public String painterMsisdn="";

    public final String getDealerId() {
        return dealerId;
    }



    /**
     * Starts as the id of the first dealer in the model's dealer information, or "" when that list
     * is empty; setDealerId replaces it after a new pick.
     */
    public String dealerId = "";
    /**
     * Request parts for the update call, exposed through getDataMap and filled outside this class.
     */
    public HashMap<String, RequestBody> dataMap = new HashMap<>();
    /**
     * Image bytes shared with the image callbacks through getImageStream.
     */
    public ByteArrayOutputStream imageStream = new ByteArrayOutputStream();


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_update_painter_data_individually);
        // Without a loaded model there is nothing to show, so PainterDataUpdateActivity is started
        // with NEW_TASK and CLEAR_TOP and the rest of onCreate is skipped.
        if (PainterDataUpdateModel.INSTANCE == null) {
            Intent intent = (new Intent(this, PainterDataUpdateActivity.class))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
        } else {
            // Logs the whole model as JSON under the MEMBER_TYPE tag.
            Log.i("MEMBER_TYPE",
                    (new Gson()).toJson(PainterDataUpdateModel.INSTANCE.getData()));
            this.setDrawerTitle("Update ", true);
            LinearLayout requestLayout = (LinearLayout) this
                    .findCachedViewById(ViewIds.request_layout);
            // The request section is hidden on this screen.
            requestLayout.setVisibility(View.GONE);
            TextView bankStatusView = (CustomText) this.findCachedViewById(ViewIds.bank_status);
            PainterInfoResponses.Data painterData = PainterDataUpdateModel.INSTANCE.getData().getData();
            bankStatusView.setText(painterData.getBankStatus());
            // String.valueOf turns a null phone number into "null", which would then be prefilled
            // into the account field below.
            painterMsisdn= String.valueOf(PainterDataUpdateModel.INSTANCE.getData().getData().getPanterMsisdn());
            String.valueOf(PainterDataUpdateModel.INSTANCE.getData().getData().getPainterName());
            painterAccountNo = PainterDataUpdateModel.INSTANCE.getData().getData().getPainterAccountNo();
            // With no stored account number, acc_no gets the phone number and focus moves to the
            // single-digit field. Otherwise the number is kept in savedAccountNo for initViews to
            // split.
            if (TextUtils.isEmpty(painterAccountNo)) {
                ((CustomEditText) this.findCachedViewById(ViewIds.acc_no))

                        .setText(painterMsisdn);
                ((CustomEditText) this.findCachedViewById(ViewIds.acc_no_update))
                        .requestFocus();
            } else {
                PainterInfoResponses.Data accountData = PainterDataUpdateModel.INSTANCE.getData().getData();


                // initViews reads savedAccountNo, so it only splits the number if this assignment
                // has already run.
                savedAccountNo=String.valueOf(accountData.getPainterAccountNo());
            }

            // A known bank status is shown as text. A null status hides both the bank label and
            // the bank selector, so no bank can then be chosen.
            if (PainterDataUpdateModel.INSTANCE.getData().getData().getBankStatus()
                    != null) {
                ((CustomText) this.findCachedViewById(ViewIds.bank_info_text))
                        .setText(PainterDataUpdateModel.INSTANCE.getData().getData().getBankStatus());
            } else {
                TextView bankText = (CustomText) this.findCachedViewById(ViewIds.bank_text);
                bankText.setVisibility(View.GONE);
                RelativeLayout selectBankInfo = (RelativeLayout) this
                        .findCachedViewById(ViewIds.select_bank_info);
                selectBankInfo.setVisibility(View.GONE);
            }

            // Member and painter texts keep their layout defaults when the model has no value.
            // validateForm treats the defaults "Select Member" and "Select Painter" as not chosen.
            if (PainterDataUpdateModel.INSTANCE.getData().getData().getClubMember()
                    != null) {
                ((CustomText) this.findCachedViewById(ViewIds.member_text))
                        .setText(PainterDataUpdateModel.INSTANCE.getData().getData().getClubMember());
            }

            if (PainterDataUpdateModel.INSTANCE.getData().getData().getMemberType()
                    != null) {
                ((CustomText) this.findCachedViewById(ViewIds.painter_text))
                        .setText(PainterDataUpdateModel.INSTANCE.getData().getData().getMemberType());
            }

            // Only the first entry of the dealer information is used. An empty list leaves
            // dealer_text at its default and dealerId at "".
            if (!PainterDataUpdateModel.INSTANCE.getData().getData().getDealerInformation().isEmpty()) {
                ((CustomText) this.findCachedViewById(ViewIds.dealer_text)).setText(
                        PainterDataUpdateModel.INSTANCE.getData().getData()
                                .getDealerInformation().get(0).getDealerName());
                this.dealerId = String
                        .valueOf(PainterDataUpdateModel.INSTANCE.getData()
                                .getData().getDealerInformation().get(0)
                                .getDealerId());
            }

            // The preferences file is named after the package and is private. Its login_data key
            // holds the login response as JSON.
            SharedPreferences sharedPreferences = this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
            OTPVerifyResponse response;
            if (sharedPreferences.contains("login_data")) {
                response = (new Gson()).fromJson(sharedPreferences.getString("login_data", null), OTPVerifyResponse.class);
            } else {
                response = null;
            }

            OTPVerifyResponse.Data loginData = response.getData();
            ArrayList<OTPVerifyResponse.Data.PainterType> painterTypes = loginData.getPainterType();

            // Scans every painter type from the login data without stopping early, so with
            // duplicate names the last match wins. For example, types {id 3, "Pro"} and {id 5,
            // "Pro"} with member type "Pro" give painterTypeId "5".
            Iterator<OTPVerifyResponse.Data.PainterType> iterator = painterTypes.iterator();
            while (iterator.hasNext()) {
                OTPVerifyResponse.Data.PainterType type = iterator.next();
                String typeName = type.getType();
                PainterInfoResponses.Data currentData = PainterDataUpdateModel.INSTANCE.getData().getData();
                // The comparison is case-sensitive because ignoreCase is false. It is
                // null-tolerant: a null type name matches a null member type.
                if(StringsKt.equals(typeName, currentData.getMemberType(), false)) {
                    painterTypeId = String.valueOf(type.getId());

                }
            }
        }
    }


    /**
     * The empty default fails the length check in initViews, so the account fields are left as
     * onCreate set them.
     */
    public String savedAccountNo="";

    @Override
    public void initViews(){
        // The progress shown here is hidden by whichever of onDealerList, onError or
        // onErrorWithStatus answers the dealer request.
        this.showProgress("Loading Data . .");
        this.apiClient = new ApiClient(this);
        // The activity is the callback, so the result arrives in onDealerList and the dealer
        // selector only becomes active there.
        this.apiClient.requestDealerList(this);
        ((RelativeLayout) this.findCachedViewById(ViewIds.add_nid_pic)).setOnClickListener(new UpdatePainterDataClickListener(0, this));
        ((RelativeLayout) this.findCachedViewById(ViewIds.add_profile_pic)).setOnClickListener(new UpdatePainterDataClickListener(1, this));
        this.apiClient = new ApiClient(this);
        ((CustomText) this.findCachedViewById(ViewIds.update_data)).setOnClickListener(new UpdatePainterDataClickListener(2, this));
        ((CustomText) this.findCachedViewById(ViewIds.request)).setOnClickListener(new UpdatePainterDataClickListener(3, this));
        // the stored account number is split into all but the last digit and the last digit
        if(savedAccountNo.length()>=11) {
            ((CustomEditText) this.findCachedViewById(ViewIds.acc_no))

                    .setText(savedAccountNo.substring(0, savedAccountNo.length() - 1));
            ((CustomEditText) this.findCachedViewById(ViewIds.acc_no_update)).setText(savedAccountNo.substring(savedAccountNo.length() - 1));
            // For example, "017123456789" gives acc_no "01712345678" and acc_no_update "9". Stored
            // numbers shorter than 11 characters skip this whole block, including the click
            // listener on acc_no.
            CustomEditText accountDigitView = (CustomEditText) this.findCachedViewById(ViewIds.acc_no_update);
            CustomEditText accountDigitText = (CustomEditText) this.findCachedViewById(ViewIds.acc_no_update);
            // Puts the cursor after the prefilled digit so typing replaces or extends it at the
            // end.
            accountDigitView.setSelection(accountDigitText.getText().toString().length());
            ((CustomEditText) this.findCachedViewById(ViewIds.acc_no)).setOnClickListener(new UpdatePainterDataClickListener(4, this));
        }
        CustomEditText painterNameView = (CustomEditText) this.findCachedViewById(ViewIds.painter_name);
        // The name field is filled from the model on every initViews call.
        painterNameView.setText(PainterDataUpdateModel.INSTANCE.getData().getData().getPainterName());
        ((RelativeLayout) this.findCachedViewById(ViewIds.select_member_type)).setOnClickListener(new UpdatePainterDataClickListener(5, this));
        ((RelativeLayout) this.findCachedViewById(ViewIds.select_painter_type)).setOnClickListener(new UpdatePainterDataClickListener(6, this));
        ((RelativeLayout) this.findCachedViewById(ViewIds.select_bank_info)).setOnClickListener(v -> callShowSelectionDialog(this, new Gson().fromJson(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getString("login_data", null), OTPVerifyResponse.class).getData().getBankInfo(), null, null, "bank", null));
        ((CustomButton) this.findCachedViewById(ViewIds.saveUpdate)).setOnClickListener(new UpdatePainterDataClickListener(7, this));
        ((CustomButton) this.findCachedViewById(ViewIds.request_button)).setOnClickListener(new UpdatePainterDataClickListener(8, this));
    }

    /**
     * Looks each id up once in the cache and otherwise calls findViewById, storing the result. A
     * null result is stored too, but it reads back as a miss, so it is looked up again next time.
     */
    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final void setLoading(boolean loading) {

    }

    public final void setSaving(boolean saving) {
    }

    /**
     * Offers camera or gallery in a cancelable dialog. Both options pass photoKind and the dialog
     * itself to ConfirmDialogClickListener (codes 0 and 1), so the listener can choose which photo
     * method to run and close the dialog.
     */
    public final void showImagePicker(String photoKind){
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        View myView = this.getLayoutInflater().inflate(R.layout.choose_camera, null);
        // attach the custom view to the dialog without extra spacing
        dialog.setView(myView);
        dialog.setCancelable(true);
        ((TextView)myView.findViewById(ViewIds.cam)).setOnClickListener(new ConfirmDialogClickListener(0, this, photoKind, dialog));
        ((TextView)myView.findViewById(ViewIds.gal)).setOnClickListener(new ConfirmDialogClickListener(1, this, photoKind, dialog));
        dialog.show();
    }

    /**
     * The NID and profile photos each have a camera path and a gallery path, and each path uses
     * its own callback class to receive the picture.
     */
    public final void pickNidPhoto(){
        this.pickPhoto(new NidImageUploadCallbackAlt(this));
    }

    public final void takeProfilePhoto() {
        this.takePhoto(new ProfileImageUploadCallback(this));
    }

    public final void pickProfilePhoto() {
        this.pickPhoto(new ProfileImageUploadCallbackAlt(this));
    }

    public final void takeNidPhoto(){
        this.takePhoto(new NidImageUploadCallback(this));
    }


    /**
     * selectionType decides which list argument is read, and the others may be null. "bank",
     * "painter" and "member" list plain strings. "dealer" shows a searchable list. Any other value
     * returns before the dialog is shown.
     */
    public final void showSelectionDialog(ArrayList<OTPVerifyResponse.Data.BankInfo> bankInfo, ArrayList<OTPVerifyResponse.Data.ClubMember> painterMember, ArrayList<OTPVerifyResponse.Data.PainterType> painterType, String selectionType, List<DealerListResponses.Datum> dealer) {
        AlertDialog alertDialog = (new AlertDialog.Builder(this)).create();
        ListView listView = new ListView(this);
        ArrayList listData = new ArrayList();
        // Indents the list 20 pixels on the left only.
        listView.setPadding(20, 0, 0, 0);
        switch (selectionType) {
            case "bank":
                alertDialog.setTitle("Select Bank Status : ");
                Iterator<OTPVerifyResponse.Data.BankInfo> bankIterator = bankInfo.iterator();

                while(bankIterator.hasNext()) {
                    String bankStatus = bankIterator.next().getBankStatus();
                    // A single null status throws out of the method before show, so no bank dialog
                    // appears at all; the painter and member loops behave the same way.
                    if (bankStatus == null) {
                        throw new NullPointerException();
                    }

                    listData.add(bankStatus);
                }

                listView.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, listData));
                // The listener gets the displayed strings and the dialog, so it can turn the
                // clicked position back into a status and close the dialog.
                listView.setOnItemClickListener(new DealerBankItemClickListener(1, this, listData, alertDialog));
                alertDialog.setView(listView);
                break;
            case "painter":
                alertDialog.setTitle("Select Painter : ");
                Iterator<OTPVerifyResponse.Data.PainterType> painterIterator = painterType.iterator();

                while(painterIterator.hasNext()) {
                    String type = painterIterator.next().getType();
                    if (type == null) {
                        throw new NullPointerException();
                    }

                    listData.add(type);
                }

                listView.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, listData));
                // The type list is passed along as well, because the listener needs the chosen
                // type's id (see setPainterTypeId), not just its name.
                listView.setOnItemClickListener(new PainterTypeSelectListener(this, listData, painterType, alertDialog));
                alertDialog.setView(listView);
                break;
            case "member":
                alertDialog.setTitle("Select Member : ");
                Iterator<OTPVerifyResponse.Data.ClubMember> memberIterator = painterMember.iterator();

                while(memberIterator.hasNext()) {
                    String clubMember = memberIterator.next().getClubMember();
                    if (clubMember == null) {
                        throw new NullPointerException();
                    }

                    listData.add(clubMember);
                }

                listView.setAdapter(new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, listData));
                listView.setOnItemClickListener(new DealerBankItemClickListener(0, this, listData, alertDialog));
                alertDialog.setView(listView);
                break;

            case "dealer":


                alertDialog.setTitle("Select Dealer : ");
                // Dealers use an inflated layout with a search box above the list, not the bare
                // ListView used by the other cases.
                View dealerView = this.getLayoutInflater().inflate(R.layout.dealer_layout, null);
                alertDialog.setView(dealerView);
                int size = dealer.size();

                for (int i = 0; i < size; i++) {
                    StringBuilder builder = (new StringBuilder()).append('(');
                    DealerListResponses.Datum datum = dealer.get(i);
                    // Each label reads "(n) name code" with n starting at 1. For example, a first
                    // dealer named Ace with code D1 gives "(1) Ace D1", and a null entry gives
                    // "(1) null null".
                    builder.append(i + 1).append(") ").append(datum != null ? datum.getDealerName() : null).append(' ');
                    DealerListResponses.Datum codeDatum = dealer.get(i);
                    listData.add(builder.append(codeDatum != null ? codeDatum.getDealerCode() : null).toString());
                }

                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, listData);
                ListView dealerList = (ListView)dealerView.findViewById(ViewIds.dealer_list);
                dealerList.setAdapter(adapter);
                // The adapter is attached before this call, so the list shows all labels at first.
                adapter.notifyDataSetChanged();
                ((EditText)dealerView.findViewById(ViewIds.search_dealer)).addTextChangedListener(new DealerSearchWatcher(adapter));
                ((ListView)dealerView.findViewById(ViewIds.dealer_list)).setOnItemClickListener(new DealerBankItemClickListener(2, this, adapter, alertDialog));
                break;
            default:
                return;
        }

        alertDialog.show();
    }

    /**
     * Checks, in this order, the account digit, the painter name, the member, the painter type,
     * the dealer and then network access. The first failure hides progress and reports through an
     * error mark or a toast. If every check passes, a confirmation dialog opens whose submit
     * listener carries the update forward.
     */
    public final void validateForm() {
        CustomEditText inputView = (CustomEditText)this.findCachedViewById(ViewIds.acc_no_update);
        String inputText = inputView.getText().toString();
        if (!TextUtils.isEmpty(inputText)) {
            inputView = (CustomEditText)this.findCachedViewById(ViewIds.painter_name);
            inputText = inputView.getText().toString();
            if (!TextUtils.isEmpty(inputText)) {
                TextView memberView = (CustomText)this.findCachedViewById(ViewIds.member_text);
                inputText = memberView.getText().toString();
                // A selection counts as missing only while the text still equals its exact
                // placeholder wording; any other text passes.
                if (inputText.equals("Select Member")) {
                    this.hideProgress();
                    Toast.makeText(this, "Select Member", Toast.LENGTH_SHORT).show();
                } else {
                    TextView painterView = (CustomText)this.findCachedViewById(ViewIds.painter_text);
                    inputText = painterView.getText().toString();
                    if (inputText.equals("Select Painter")) {
                        this.hideProgress();
                        Toast.makeText(this, "Select Painter", Toast.LENGTH_SHORT).show();
                    } else {
                        TextView dealerView = (CustomText)this.findCachedViewById(ViewIds.dealer_text);
                        inputText = dealerView.getText().toString();
                        if (inputText.equals("Select Dealer")) {
                            this.hideProgress();
                            Toast.makeText(this, "Select Dealer", Toast.LENGTH_SHORT).show();
                        } else if (this.isNetworkAvailable(this)) {
                            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                            View myView = this.getLayoutInflater().inflate(R.layout.update_alert, null);
                            dialog.setView(myView);
                            // Back presses and taps outside do not close this dialog, so the
                            // submit and reject buttons are the way out.
                            dialog.setCancelable(false);
                            TextView accountView = (TextView) myView.findViewById(ViewIds.painter_update_acc);
                            CustomEditText accountNoView = (CustomEditText) this.findCachedViewById(ViewIds.acc_no);
                            String accountNo = accountNoView.getText().toString();
                            CustomEditText accountDigitView = (CustomEditText) this.findCachedViewById(ViewIds.acc_no_update);
                            // Joins the prefix and digit fields for display. For example,
                            // "01712345678" and "9" show as "017123456789".
                            accountView.setText(accountNo + accountDigitView.getText().toString());
                            TextView nameView = (TextView) myView.findViewById(ViewIds.painter_update_name);
                            CustomEditText painterNameView = (CustomEditText) this.findCachedViewById(ViewIds.painter_name);
                            nameView.setText(painterNameView.getText().toString());
                            ((TextView) myView.findViewById(ViewIds.submit)).setOnClickListener(new PainterUpdateSubmitListener(this, dialog));
                            ((TextView) myView.findViewById(ViewIds.reject)).setOnClickListener(new DialogCancelClickListener(dialog));
                            dialog.show();
                        } else {
                            this.hideProgress();
                            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } else {
                this.hideProgress();
                inputView = (CustomEditText)this.findCachedViewById(ViewIds.painter_name);
                inputView.setError("Enter painter name!");
            }
        } else {
            this.hideProgress();
            inputView = (CustomEditText)this.findCachedViewById(ViewIds.acc_no_update);
            inputView.setError("Enter account digit!");
        }

    }

    // 12 digits starting with a mobile operator prefix
    public final boolean isValidAccountNumber(CustomEditText text) {
        // Accepts exactly 12 characters starting with one of 013 to 019. For example,
        // "017123456789" passes, while "012123456789" and the 11-character "01712345678" fail. A
        // null view gives "null", which fails every check.
        if (StringsKt.startsWith(String.valueOf(text != null ? text.getText() : null), "013", false)
                && String.valueOf(text != null ? text.getText() : null).length() == 12) {
            return true;
        }

        if (StringsKt.startsWith(String.valueOf(text != null ? text.getText() : null), "014", false)
                && String.valueOf(text != null ? text.getText() : null).length() == 12) {
            return true;
        }

        if (StringsKt.startsWith(String.valueOf(text != null ? text.getText() : null), "015", false)
                && String.valueOf(text != null ? text.getText() : null).length() == 12) {
            return true;
        }

        if (StringsKt.startsWith(String.valueOf(text != null ? text.getText() : null), "016", false)
                && String.valueOf(text != null ? text.getText() : null).length() == 12) {
            return true;
        }

        if (StringsKt.startsWith(String.valueOf(text != null ? text.getText() : null), "017", false)
                && String.valueOf(text != null ? text.getText() : null).length() == 12) {
            return true;
        }

        if (StringsKt.startsWith(String.valueOf(text != null ? text.getText() : null), "018", false)
                && String.valueOf(text != null ? text.getText() : null).length() == 12) {
            return true;
        }

        // The last prefix check returns its result directly, so any text not matched above yields
        // false.
        return StringsKt.startsWith(String.valueOf(text != null ? text.getText() : null), "019", false)
                && String.valueOf(text != null ? text.getText() : null).length() == 12;
    }

    /**
     * Called from selection listeners after a dealer pick, replacing the id taken from the model
     * in onCreate.
     */
    public final void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * Hides progress and shows the server message, whatever request failed.
     */
    @Override
    public void onError(String message) {
        this.hideProgress();
        this.showToast(this, message);
    }

    /**
     * Progress is hidden before the status is examined. Only status 200 activates the dealer
     * selector with this response. 401 goes to login, and any other or missing status shows the
     * message, which becomes "null" when absent.
     */
    @Override
    public void onDealerList(DealerListResponses data) {
        this.hideProgress();
        Integer statusCode = data.getStatusCode();
        if (statusCode == null || statusCode != 200) {
            statusCode = data.getStatusCode();
            if (statusCode != null && statusCode == 401) {
                this.navigateToLogin();
            } else {
                this.showToast(this, String.valueOf(data.getMessage()));
            }
        } else {
            RelativeLayout selectDealerType = (RelativeLayout)this.findCachedViewById(ViewIds.select_dealer_type);
            selectDealerType.setOnClickListener(new DealerListOpenClickListener(this, data));
        }

    }

    /**
     * 401 goes to login as in onDealerList; any other status is only shown as a short toast.
     */
    @Override
    public void onErrorWithStatus(String message, int statusCode) {
        this.hideProgress();
        if (statusCode == 401) {
            this.navigateToLogin();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Lets the image callbacks write into the shared buffer.
     */
    public final ByteArrayOutputStream getImageStream() {
        return this.imageStream;
    }

    /**
     * Listener classes fill this map with the parts of the update request.
     */
    public final HashMap<String, RequestBody> getDataMap() {
        return this.dataMap;
    }

    /**
     * Lets the submit path close the progress dialog when the update fails.
     */
    public final void onSubmitFailed() {
        this.hideProgress();
    }

    /**
     * These three methods act on the progress dialog provided by PermissionActivity.
     */
    public final void setLoadingCancelable(boolean cancelable) {
        this.getProgressDialog().setCancelable(cancelable);
    }

    public final void setLoadingCanceledOnTouchOutside(boolean cancel) {
        this.getProgressDialog().setCanceledOnTouchOutside(cancel);
    }

    /**
     * The message is set before show, so the dialog opens with the new text.
     */
    public final void showLoading(String message) {
        this.getProgressDialog().setMessage(message);
        this.getProgressDialog().show();
    }

    // the camera and the gallery hand their picture to the listener
    public final void takePhoto(ImageUploadListener listener) {
        // The picture reaches the given listener through the base class's camera action.
        this.runCameraAction(listener);
    }

    /**
     * Same hand-off as takePhoto, through the gallery action.
     */
    public final void pickPhoto(ImageUploadListener listener) {
        this.runGalleryAction(listener);
    }

    /**
     * Static accessors let listener classes created outside this class call the instance methods;
     * getPresenter returns null before initViews has created the client.
     */
    public static final ApiClient getPresenter(UpdatePainterDataIndividuallyActivity activity) {
        return activity.apiClient;
    }

    /**
     * Forwards to showImagePicker; photoKind is handed on to the dialog's option listeners.
     */
    public static final void callShowImagePicker(UpdatePainterDataIndividuallyActivity activity, String photoKind) {
        activity.showImagePicker(photoKind);
    }

    public static final void callShowSelectionDialog(UpdatePainterDataIndividuallyActivity activity, ArrayList<OTPVerifyResponse.Data.BankInfo> bankInfo, ArrayList<OTPVerifyResponse.Data.ClubMember> painterMember, ArrayList<OTPVerifyResponse.Data.PainterType> painterType, String selectionType, List<DealerListResponses.Datum> dealer) {
        activity.showSelectionDialog(bankInfo, painterMember, painterType, selectionType, dealer);
    }

    /**
     * Forwards to validateForm, whose failure paths hide any progress the caller showed.
     */
    public static final void callValidateForm(UpdatePainterDataIndividuallyActivity activity) {
        activity.validateForm();
    }

    /**
     * Forwards to isValidAccountNumber; a null view is accepted and yields false.
     */
    public static final boolean callIsValidAccountNumber(UpdatePainterDataIndividuallyActivity activity, CustomEditText text) {
        return activity.isValidAccountNumber(text);
    }

    public static final void callTakeProfilePhoto(UpdatePainterDataIndividuallyActivity activity) {
        activity.takeProfilePhoto();
    }

    public static final void callTakeNidPhoto(UpdatePainterDataIndividuallyActivity activity) {
        activity.takeNidPhoto();
    }

    public static final void callPickProfilePhoto(UpdatePainterDataIndividuallyActivity activity) {
        activity.pickProfilePhoto();
    }

    public static final void callPickNidPhoto(UpdatePainterDataIndividuallyActivity activity) {
        activity.pickNidPhoto();
    }
}

