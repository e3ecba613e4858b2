/*
 * Shows a payment screen with the total handed over by the launching screen and returns to
 * MainNavigationPos when the user leaves. The value from the "amount_total" extra is copied into
 * both amount fields. The back arrow and the send-receipt button both start MainNavigationPos,
 * finish this activity and apply the same transition.
 */
package com.elbetec.merchant.activities.ui.pos

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.elbetec.merchant.R
import com.elbetec.merchant.databinding.ActivityPaymentBinding

@Suppress("DEPRECATION")
class PaymentActivity : AppCompatActivity() {
    lateinit var binding: ActivityPaymentBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
        R.layout.activity_payment)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.backwhite)
            title = getString(R.string.create_category)
            // This starts a new MainNavigationPos rather than only finishing, so the back arrow
            // always lands on that screen whatever launched this one.
            setNavigationOnClickListener {
                val intent =
                    Intent(this@PaymentActivity, MainNavigationPos::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            }

        }

        // Comes back as a nullable String; if the extra is missing, both amount fields get null
        // text.
        val amount_total = intent.getStringExtra("amount_total")

        println("Amount +++++ $amount_total")
        binding.totalAmount.text = amount_total
        binding.totalCashAmount.text = amount_total


        // Leaves exactly like the toolbar arrow; nothing in this method uses the amount here.
        binding.sendReceipt.setOnClickListener {
            val intent =
                Intent(this@PaymentActivity, MainNavigationPos::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }
    }

}
