package com.ralvitro.grsa.adapters;

import android.content.Context;

import com.ralvitro.grsa.AddMechanicActivityNew;
import com.ralvitro.grsa.serverrequesthandler.models.DistributorModel;

import java.util.List;

/**
 * Autocomplete suggestions for distributors, shown as "name code" (the same text
 * AddMechanicActivityNew puts in the field after a pick) and matched by the start of either the
 * code or the name, ignoring case: "d10" matches code "D1042" and "sha" matches name "Sharma
 * Traders". Every filter result is also passed to AddMechanicActivityNew.setDistributorData.
 */
public class DistributorSuggestionAdapter extends SuggestionAdapter<DistributorModel> {

    public DistributorSuggestionAdapter(Context context, int layoutResourceId,
                                        List<DistributorModel> listItems) {
        super(context, layoutResourceId, listItems);
    }

    /**
     * "name code", e.g. "Sharma Traders D1042". A null part prints as "null", as in the caller.
     */
    @Override
    protected String label(DistributorModel model) {
        return model.getDistributorName() + " " + model.getDistributorCode();
    }

    @Override
    protected boolean matches(DistributorModel model, String searchString) {
        return startsWithIgnoreCase(model.getDistributorCode(), searchString)
                || startsWithIgnoreCase(model.getDistributorName(), searchString);
    }

    private static boolean startsWithIgnoreCase(String value, String searchString) {
        return value != null && value.toLowerCase().startsWith(searchString);
    }

    @Override
    protected void publish(List<DistributorModel> filtered) {
        if (mContext instanceof AddMechanicActivityNew) {
            ((AddMechanicActivityNew) mContext).setDistributorData(filtered);
        }
    }
}
