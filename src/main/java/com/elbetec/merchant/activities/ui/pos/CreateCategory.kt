/*
 * Shows the form for creating a category. The toolbar back button returns to Category and the
 * create-item button opens AddItemActivity; each starts the next screen, finishes this one and
 * applies the slide animation. The pick-color button opens a ColorPicker over a fixed palette of
 * ten hex colors, and the chosen color is written to the log. Every view is reached through the
 * binding set in onCreate, so that assignment must come before any listener is wired.
 */
package com.elbetec.merchant.activities.ui.pos

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.elbetec.merchant.R
import com.elbetec.merchant.databinding.ActivityCreateCategoryBinding
import com.elbetec.merchant.helper.colorPicker.ColorPicker

class CreateCategory : AppCompatActivity() {

    /**
     * Null until onCreate inflates the layout; the !! accesses below depend on that order.
     */
    var binding: ActivityCreateCategoryBinding? = null

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_category)

        binding!!.toolbar!!.itemTitle.text = getString(R.string.create_category)
        // Category is started and this activity finished, so back navigation replaces this screen
        // instead of returning to whatever was below it.
        binding!!.toolbar!!.backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@CreateCategory, Category::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        })

        binding!!.itemInCategory.text = getString(R.string.items_in_category)
        // The label gets a leading " + " before the localized text.
        binding!!.createCategory.text = " + " + getString(R.string.create_new_item)
        binding!!.createCategory.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@CreateCategory, AddItemActivity::class.java)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        })


        binding!!.pickColor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                log("radioColor")
                // Each click builds a new picker and palette list, so no picker state carries over
                // between clicks.
                val picker = ColorPicker(this@CreateCategory)
                val colors = ArrayList<String>()
                colors.add("#82B926"); // green
                colors.add("#a276eb");
                colors.add("#6a3ab2");
                colors.add("#666666");
                colors.add("#FFFF00");
                colors.add("#3C8D2F");
                colors.add("#FA9F00");
                colors.add("#FF0000");
                colors.add("#2696b9");
                colors.add("#b926a2");

                // The default button color is passed apart from the palette, and the ten palette
                // entries are laid out over five columns.
                picker.setDefaultColorButton(Color.parseColor("#f84c44"))
                    .setColors(colors)
                    .setColumns(5)
                    .setRoundColorButton(true)
                    .setOnChooseColorListener(object : ColorPicker.OnChooseColorListener {
                        override fun onChooseColor(position: Int, color: Int) {
                            log("Myposition " + position + "AndColor  " + color)
                            // The position indexes the same list given to setColors, so the hex
                            // string can be recovered; position 0 gives "#82B926".
                            val selectedColor = colors[position]
                            log("MyColor " + selectedColor  )
                        }

                        override fun onCancel() {

                        }
                    })

                    .show()
            }


        })
    }

    /**
     * Logs at error level, tagged with the runtime class's simple name, such as "CreateCategory".
     */
    fun log(msg: String) {
        val className: String = javaClass.simpleName
        Log.e(className, msg)
    }
}
