{"code":"200","datas":{"apk_version":"1.0","apk_url":"http://api.shop.example/app.apk","apk_enforce_update":"0"}}
