package com.ralvitro.grsa.adapters;

import android.content.Context;

import com.ralvitro.grsa.AddMechanicActivityNew;
import com.ralvitro.grsa.UpdateMechanicKYCActivity;
import com.ralvitro.grsa.serverrequesthandler.models.DistrictModel;

import java.util.List;

/**
 * Autocomplete suggestions for districts, matched by the start of the district name, ignoring
 * case: "pu" matches "Pune" but not "Jaipur". Every filter result is also passed to the host
 * screen's setDistrictData.
 */
public class DistrictSuggestionAdapter extends SuggestionAdapter<DistrictModel> {

    public DistrictSuggestionAdapter(Context context, int layoutResourceId,
                                    List<DistrictModel> listItems) {
        super(context, layoutResourceId, listItems);
    }

    @Override
    protected String label(DistrictModel model) {
        return model.getDISTRICT();
    }

    @Override
    protected void publish(List<DistrictModel> filtered) {
        if (mContext instanceof AddMechanicActivityNew) {
            ((AddMechanicActivityNew) mContext).setDistrictData(filtered);
        } else if (mContext instanceof UpdateMechanicKYCActivity) {
            ((UpdateMechanicKYCActivity) mContext).setDistrictData(filtered);
        }
    }
}
