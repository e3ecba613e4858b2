/*
 * Shows the error text passed in the "error_msg" extra and, when the back button is tapped,
 * returns to the caller with result code 0 (RESULT_CANCELED) and the launching intent.
 */
package com.quarovan.mattb240.payleoloans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ErrorPage extends AppCompatActivity {

    TextView error_msg;
    Button back_home;

    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.failed_page);

        error_msg= findViewById(R.id.error_msg);

        intent= getIntent();
        // A missing "error_msg" extra yields null, which leaves the message view empty.
        error_msg.setText(intent.getStringExtra("error_msg"));

        back_home = findViewById(R.id.back_home);
        back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag goes onto the same intent that delivered the message, so the caller
                // also gets "error_msg" back.
                intent.putExtra("result", true);
                setResult(0, intent);
                finish();
            }
        });
    }
}
