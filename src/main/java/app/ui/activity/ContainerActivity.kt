/*
 * start puts the fragment's class name and the caller's extras into one intent. onCreate builds a
 * bare FrameLayout, instantiates the fragment class by name through the fragment factory, and
 * gives it all of the intent's extras as arguments, the class-name key included.
 */
package app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Shows one fragment outside the home's navigation (e.g. the about page opened from a notification);
 * the fragment gets the intent's extras as its arguments and finishes this activity to go back.
 */
class ContainerActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_FRAGMENT = "container_fragment"

        fun start(context: Context, fragment: Class<out Fragment>, args: Bundle? = null) {
            val intent = Intent(context, ContainerActivity::class.java).putExtra(EXTRA_FRAGMENT, fragment.name)
            args?.let { intent.putExtras(it) }
            // A non-activity context can only start an activity with NEW_TASK; from an activity,
            // the current task is kept.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.widget_frame }
        setContentView(container)
        val name = intent.getStringExtra(EXTRA_FRAGMENT)
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null && name != null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }
}
