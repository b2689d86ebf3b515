/*
 * Declares two separate callbacks, one receiving a CategoryModel and one receiving a BrandModel.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.classify.BrandModel;
import com.ixralia.bmec.android.model.classify.CategoryModel;

public interface CategoryCallBack {
    void getCategoryList(CategoryModel categoryModel);

      /**
       * Nested interfaces are implicitly public and static, so a class can implement
       * CategoryCallBack without also providing getBrandList.
       */
      interface BrandCallBack {
        void getBrandList(BrandModel brandModel);
    }
}
