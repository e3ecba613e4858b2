// Stand-in for the kotlinx.android.synthetic properties of layout activity_withdraw_option
// (the kotlin-android-extensions plugin is not served for Kotlin 2): each view is found by id.
package kotlinx.android.synthetic.main.activity_withdraw_option

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.elbetec.merchant.R
import com.google.android.material.textfield.TextInputLayout

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.enter_amount: EditText get() = findViewById(R.id.enter_amount)
val Activity.enter_Number: EditText get() = findViewById(R.id.enter_Number)
val Activity.input_password: EditText get() = findViewById(R.id.input_password)
val Activity.enter_number_txtInput: TextInputLayout get() = findViewById(R.id.enter_number_txtInput)
val Activity.enter_password_txtInput: TextInputLayout get() = findViewById(R.id.enter_password_txtInput)
val Activity.btn_proceed: Button get() = findViewById(R.id.btn_proceed)
