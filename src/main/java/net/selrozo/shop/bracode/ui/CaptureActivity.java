/*
 * Plain stand-in for the barcode scanner screen: scanning needs a camera, a device that can't be
 * had here, so this screen reads no code, says so and closes; the caller keeps the code it had
 * (DaoGouActivity then takes the card number typed by hand).
 */
package net.selrozo.shop.bracode.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Declares no layout; the screen closes inside onCreate before anything is drawn.
 */
public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Toast.makeText(this, "无法使用摄像头扫码，请手动输入", Toast.LENGTH_SHORT).show();
		// Finishing without setResult gives a startActivityForResult caller RESULT_CANCELED and a
		// null Intent.
		finish();
	}
}
