/*
 * Scans QR codes from the camera using Google Mobile Vision. onCreate builds a detector limited to
 * QR codes and an autofocus CameraSource that feeds it, adds a SurfaceCallback to the preview
 * surface and hands detections to a CardResultHost processor. The camera is started in
 * onRequestPermissionsResult once request 1001 is granted. The preview, camera source, result text
 * and scanning flag are exposed through getters and setScanning.
 */
package com.torriren.berger.view.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.activities.BaseActivity;
import app.ui.activities.CardResultHost;
import app.client.core.ui.activities.SurfaceCallback;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.torriren.berger.R;

import java.io.IOException;
import java.util.HashMap;

public final class QrCodeScanningActivity
  extends BaseActivity
{
  public HashMap viewCache;
  public CameraSource cameraSource;
  public SurfaceView cameraPreview;
  public TextView resultText;
  public BarcodeDetector barcodeDetector;
  /**
   * Set only through setScanning and read through isScanning.
   */
  public boolean isScanning;
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_qr_code_scanning);
    cameraPreview = ((SurfaceView)findViewById(R.id.cameraPreviewS));
    resultText = ((TextView)findViewById(R.id.txtResult));
    if (getIntent().hasExtra("mobile_num_digit")) {
      String.valueOf(getIntent().getStringExtra("mobile_num_digit"));
    }
    // Detector limited to QR codes
    barcodeDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE).build();
    cameraSource = new CameraSource.Builder(this, barcodeDetector).setAutoFocusEnabled(true).build();
    cameraPreview = ((SurfaceView)findViewById(R.id.cameraPreviewS));
    cameraPreview.getHolder().addCallback(new SurfaceCallback(this));
    barcodeDetector.setProcessor(new CardResultHost(this));
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    // Starts the camera only for request 1001 with at least one result whose first entry is
    // granted, and only if CAMERA is still granted on recheck; an IOException from start is
    // printed and the camera stays off.
    if (requestCode == cameraPermissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
    {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        return;
      }
      try
      {
        cameraSource.start(cameraPreview.getHolder());
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Request code 1001, matched in onRequestPermissionsResult and returned by
   * getCameraPermissionRequestCode.
   */
  public final int cameraPermissionRequestCode = 1001;
  
  public final void setScanning(boolean scanning)
  {
    isScanning = scanning;
  }
  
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
    setDrawerTitle("SCAN CARD NO", true);
  }
  
  public final SurfaceView getCameraPreview()
  {
    return cameraPreview;
  }
  
  public final CameraSource getCameraSource()
  {
    return cameraSource;
  }
  
  public final boolean isScanning()
  {
    return isScanning;
  }
  
  public final int getCameraPermissionRequestCode()
  {
    return cameraPermissionRequestCode;
  }
  
  public final TextView getResultText()
  {
    return resultText;
  }
}
