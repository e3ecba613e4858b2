/*
 * Hosts VerifyVoucherFragment inside the loginfragment layout and returns to SendMoneyActivity
 * when Back is pressed.
 */
package com.elbetec.merchant.activities.sendMoney;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.elbetec.merchant.R;
import com.elbetec.merchant.fragments.VerifyVoucherFragment;

public class ShareStock  extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loginfragment);
		// Only add the fragment on first creation; after a restore it is already there.
		if (savedInstanceState == null) {
			// This uses the framework fragment manager, so VerifyVoucherFragment must be an
			// android.app.Fragment, and the container id must exist in loginfragment.
			getFragmentManager().beginTransaction().add(R.id.phonenumber_container, new VerifyVoucherFragment()).commit();
		}
	}


	public void log(String text){
		Log.v(getClass().getSimpleName(),text);
	}

	@Override
	public void onBackPressed() {
		// super finishes this screen. A fresh SendMoneyActivity is then started with the reverse
		// animation, because the screen that opened ShareStock has already finished itself.
		super.onBackPressed();
		startActivity(new Intent(ShareStock.this, SendMoneyActivity.class));
		overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
		finish();
	}
}
