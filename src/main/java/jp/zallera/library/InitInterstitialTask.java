/*
 * Creates the interstitial ad kept in the static NativeSupport.inter, sets its unit ID and starts
 * the first load; other code that reads NativeSupport.inter depends on this having run first.
 */
package jp.zallera.library;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

final class InitInterstitialTask  implements Runnable {
	InitInterstitialTask(Activity activity) {
		this.activity = activity;
	}
	
	/* (非 Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// 事前に宣言して初期化しておきます。 
		try {
			// If any step throws, the exception is dropped and inter keeps whatever state it had
			// reached.
			NativeSupport.inter = new InterstitialAd(this.activity);
			// 広告ユニットIDを設定します。 
			NativeSupport.inter.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			// 最初の一回目の広告リクエストを送信します。
			AdRequest i_adrequest = new AdRequest.Builder().build();
			NativeSupport.inter.loadAd(i_adrequest);
		} catch (Exception e) {
		}
	}

	// アクティビティ
	final Activity activity;
}
