/*
 * Registers a fake camera so that MerchantKycActivity's capture intent has a handler. It then taps
 * the front ID field, answers the capture with RESULT_OK and submits. It reads
 * merchant/kyc_details/M1001 from Firebase Realtime Database until the record appears, and the
 * record must be in status progress with one document.
 */
package com.elbetec.merchant.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.ky.KycModel;
import com.elbetec.merchant.activities.ui.settings.MerchantKycActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 59: a captured KYC photo is uploaded to Storage and the record written to merchant/kyc_details/<merchant number>. */
public class KycTest extends AccountTest {

    @Test
    public void capturedPhotoIsUploadedAndRecordWritten() {
        login("256700100200", "pass1234");
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // The resolve entry makes the package manager report an activity for ACTION_IMAGE_CAPTURE
        // when the screen asks.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        Activity kyc = Robolectric.buildActivity(MerchantKycActivity.class).setup().get();
        tap(kyc.findViewById(R.id.front_nation_id));
        Intent shot = shadowOf(kyc).getNextStartedActivityForResult().intent;
        // The capture started for a result is answered with RESULT_OK and a null data intent.
        shadowOf(kyc).receiveResult(shot, Activity.RESULT_OK, null);
        tap(kyc.findViewById(R.id.btn_submit));

        // A one-slot array lets the callback, which runs later, hand its value to the waiting
        // test.
        KycModel[] record = new KycModel[1];
        FirebaseDatabase.getInstance().getReference("merchant/kyc_details/M1001").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot s) {
                record[0] = s.getValue(KycModel.class);
            }

            @Override
            public void onCancelled(DatabaseError e) {
            }
        });
        // getValue yields null while no data exists at the path, so the test waits until a value
        // arrives.
        waitFor(() -> record[0] != null);
        assertEquals("progress", record[0].getStatus());
        assertEquals(1, record[0].getDocuments().size());
    }
}
