/*
 * Shows the signed-in user's profile, read from the "login_data" JSON saved in the shared
 * preferences file named after the package: name, depot name, territory, zone and phone number.
 * The profile picture comes from the Base64 "image_data" preference when it decodes to a bitmap,
 * and otherwise from the image URL in the login data via Glide. With no saved login data,
 * initViews starts LoginActivity instead. The photo dialog's camera and gallery choices run
 * actions through PermissionActivity. The ApiClient, request-part map and image stream are exposed
 * through getters, and API errors hide the progress indicator before the message or a 401 session
 * expiry is handled.
 */
package com.torriren.berger.view.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.otp.databinding.ViewIds;
import app.api.ApiClient;
import app.network.callbacks.ErrorCallback;
import app.client.core.ui.activities.CameraCaptureAction;
import app.client.core.ui.activities.GalleryPickAction;
import app.client.core.ui.activities.PermissionActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.abdularis.civ.CircleImageView;
import com.google.gson.Gson;
import com.torriren.berger.R;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.utils.CustomText;

import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import unnamed.ProfileDialogClickListener;
import unnamed.ProfileNavClickListener;

public final class ProfileActivity
  extends PermissionActivity
  implements ErrorCallback
{
  /**
   * Raw map from view id to View, created on the first call to findCachedViewById.
   */
  public HashMap viewCache;
  /**
   * Created with this activity, which is also the ErrorCallback whose onError and
   * onErrorWithStatus are defined below.
   */
  public ApiClient apiClient = new ApiClient(this);
  /**
   * Part name to request body; shared with other code through getRequestParts.
   */
  public HashMap<String, RequestBody> requestParts = new HashMap<>();
  /**
   * Byte buffer for image data, handed out by getImageStream.
   */
  public ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
  
  /**
   * Wraps this activity in a CameraCaptureAction and passes it to runCameraAction, inherited from
   * PermissionActivity.
   */
  public final void onCameraClick()
  {
    runCameraAction(new CameraCaptureAction(this));
  }
  
  /**
   * Builds a cancelable dialog from the choose_camera layout; the cam and gal views get listeners
   * tagged 0 and 1 that also hold the dialog.
   */
  public final void showPhotoDialog()
  {
    AlertDialog dialog = new AlertDialog.Builder(this).create();
    View dialogView = getLayoutInflater().inflate(R.layout.choose_camera, null);
    dialog.setView(dialogView);
    dialog.setCancelable(true);
    ((TextView)dialogView.findViewById(ViewIds.cam)).setOnClickListener(new ProfileDialogClickListener(0, this, dialog));
    ((TextView)dialogView.findViewById(ViewIds.gal)).setOnClickListener(new ProfileDialogClickListener(1, this, dialog));
    dialog.show();
  }
  
  /**
   * The first lookup of an id calls findViewById and stores the result, and later lookups come
   * from the map; a null result is stored but still reads back as null, so that id is looked up
   * again each time.
   */
  @Override
  public View findCachedViewById(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View)viewCache.get(id);
    if (view == null)
    {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
  
  @Override
  public void initViews()
  {
    ((RelativeLayout)findCachedViewById(ViewIds.changePassword)).setOnClickListener(new ProfileNavClickListener(0, this));
    // Parses login_data with Gson into OTPVerifyResponse; without that key the value is null and
    // control goes to the login redirect in the else branch.
    SharedPreferences loginPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    if ((loginPreferences.contains("login_data")
        ? new Gson().fromJson(loginPreferences.getString("login_data", null), OTPVerifyResponse.class) : null) != null)
    {
      ((CircleImageView)findCachedViewById(ViewIds.profile_image)).setOnClickListener(new ProfileNavClickListener(1, this));
      
      TextView nameView = (CustomText)findCachedViewById(ViewIds.depo_name);
      SharedPreferences namePreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
      OTPVerifyResponse nameResponse;
      if (namePreferences.contains("login_data")) {
        nameResponse = new Gson().fromJson(namePreferences.getString("login_data", null), OTPVerifyResponse.class);
      } else {
        nameResponse = null;
      }
      // Each field below re-reads and re-parses login_data on its own, so every text view shows
      // the same saved response.
      OTPVerifyResponse.Data nameData = nameResponse.getData();
      nameView.setText(nameData.getName());
      
      TextView officeView = (CustomText)findCachedViewById(ViewIds.sales_office);
      SharedPreferences officePreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
      OTPVerifyResponse officeResponse;
      if (officePreferences.contains("login_data")) {
        officeResponse = new Gson().fromJson(officePreferences.getString("login_data", null), OTPVerifyResponse.class);
      } else {
        officeResponse = null;
      }
      OTPVerifyResponse.Data officeData = officeResponse.getData();
      officeView.setText(officeData.getDepoName());
      
      TextView territoryView = (CustomText)findCachedViewById(ViewIds.territory);
      SharedPreferences territoryPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
      OTPVerifyResponse territoryResponse;
      if (territoryPreferences.contains("login_data")) {
        territoryResponse = new Gson().fromJson(territoryPreferences.getString("login_data", null), OTPVerifyResponse.class);
      } else {
        territoryResponse = null;
      }
      OTPVerifyResponse.Data territoryData = territoryResponse.getData();
      territoryView.setText(territoryData.getTerritoryCode());
      
      TextView zoneView = (CustomText)findCachedViewById(ViewIds.zone);
      SharedPreferences zonePreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
      OTPVerifyResponse zoneResponse;
      if (zonePreferences.contains("login_data")) {
        zoneResponse = new Gson().fromJson(zonePreferences.getString("login_data", null), OTPVerifyResponse.class);
      } else {
        zoneResponse = null;
      }
      OTPVerifyResponse.Data zoneData = zoneResponse.getData();
      zoneView.setText(zoneData.getZoneCode());
      
      SharedPreferences imagePreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
      Bitmap storedImage;
      if (imagePreferences.contains("image_data")) {
        // The stored string is decoded with the NO_PADDING flag; decodeByteArray returns null when
        // the bytes are not an image, which sends control to the Glide branch.
        byte[] imageBytes = Base64.decode(imagePreferences.getString("image_data", null), Base64.NO_PADDING);
        storedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
      } else {
        storedImage = null;
      }
      if (storedImage != null)
      {
        CircleImageView profileImage = (CircleImageView)findCachedViewById(ViewIds.profile_image);
        SharedPreferences bitmapPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        Bitmap profileBitmap;
        // Decodes the same preference a second time to get the bitmap that is shown.
        if (bitmapPreferences.contains("image_data")) {
          byte[] imageBytes = Base64.decode(bitmapPreferences.getString("image_data", null), Base64.NO_PADDING);
          profileBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        } else {
          profileBitmap = null;
        }
        profileImage.setImageBitmap(profileBitmap);
      }
      else
      {
        // No stored picture: load the one from the login data
        RequestManager requestManager = Glide.with(this);
        SharedPreferences urlPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        OTPVerifyResponse urlResponse;
        if (urlPreferences.contains("login_data")) {
          urlResponse = new Gson().fromJson(urlPreferences.getString("login_data", null), OTPVerifyResponse.class);
        } else {
          urlResponse = null;
        }
        OTPVerifyResponse.Data urlData = urlResponse.getData();
        // Glide loads the getImg value from the login data into the same circular profile view.
        requestManager.load(urlData.getImg()).into((CircleImageView)findCachedViewById(ViewIds.profile_image));
      }
      
      TextView photoHint = (CustomText)findCachedViewById(ViewIds.take_photo_text);
      // The take-photo hint is hidden whenever a profile is shown.
      photoHint.setVisibility(View.GONE);
      ((RelativeLayout)findCachedViewById(ViewIds.log_out)).setOnClickListener(new ProfileNavClickListener(2, this));
      
      TextView numberView = (CustomText)findCachedViewById(ViewIds.depo_num);
      SharedPreferences numberPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
      OTPVerifyResponse numberResponse;
      if (numberPreferences.contains("login_data")) {
        numberResponse = new Gson().fromJson(numberPreferences.getString("login_data", null), OTPVerifyResponse.class);
      } else {
        numberResponse = null;
      }
      OTPVerifyResponse.Data numberData = numberResponse.getData();
      numberView.setText(numberData.getMsisdn());
    }
    else
    {
      // NEW_TASK with CLEAR_TOP starts the login screen, clearing activities above it if it is
      // already on the stack.
      startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
  }
  
  /**
   * Hides the progress indicator before showing the message through the inherited showMessage.
   */
  @Override
  public void onError(String message)
  {
    hideProgress();
    showMessage(this, message);
  }
  
  /**
   * Status 200 shows the message in a short toast; 401 shows "Session Expired" and calls
   * navigateToLogin; any other status only hides progress.
   */
  @Override
  public void onErrorWithStatus(String message, int status)
  {
    hideProgress();
    if (status == 200)
    {
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    else if (status == 401)
    {
      Toast.makeText(this, "Session Expired", Toast.LENGTH_LONG).show();
      navigateToLogin();
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile);
    // Sets the drawer title to "Profile info" with the flag true; the views are filled in by
    // initViews.
    setDrawerTitle("Profile info", true);
  }
  
  public final void pickFromGallery()
  {
    runGalleryAction(new GalleryPickAction(this));
  }
  
  /**
   * Static entry points that forward to the instance methods for the given activity.
   */
  public static final void onPhotoClick(ProfileActivity activity)
  {
    activity.showPhotoDialog();
  }
  
  public static final void onCameraClick(ProfileActivity activity)
  {
    activity.onCameraClick();
  }
  
  public static final void onGalleryClick(ProfileActivity activity)
  {
    activity.pickFromGallery();
  }
  
  public final ApiClient getApiClient()
  {
    return apiClient;
  }
  
  public final ByteArrayOutputStream getImageStream()
  {
    return imageStream;
  }
  
  public final HashMap<String, RequestBody> getRequestParts()
  {
    return requestParts;
  }
}
