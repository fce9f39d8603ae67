/*
 * Screen that looks up a code and shows the server's redeem result. initViews ties the submit
 * button, the scan icon and the campaign-type row to CodeSearchClickListener with indexes 0, 1 and
 * 2, and creates the ApiClient presenter. Because the activity is the RedeemCallback, answers come
 * back through onRedeem or onError. onRedeem picks one of three layouts from the status code.
 * findCachedViewById memoizes view lookups in viewCache. The static accessors take the activity as
 * an argument and forward to its presenter or its campaign dialog.
 */
package com.torriren.berger.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiClient;
import app.network.callbacks.RedeemCallback;
import app.ui.activities.BaseActivity;
import app.ui.activities.CampaignItemClickListener;
import app.ui.activities.NoOpClickListener;

import com.torriren.berger.R;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.data_model.RedeemResponses;
import com.torriren.berger.model.utils.CustomButton;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.model.utils.CustomText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CodeSearchClickListener;

public final class CodeSearchActivity extends BaseActivity implements RedeemCallback {
    /**
     * Assigned only in initViews, so getPresenter returns null until initViews has run.
     */
    public ApiClient presenter;
    /**
     * Created lazily on the first findCachedViewById call. It maps a layout resource id to the
     * view found for it.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onError(String message) {
        // The error path shows the message and also hides the progress indicator, the same as
        // onRedeem does.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        hideProgress();
    }

    // The assigned value is not kept.
    public final void setCampaignId(String value) {
    }

    @Override
    public void onRedeem(RedeemResponses data) {
        hideProgress();
        Integer statusCode = data.getStatusCode();
        // A null status code skips the 400 branch, fails the 409 and 401 checks, and ends in the
        // found layout.
        if (statusCode == null || statusCode.intValue() != 400) {
            // This branch reads name, date, address and msisdn from data.getData(), so it expects
            // that object to be present.
            if (statusCode != null && statusCode.intValue() == 409) {
                TextView usedText = (CustomText) findCachedViewById(R.id.used_text);
                usedText.setVisibility(View.GONE);
                ImageView foundSign = (ImageView) findCachedViewById(R.id.found_sign);
                foundSign.setVisibility(View.GONE);
                LinearLayout usedLayout = (LinearLayout) findCachedViewById(R.id.used_layout);
                // used_layout holds the details. found_sign is given the not-found image while it
                // is hidden, so it is already set if it is shown again.
                usedLayout.setVisibility(View.VISIBLE);
                ((ImageView) findCachedViewById(R.id.found_sign)).setImageResource(R.drawable.ic_not_found);
                ((CustomText) findCachedViewById(R.id.used_text_)).setText(data.getMessage());
                TextView nameOfUsed = (CustomText) findCachedViewById(R.id.name_of_used);
                nameOfUsed.setText("Name : " + data.getData().getName());
                TextView dateOfUses = (CustomText) findCachedViewById(R.id.date_of_uses);
                dateOfUses.setText("Used Date : " + data.getData().getDate());
                TextView address = (CustomText) findCachedViewById(R.id.address);
                address.setText("Address : " + data.getData().getAddress());
                TextView phoneOfUsed = (CustomText) findCachedViewById(R.id.phone_of_used);
                phoneOfUsed.setText("Phone : " + data.getData().getMsisdn());
                // Returning here skips the final setText on used_text. For 409 the message goes to
                // used_text_ instead.
                return;
            }
            if (statusCode != null && statusCode.intValue() == 401) {
                // On 401 no view is changed before leaving for login.
                navigateToLogin();
                return;
            }
            TextView usedText = (CustomText) findCachedViewById(R.id.used_text);
            usedText.setVisibility(View.VISIBLE);
            ImageView foundSign = (ImageView) findCachedViewById(R.id.found_sign);
            foundSign.setVisibility(View.VISIBLE);
            LinearLayout usedLayout = (LinearLayout) findCachedViewById(R.id.used_layout);
            usedLayout.setVisibility(View.GONE);
            ((ImageView) findCachedViewById(R.id.found_sign)).setImageResource(R.drawable.ic_found);
        } else {
            ((CustomText) findCachedViewById(R.id.used_text)).setVisibility(View.VISIBLE);
            ((ImageView) findCachedViewById(R.id.found_sign)).setVisibility(View.VISIBLE);
            // Status 400 reuses the found layout but with the not-found image.
            LinearLayout usedLayout = (LinearLayout) findCachedViewById(R.id.used_layout);
            usedLayout.setVisibility(View.GONE);
            ((ImageView) findCachedViewById(R.id.found_sign)).setImageResource(R.drawable.ic_not_found);
        }
        ((CustomText) findCachedViewById(R.id.used_text)).setText(data.getMessage());
    }

    public static final ApiClient getPresenter(CodeSearchActivity activity) {
        return activity.presenter;
    }

    /**
     * The raw list is passed to the typed overload, which reads each element as a CampaignList.
     */
    public static final void showCampaignList(CodeSearchActivity activity, ArrayList camList) {
        activity.showCampaignList(camList);
    }

    /**
     * The dialog, the ListView and CampaignItemClickListener all share camList. Row i of the
     * adapter is built from camList element i, so each position matches one list entry.
     */
    public final void showCampaignList(ArrayList<OTPVerifyResponse.Data.CampaignList> camList) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        ListView lv = new ListView(this);
        lv.setPadding(20, 0, 0, 0);
        dialog.setTitle("Select Campaign : ");
        ArrayList<String> value = new ArrayList<>();
        int size = camList.size();
        for (int i = 0; i < size; i++) {
            // String.valueOf turns a null brand name into the text "null" instead of failing.
            value.add(String.valueOf(camList.get(i).getBrandName()));
        }
        lv.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, value));
        lv.setOnItemClickListener(new CampaignItemClickListener(this, camList, dialog));
        dialog.setView(lv);
        dialog.show();
    }

    @Override
    public View findCachedViewById(int id) {
        // Lazy creation means the map exists before the first get even if no field initializer
        // ran.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            // A null lookup result is stored too. Because get then returns null, the next call
            // searches the view tree again.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with result code 100 fills the code field. If data is null,
        // String.valueOf(null) writes the text "null" into user_code_no.
        if (requestCode == 2 && resultCode == 100) {
            Serializable codeNo = data != null ? data.getSerializableExtra("card_no") : null;
            ((CustomEditText) findCachedViewById(R.id.user_code_no)).setText(String.valueOf(codeNo));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findCachedViewById lookup depends on this layout having been set first.
        setContentView(R.layout.activity_code_search);
        setDrawerTitle("Code Search", true);
    }

    @Override
    public void initViews() {
        ((CustomButton) findCachedViewById(R.id.submit_search)).setOnClickListener(new CodeSearchClickListener(0, this));
        ((ImageView) findCachedViewById(R.id.scan_search)).setOnClickListener(new CodeSearchClickListener(1, this));
        ((RelativeLayout) findCachedViewById(R.id.code_search_input)).setOnClickListener(NoOpClickListener.INSTANCE);
        // The presenter is assigned after the click listeners are registered.
        presenter = new ApiClient(this);
        ((RelativeLayout) findCachedViewById(R.id.select_cam_type)).setOnClickListener(new CodeSearchClickListener(2, this));
    }
}
