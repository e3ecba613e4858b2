// Stand-in for navigation-ui-ktx's extension functions (the ktx artifact is not served):
// each delegates to the served NavigationUI / AppBarConfiguration.Builder.
package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView

/**
 * Unlike the navigation-ui-ktx function, this stub takes no fallback listener for when navigating
 * up finds nothing to pop.
 */
fun AppBarConfiguration(topLevelDestinationIds: Set<Int>, drawerLayout: Openable? = null): AppBarConfiguration =
    AppBarConfiguration.Builder(topLevelDestinationIds).setOpenableLayout(drawerLayout).build()

fun AppBarConfiguration(navGraph: NavGraph, drawerLayout: Openable? = null): AppBarConfiguration =
    AppBarConfiguration.Builder(navGraph).setOpenableLayout(drawerLayout).build()

fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration = AppBarConfiguration(navController.graph)
) = NavigationUI.setupActionBarWithNavController(this, navController, configuration)

fun NavigationView.setupWithNavController(navController: NavController) =
    NavigationUI.setupWithNavController(this, navController)

fun BottomNavigationView.setupWithNavController(navController: NavController) =
    NavigationUI.setupWithNavController(this, navController)

fun NavController.navigateUp(appBarConfiguration: AppBarConfiguration): Boolean =
    NavigationUI.navigateUp(this, appBarConfiguration)
