/*
 * Runs a live camera preview that detects barcodes, looks up each scanned or typed code through a
 * server request, and shows the answer in dialogs. onCreate binds the views and, once every
 * permission the manifest requests is held, builds one CameraSource fed by a
 * BarcodeScanningProcessor; onResume and onPause start and stop the preview around it. Detected
 * codes arrive through setBarcodeResult and typed codes through the manual-entry dialog and
 * identifyProduct. Both paths dispatch a request whose reply comes back to apiSuccess or apiError.
 * Each result dialog restarts the preview when dismissed, so scanning resumes however it is
 * closed, and cameraSource, preview and barcodeScanningProcessor are shared by all these paths.
 */
package com.ralvitro.grsa;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.ralvitro.grsa.common.BarcodeScanningProcessor;
import com.ralvitro.grsa.common.CameraSource;
import com.ralvitro.grsa.common.CameraSourcePreview;
import com.ralvitro.grsa.common.GraphicOverlay;
import com.ralvitro.grsa.common.UtilityMethods;
import com.ralvitro.grsa.common.WorkflowState;
import com.ralvitro.grsa.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.grsa.serverrequesthandler.ErrorDto;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.RewardScanModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The activity is its own listener for permission results, server replies (PostDispatchs), adapter
 * selections that rebuild the processor, and a compound button that switches camera facing.
 */
