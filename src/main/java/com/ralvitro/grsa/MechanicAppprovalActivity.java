/*
 * Reuses ApprovalOptionActivity's onCreate unchanged and overrides only its three hooks: a
 * different layout, a different pair of fragments, and a loadTab that casts to those fragment
 * types. The order returned by tabs() and the cases in loadTab must agree, because loadTab casts
 * fragmentList entries by position.
 */
package com.ralvitro.grsa;

import androidx.fragment.app.Fragment;

import com.ralvitro.grsa.fragments.MechanicApprovalStatusFramgent;
import com.ralvitro.grsa.fragments.MechanicPendingStatusFramgent;

import java.util.Arrays;
import java.util.List;

/**
 * Mechanic redemption approvals: ApprovalOptionActivity's screen with pending and other-status
 * tabs of its own (MechanicPendingStatusFramgent, MechanicApprovalStatusFramgent). The fields are
 * assigned by MechanicAppprovalActivity_ViewBinding.
 */
public class MechanicAppprovalActivity extends ApprovalOptionActivity {

    @Override
    int layout() {
        // This layout must hold every view id the parent binds.
        return R.layout.activity_mechanic_approval;
    }

    @Override
    List<Fragment> tabs() {
        return Arrays.<Fragment>asList(new MechanicPendingStatusFramgent(), new MechanicApprovalStatusFramgent());
    }

    @Override
    void loadTab(int i) {
        switch (i) {
            case 0:
                ((MechanicPendingStatusFramgent) fragmentList.get(i)).getPendingList("", this);
                break;
            case 1:
                ((MechanicApprovalStatusFramgent) fragmentList.get(i)).getOtherList("", this);
                break;
        }
    }
}
