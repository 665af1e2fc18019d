package com.ralvitro.grsa;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;



import static org.junit.Assert.assertEquals;

/** What the approval tests share: the way in from the drawer and the rows of a tab's list. */
public abstract class ApprovalScreens extends AppTest {

    /** Opens a drawer item of the mechanic home and starts the screen it asks for. */
    static <T extends Activity> T fromDrawer(int item, Class<T> screen) {
        MechanicListActivity home = start(MechanicListActivity.class, null);
        home.nvView.getMenu().performIdentifierAction(item, 0);
        Intent intent = nextStarted(home);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** The list of a tab, laid out so that its rows exist. */
    static RecyclerView list(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.rlHistory);
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static View row(Fragment tab, int position) {
        return list(tab).getLayoutManager().findViewByPosition(position);
    }

    static String rowText(Fragment tab, int position, int id) {
        return ((TextView) row(tab, position).findViewById(id)).getText().toString();
    }

    String status(String kind, String id, int level) {
        return backend.find(kind, "id", id).get("approval" + level).getAsString();
    }
}