public class BarCodeScannerActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, PostDispatchs, AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "LivePreviewActivity";
    /**
     * This request code is passed to requestPermissions, but onRequestPermissionsResult does not
     * compare it; it re-reads the permission state instead.
     */
    private static final int PERMISSION_REQUESTS = 1;

    private static final String FACE_DETECTION = "Face Detection";
    private static final String TEXT_DETECTION = "Text Detection";
    private static final String BARCODE_DETECTION = "Barcode Detection";
    private static final String CLASSIFICATION = "Classification";
    private static final String IMAGE_LABEL_DETECTION = "Label Detection";
    @BindView(R.id.ivBack)
    ImageButton ivBack;
    @BindView(R.id.btnBarcode)
    Button btnBarcode;
    /**
     * Replaced on each createCameraSource call; setBarcodeResult and the SCAN_BARCODE_LIST reply
     * call clearHashSet on whichever instance is current.
     */
    BarcodeScanningProcessor barcodeScanningProcessor;
    /**
     * Stays null until permissions are held and createCameraSource runs, and is set back to null
     * when a start fails; startCameraSource does nothing while it is null.
     */
    public CameraSource cameraSource = null;

    @BindView(R.id.firePreview)
    CameraSourcePreview firePreview;
    @BindView(R.id.fireFaceOverlay)
    GraphicOverlay fireFaceOverlay;
    @BindView(R.id.fireTopLayout)
    RelativeLayout fireTopLayout;
    @BindView(R.id.tvBarcodeText)
    TextView tvBarcodeText;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    /**
     * Looked up by the same id as firePreview, so both fields refer to one view.
     */
    public CameraSourcePreview preview;
    private GraphicOverlay graphicOverlay;
    /**
     * Starts as FACE_DETECTION, is replaced by whatever the adapter selects, and is passed to
     * createCameraSource.
     */
    private String selectedModel = FACE_DETECTION;
    private ToneGenerator toneGenerator;
    /**
     * Static, so once a list reply sets it the value outlives this activity instance for the rest
     * of the process.
     */
    public static Boolean isScanningPerformed = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scanner);
        // Must run before the listeners below, because ivBack and btnBarcode stay null until they
        // are bound.
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        preview = findViewById(R.id.firePreview);
        if (preview == null) {
            Log.d(TAG, "Preview is null");
        }
        graphicOverlay = findViewById(R.id.fireFaceOverlay);
        if (graphicOverlay == null) {
            Log.d(TAG, "graphicOverlay is null");
        }

        btnBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEnterProductBarcode();
            }
        });
        // Without permissions no source is built here; onRequestPermissionsResult builds it after
        // the user answers the prompt.
        if (allPermissionsGranted()) {
            createCameraSource(selectedModel);
        } else {
            getRuntimePermissions();
        }
    }

    @Override
    public synchronized void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // An item was selected. You can retrieve the selected item using
        // parent.getItemAtPosition(pos)
        selectedModel = parent.getItemAtPosition(pos).toString();
        Log.d(TAG, "Selected model: " + selectedModel);
        // The running preview is stopped first so that startCameraSource restarts it with the
        // source that now carries the new processor.
        preview.stop();
        if (allPermissionsGranted()) {
            createCameraSource(selectedModel);
             startCameraSource();
        } else {
            getRuntimePermissions();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.d(TAG, "Set facing");
        // Facing changes only when a source exists, but the preview is stopped and restarted
        // either way; with no source, startCameraSource returns at once.
        if (cameraSource != null) {
            if (isChecked) {
                cameraSource.setFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
            } else {
                cameraSource.setFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
            }
        }
        preview.stop();
        startCameraSource();
    }

    /**
     * One CameraSource is kept across calls, and a fresh BarcodeScanningProcessor is attached each
     * time, so the field always names the processor currently in use.
     */
    private void createCameraSource(String model) {
        // If there's no existing cameraSource, create one.
        if (cameraSource == null) {
            cameraSource = new CameraSource(this, graphicOverlay);
        }

            barcodeScanningProcessor=new BarcodeScanningProcessor(this,graphicOverlay);
            cameraSource.setMachineLearningFrameProcessor(barcodeScanningProcessor);
    }

    private void startCameraSource() {
        // The source is null while permissions are missing or after a failed start, and in either
        // case the preview stays stopped.
        if (cameraSource == null) {
            return;
        }
        try {
            if (preview == null) {
                Log.d(TAG, "resume: Preview is null");
            }
            if (graphicOverlay == null) {
                Log.d(TAG, "resume: graphOverlay is null");
            }

            preview.start(cameraSource, graphicOverlay);
        } catch (IOException e) {
            Log.e(TAG, "Unable to start camera source.", e);
            // After a failed start the source is released and dropped, so later starts do nothing
            // until createCameraSource runs again on a selection change or a permission result.
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // Also performs the first start after onCreate has built the source.
        startCameraSource();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops only the preview; the source is kept for onResume and released in onDestroy.
        preview.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraSource != null) {
            cameraSource.release();
        }
        if (toneGenerator != null) {
            toneGenerator.release();
        }
    }

    /**
     * Reads every permission the package requests, not just the camera one. A null list or any
     * lookup failure yields an empty array, which makes allPermissionsGranted return true.
     */
    private String[] getRequiredPermissions() {
        try {
            PackageInfo info =
                    this.getPackageManager()
                            .getPackageInfo(this.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] ps = info.requestedPermissions;
            if (ps != null && ps.length > 0) {
                return ps;
            } else {
                return new String[0];
            }
        } catch (Exception e) {
            return new String[0];
        }
    }

    private boolean allPermissionsGranted() {
        for (String permission : getRequiredPermissions()) {
            if (!isPermissionGranted(this, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requests only the permissions not yet held; when all are held, no request is made and no
     * callback follows.
     */
    private void getRuntimePermissions() {
        List<String> allNeededPermissions = new ArrayList<>();
        for (String permission : getRequiredPermissions()) {
            if (!isPermissionGranted(this, permission)) {
                allNeededPermissions.add(permission);
            }
        }

        if (!allNeededPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(
                    this, allNeededPermissions.toArray(new String[0]), PERMISSION_REQUESTS);
        }
    }

    /**
     * Ignores requestCode and grantResults and re-checks every required permission. The source is
     * built only if all are now granted, and starting it is left to startCameraSource through
     * onResume.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "Permission granted!");
        if (allPermissionsGranted()) {
            createCameraSource(selectedModel);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private static boolean isPermissionGranted(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "Permission granted: " + permission);
            return true;
        }
        Log.i(TAG, "Permission NOT granted: " + permission);
        return false;
    }

    /**
     * Maps a workflow state to starting or stopping the preview. DETECTING and CONFIRMING start it
     * with the overload that takes no overlay; a failure is only printed for DETECTING but is
     * thrown to the caller for CONFIRMING. SEARCHING, DETECTED and SEARCHED stop it, and other
     * states leave it unchanged.
     */
    public void setUpWorkflowModel(WorkflowState workflowState, List<FirebaseVisionBarcode> barcodes) throws IOException {

        // Update the preview depending on the state.
        switch (workflowState) {
            case DETECTING:
                try {
                    preview.start(cameraSource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case CONFIRMING:
                preview.start(cameraSource);
                break;
            case SEARCHING:
                preview.stop();
                break;
            case DETECTED:
            case SEARCHED:
                preview.stop();
                break;
            default:
                break;
        }
    }


    /**
     * A tone plays on every call, whatever the set holds, from one generator that onDestroy
     * releases. Codes longer than 10 characters are cut to their first 10, the length the manual
     * entry requires. For example, "ABCDEFGHIJKL" becomes "ABCDEFGHIJ".
     */
    public void setBarcodeResult(HashSet<String> barcodes) {
        Log.e("testingBarccode", "" + barcodes.size());
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_RING, 120);
        }
        // The duration argument is in milliseconds, so each result gives a 150 ms pip on the ring
        // stream.
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_PIP,150);
        List<String> barcodeList = new ArrayList<String>();
        try {
            StringBuilder builder = new StringBuilder();
            // Get Last Barcode
            String lastValue = "";
            // HashSet iteration order is unspecified, so with several codes lastValue is whichever
            // code the set yields last, not the most recent scan. With an empty set nothing is
            // added and lastValue stays empty.
            for (String text : barcodes) {
                Log.e("testingBarccode", "" + text + " \n");
                if (text.length() > 10) {
                    text = text.substring(0, 10);
                    builder.append(text).append(" ");
                    barcodeList.add(text);
                    Log.e("testingQrccode", "" + text + " \n");
                } else {
                    builder.append(text).append(" ");
                    barcodeList.add(text);
                }
                lastValue = text;

            }

            // The processor's set is cleared before the lookup is dispatched, and the list reply
            // clears it again.
            barcodeScanningProcessor.clearHashSet();
            // The lookup request is keyed on lastValue.
            scanBarcodeList(barcodeList,lastValue);
        } catch (Exception e) {
            // Any exception from trimming, clearing or dispatching is shown as a long toast of its
            // text instead of propagating.
            Toast.makeText(this, "" + e, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends a SCAN_BARCODE_LIST request carrying lastValue, with this activity as the listener, so
     * the answer arrives in apiSuccess or apiError. Without a network connection it shows a toast
     * and finishes the activity rather than retrying.
     */
    public void scanBarcodeList(List<String> barcodeList, String lastValue) {
        if (UtilityMethods.isNetworkAvailable(BarCodeScannerActivity.this)) {
            UtilityMethods.showProgressDialog(BarCodeScannerActivity.this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(BarCodeScannerActivity.this, ResponseTypes.SCAN_BARCODE_LIST, lastValue, null, this);
        } else {
            UtilityMethods.showToast(BarCodeScannerActivity.this, "No Internet Connection");
            finish();
        }
    }
    /**
     * Shown when the reply says the code is not a unique code. The dialog cannot be cancelled, so
     * only its two buttons close it, and any dismissal restarts the preview.
     */
    public void showProductInfo(RewardScanModel rewardScanModel) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        dialogBuilder.setCancelable(false);
        final View dialogView = inflater.inflate(R.layout.custom_product, null);
        final AlertDialog alert = dialogBuilder.create();
        alert.setView(dialogView);
        final ImageView ivClose=dialogView.findViewById(R.id.ivClose);
        final TextView tvPartNumber = dialogView.findViewById(R.id.tvPartNumber);
        final TextView tvPartDesc = dialogView.findViewById(R.id.tvPartDesc);
        final Button btnRetry = dialogView.findViewById(R.id.btnRetry);
        tvPartNumber.setText(rewardScanModel.getPART_NUMBER());
        tvPartDesc.setText(rewardScanModel.getPART_DESCRIPTION());
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               alert.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                alert.cancel();
            }
        });

        // Restarting on dismiss lets scanning resume whichever button closed the dialog; a start
        // failure is only printed.
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    preview.start(cameraSource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        alert.show();
    }
    /**
     * Fills the detail dialog from the reply: a null bag or box number shows "0" and a null
     * distributor name shows "NA". title must be non-null; an empty title leaves tvClaim as the
     * layout defines it, and any other title makes it visible with that text, as with "Coupon has
     * been used".
     */
    public void descriptionDetail(RewardScanModel rewardScanModel, String title) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        dialogBuilder.setCancelable(false);
        final View dialogView = inflater.inflate(R.layout.activity_verified_product, null);
        final AlertDialog alert = dialogBuilder.create();
        alert.setView(dialogView);
        final TextView tvPartNumber = dialogView.findViewById(R.id.tvPartNumber);
        TextView tvUniqueCode = dialogView.findViewById(R.id.tvUniqueCode);
        TextView tvLoyalityPoints = dialogView.findViewById(R.id.tvLoyalityPoints);
        TextView tvBoxNo = dialogView.findViewById(R.id.tvBoxNo);
        TextView tvBagNo = dialogView.findViewById(R.id.tvBagNo);
        TextView tvDistributorCode = dialogView.findViewById(R.id.tvDistributorCode);
        TextView tvDistributorName = dialogView.findViewById(R.id.tvDistributorName);
        TextView tvOk=dialogView.findViewById(R.id.tvOk);
        TextView tvClaim = dialogView.findViewById(R.id.tvClaim);
        tvPartNumber.setText(rewardScanModel.getPART_NUMBER());
        if(rewardScanModel.getBagNumber() != null)
            tvBagNo.setText(rewardScanModel.getBagNumber());
        else
            tvBagNo.setText("0");
        if(rewardScanModel.getBoxNumber() != null)
            tvBoxNo.setText(rewardScanModel.getBoxNumber());
        else
            tvBoxNo.setText("0");

        tvDistributorCode.setText(rewardScanModel.getDISTRIBUTOR_CODE());
        if(rewardScanModel.getDistributorName()!= null)
            tvDistributorName.setText(rewardScanModel.getDistributorName());
        else
            tvDistributorName.setText("NA");

        tvUniqueCode.setText(rewardScanModel.getUNIQUE_CODE());
        tvLoyalityPoints.setText(rewardScanModel.getPOINTS());
        if (!title.equalsIgnoreCase("")){
            tvClaim.setVisibility(View.VISIBLE);
            tvClaim.setText(title);
        }
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    preview.start(cameraSource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        alert.show();

    }

    /**
     * Kept in a field, unlike the other dialogs, so that apiSuccess and error can close the
     * manual-entry dialog when a reply arrives; each showEnterProductBarcode call replaces it.
     */
    AlertDialog barCodeDialog = null;

    public void showEnterProductBarcode() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        dialogBuilder.setCancelable(false);
        final View dialogView = inflater.inflate(R.layout.custom_barcode, null);
        barCodeDialog = dialogBuilder.create();
        barCodeDialog.setView(dialogView);
        final ImageView ivClose=dialogView.findViewById(R.id.ivClose);
        final EditText editText = dialogView.findViewById(R.id.etUniqueCode);
        Button btnSubmit = dialogView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty input shows "Enter Unique Code", and a length other
                // than 10 shows "Incorrect Code".
                if (!TextUtils.isEmpty(editText.getText())) {

                    String uniqueCode = editText.getText().toString();
                    if (uniqueCode.length() == 10 ) {
                        // For a 10-character code this accepts any code with at least one ASCII
                        // letter or digit, so "AB-1234567" passes and "----------" fails.
                        boolean containsString = uniqueCode.matches(".*[A-Za-z].*")||uniqueCode.matches(".*[0-9].*")||uniqueCode.matches("[A-Za-z0-9]*");
                        if(containsString){
                            // The dialog stays open while the lookup runs; apiSuccess or error
                            // dismisses it.
                            identifyProduct(editText.getText().toString());
                        }
                        else{
                            editText.setError("Incorrect Code");
                        }
                    } else {
                        editText.setError("Incorrect Code");
                    }
                } else {
                    editText.setError("Enter Unique Code");
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the result dialogs, this one has no dismiss listener, so closing it does
                // not restart the preview.
                barCodeDialog.dismiss();
                barCodeDialog.cancel();
            }
        });
        barCodeDialog.show();
    }

    /**
     * Follows the same pattern as scanBarcodeList, but sends SCAN_BARCODE with the typed code; the
     * reply reaches apiSuccess or apiError.
     */
    public void identifyProduct(String uniqueCode) {
        if (UtilityMethods.isNetworkAvailable(this)) {
            UtilityMethods.showProgressDialog(this, null, "Please Wait...");
            DispatchPostResponse.disptatchRequest(this, ResponseTypes.SCAN_BARCODE, uniqueCode, null, this);
        } else {
            UtilityMethods.showToast(this, "No Internet Connection");
            finish();
        }
    }

    /**
     * The title and message are set on the builder while the custom view supplies the retry
     * control; as with the other result dialogs, dismissal restarts the preview.
     */
    public void showErrorDialog(String title, String msg) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(msg);
        final View dialogView = inflater.inflate(R.layout.custom_error, null);
        final AlertDialog alert = dialogBuilder.create();
        alert.setView(dialogView);
        TextView tvRetry =  dialogView.findViewById(R.id.btnRetry);
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                try {
                    preview.start(cameraSource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });


        alert.show();
    }

    @Override
    public void apiSuccess(Object object, ResponseTypes responseType) {
        // Both reply types run the same decision chain. An empty type shows nothing.
        // INVALID_PRODUCT reports an error. A reply that is not a unique code shows product info.
        // A claimed code hides llBottom and shows either the detail dialog titled "Coupon has been
        // used" or an error dialog. Otherwise the preview is restarted, llBottom is shown and the
        // detail dialog opens with no claim title.
        switch (responseType) {
            case SCAN_BARCODE:
                // The cast relies on the dispatcher delivering a RewardScanModel for this response
                // type.
                RewardScanModel rewardScanModel = (RewardScanModel) object;
                rewardScanModel.getSuccess();
                String type = rewardScanModel.getType();

                // The manual-entry dialog is closed whatever the outcome, even when the type is
                // empty.
                if (barCodeDialog!=null)
                    barCodeDialog.dismiss();

                if (!TextUtils.isEmpty(type)) {
                    // Here an invalid product gets only a toast, while the list branch shows an
                    // error dialog with the reply's title and message.
                    if (type.equalsIgnoreCase("INVALID_PRODUCT")) {
                        UtilityMethods.showToast(this, "Invalid Unique Code");
                    } else {


                       if(rewardScanModel.isUniqueCode()==false) {
                            showProductInfo(rewardScanModel);
                        }
                           else {
                           if (rewardScanModel.isClaimed()==true){
                               llBottom.setVisibility(View.GONE);
                               // When the code is claimed, getErrorTitle must be non-null; the
                               // comparison ignores case.
                               if (rewardScanModel.getErrorTitle().equalsIgnoreCase("Coupon has been used")){
                                   descriptionDetail(rewardScanModel, rewardScanModel.getErrorTitle());
                               }else{
                                   showErrorDialog(rewardScanModel.getErrorTitle(), rewardScanModel.getErrorMessage());
                               }
                           }
                           else {

                               try {
                                   // The preview is restarted before the dialog opens, and again
                                   // when the dialog is dismissed.
                                   preview.start(cameraSource);
                               } catch (IOException e) {
                                   e.printStackTrace();
                               }

                               llBottom.setVisibility(View.VISIBLE);
                               descriptionDetail(rewardScanModel, "");
                           }

                        }
                    }
                }

                break;
            case SCAN_BARCODE_LIST:
                RewardScanModel rewardScanModel1 = (RewardScanModel) object;
                // Set on every list reply, before the type is checked.
                isScanningPerformed = true;
                // The set is cleared again here, with a guard in case no processor has been built.
                if(barcodeScanningProcessor != null){
                    barcodeScanningProcessor.clearHashSet();
                }
                if (!TextUtils.isEmpty(rewardScanModel1.getType())) {
                    if (rewardScanModel1.getType().equalsIgnoreCase("INVALID_PRODUCT")) {
                        showErrorDialog(rewardScanModel1.getErrorTitle(), rewardScanModel1.getErrorMessage());
                    } else {
                        if (rewardScanModel1.isUniqueCode() == false) {
                            showProductInfo(rewardScanModel1);
                        }
                        else
                        {
                            if (rewardScanModel1.isClaimed()==true){
                                llBottom.setVisibility(View.GONE);
                                if (rewardScanModel1.getErrorTitle().equalsIgnoreCase("Coupon has been used")){
                                    descriptionDetail(rewardScanModel1, rewardScanModel1.getErrorTitle());
                                }else{
                                    showErrorDialog(rewardScanModel1.getErrorTitle(), rewardScanModel1.getErrorMessage());
                                }
                            }
                            else {

                                try {
                                    preview.start(cameraSource);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                llBottom.setVisibility(View.VISIBLE);
                                descriptionDetail(rewardScanModel1, "");
                            }
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void apiError(ErrorDto errorDto) {
        // Only the message from the ErrorDto is shown.
        error(errorDto.getMessage());
    }

    /**
     * Closes the manual-entry dialog and shows the failure; closing that dialog restarts the
     * preview.
     */
    @Override
    public void error(String message) {
        if (barCodeDialog != null)
            barCodeDialog.dismiss();
        showErrorDialog("Error", message);
    }
}
