/*
 * Binds the views of an inflated layout into the fields of a UserDetailsFragment and clears those
 * fields again. The constructor looks up each view by id under the given root and assigns it to
 * the matching field on the target. Calling unbind then nulls the same fields and drops the
 * reference to the target. Create one instance per inflated view and call unbind exactly once when
 * that view is torn down; a second call throws.
 */
package com.ralvitro.grsa.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.ralvitro.grsa.R;

public class UserDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment being bound until unbind, and null here means the bindings are cleared.
     */
    private UserDetailsFragment target;

    @UiThread
    public UserDetailsFragment_ViewBinding(UserDetailsFragment target, View source) {
        this.target = target;

        target.tvFtmPaytm = Utils.findRequiredViewAsType(source, R.id.tvFtmPaytm, "field 'tvFtmPaytm'", TextView.class);
        target.tvActualTargetDataPaytm = Utils.findRequiredViewAsType(source, R.id.tv_actual_targetDataPaytm, "field 'tvActualTargetDataPaytm'", TextView.class);
        target.tvYtdPaytm = Utils.findRequiredViewAsType(source, R.id.tvYtdPaytm, "field 'tvYtdPaytm'", TextView.class);
        target.tvActualTargetYdtPaytm = Utils.findRequiredViewAsType(source, R.id.tv_actual_targetYdtPaytm, "field 'tvActualTargetYdtPaytm'", TextView.class);
        target.llPaytmSale = Utils.findRequiredViewAsType(source, R.id.llPaytmSale, "field 'llPaytmSale'", LinearLayout.class);
        target.spUserType = Utils.findRequiredViewAsType(source, R.id.spUserType, "field 'spUserType'", Spinner.class);
        // These two fields are looked up as AppCompatAutoCompleteTextView, so the fragment's field
        // types and the layout's widgets must both match that class.
        target.tvMoblie = Utils.findRequiredViewAsType(source, R.id.tvMoblie, "field 'tvMoblie'", AppCompatAutoCompleteTextView.class);
        target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", AppCompatAutoCompleteTextView.class);
        target.tvOverallPointsMec = Utils.findRequiredViewAsType(source, R.id.tvOverallPointsMec, "field 'tvOverallPointsMec'", TextView.class);
        target.tvEarnedThisYearMec = Utils.findRequiredViewAsType(source, R.id.tvEarnedThisYearMec, "field 'tvEarnedThisYearMec'", TextView.class);
        target.tvReedemedMec = Utils.findRequiredViewAsType(source, R.id.tvReedemedMec, "field 'tvReedemedMec'", TextView.class);
        target.llMechanicDetail = Utils.findRequiredViewAsType(source, R.id.llMechanicDetail, "field 'llMechanicDetail'", LinearLayout.class);
        target.tvSearchUserName = Utils.findRequiredViewAsType(source, R.id.tvSearchUserName, "field 'tvSearchUserName'", TextView.class);
        target.tvApproveCount = Utils.findRequiredViewAsType(source, R.id.tvApproveCount, "field 'tvApproveCount'", TextView.class);
        target.tvPendingCount = Utils.findRequiredViewAsType(source, R.id.tvPendingCount, "field 'tvPendingCount'", TextView.class);
        target.tvRejectCount = Utils.findRequiredViewAsType(source, R.id.tvRejectCount, "field 'tvRejectCount'", TextView.class);
        target.tvOverallPoints = Utils.findRequiredViewAsType(source, R.id.tvOverallPoints, "field 'tvOverallPoints'", TextView.class);
        target.tvEarnedThisYear = Utils.findRequiredViewAsType(source, R.id.tvEarnedThisYear, "field 'tvEarnedThisYear'", TextView.class);
        target.tvReedemed = Utils.findRequiredViewAsType(source, R.id.tvReedemed, "field 'tvReedemed'", TextView.class);
        target.tvOverallSale = Utils.findRequiredViewAsType(source, R.id.tvOverallSale, "field 'tvOverallSale'", TextView.class);
        target.tvSaleThisYear = Utils.findRequiredViewAsType(source, R.id.tvSaleThisYear, "field 'tvSaleThisYear'", TextView.class);
        target.tvReedemedSales = Utils.findRequiredViewAsType(source, R.id.tvReedemedSales, "field 'tvReedemedSales'", TextView.class);
        // These three fields are MPAndroidChart BarChart instances, so the layout must declare
        // BarChart widgets under these ids.
        target.chartPointsScannedOtheruser = Utils.findRequiredViewAsType(source, R.id.chartPointsScannedOtheruser, "field 'chartPointsScannedOtheruser'", BarChart.class);
        target.llOtherUser = Utils.findRequiredViewAsType(source, R.id.llOtherUser, "field 'llOtherUser'", LinearLayout.class);
        target.chartMecAdded = Utils.findRequiredViewAsType(source, R.id.chartMecAdded, "field 'chartMecAdded'", BarChart.class);
        target.chartMechanicAddedOthers = Utils.findRequiredViewAsType(source, R.id.chartMechanicAddedOthers, "field 'chartMechanicAddedOthers'", BarChart.class);
        target.tvBalancepoints = Utils.findRequiredViewAsType(source, R.id.tvBalancepoints, "field 'tvBalancepoints'", TextView.class);
        target.tvSearchData = Utils.findRequiredViewAsType(source, R.id.tvSearchData, "field 'tvSearchData'", TextView.class);
        target.tvSearchUser = Utils.findRequiredViewAsType(source, R.id.tvSearchUser, "field 'tvSearchUser'", TextView.class);
        // This field uses findRequiredView with no type check, so any View subclass with this id
        // is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tvBalanceAmount, "field 'tvBalanceAmount'", TextView.class);
        target.tvEarnedPointText = Utils.findRequiredViewAsType(source, R.id.tvEarnedPointText, "field 'tvEarnedPointText'", TextView.class);
        target.tvReedemedPointsText = Utils.findRequiredViewAsType(source, R.id.tvReedemedPointsText, "field 'tvReedemedPointsText'", TextView.class);
        target.tvEarnedRupeesText = Utils.findRequiredViewAsType(source, R.id.tvEarnedRupeesText, "field 'tvEarnedRupeesText'", TextView.class);
        target.tvReedemedRupeesText = Utils.findRequiredViewAsType(source, R.id.tvReedemedRupeesText, "field 'tvReedemedRupeesText'", TextView.class);
        target.tvBalancepoints1 = Utils.findRequiredViewAsType(source, R.id.tvBalancepoints1, "field 'tvBalancepoints1'", TextView.class);
        target.tvEarnedPointsTextMech = Utils.findRequiredViewAsType(source, R.id.tvEarnedPointsTextMech, "field 'tvEarnedPointsTextMech'", TextView.class);
        target.tvReedemedPointsTextMec = Utils.findRequiredViewAsType(source, R.id.tvReedemedPointsTextMec, "field 'tvReedemedPointsTextMec'", TextView.class);
        target.tvSearchUserNameMec = Utils.findRequiredViewAsType(source, R.id.tvSearchUserNameMec, "field 'tvSearchUserNameMec'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field, so the fields below can still
        // be nulled after this.target is gone.
        UserDetailsFragment target = this.target;
        // A second unbind throws, so the owner must call unbind exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is nulled here in the same order. Adding or
        // removing a binding requires changing both lists, or a stale view reference is left on
        // the fragment.
        target.tvFtmPaytm = null;
        target.tvActualTargetDataPaytm = null;
        target.tvYtdPaytm = null;
        target.tvActualTargetYdtPaytm = null;
        target.llPaytmSale = null;
        target.spUserType = null;
        target.tvMoblie = null;
        target.tvID = null;
        target.tvOverallPointsMec = null;
        target.tvEarnedThisYearMec = null;
        target.tvReedemedMec = null;
        target.llMechanicDetail = null;
        target.tvSearchUserName = null;
        target.tvApproveCount = null;
        target.tvPendingCount = null;
        target.tvRejectCount = null;
        target.tvOverallPoints = null;
        target.tvEarnedThisYear = null;
        target.tvReedemed = null;
        target.tvOverallSale = null;
        target.tvSaleThisYear = null;
        target.tvReedemedSales = null;
        target.chartPointsScannedOtheruser = null;
        target.llOtherUser = null;
        target.chartMecAdded = null;
        target.chartMechanicAddedOthers = null;
        target.tvBalancepoints = null;
        target.tvSearchData = null;
        target.tvSearchUser = null;
        // After unbind, fragment code that reads any of these fields sees null, so callbacks
        // arriving later have to check for that before touching views.
        target.view = null;
        target.tvBalanceAmount = null;
        target.tvEarnedPointText = null;
        target.tvReedemedPointsText = null;
        target.tvEarnedRupeesText = null;
        target.tvReedemedRupeesText = null;
        target.tvBalancepoints1 = null;
        target.tvEarnedPointsTextMech = null;
        target.tvReedemedPointsTextMec = null;
        target.tvSearchUserNameMec = null;
    }
}
