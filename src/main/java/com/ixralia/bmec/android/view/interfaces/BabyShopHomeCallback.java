/*
 * Declares a single callback through which a BabyShopHomeMoudle result is handed to whichever
 * class implements it.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.BabyShopHomeMoudle;

public interface BabyShopHomeCallback {
    void rendBabyShopHome(BabyShopHomeMoudle moudle);
}
