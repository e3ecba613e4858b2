// Stand-in for the kotlinx.android.synthetic properties of layout activity_calculator_main
// (the kotlin-android-extensions plugin is not served for Kotlin 2): each view is found by id.
package kotlinx.android.synthetic.main.activity_calculator_main

import android.app.Activity
import android.widget.TextView
import com.elbetec.merchant.R

/**
 * Each property calls findViewById on every read and keeps no view cache. The plugin's synthetic
 * properties instead cache each looked-up view per activity and reuse it.
 */
val Activity.tvOne: TextView get() = findViewById(R.id.tvOne)
val Activity.tvTwo: TextView get() = findViewById(R.id.tvTwo)
val Activity.tvThree: TextView get() = findViewById(R.id.tvThree)
val Activity.tvFour: TextView get() = findViewById(R.id.tvFour)
val Activity.tvFive: TextView get() = findViewById(R.id.tvFive)
val Activity.tvSix: TextView get() = findViewById(R.id.tvSix)
val Activity.tvSeven: TextView get() = findViewById(R.id.tvSeven)
val Activity.tvEight: TextView get() = findViewById(R.id.tvEight)
val Activity.tvNine: TextView get() = findViewById(R.id.tvNine)
val Activity.tvZero: TextView get() = findViewById(R.id.tvZero)
val Activity.tvDot: TextView get() = findViewById(R.id.tvDot)
val Activity.tvPlus: TextView get() = findViewById(R.id.tvPlus)
val Activity.tvMinus: TextView get() = findViewById(R.id.tvMinus)
val Activity.tvMul: TextView get() = findViewById(R.id.tvMul)
val Activity.tvDivide: TextView get() = findViewById(R.id.tvDivide)
val Activity.tvOpen: TextView get() = findViewById(R.id.tvOpen)
val Activity.tvClose: TextView get() = findViewById(R.id.tvClose)
val Activity.tvClear: TextView get() = findViewById(R.id.tvClear)
val Activity.tvBack: TextView get() = findViewById(R.id.tvBack)
val Activity.tvEquals: TextView get() = findViewById(R.id.tvEquals)
val Activity.tvExpression: TextView get() = findViewById(R.id.tvExpression)
val Activity.tvResult: TextView get() = findViewById(R.id.tvResult)
