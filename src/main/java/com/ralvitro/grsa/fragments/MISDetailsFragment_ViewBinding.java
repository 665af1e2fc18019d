/*
 * Binds the views of a MISDetailsFragment layout to that fragment's fields and clears them again.
 * The constructor looks up each of the thirty views in the given root by its resource id and
 * writes it into the matching field of the target, so the fragment can read every one of those
 * fields once the constructor returns. unbind drops the target reference and nulls the same
 * fields, after which the fragment must not touch them. An instance serves one bind and one unbind
 * only.
 */
package com.ralvitro.grsa.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.ralvitro.grsa.R;

/**
 * Implements Unbinder so the fragment can keep the instance as that interface and release its
 * views without knowing this class.
 */
public class MISDetailsFragment_ViewBinding implements Unbinder {
    /**
     * The only link from the binding to its fragment; a null value marks a binding that has
     * already been unbound.
     */
    private MISDetailsFragment target;

    /**
     * Must run on the main thread, as it reads the view tree. Each lookup throws if the id is
     * absent from source or the view has another class, and the quoted field text goes into that
     * error message. A layout change that drops or retypes any of these views therefore fails here
     * at bind time rather than later as a null field.
     */
    @UiThread
    public MISDetailsFragment_ViewBinding(MISDetailsFragment target, View source) {
        this.target = target;

        target.tvApproveCount = Utils.findRequiredViewAsType(source, R.id.tvApproveCount, "field 'tvApproveCount'", TextView.class);
        target.tvPendingCount = Utils.findRequiredViewAsType(source, R.id.tvPendingCount, "field 'tvPendingCount'", TextView.class);
        target.tvRejectCount = Utils.findRequiredViewAsType(source, R.id.tvRejectCount, "field 'tvRejectCount'", TextView.class);
        target.chartMechanics = Utils.findRequiredViewAsType(source, R.id.chartMechanics, "field 'chartMechanics'", BarChart.class);
        // Field and id names differ in style here and below (tv_yesterdaySales, fl_FTM,
        // tv_actual_targetYdt); the id, not the field name, decides which view is found.
        target.tvYesterdaySales = Utils.findRequiredViewAsType(source, R.id.tv_yesterdaySales, "field 'tvYesterdaySales'", TextView.class);
        target.tvFtm = Utils.findRequiredViewAsType(source, R.id.tvFtm, "field 'tvFtm'", TextView.class);
        target.tvActualTargetData = Utils.findRequiredViewAsType(source, R.id.tv_actual_targetData, "field 'tvActualTargetData'", TextView.class);
        target.tvYtd = Utils.findRequiredViewAsType(source, R.id.tvYtd, "field 'tvYtd'", TextView.class);
        target.tvActualTargetYdt = Utils.findRequiredViewAsType(source, R.id.tv_actual_targetYdt, "field 'tvActualTargetYdt'", TextView.class);
        target.tvOverallPoints = Utils.findRequiredViewAsType(source, R.id.tvOverallPoints, "field 'tvOverallPoints'", TextView.class);
        target.tvEarnedThisYear = Utils.findRequiredViewAsType(source, R.id.tvEarnedThisYear, "field 'tvEarnedThisYear'", TextView.class);
        target.tvReedemed = Utils.findRequiredViewAsType(source, R.id.tvReedemed, "field 'tvReedemed'", TextView.class);
        target.tvOverallSale = Utils.findRequiredViewAsType(source, R.id.tvOverallSale, "field 'tvOverallSale'", TextView.class);
        target.tvSaleThisYear = Utils.findRequiredViewAsType(source, R.id.tvSaleThisYear, "field 'tvSaleThisYear'", TextView.class);
        target.tvReedemedSales = Utils.findRequiredViewAsType(source, R.id.tvReedemedSales, "field 'tvReedemedSales'", TextView.class);
        target.circularProgressbar1 = Utils.findRequiredViewAsType(source, R.id.circularProgressbar1, "field 'circularProgressbar1'", ProgressBar.class);
        target.flFTM = Utils.findRequiredViewAsType(source, R.id.fl_FTM, "field 'flFTM'", FrameLayout.class);
        target.circularProgressbar = Utils.findRequiredViewAsType(source, R.id.circularProgressbar, "field 'circularProgressbar'", ProgressBar.class);
        target.flYdt = Utils.findRequiredViewAsType(source, R.id.fl_ydt, "field 'flYdt'", FrameLayout.class);
        target.tvBalancepoints = Utils.findRequiredViewAsType(source, R.id.tvBalancepoints, "field 'tvBalancepoints'", TextView.class);
        target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tvBalanceAmount, "field 'tvBalanceAmount'", TextView.class);
        target.tvReedemedPointsText = Utils.findRequiredViewAsType(source, R.id.tvReedemedPointsText, "field 'tvReedemedPointsText'", TextView.class);
        // The field tvReedemedRupeesTexr takes the view with id tvReedemedRupeesText, so a rename
        // of either side has to keep this pair in step.
        target.tvReedemedRupeesTexr = Utils.findRequiredViewAsType(source, R.id.tvReedemedRupeesText, "field 'tvReedemedRupeesTexr'", TextView.class);
        target.tvEarnedPointText = Utils.findRequiredViewAsType(source, R.id.tvEarnedPointText, "field 'tvEarnedPointText'", TextView.class);
        target.tvEarnedRupeesText = Utils.findRequiredViewAsType(source, R.id.tvEarnedRupeesText, "field 'tvEarnedRupeesText'", TextView.class);
        target.tvFtmPaytm = Utils.findRequiredViewAsType(source, R.id.tvFtmPaytm, "field 'tvFtmPaytm'", TextView.class);
        target.tvActualTargetDataPaytm = Utils.findRequiredViewAsType(source, R.id.tv_actual_targetDataPaytm, "field 'tvActualTargetDataPaytm'", TextView.class);
        target.tvYtdPaytm = Utils.findRequiredViewAsType(source, R.id.tvYtdPaytm, "field 'tvYtdPaytm'", TextView.class);
        target.tvActualTargetYdtPaytm = Utils.findRequiredViewAsType(source, R.id.tv_actual_targetYdtPaytm, "field 'tvActualTargetYdtPaytm'", TextView.class);
        target.llPaytmSale = Utils.findRequiredViewAsType(source, R.id.llPaytmSale, "field 'llPaytmSale'", LinearLayout.class);
    }

    /**
     * Subclasses overriding this must call it, or the fields below stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        MISDetailsFragment target = this.target;
        // A second call throws rather than doing nothing, since target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding no longer keeps the fragment reachable.
        this.target = null;

        // Nulls each field set in the constructor, so the fragment no longer holds the old view
        // tree after its view is destroyed.
        target.tvApproveCount = null;
        target.tvPendingCount = null;
        target.tvRejectCount = null;
        target.chartMechanics = null;
        target.tvYesterdaySales = null;
        target.tvFtm = null;
        target.tvActualTargetData = null;
        target.tvYtd = null;
        target.tvActualTargetYdt = null;
        target.tvOverallPoints = null;
        target.tvEarnedThisYear = null;
        target.tvReedemed = null;
        target.tvOverallSale = null;
        target.tvSaleThisYear = null;
        target.tvReedemedSales = null;
        target.circularProgressbar1 = null;
        target.flFTM = null;
        target.circularProgressbar = null;
        target.flYdt = null;
        target.tvBalancepoints = null;
        target.tvBalanceAmount = null;
        target.tvReedemedPointsText = null;
        target.tvReedemedRupeesTexr = null;
        target.tvEarnedPointText = null;
        target.tvEarnedRupeesText = null;
        target.tvFtmPaytm = null;
        target.tvActualTargetDataPaytm = null;
        target.tvYtdPaytm = null;
        target.tvActualTargetYdtPaytm = null;
        target.llPaytmSale = null;
    }
}
