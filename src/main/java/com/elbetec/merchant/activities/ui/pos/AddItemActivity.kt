/*
 * Shows a form for creating a point-of-sale item with a name, a price, a description and an item
 * number that is generated and cannot be edited. As the user types, a text watcher reformats the
 * price with US thousands separators. The save handler strips those commas again before it parses
 * the amount. When all three required fields pass, it builds an ItemDataModel with a random opaque
 * hex color, passes it to DataStoreController.addItem, commits an ItemFragment transaction and
 * finishes. The toolbar back button and the cancel button both open MainNavigationPos.
 */
package com.elbetec.merchant.activities.ui.pos

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivityAddItemBinding
import com.elbetec.merchant.fragments.posfragment.ItemFragment
import com.elbetec.merchant.model.posmodel.ItemDataModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.Random

class AddItemActivity : AppCompatActivity() {

    lateinit var utility: Utility

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAddItemBinding>(
            this,
            R.layout.activity_add_item
        )

        // Unlike the cancel button, this starts MainNavigationPos without finishing this activity,
        // so the form stays on the back stack.
        binding.toolbar!!.backBtn.setOnClickListener {
            val intent = Intent(this, MainNavigationPos::class.java)
            startActivity(intent)
        }
        binding.toolbar!!.itemTitle.text = getString(R.string.add_item)
        // The toolbar's default title is cleared right after this, so only the custom itemTitle
        // text set above is shown.
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar!!.title = null

        utility = Utility(this)
        // The field is disabled so the random number set below is kept as it is when the item is
        // saved.
        binding.itemNumber.isEnabled = false

        binding.price.addTextChangedListener(object : TextWatcher {

            var isEdiging: Boolean = false
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                log("beforeTextChanged $s $p1")
            }

            override fun onTextChanged(s: CharSequence?, postion: Int, p2: Int, p3: Int) {
                log("onTextChanged $s $postion")
            }

            override fun afterTextChanged(s: Editable?) {
                // The watcher removes itself before calling setText, and re-adds itself at the end
                // of this method; otherwise its own reformatting would fire afterTextChanged again
                // and recurse.
                binding.price.removeTextChangedListener(this)
                try {
                    var originalString = s.toString()
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",", "")
                    }
                    // Text that is empty, holds a decimal point or does not fit in a Long throws
                    // here; the catch then leaves the text exactly as typed.
                    val longval: Long = originalString.toLong()
                    val formatter: DecimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    // The pattern groups digits in threes, so typing 1234567 turns into
                    // "1,234,567", and the cursor is then moved to the end.
                    formatter.applyPattern("#,###,###,###")
                    val formattedString: String = formatter.format(longval)
                    binding.price.setText(formattedString)
                    // to place the cursor at the end of text in EditText
                    binding.price.setSelection(binding.price.text.length)

                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                binding.price.addTextChangedListener(this)
            }
        })

        log("getRandomColor " + getRandomColor())
        log("Random " + randomNumber())
        // Each onCreate sets a new value in the range 1000..800000; the value logged just above
        // comes from a separate call, so it differs from this one.
        binding.itemNumber.setText(randomNumber().toString(), TextView.BufferType.EDITABLE)
        binding.saveBtn.setOnClickListener {

            if (binding.itemName.text.toString().isEmpty()) {
                binding.itemName.error = getString(R.string.enter_item_name)
            } else if (binding.price.text.toString().replace(",", "").toDoubleOrNull() == null) {
                binding.price.error = getString(R.string.enter_item_price)
            } else if (binding.itemDescription.text.toString().isEmpty()) {
                binding.itemDescription.error = getString(R.string.enter_description)
            } else {
                val r = Random()
                val color = Color.argb(255, r.nextInt(256), r.nextInt(256), r.nextInt(256))
                log("Int Color $color")
                // Alpha is always 255, so "%X" gives eight hex digits with alpha first; for
                // example, argb(255, 0, 255, 0) becomes "#FF00FF00".
                val rgb = String.format("#%X", color)
                log("RGB $rgb")
                log("Test #${Integer.toHexString(color)}")
                // These are the same commas the price watcher inserts, so "12,000" is stored as
                // 12000.0.
                val new_amount: String = binding.price.text.toString().replace(",","")
                log("AAA $new_amount")
                val item = ItemDataModel(
                    binding.itemName.text.toString(),
                    binding.itemDescription.text.toString(),
                    new_amount.toDouble(),
                    0,
                    false,
                    binding.itemNumber.text.toString(),"",
                    rgb,""
                )
                randomNumber().toString()

                // save data to data store
                DataStoreController.addItem(this,item)
                val fragment = ItemFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_framelayout, fragment)
                transaction.addToBackStack(null)
                transaction.commit()

                finish()
            }

        }
        binding.cancelBtn.setOnClickListener {
            val intent = Intent(this, MainNavigationPos::class.java)
            startActivity(intent)
            finish()
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Uses the same formula as the color in the save handler; in this file it is only called for
     * the log line in onCreate.
     */
    fun getRandomColor(): Int {
        val r = Random()
        return Color.argb(255, r.nextInt(256), r.nextInt(256), r.nextInt(256))
    }
    private fun randomNumber(): Long {
        // nextInt(799001) returns 0..799000, so adding 1000 gives an item number from 1000 to
        // 800000 inclusive.
        val rand = Random().nextInt(799001) + 1000
        return rand.toLong()
    }

    /**
     * Logs at error level, with the activity's simple class name as the tag.
     */
    fun log(msg: String) {
        Log.e(this.javaClass.simpleName, msg)
    }
}
