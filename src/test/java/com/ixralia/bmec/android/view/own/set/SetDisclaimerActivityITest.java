/*
 * Starts SetDisclaimerActivityI from a default intent and checks that its toolbar shows the
 * disclaimer title.
 */
package com.ixralia.bmec.android.view.own.set;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ixralia.bmec.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetDisclaimerActivityITest {

    @Test
    public void showsItsTitleInTheToolbar() {
        // Built directly rather than through an IntentActivity helper.
        SetDisclaimerActivityI activity = Robolectric.buildActivity(SetDisclaimerActivityI.class).setup().get();
        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals("免责声明", title.getText().toString());
    }
}
