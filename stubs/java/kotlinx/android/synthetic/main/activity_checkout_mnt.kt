// Stand-in for the kotlinx.android.synthetic properties of layout activity_checkout_mnt
// (the kotlin-android-extensions plugin is not served for Kotlin 2): each view is found by id.
package kotlinx.android.synthetic.main.activity_checkout_mnt

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.elbetec.merchant.R

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.title_mobile_money: TextView get() = findViewById(R.id.title_mobile_money)
val Activity.total_amount: TextView get() = findViewById(R.id.total_amount)
val Activity.discount_amount: TextView get() = findViewById(R.id.discount_amount)
val Activity.total_cash: TextView get() = findViewById(R.id.total_cash)
val Activity.enter_customer_number: EditText get() = findViewById(R.id.enter_customer_number)
val Activity.cash_proceed: Button get() = findViewById(R.id.cash_proceed)
