/*
 * Hosts the app's navigation graph under a toolbar and a bottom navigation bar, and wires both to
 * the NavController found in the nav_host_fragment container. The toolbar becomes the support
 * action bar first because setupActionBarWithNavController updates that action bar's title and up
 * arrow. Back presses send the user to the home screen and end the process instead of popping the
 * back stack. Activity results are passed down to the nav host's fragments.
 */
package com.elbetec.merchant.activities

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.elbetec.merchant.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.system.exitProcess

class MainBottomActivity : AppCompatActivity() {

    /**
     * Assigned only inside the block below, once a NavHostFragment is found, and built from the
     * whole graph, so only the graph's start destination counts as top level.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_bottom)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))


        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?


        navHostFragment?.navController?.let { navController ->

            appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener {
                    // Returning false reports that nothing else handled the up action.
                    false
                }
                .build()


            setupActionBar(navController, appBarConfiguration)
            setupNavigationMenu(navController)

            setupBottomNavMenu(navController)

            // Resolves each new destination's resource name, and falls back to the numeric id when
            // that id has no name in resources.
            navController.addOnDestinationChangedListener { _,
                                                            destination,
                                                            _ ->
                try {
                    val dest = resources
                        .getResourceName(destination.id)
                } catch (e: Resources.NotFoundException) {
                    val dest = destination.id.toString()
                }
            }
        }
    }


    private fun setupNavigationMenu(navController: NavController) {
    }

    private fun setupBottomNavMenu(navController: NavController) {
        // For a tap to navigate, each menu item id must match a destination id in the graph.
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.nav_view)
        bottomNavigation?.setupWithNavController(navController)
    }

    private fun setupActionBar(
        navController: NavController,
        appBarConfig: AppBarConfiguration
    ) {
        setupActionBarWithNavController(navController, appBarConfig)
    }

    override fun onBackPressed() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(startMain)
        finish()
        // Ends the process with status 0 after the home intent, so coming back to the app starts a
        // new process.
        exitProcess(0)
    }

    /** The loans SDK starts its screen from this activity: its result goes on to the shown fragment (HomeFragment). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the same request code, result code and data to each fragment held by the nav
        // host's child fragment manager.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments
            ?.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
