/*
 * Empty shadows whose only effect is to replace Robolectric's built-in ones, so TabHost and
 * TabSpec run their real Android code.
 */
package host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost and its TabSpec run their own code. Robolectric's built-in ShadowTabHost puts the
 * tab indicators on the TabHost instead of its TabWidget, so the tab bar is neither laid out nor
 * clickable. Use both: @Config(shadows = {RealTabHost.class, RealTabHost.Spec.class}).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /**
     * Declares nothing, so TabSpec's own methods run too.
     */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
