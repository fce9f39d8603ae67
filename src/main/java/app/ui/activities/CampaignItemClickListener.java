/*
 * Handles a tap on a campaign in a picker dialog: shows the chosen campaign's brand name in the
 * activity's cam_text view, records its campaign id on the activity, and closes the dialog. The
 * tapped position indexes the campaigns list directly, so the list must be in the same order as
 * the dialog's rows.
 */
package app.ui.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.CodeSearchActivity;

import java.util.ArrayList;

public final class CampaignItemClickListener implements AdapterView.OnItemClickListener {

    public final CodeSearchActivity activity;
    public final ArrayList campaigns;
    public final AlertDialog dialog;

    public CampaignItemClickListener(CodeSearchActivity activity, ArrayList campaigns, AlertDialog dialog) {
        this.activity = activity;
        this.campaigns = campaigns;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Names of 17 or more characters are cut to their first 17 and get " .." appended, so a
        // 20-character name shows 17 characters plus " ..", and an exactly 17-character name also
        // gets the suffix.
        if (((OTPVerifyResponse.Data.CampaignList) campaigns.get(position)).getBrandName().length() >= 17) {
            CustomText customText = (CustomText) activity.findCachedViewById(ViewIds.cam_text);
            String substring = String.valueOf(((OTPVerifyResponse.Data.CampaignList) campaigns.get(position)).getBrandName()).substring(0, 17);
            customText.setText(substring + " ..");
        } else {
            ((CustomText) activity.findCachedViewById(ViewIds.cam_text)).setText(((OTPVerifyResponse.Data.CampaignList) campaigns.get(position)).getBrandName());
        }
        activity.setCampaignId(String.valueOf(((OTPVerifyResponse.Data.CampaignList) campaigns.get(position)).getCampaignId()));
        dialog.cancel();
    }
}
