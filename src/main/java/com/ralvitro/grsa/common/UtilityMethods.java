/*
 * Static helpers shared by the screens: a network check, one app-wide progress dialog, toasts, the
 * update prompt, number formatting, hiding the keyboard and filling the dashboard bar chart. The
 * progress dialog is static state: showProgressDialog replaces whatever dialog is stored, and
 * dismissProgressDialog closes it and clears the field. scanningFeedback is the one instance
 * method; it needs the calling activity to also implement PostDispatchs, because it sends its
 * request through that activity.
 */
package com.ralvitro.grsa.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.ralvitro.grsa.R;
import com.ralvitro.grsa.serverrequesthandler.DispatchPostResponse;
import com.ralvitro.grsa.serverrequesthandler.PostDispatchs;
import com.ralvitro.grsa.serverrequesthandler.ResponseTypes;
import com.ralvitro.grsa.serverrequesthandler.models.AppDetailModel;
import com.ralvitro.grsa.serverrequesthandler.models.DashboardModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class UtilityMethods {

    /**
     * Holds the screen's context for as long as the dialog is open, until dismissProgressDialog
     * clears it.
     */
    private static ProgressDialog progressDialog;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as offline.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * One dialog is open at a time; a second call replaces the first. The dispatchers close it
     * when the reply arrives, whatever its outcome.
     */
    public static void showProgressDialog(Context context, String title, String message) {
        // Closes any earlier dialog first, so no dialog is left on screen with nothing pointing to
        // it.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        // The back button cannot close the dialog while a request is still running.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window of a finished screen is already gone.
            }
            // Cleared even when dismiss threw, so the next call does not try the dead dialog
            // again.
            progressDialog = null;
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The update prompt. Update opens the app's store page; Cancel is remembered, so the home
     * screens stop asking for the app detail.
     */
    public static void showDialog(final Activity activity, AppDetailModel appDetailModel) {
        new AlertDialog.Builder(activity)
                .setTitle("Update available")
                .setMessage(TextUtils.isEmpty(appDetailModel.getMESSAGE()) ? appDetailModel.getDESCRIPTION() : appDetailModel.getMESSAGE())
                .setCancelable(false)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The market scheme opens this package's page in the installed store app.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Prefrences.getInstance().setappUpdateStatus(activity, "Cancel");
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public static String convertIntCommaSeparatedFormat(int value) {
        // The locale is fixed so the separator does not change with the device: 1234567 gives
        // "1,234,567".
        return NumberFormat.getIntegerInstance(Locale.US).format(value);
    }

    /**
     * A text that is not a number is returned as it is, and null as "0".
     */
    public static String convertStringCommaSeparatedFormat(String value) {
        // Covers both null and "".
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            // Surrounding spaces are trimmed before parsing; " 12345.5 " gives "12,345.5", and at
            // most three decimals are kept, so 1.23456 gives "1.235".
            return NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static void hideKeyBoard(Activity activity, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the view's window token; with no view there is no window
        // to use, so nothing happens.
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * One bar a month, named by the month: the mechanics added ("ForMechanicAdded") or the points
     * scanned ("ForPoints").
     */
    public static void setPointsMechanicAdded(Context context, ArrayList<DashboardModel> dashboardModels, BarChart barChart, String label) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> months = new ArrayList<>();
        for (int i = 0; i < dashboardModels.size(); i++) {
            DashboardModel model = dashboardModels.get(i);
            // The x value is the list index; "ForPoints" charts the points, and any other label
            // charts the user count.
            entries.add(new BarEntry(i, label.equals("ForPoints") ? model.getPoints() : model.getUserCount()));
            months.add(model.getMonth());
        }
        BarDataSet dataSet = new BarDataSet(entries, label.equals("ForPoints") ? "Points scanned" : "Mechanics added");
        dataSet.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // Maps bar i to months.get(i), so the month names must stay in the same order as the
        // entries.
        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(months));
        barChart.setData(new BarData(dataSet));
    }

    /**
     * Asks how the last scan went: a star rating and a comment, sent as the scanning feedback
     * through the home screen that raised the prompt.
     */
    public void scanningFeedback(final Activity activity) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // A step of 1 allows whole stars only, so the int cast below loses nothing and gives 0 to
        // 5.
        ratingBar.setStepSize(1);
        final EditText etComment = new EditText(activity);
        etComment.setHint("Comment");
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(etComment);
        new AlertDialog.Builder(activity)
                .setTitle("How was the scanning?")
                .setView(layout)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isNetworkAvailable(activity)) {
                            // The activity must implement PostDispatchs; otherwise this cast
                            // throws.
                            DispatchPostResponse.disptatchRequest((PostDispatchs) activity, ResponseTypes.SCANNING_FEEDBACK,
                                    (int) ratingBar.getRating(), etComment.getText().toString(), activity);
                        } else {
                            showToast(activity, "No Internet Connection");
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
