/*
 * Declares five independent single-method callbacks, each delivering its own model type. They
 * cover a home page, new products, a sale home page, categories and a home image. The outer
 * interface declares no methods.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.GlobaSaleMoudle;
import com.ixralia.bmec.android.model.NewProductMoudle;
import com.ixralia.bmec.android.model.QqClassifyMoudle;
import com.ixralia.bmec.android.model.QuanqiuHomeImgMoudle;
import com.ixralia.bmec.android.model.classify.QuanqiuHomeMoudle;

public interface QuanQiuCallBack {

    interface QuanQiuHomeCallBack {
        /**
         * QuanqiuHomeMoudle is imported from the model.classify package, unlike the other models
         * used here.
         */
        void rendQuanQiuHome(QuanqiuHomeMoudle quanqiuHome);
    }

    interface QuanQiuNewProductCallBack {
        void getNewProductList(NewProductMoudle newProduct);
    }

    interface GlobalSaleHomeCallBack {
        /**
         * Receives a GlobaSaleMoudle.
         */
        void getGlobalSaleHome(GlobaSaleMoudle globalSaleMoudle);
    }

    interface QqCategoryCallBack {
        /**
         * Shares its method name with CategoryCallBack.getCategoryList but takes a
         * QqClassifyMoudle, so the two are distinct overloads.
         */
        void getCategoryList(QqClassifyMoudle moudle);
    }
    interface QqHomeImgCallBack {
        void getQqImg(QuanqiuHomeImgMoudle quanqiuHomeImg);
    }
}
