package com.ralvitro.grsa.adapters;

import android.content.Context;

import com.ralvitro.grsa.serverrequesthandler.models.DistrictModel;

import java.util.List;

/**
 * Autocomplete suggestions for pincodes, matched by the start of the pincode; otherwise the same
 * as DistrictSuggestionAdapter, which also hands every filter result to the host screen.
 */
public class AutoSearchPincodeAdapter extends DistrictSuggestionAdapter {

    public AutoSearchPincodeAdapter(Context context, int layoutResourceId,
                                    List<DistrictModel> listItems) {
        super(context, layoutResourceId, listItems);
    }

    @Override
    protected String label(DistrictModel model) {
        return model.getPINCODE();
    }
}
