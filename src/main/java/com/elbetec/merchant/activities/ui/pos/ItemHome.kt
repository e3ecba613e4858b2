/*
 * Acts as a menu with three buttons that open Items, Category or Discounts. Each handler starts
 * its target, finishes this activity so it is not kept underneath, and applies the same slide
 * transition.
 */
package com.elbetec.merchant.activities.ui.pos

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.elbetec.merchant.R
import com.elbetec.merchant.databinding.ActivityItemHomeBinding

class ItemHome : AppCompatActivity() {

    /**
     * Set in onCreate; the !! accesses there rely on that assignment coming first.
     */
    var binding: ActivityItemHomeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_home)


        // These are plain lambdas rather than object expressions, so this refers to the activity
        // and can be passed to Intent.
        binding!!.items.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, Items::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        })

        binding!!.categories.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, Category::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        })

        binding!!.discounts.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, Discounts::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        })
    }


}
