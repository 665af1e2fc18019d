package com.ralvitro.grsa.adapters;

import android.content.Context;

import com.ralvitro.grsa.fragments.UserDetailsFragment;
import com.ralvitro.grsa.serverrequesthandler.models.MechanicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete suggestions for users of the chosen type, matched by the start of their ID,
 * ignoring case: "ms" matches "MS0042" but not "AMS01". Every filter result is also passed to
 * UserDetailsFragment.setUserdata.
 */
public class UserBasedIDSuggestionAdapter extends SuggestionAdapter<MechanicModel> {

    public UserBasedIDSuggestionAdapter(Context context, int layoutResourceId,
                                        List<MechanicModel> listItems) {
        super(context, layoutResourceId, listItems);
    }

    @Override
    protected String label(MechanicModel model) {
        return model.getID();
    }

    /**
     * setUserdata clears the list it held before taking the new one, so it is given a copy;
     * otherwise the next call would empty this adapter's list or snapshot.
     */
    @Override
    protected void publish(List<MechanicModel> filtered) {
        UserDetailsFragment.setUserdata(new ArrayList<>(filtered));
    }
}
